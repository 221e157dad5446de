// Stand-in for Realm's RealmObject: the models' superclass and its static state checks.
package io.realm;

import app.db.RealmModel;
import app.db.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    /**
     * An unmanaged object is always valid; a managed one while its realm is open and its row exists.
     */
    public static boolean isValid(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return true;
        }
        app.db.ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        return proxyState.getRealm() != null && !proxyState.getRealm().isClosed() && proxyState.getRow().isValid();
    }

    /**
     * This store keeps no frozen versions, so no object is frozen.
     */
    public static boolean isFrozen(RealmModel object) {
        return false;
    }
}

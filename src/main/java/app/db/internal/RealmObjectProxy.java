package app.db.internal;

import app.db.ProxyState;

/**
 * A managed model object: the generated proxy subclass of a model, bound to its row through its
 * ProxyState.
 */
public interface RealmObjectProxy extends io.realm.internal.RealmObjectProxy {

    ProxyState<?> realmGet$proxyState();
}

// Stand-in for Realm's io.realm.internal.RealmObjectProxy: the hook the model constructors call.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}

// Stand-in for Realm's OsObjectStore: the stored schema version.
package io.realm.internal;

public class OsObjectStore {

    public static long a(OsSharedRealm sharedRealm) {
        return sharedRealm.schemaVersion;
    }

    public static void a(OsSharedRealm sharedRealm, long schemaVersion) {
        sharedRealm.checkInTransaction();
        sharedRealm.schemaVersion = schemaVersion;
    }
}

// Stand-in for Realm's OsObjectStore: the stored schema version.
package io.realm.internal;

public class OsObjectStore {

    public static long getSchemaVersion(OsSharedRealm sharedRealm) {
        return sharedRealm.schemaVersion;
    }

    public static void setSchemaVersion(OsSharedRealm sharedRealm, long schemaVersion) {
        sharedRealm.checkInTransaction();
        sharedRealm.schemaVersion = schemaVersion;
    }
}

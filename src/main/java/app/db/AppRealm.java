/*
 * Opens and caches AppRealm instances through RealmCache and exposes their schema. The cache-based
 * constructor may stamp a schema version while opening, refresh swaps to the cached instance at
 * the current version, and the OsSharedRealm constructor wraps an existing handle without that
 * step. Both constructors build a RealmSchema over this instance after their super call.
 */
package app.db;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

public class AppRealm extends BaseRealm {

    public final RealmSchema schema;

    public AppRealm(RealmCache cache, OsSharedRealm.VersionID versionID) {
        super(cache, null, versionID);
        // 引用计数不大于0且配置可写时，若 schema 版本仍为 -1，则在事务中写入 -1
        RealmCache.callWithRefCount(cache.getConfiguration(), new RealmCache.Callback() {
            @Override
            public void onResult(int counter) {
                if (counter > 0) return;

                if (cache.getConfiguration().isReadOnly()) return;

                // Checked before opening a transaction, so none starts when a version is already
                // set; read again after beginTransaction so the write happens only if the value is
                // still -1 there.
                if (OsObjectStore.getSchemaVersion(AppRealm.this.sharedRealm) != -1) return;

                AppRealm.this.sharedRealm.beginTransaction();
                if (OsObjectStore.getSchemaVersion(AppRealm.this.sharedRealm) == -1) {
                    OsObjectStore.setSchemaVersion(AppRealm.this.sharedRealm, -1L);
                }
                AppRealm.this.sharedRealm.commitTransaction();
            }
        });
        this.schema = new RealmSchema(this);
    }

    /**
     * 此函数为创建实例
     */
    public static AppRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmCache.getOrCreate(configuration, AppRealm.class);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    @Override
    public AppRealm refresh() {
        OsSharedRealm.VersionID versionID;

        // If the version cannot be read, the realm state is refreshed and read once more, and a
        // second failure propagates. The result comes from RealmCache at that version, so it may
        // be a different object than this one.
        try {
            versionID = this.sharedRealm.getVersionID();
        } catch (IllegalStateException e) {
            this.refreshVersion();
            versionID = this.sharedRealm.getVersionID();
        }

        return RealmCache.getOrCreateAtVersion(this.config, AppRealm.class, versionID);
    }

    // ================
    // SharedRealm相关
    // ================
    public static AppRealm fromSharedRealm(OsSharedRealm sharedRealm) {
        return new AppRealm(sharedRealm);
    }

    public static AppRealm newInstance(
            RealmCache cache,
            OsSharedRealm.VersionID versionID
    ) {
        return new AppRealm(cache, versionID);
    }

    public AppRealm(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        this.schema = new RealmSchema(this);
    }

    /**
     * 删除表
     */
    public void delete(String tableName) {
        checkIfValid();
        refreshOrThrow();
        RealmObjectSchema objectSchema = schema.get(tableName);
        objectSchema.clear();
    }
}

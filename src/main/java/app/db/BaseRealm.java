package app.db;

import app.db.internal.ColumnInfo;
import app.db.internal.Row;

import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;

import java.io.Closeable;
import java.io.File;
import java.util.List;

/**
 * What every realm instance shares: its file's store, the thread it was opened on, and the
 * per-thread context a proxy reads while it is being constructed.
 */
public abstract class BaseRealm implements Closeable {

    /**
     * Filled just before a proxy is constructed and cleared right after; the proxy's
     * realm$injectObjectContext reads it.
     */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludedFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludedFields;
        }
    }

    public final long threadId = Thread.currentThread().getId();
    public final RealmConfiguration config;
    public OsSharedRealm sharedRealm;
    private final RealmCache realmCache;
    private boolean closed;

    public BaseRealm(RealmCache cache, OsSchemaInfo schemaInfo, OsSharedRealm.VersionID versionID) {
        this.realmCache = cache;
        this.config = cache.getConfiguration();
        this.sharedRealm = OsSharedRealm.getInstance(config.getFile());
    }

    public BaseRealm(OsSharedRealm sharedRealm) {
        this.realmCache = null;
        this.sharedRealm = sharedRealm;
        this.config = new RealmConfiguration(new File(sharedRealm.getPath()));
    }

    public abstract RealmSchema getSchema();

    public abstract BaseRealm refresh();

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /**
     * The store has one live version, so a refresh finds nothing newer.
     */
    public void refreshVersion() {
        checkIfValid();
    }

    public void refreshOrThrow() {
        refreshVersion();
    }

    /**
     * The path of the file, which identifies the store.
     */
    public String getPath() {
        return sharedRealm.getPath();
    }

    /**
     * Whether this instance is frozen at a version; this store keeps no frozen versions.
     */
    public boolean isFrozen() {
        return false;
    }

    public boolean isInTransaction() {
        return sharedRealm.isInTransaction();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            if (realmCache != null) {
                realmCache.release(this);
            }
        }
    }
}

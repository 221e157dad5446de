/*
 * Maps the five TestPager fields to columns of the TestPager table and reads or writes them
 * through one row. The column info resolves each field's column key from the schema once. The
 * proxy takes its realm, row and column info from the thread's object context when injected, and
 * every accessor then works on that row. The static insert and insertOrUpdate write plain objects
 * straight into the table through its native pointer, record each object's row key in the caller's
 * cache, and pass over objects this realm already manages.
 */
package app.db;

import app.db.internal.ColumnInfo;
import app.db.internal.RealmObjectProxy;
import app.db.internal.Row;

import com.vr9.cv62.tvl.bean.TestPager;

import io.realm.RealmFieldType;
import io.realm.RealmObject;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.Map;

/**
 * Proxy that backs TestPager with a database row. TestPager has no primary key, so every insert
 * adds a row.
 */
public class TestPagerRealmProxy extends TestPager implements RealmObjectProxy, TestPagerRealmProxyInterface {

    /**
     * Column keys of the five fields, each resolved by name from the TestPager object schema when
     * built.
     */
    public static final class TestPagerColumnInfo extends ColumnInfo {
        public long examNameIndex;
        public long parentIdIndex;
        public long timeIndex;
        public long scoreIndex;
        public long examTypeNameIndex;

        public TestPagerColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestPager");
            this.examNameIndex = addColumnDetails("ExamName", "ExamName", objectSchemaInfo);
            this.parentIdIndex = addColumnDetails("ParentID", "ParentID", objectSchemaInfo);
            this.timeIndex = addColumnDetails("Time", "Time", objectSchemaInfo);
            this.scoreIndex = addColumnDetails("Score", "Score", objectSchemaInfo);
            this.examTypeNameIndex = addColumnDetails("ExamTypeName", "ExamTypeName", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TestPagerColumnInfo srcInfo = (TestPagerColumnInfo) src;
            final TestPagerColumnInfo dstInfo = (TestPagerColumnInfo) dst;
            dstInfo.examNameIndex = srcInfo.examNameIndex;
            dstInfo.parentIdIndex = srcInfo.parentIdIndex;
            dstInfo.timeIndex = srcInfo.timeIndex;
            dstInfo.scoreIndex = srcInfo.scoreIndex;
            dstInfo.examTypeNameIndex = srcInfo.examTypeNameIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedSchema returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedSchema = createExpectedSchema();

    /**
     * Set by realm$injectObjectContext and null until then.
     */
    public TestPagerColumnInfo columnInfo;
    public ProxyState<TestPager> proxyState;

    public TestPagerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast assumes the context was filled for a TestPager row.
        columnInfo = (TestPagerColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm(objectContext.getRealm());
        proxyState.setRow(objectContext.getRow());
        proxyState.setAcceptDefaultValue(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields(objectContext.getExcludeFields());
    }

    @Override
    public String realmGet$ExamName() {
        // Each getter first checks that the realm is still open, then reads the column from the
        // proxy's row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.examNameIndex);
    }

    @Override
    public void realmSet$ExamName(String value) {
        // While the object is being built, an assignment such as a field initializer writes only
        // when the context accepts default values, and then it is marked as a default. Otherwise
        // it is dropped and the row keeps what it had.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.examNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.examNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction each write checks that the realm is still open, and a null value
            // clears the column.
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.examNameIndex);
            } else {
                proxyState.getRow().setString(columnInfo.examNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ParentID() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.parentIdIndex);
    }

    @Override
    public void realmSet$ParentID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.parentIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.parentIdIndex);
            } else {
                proxyState.getRow().setString(columnInfo.parentIdIndex, value);
            }
        }
    }

    @Override
    public int realmGet$Time() {
        proxyState.getRealm().checkIfValid();
        // The column holds a long; the setter only ever writes int values, so the cast returns
        // them unchanged.
        return (int) proxyState.getRow().getLong(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$Time(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.timeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.timeIndex, value);
        }
    }

    @Override
    public int realmGet$Score() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.scoreIndex);
    }

    @Override
    public void realmSet$Score(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.scoreIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.scoreIndex, value);
        }
    }

    @Override
    public String realmGet$ExamTypeName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.examTypeNameIndex);
    }

    @Override
    public void realmSet$ExamTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.examTypeNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.examTypeNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.examTypeNameIndex);
            } else {
                proxyState.getRow().setString(columnInfo.examTypeNameIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row key, the same things equals compares, so equal
        // proxies hash alike. The key is folded to 32 bits by xor of its halves; a key of 5 stays
        // 5, giving 31*(31*(31*17+path hash)+table hash)+5.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another TestPagerRealmProxy can be equal; an unmanaged TestPager never is.
        if (o == null || TestPagerRealmProxy.class != o.getClass()) return false;

        TestPagerRealmProxy aTestPager = (TestPagerRealmProxy) o;

        BaseRealm otherRealm = aTestPager.proxyState.getRealm();
        BaseRealm realm = proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Two proxies of the same row still differ if only one is frozen or they read different
        // versions of the store.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aTestPager.proxyState.getRow().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With path, frozen state, version and table the same, only the row key is left to
        // compare.
        return proxyState.getRow().getObjectKey() == aTestPager.proxyState.getRow().getObjectKey();
    }

    public static OsObjectSchemaInfo createExpectedSchema() {
        // Five persisted properties, no computed ones and no primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TestPager", false, 5, 0);
        builder.addPersistedProperty("", "ExamName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ParentID", RealmFieldType.STRING, false, false, false);
        // The two integer fields are required columns; the three strings are nullable, and no
        // column is indexed.
        builder.addPersistedProperty("", "Time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "Score", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ExamTypeName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedSchema() {
        return expectedSchema;
    }

    public static TestPagerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestPagerColumnInfo(schemaInfo);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Looks up the table, its native pointer and the column keys once for the whole batch.
        Table table = realm.getTable(TestPager.class);
        long tableNativePtr = table.getNativePtr();
        TestPagerColumnInfo columnInfo = (TestPagerColumnInfo) realm.getSchema().getColumnInfo(TestPager.class);
        TestPager object = null;
        while (objects.hasNext()) {
            object = (TestPager) objects.next();
            // Objects already in the cache are skipped, so one object appearing twice in the
            // iterator yields a single row.
            if (!cache.containsKey(object)) {
                // An unfrozen proxy from a realm at the same path is already stored: its row key
                // goes into the cache and no new row is made.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // A null string is skipped, leaving the new row's column as created; Time and
                // Score are always written.
                String realmGet$ExamName = object.realmGet$ExamName();
                if (realmGet$ExamName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examNameIndex, rowIndex, realmGet$ExamName, false);
                }
                String realmGet$ParentID = object.realmGet$ParentID();
                if (realmGet$ParentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$ParentID, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, object.realmGet$Time(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, object.realmGet$Score(), false);
                String realmGet$ExamTypeName = object.realmGet$ExamTypeName();
                if (realmGet$ExamTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examTypeNameIndex, rowIndex, realmGet$ExamTypeName, false);
                }
            }
        }
    }

    /**
     * Writes one object and returns its row key. Unlike insert it does not consult the cache
     * first, so an unmanaged object passed twice gets two rows.
     */
    public static long insertOrUpdate(Realm realm, TestPager object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm keeps its row; anything else is a new row, as
        // there is no primary key to match.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            // Returns before the cache is touched, so a managed object leaves no cache entry.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow().getObjectKey();
        }
        Table table = realm.getTable(TestPager.class);
        long tableNativePtr = table.getNativePtr();
        TestPagerColumnInfo columnInfo = (TestPagerColumnInfo) realm.getSchema().getColumnInfo(TestPager.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A null string is written as an explicit null here, where insert leaves the column unset.
        String realmGet$ExamName = object.realmGet$ExamName();
        if (realmGet$ExamName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examNameIndex, rowIndex, realmGet$ExamName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examNameIndex, rowIndex, false);
        }
        String realmGet$ParentID = object.realmGet$ParentID();
        if (realmGet$ParentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$ParentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
        }
        // Time and Score are written even when they are zero.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, object.realmGet$Time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, object.realmGet$Score(), false);
        String realmGet$ExamTypeName = object.realmGet$ExamTypeName();
        if (realmGet$ExamTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examTypeNameIndex, rowIndex, realmGet$ExamTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examTypeNameIndex, rowIndex, false);
        }
        // The key of the new row, also stored in cache under the object.
        return rowIndex;
    }
}

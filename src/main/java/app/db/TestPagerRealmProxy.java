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
public class TestPagerRealmProxy extends TestPager implements RealmObjectProxy, g1 {

    public static final class TestPagerColumnInfo extends ColumnInfo {
        public long examNameIndex;
        public long parentIdIndex;
        public long timeIndex;
        public long scoreIndex;
        public long examTypeNameIndex;

        public TestPagerColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TestPager");
            this.examNameIndex = a("ExamName", "ExamName", objectSchemaInfo);
            this.parentIdIndex = a("ParentID", "ParentID", objectSchemaInfo);
            this.timeIndex = a("Time", "Time", objectSchemaInfo);
            this.scoreIndex = a("Score", "Score", objectSchemaInfo);
            this.examTypeNameIndex = a("ExamTypeName", "ExamTypeName", objectSchemaInfo);
        }

        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final TestPagerColumnInfo srcInfo = (TestPagerColumnInfo) src;
            final TestPagerColumnInfo dstInfo = (TestPagerColumnInfo) dst;
            dstInfo.examNameIndex = srcInfo.examNameIndex;
            dstInfo.parentIdIndex = srcInfo.parentIdIndex;
            dstInfo.timeIndex = srcInfo.timeIndex;
            dstInfo.scoreIndex = srcInfo.scoreIndex;
            dstInfo.examTypeNameIndex = srcInfo.examTypeNameIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedSchema = createExpectedSchema();

    public TestPagerColumnInfo columnInfo;
    public ProxyState<TestPager> proxyState;

    public TestPagerRealmProxy() {
        proxyState.disableAccess();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        columnInfo = (TestPagerColumnInfo) objectContext.c();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm(objectContext.e());
        proxyState.setRow(objectContext.f());
        proxyState.setDirty(objectContext.b());
        proxyState.setIgnoredFields(objectContext.d());
    }

    @Override
    public String realmGet$ExamName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().q(columnInfo.examNameIndex);
    }

    @Override
    public void realmSet$ExamName(String value) {
        if (proxyState.isAccessible()) {
            if (!proxyState.isDirty()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                row.b().a(columnInfo.examNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.examNameIndex, row.c(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().m(columnInfo.examNameIndex);
            } else {
                proxyState.getRow().a(columnInfo.examNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ParentID() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().q(columnInfo.parentIdIndex);
    }

    @Override
    public void realmSet$ParentID(String value) {
        if (proxyState.isAccessible()) {
            if (!proxyState.isDirty()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                row.b().a(columnInfo.parentIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.parentIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().m(columnInfo.parentIdIndex);
            } else {
                proxyState.getRow().a(columnInfo.parentIdIndex, value);
            }
        }
    }

    @Override
    public int realmGet$Time() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().f(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$Time(int value) {
        if (proxyState.isAccessible()) {
            if (!proxyState.isDirty()) {
                return;
            }
            Row row = proxyState.getRow();
            row.b().a(columnInfo.timeIndex, row.c(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().a(columnInfo.timeIndex, value);
        }
    }

    @Override
    public int realmGet$Score() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().f(columnInfo.scoreIndex);
    }

    @Override
    public void realmSet$Score(int value) {
        if (proxyState.isAccessible()) {
            if (!proxyState.isDirty()) {
                return;
            }
            Row row = proxyState.getRow();
            row.b().a(columnInfo.scoreIndex, row.c(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().a(columnInfo.scoreIndex, value);
        }
    }

    @Override
    public String realmGet$ExamTypeName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().q(columnInfo.examTypeNameIndex);
    }

    @Override
    public void realmSet$ExamTypeName(String value) {
        if (proxyState.isAccessible()) {
            if (!proxyState.isDirty()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                row.b().a(columnInfo.examTypeNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.examTypeNameIndex, row.c(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().m(columnInfo.examTypeNameIndex);
            } else {
                proxyState.getRow().a(columnInfo.examTypeNameIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().B();
        String tableName = proxyState.getRow().b().f();
        long rowIndex = proxyState.getRow().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TestPagerRealmProxy.class != o.getClass()) return false;

        TestPagerRealmProxy aTestPager = (TestPagerRealmProxy) o;

        BaseRealm otherRealm = aTestPager.proxyState.getRealm();
        BaseRealm realm = proxyState.getRealm();
        String path = realm.B();
        String otherPath = otherRealm.B();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.F() != otherRealm.F()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow().b().f();
        String otherTableName = aTestPager.proxyState.getRow().b().f();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow().c() == aTestPager.proxyState.getRow().c();
    }

    public static OsObjectSchemaInfo createExpectedSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TestPager", false, 5, 0);
        builder.a("", "ExamName", RealmFieldType.STRING, false, false, false);
        builder.a("", "ParentID", RealmFieldType.STRING, false, false, false);
        builder.a("", "Time", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "Score", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "ExamTypeName", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedSchema() {
        return expectedSchema;
    }

    public static TestPagerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestPagerColumnInfo(schemaInfo);
    }

    public static void insert(a0 realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(TestPager.class);
        long tableNativePtr = table.getNativePtr();
        TestPagerColumnInfo columnInfo = (TestPagerColumnInfo) realm.getSchema().getColumnInfo(TestPager.class);
        TestPager object = null;
        while (objects.hasNext()) {
            object = (TestPager) objects.next();
            // Objects already in the cache are skipped, so one object appearing twice in the
            // iterator yields a single row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().B().equals(realm.B())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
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

    public static long insertOrUpdate(a0 realm, TestPager object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm keeps its row; anything else is a new row, as
        // there is no primary key to match.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().B().equals(realm.B())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow().c();
        }
        Table table = realm.d(TestPager.class);
        long tableNativePtr = table.getNativePtr();
        TestPagerColumnInfo columnInfo = (TestPagerColumnInfo) realm.getSchema().getColumnInfo(TestPager.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, object.realmGet$Time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, object.realmGet$Score(), false);
        String realmGet$ExamTypeName = object.realmGet$ExamTypeName();
        if (realmGet$ExamTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examTypeNameIndex, rowIndex, realmGet$ExamTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examTypeNameIndex, rowIndex, false);
        }
        return rowIndex;
    }
}

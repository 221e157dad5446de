/*
 * Maps TestPointOptionData objects onto a seven-column table and back. Column keys are resolved
 * from the schema into TestPointOptionDataColumnInfo, and proxies are tied to rows by setting the
 * per-thread BaseRealm.objectContext, constructing the proxy, then clearing the context. The
 * static import paths split in two: copy, copyOrUpdate, update and the JSON import return proxy
 * objects, while insert and insertOrUpdate write through the native table pointer and return row
 * keys. copy, copyOrUpdate and batch insert consult a map from source object to result, so an
 * object met twice in one call is handled once.
 */
package app.db;

import com.vr9.cv62.tvl.bean.TestPointOptionData;

import app.db.internal.ColumnInfo;
import app.db.internal.RealmObjectProxy;
import app.db.internal.Row;

import io.realm.RealmFieldType;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one TestPointOptionData row. Every getter and setter reads or writes the row
 * through proxyState instead of the inherited fields, so the object only works once realm$injectObjectContext has
 * filled proxyState.
 */
public class TestPointOptionDataProxy extends TestPointOptionData
        implements RealmObjectProxy, TestPointOptionDataInterface {

    /**
     * Holds the key of each persisted column, resolved by name from the schema of the
     * TestPointOptionData table. Every proxy accessor indexes its row with these, so an instance
     * must come from the same schema as the row it is used with.
     */
    public static final class TestPointOptionDataColumnInfo extends ColumnInfo {
        public long idIndex;
        public long currentIDIndex;
        public long examIDIndex;
        public long questionIDIndex;
        public long nameIndex;
        public long contentIndex;
        public long isRightIndex;

        public TestPointOptionDataColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 matches the number of addColumnDetails calls below; a new field needs another call
            // here, a line in copy and a property in createExpectedObjectSchemaInfo.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestPointOptionData");
            // Each call passes the same string as Java name and stored name, and the returned
            // value is the column key later handed to Row and Table.
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.currentIDIndex = addColumnDetails("CurrentID", "CurrentID", objectSchemaInfo);
            this.examIDIndex = addColumnDetails("ExamID", "ExamID", objectSchemaInfo);
            this.questionIDIndex = addColumnDetails("QuestionID", "QuestionID", objectSchemaInfo);
            this.nameIndex = addColumnDetails("Name", "Name", objectSchemaInfo);
            this.contentIndex = addColumnDetails("Content", "Content", objectSchemaInfo);
            this.isRightIndex = addColumnDetails("IsRight", "IsRight", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TestPointOptionDataColumnInfo srcInfo = (TestPointOptionDataColumnInfo) src;
            final TestPointOptionDataColumnInfo dstInfo = (TestPointOptionDataColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.currentIDIndex = srcInfo.currentIDIndex;
            dstInfo.examIDIndex = srcInfo.examIDIndex;
            dstInfo.questionIDIndex = srcInfo.questionIDIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.isRightIndex = srcInfo.isRightIndex;
        }
    }

    /**
     * Built once when the class loads and shared; getExpectedObjectSchemaInfo returns this same
     * instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 matches the persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TestPointOptionData", false, 7, 0);
        // Only _id sets the first flag, matching its role as the primary key that the setter, the
        // lookups and the duplicate checks below rely on; the code also searches for a null key
        // with findFirstNull.
        builder.addPersistedProperty("", "_id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "CurrentID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ExamID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestionID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Content", RealmFieldType.STRING, false, false, false);
        // IsRight alone sets the last flag; it is an int in Java, and the JSON import refuses null
        // for it.
        builder.addPersistedProperty("", "IsRight", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public TestPointOptionDataColumnInfo columnInfo;
    public ProxyState<TestPointOptionData> proxyState;

    /**
     * Ends construction, after which setters write through the row instead of only applying
     * construction-time values; proxyState is dereferenced here, so it must already be set when
     * this body runs.
     */
    public TestPointOptionDataProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state instead of reading the thread context again,
        // which by then may hold another row or have been cleared.
        if (proxyState != null) {
            return;
        }
        // The context is whatever the caller stored with objectContext.set just before
        // constructing; createFromRow, copyOrUpdate and the JSON import each set it and clear it
        // afterwards.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails with ClassCastException if the context carries column info of another
        // class.
        this.columnInfo = (TestPointOptionDataColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<TestPointOptionData>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setExcludeFields(context.getExcludeFields());
        // These two flags matter only while construction is under way; every objectContext.set
        // call in this file passes false for acceptDefaultValue, so construction-time assignments
        // on proxies built here are dropped.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Validity is checked before each read; a null column yields null rather than a Long, so
     * callers must not unbox it blindly.
     */
    @Override
    public Long realmGet$_id() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNull(columnInfo.idIndex)) {
            return null;
        }
        return proxyState.getRow().getLong(columnInfo.idIndex);
    }

    /**
     * While under construction the call is ignored, so assignments made during building never
     * fail; afterwards it always throws after the validity check, as the key is fixed once the row
     * exists.
     */
    @Override
    public void realmSet$_id(Long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$CurrentID() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.currentIDIndex);
    }

    /**
     * While under construction the value reaches the table only when acceptDefaultValue is set,
     * written by object key; otherwise it is discarded. After construction the realm is checked
     * and the row is written directly, with null going to setNull. The other string setters follow
     * the same pattern on their own columns.
     */
    @Override
    public void realmSet$CurrentID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                final Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.currentIDIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.currentIDIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.currentIDIndex);
        } else {
            proxyState.getRow().setString(columnInfo.currentIDIndex, value);
        }
    }

    @Override
    public String realmGet$ExamID() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.examIDIndex);
    }

    @Override
    public void realmSet$ExamID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                final Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.examIDIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.examIDIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.examIDIndex);
        } else {
            proxyState.getRow().setString(columnInfo.examIDIndex, value);
        }
    }

    @Override
    public String realmGet$QuestionID() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.questionIDIndex);
    }

    @Override
    public void realmSet$QuestionID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                final Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.questionIDIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.questionIDIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.questionIDIndex);
        } else {
            proxyState.getRow().setString(columnInfo.questionIDIndex, value);
        }
    }

    @Override
    public String realmGet$Name() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                final Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$Content() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$Content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                final Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.contentIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.contentIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.contentIndex);
        } else {
            proxyState.getRow().setString(columnInfo.contentIndex, value);
        }
    }

    /**
     * The stored long is narrowed to int, keeping only the low 32 bits: a stored 4294967297 (2^32
     * + 1) reads back as 1. Every write in this class starts from an int, so those values
     * round-trip unchanged.
     */
    @Override
    public int realmGet$IsRight() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.isRightIndex);
    }

    /**
     * No null branch here: the int is widened to long, and during construction it is again written
     * only when acceptDefaultValue is set.
     */
    @Override
    public void realmSet$IsRight(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                final Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.isRightIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.isRightIndex, value);
    }

    /**
     * Overwrites a row from newObject: all seven values, nulls included, go to a fresh
     * OsObjectBuilder, and updateExistingTopLevelObject applies them. The row itself is not
     * passed, only the table and the values with _id among them, and the method returns the
     * realmObject it was given rather than a new proxy. Example: a row keyed 7 with Name "A",
     * updated from an object keyed 7 whose Name is null, is handed a null Name.
     */
    public static TestPointOptionData update(Realm realm, TestPointOptionDataColumnInfo columnInfo, TestPointOptionData realmObject, TestPointOptionData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TestPointOptionData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$_id());
        builder.addString(columnInfo.currentIDIndex, newObject.realmGet$CurrentID());
        builder.addString(columnInfo.examIDIndex, newObject.realmGet$ExamID());
        builder.addString(columnInfo.questionIDIndex, newObject.realmGet$QuestionID());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$Name());
        builder.addString(columnInfo.contentIndex, newObject.realmGet$Content());
        builder.addInteger(columnInfo.isRightIndex, newObject.realmGet$IsRight());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, version, table name and
     * object key, checked in that order. So the same row read from a live realm and from a frozen
     * one, or at two versions, compares unequal; a plain TestPointOptionData never equals a proxy
     * because the class must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TestPointOptionDataProxy.class != o.getClass()) {
            return false;
        }
        TestPointOptionDataProxy object = (TestPointOptionDataProxy) o;
        BaseRealm otherRealm = object.proxyState.getRealm();
        BaseRealm realm = proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = object.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow().getObjectKey() == object.proxyState.getRow().getObjectKey();
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme; version and frozen
     * state are left out, so objects equal under equals always share a hash. The key is folded by
     * XOR of its halves: key 0x100000002 gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Checked first so an object that is no longer valid prints a placeholder instead of reaching
     * getters that call checkIfValid. A valid row prints like TestPointOptionData =
     * proxy[{_id:3},{CurrentID:null},...,{IsRight:1}], with null shown for absent strings and key.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TestPointOptionData = proxy[");
        {
            stringBuilder.append("{_id:");
            stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{CurrentID:");
            stringBuilder.append(realmGet$CurrentID() != null ? realmGet$CurrentID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ExamID:");
            stringBuilder.append(realmGet$ExamID() != null ? realmGet$ExamID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{QuestionID:");
            stringBuilder.append(realmGet$QuestionID() != null ? realmGet$QuestionID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{Name:");
            stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{Content:");
            stringBuilder.append(realmGet$Content() != null ? realmGet$Content() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{IsRight:");
            stringBuilder.append(realmGet$IsRight());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-key set from the given schema on each call; nothing here caches it.
     */
    public static TestPointOptionDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestPointOptionDataColumnInfo(schemaInfo);
    }

    /**
     * Applies one JSON object to a TestPointOptionData row and returns the managed result. With
     * update set, an existing row with the same _id is reused; otherwise, or when none matches, a
     * row is created. Only keys present in the JSON are written afterwards.
     */
    public static TestPointOptionData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        TestPointOptionData obj = null;
        if (update) {
            Table table = realm.getTable(TestPointOptionData.class);
            TestPointOptionDataColumnInfo columnInfo = (TestPointOptionDataColumnInfo) realm.getSchema().getColumnInfo(TestPointOptionData.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            // org.json reports a missing key as null too, so with update set and no _id the lookup
            // searches for the row whose key is null.
            if (json.isNull("_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("_id"));
            }
            // -1 means no row matched. The finally block clears the thread context even if
            // construction throws, so no later proxy picks up this row.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TestPointOptionData.class), false, Collections.<String> emptyList());
                    obj = new TestPointOptionDataProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Only the creation path demands an _id key: with update set, a missing _id can still
            // reach an existing null-keyed row above.
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            } else if (json.isNull("_id")) {
                obj = (TestPointOptionDataProxy) realm.createObjectInternal(TestPointOptionData.class, null, true, excludeFields);
            } else {
                obj = (TestPointOptionDataProxy) realm.createObjectInternal(TestPointOptionData.class, json.getLong("_id"), true, excludeFields);
            }
        }
        // Absent keys leave the column untouched, so partial JSON changes only the fields it
        // names; an explicit JSON null clears a string column.
        if (json.has("CurrentID")) {
            if (json.isNull("CurrentID")) {
                ((TestPointOptionDataInterface) obj).realmSet$CurrentID(null);
            } else {
                ((TestPointOptionDataInterface) obj).realmSet$CurrentID(json.getString("CurrentID"));
            }
        }
        if (json.has("ExamID")) {
            if (json.isNull("ExamID")) {
                ((TestPointOptionDataInterface) obj).realmSet$ExamID(null);
            } else {
                ((TestPointOptionDataInterface) obj).realmSet$ExamID(json.getString("ExamID"));
            }
        }
        if (json.has("QuestionID")) {
            if (json.isNull("QuestionID")) {
                ((TestPointOptionDataInterface) obj).realmSet$QuestionID(null);
            } else {
                ((TestPointOptionDataInterface) obj).realmSet$QuestionID(json.getString("QuestionID"));
            }
        }
        if (json.has("Name")) {
            if (json.isNull("Name")) {
                ((TestPointOptionDataInterface) obj).realmSet$Name(null);
            } else {
                ((TestPointOptionDataInterface) obj).realmSet$Name(json.getString("Name"));
            }
        }
        if (json.has("Content")) {
            if (json.isNull("Content")) {
                ((TestPointOptionDataInterface) obj).realmSet$Content(null);
            } else {
                ((TestPointOptionDataInterface) obj).realmSet$Content(json.getString("Content"));
            }
        }
        // The int column cannot take null, so an explicit null throws; the row for this _id has
        // already been created or found by then. Example: {"_id":5,"IsRight":null} throws after
        // the string fields are applied.
        if (json.has("IsRight")) {
            if (json.isNull("IsRight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsRight' to null.");
            } else {
                ((TestPointOptionDataInterface) obj).realmSet$IsRight(json.getInt("IsRight"));
            }
        }
        return obj;
    }

    /**
     * Brings an object into this realm, reusing rows where allowed. The update flag is copied into
     * canUpdate because a failed key lookup turns updating off for this call only.
     */
    public static TestPointOptionData copyOrUpdate(Realm realm, TestPointOptionDataColumnInfo columnInfo, TestPointOptionData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate = update;
        // A live managed object from the same realm path is returned unchanged; one owned by a
        // realm on another thread is refused. Frozen objects skip this check and go on to the
        // cache and lookup below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm() != null) {
                final BaseRealm otherRealm = (proxy.realmGet$proxyState().getRealm());
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results already produced in this import, so a repeated
        // object returns its earlier counterpart.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TestPointOptionData) cachedRealmObject;
        }
        TestPointOptionDataProxy realmObject = null;
        if (canUpdate) {
            Table table = realm.getTable(TestPointOptionData.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            final Number value = object.realmGet$_id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            // No row with this key: fall back to copy, which creates one. When found, the wrapping
            // proxy is cached before update runs, so later references to the same source reuse it.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new TestPointOptionDataProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all seven values of newObject and wraps it with createFromRow; the
     * cache entry is added afterwards. Example: an unmanaged object with _id 9 and Name "B" yields
     * a proxy over a new row keyed 9, and later cache lookups of that object return this proxy.
     */
    public static TestPointOptionData copy(Realm realm, TestPointOptionDataColumnInfo columnInfo, TestPointOptionData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TestPointOptionData) cachedRealmObject;
        }
        Table table = realm.getTable(TestPointOptionData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$_id());
        builder.addString(columnInfo.currentIDIndex, newObject.realmGet$CurrentID());
        builder.addString(columnInfo.examIDIndex, newObject.realmGet$ExamID());
        builder.addString(columnInfo.questionIDIndex, newObject.realmGet$QuestionID());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$Name());
        builder.addString(columnInfo.contentIndex, newObject.realmGet$Content());
        builder.addInteger(columnInfo.isRightIndex, newObject.realmGet$IsRight());
        // createNewObject returns the new row, which createFromRow wraps in a proxy.
        TestPointOptionDataProxy realmObject = createFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Wraps an existing row in a proxy by placing the row in the per-thread context that
     * realm$injectObjectContext reads, then clearing that context.
     */
    public static TestPointOptionDataProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column keys come from the realm's schema rather than from a caller, and
        // acceptDefaultValue is false, so assignments made while the proxy is built do not reach
        // the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TestPointOptionData.class), false, Collections.<String> emptyList());
        TestPointOptionDataProxy obj = new TestPointOptionDataProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes one object through the native table and returns its row key. A live managed object
     * already at this realm path is not written; its own key is returned. Otherwise the key is
     * looked up, a new row is created when none matches, and a match takes the duplicate-key path.
     */
    public static long insert(Realm realm, TestPointOptionData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(TestPointOptionData.class);
        long tableNativePtr = table.getNativePtr();
        TestPointOptionDataColumnInfo columnInfo = (TestPointOptionDataColumnInfo) realm.getSchema().getColumnInfo(TestPointOptionData.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = object.realmGet$_id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$_id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
        } else {
            // 主键已存在
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Null strings are skipped, leaving the new row's column as created, while IsRight is
        // written every time. Example: {_id:4, Name:null, IsRight:1} creates row 4, leaves Name
        // unset and stores 1.
        String realmGet$CurrentID = object.realmGet$CurrentID();
        if (realmGet$CurrentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentIDIndex, rowIndex, realmGet$CurrentID, false);
        }
        String realmGet$ExamID = object.realmGet$ExamID();
        if (realmGet$ExamID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examIDIndex, rowIndex, realmGet$ExamID, false);
        }
        String realmGet$QuestionID = object.realmGet$QuestionID();
        if (realmGet$QuestionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIDIndex, rowIndex, realmGet$QuestionID, false);
        }
        String realmGet$Name = object.realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$Name, false);
        }
        String realmGet$Content = object.realmGet$Content();
        if (realmGet$Content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$Content, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isRightIndex, rowIndex, object.realmGet$IsRight(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer and column keys are fetched once before the loop,
     * objects already in the cache are skipped so one object listed twice is written once, and row
     * keys are reported only through the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TestPointOptionData.class);
        long tableNativePtr = table.getNativePtr();
        TestPointOptionDataColumnInfo columnInfo = (TestPointOptionDataColumnInfo) realm.getSchema().getColumnInfo(TestPointOptionData.class);
        long pkColumnIndex = columnInfo.idIndex;
        TestPointOptionData object = null;
        while (objects.hasNext()) {
            object = (TestPointOptionData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Live objects already at this realm path are recorded with their own key instead
                // of being written.
                if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow().getObjectKey());
                    continue;
                }
            }
            Long primaryKeyValue = object.realmGet$_id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$_id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
            } else {
                // 主键已存在
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$CurrentID = object.realmGet$CurrentID();
            if (realmGet$CurrentID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentIDIndex, rowIndex, realmGet$CurrentID, false);
            }
            String realmGet$ExamID = object.realmGet$ExamID();
            if (realmGet$ExamID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.examIDIndex, rowIndex, realmGet$ExamID, false);
            }
            String realmGet$QuestionID = object.realmGet$QuestionID();
            if (realmGet$QuestionID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionIDIndex, rowIndex, realmGet$QuestionID, false);
            }
            String realmGet$Name = object.realmGet$Name();
            if (realmGet$Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$Name, false);
            }
            String realmGet$Content = object.realmGet$Content();
            if (realmGet$Content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$Content, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isRightIndex, rowIndex, object.realmGet$IsRight(), false);
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected, and null strings are
     * written as nulls so old values are cleared. Example: row 4 holds Name "A"; an object keyed 4
     * with a null Name leaves that row's Name null.
     */
    public static long insertOrUpdate(Realm realm, TestPointOptionData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(TestPointOptionData.class);
        long tableNativePtr = table.getNativePtr();
        TestPointOptionDataColumnInfo columnInfo = (TestPointOptionDataColumnInfo) realm.getSchema().getColumnInfo(TestPointOptionData.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        // Held as Object only for the null test; the key is read again for the lookup.
        final Object value = object.realmGet$_id();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$_id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
        }
        cache.put(object, rowIndex);
        String realmGet$CurrentID = object.realmGet$CurrentID();
        if (realmGet$CurrentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentIDIndex, rowIndex, realmGet$CurrentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentIDIndex, rowIndex, false);
        }
        String realmGet$ExamID = object.realmGet$ExamID();
        if (realmGet$ExamID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examIDIndex, rowIndex, realmGet$ExamID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examIDIndex, rowIndex, false);
        }
        String realmGet$QuestionID = object.realmGet$QuestionID();
        if (realmGet$QuestionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIDIndex, rowIndex, realmGet$QuestionID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionIDIndex, rowIndex, false);
        }
        String realmGet$Name = object.realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$Content = object.realmGet$Content();
        if (realmGet$Content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$Content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isRightIndex, rowIndex, object.realmGet$IsRight(), false);
        return rowIndex;
    }

}

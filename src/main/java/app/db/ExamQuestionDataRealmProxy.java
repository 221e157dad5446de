/*
 * Maps the ExamQuestionData model onto a Realm table with four columns: CurrentID, IsExam,
 * ExamName and QuestionType. The nested column info looks up each column's index in the schema
 * once, and every accessor then reads or writes the proxy's row through those indices, with
 * proxyState supplying the realm and the row. copyOrUpdate and copy build a managed copy through
 * an OsObjectBuilder and wrap the new row with newProxyInstance. The insert and insertOrUpdate
 * methods write columns straight to the native table and return row keys. The caches passed in
 * record each source object's result.
 */
package app.db;

import app.db.internal.ColumnInfo;
import app.db.internal.RealmObjectProxy;
import app.db.internal.Row;

import com.vr9.cv62.tvl.bean.ExamQuestionData;

import io.realm.RealmFieldType;
import io.realm.RealmObject;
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
 * Extends the model so callers can hold it as an ExamQuestionData, while the overridden realm$
 * accessors redirect every field read and write to the stored row.
 */
public class ExamQuestionDataRealmProxy extends ExamQuestionData implements RealmObjectProxy, ExamQuestionDataRealmProxyInterface {

    /**
     * Holds one column index per field, found by name in the "ExamQuestionData" object schema;
     * super(4) sizes it for the four columns added below.
     */
    public static final class ExamQuestionDataColumnInfo extends ColumnInfo {
        public long currentIdIndex;
        public long isExamIndex;
        public long examNameIndex;
        public long questionTypeIndex;
        public ExamQuestionDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExamQuestionData");
            this.currentIdIndex = addColumnDetails("CurrentID", "CurrentID", objectSchemaInfo);
            this.isExamIndex = addColumnDetails("IsExam", "IsExam", objectSchemaInfo);
            this.examNameIndex = addColumnDetails("ExamName", "ExamName", objectSchemaInfo);
            this.questionTypeIndex = addColumnDetails("QuestionType", "QuestionType", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ExamQuestionDataColumnInfo srcInfo = (ExamQuestionDataColumnInfo) src;
            final ExamQuestionDataColumnInfo dstInfo = (ExamQuestionDataColumnInfo) dst;
            dstInfo.currentIdIndex = srcInfo.currentIdIndex;
            dstInfo.isExamIndex = srcInfo.isExamIndex;
            dstInfo.examNameIndex = srcInfo.examNameIndex;
            dstInfo.questionTypeIndex = srcInfo.questionTypeIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedSchema hands back this same instance on every
     * call.
     */
    public static final OsObjectSchemaInfo expectedSchema = createExpectedSchema();

    /**
     * Both fields are filled by realm$injectObjectContext, and every accessor dereferences them,
     * so they must be set before any getter or setter runs.
     */
    public ExamQuestionDataColumnInfo columnInfo;
    public ProxyState<ExamQuestionData> proxyState;

    /**
     * The constructor only ends the construction phase, so proxyState must already be non-null
     * here; from then on setters take the branch that checks the realm and writes directly to the
     * row.
     */
    public ExamQuestionDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (ExamQuestionDataColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm(objectContext.getRealm());
        proxyState.setRow(objectContext.getRow());
        proxyState.setAcceptDefaultValue(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields(objectContext.getExcludeFields());
    }

    @Override
    public String realmGet$CurrentID() {
        // Every getter calls realm.checkIfValid() before reading the row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.currentIdIndex);
    }

    @Override
    public void realmSet$CurrentID(String value) {

        // Under construction, a proxy that does not accept default values drops the write; one that
        // does writes through the row's table at the row's index. Once constructed, the write goes to the row after
        // realm.checkIfValid(). Null goes through a separate call in both paths because CurrentID is a
        // nullable column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currentIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.currentIdIndex);
            } else {
                proxyState.getRow().setString(columnInfo.currentIdIndex, value);
            }
        }
    }

    @Override
    public int realmGet$IsExam() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.isExamIndex);
    }

    @Override
    public void realmSet$IsExam(int value) {

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.isExamIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.isExamIndex, value);
        }
    }

    @Override
    public String realmGet$ExamName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.examNameIndex);
    }

    @Override
    public void realmSet$ExamName(String value) {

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
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.examNameIndex);
            } else {
                proxyState.getRow().setString(columnInfo.examNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$QuestionType() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.questionTypeIndex);
    }

    @Override
    public void realmSet$QuestionType(String value) {

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.questionTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.questionTypeIndex);
            } else {
                proxyState.getRow().setString(columnInfo.questionTypeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExamQuestionData = proxy[");
        stringBuilder.append("{CurrentID:");
        stringBuilder.append(realmGet$CurrentID() != null ? realmGet$CurrentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsExam:");
        stringBuilder.append(realmGet$IsExam());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ExamName:");
        stringBuilder.append(realmGet$ExamName() != null ? realmGet$ExamName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestionType:");
        stringBuilder.append(realmGet$QuestionType() != null ? realmGet$QuestionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ExamQuestionDataRealmProxy.class != o.getClass()) return false;

        ExamQuestionDataRealmProxy aExamQuestionData = (ExamQuestionDataRealmProxy)o;

        BaseRealm otherRealm = aExamQuestionData.proxyState.getRealm();

        BaseRealm realm = proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aExamQuestionData.proxyState.getRow().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow().getObjectKey() == aExamQuestionData.proxyState.getRow().getObjectKey();
    }

    /**
     * The count 4 matches the four persisted properties added below; the last flag is true only
     * for IsExam, the one column whose null the JSON import rejects and the setters never write.
     */
    public static OsObjectSchemaInfo createExpectedSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExamQuestionData", false, 4, 0);
        builder.addPersistedProperty("", "CurrentID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "IsExam", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ExamName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestionType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedSchema() {
        return expectedSchema;
    }

    public static ExamQuestionDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExamQuestionDataColumnInfo(schemaInfo);
    }

    /**
     * A key missing from the JSON leaves its column as createObjectInternal made it, a JSON null
     * clears a string column, and a null IsExam throws IllegalArgumentException. Writes go through
     * the object's setters, so the new object's default-value flag decides whether they reach the
     * row.
     */
    public static ExamQuestionData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ExamQuestionData obj = realm.createObjectInternal(ExamQuestionData.class, true, excludeFields);
        if (json.has("CurrentID")) {
            if (json.isNull("CurrentID")) {
                obj.realmSet$CurrentID(null);
            } else {
                obj.realmSet$CurrentID(json.getString("CurrentID"));
            }
        }
        if (json.has("IsExam")) {
            if (json.isNull("IsExam")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsExam' to null.");
            } else {
                obj.realmSet$IsExam(json.getInt("IsExam"));
            }
        }
        if (json.has("ExamName")) {
            if (json.isNull("ExamName")) {
                obj.realmSet$ExamName(null);
            } else {
                obj.realmSet$ExamName(json.getString("ExamName"));
            }
        }
        if (json.has("QuestionType")) {
            if (json.isNull("QuestionType")) {
                obj.realmSet$QuestionType(null);
            } else {
                obj.realmSet$QuestionType(json.getString("QuestionType"));
            }
        }
        return obj;
    }

    /**
     * Returns a managed copy of object in realm, reusing what already exists where it can.
     */
    public static ExamQuestionData copyOrUpdate(Realm realm, ExamQuestionDataColumnInfo columnInfo, ExamQuestionData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen or unmanaged objects skip these checks and fall through to the cache lookup
            // and copy.
            if (!RealmObject.isFrozen(object)  && proxy.realmGet$proxyState().getRealm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm();
                // An object still managed by a realm on another thread is refused rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at this path is returned as it is, with no
                // new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExamQuestionData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a proxy over an existing row; the context is set with acceptDefaultValue false and no
     * excluded fields.
     */
    public static ExamQuestionDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is read by the proxy while it is being constructed.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ExamQuestionData.class), false, Collections.<String>emptyList());
        ExamQuestionDataRealmProxy proxyObject = new ExamQuestionDataRealmProxy();
        // Clearing straight after construction keeps this realm and row from being picked up by
        // the next proxy built on this thread.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * The cache check returns the copy already made for the same source object, so an object
     * reached twice in one copy yields a single row.
     */
    public static ExamQuestionData copy(Realm realm, ExamQuestionDataColumnInfo columnInfo, ExamQuestionData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExamQuestionData) cachedRealmObject;
        }

        // All four columns go into the builder before builder.createNewObject() creates the row in a single
        // step.
        Table table = realm.getTable(ExamQuestionData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.currentIdIndex, newObject.realmGet$CurrentID());
        builder.addInteger(columnInfo.isExamIndex, newObject.realmGet$IsExam());
        builder.addString(columnInfo.examNameIndex, newObject.realmGet$ExamName());
        builder.addString(columnInfo.questionTypeIndex, newObject.realmGet$QuestionType());

        ExamQuestionDataRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recording the source-to-proxy mapping here is what lets later cache lookups in copy and
        // copyOrUpdate reuse this copy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object as a new row and returns its key; an unfrozen object already managed by a
     * realm at this path is not written again, and its existing key is returned.
     */
    public static long insert(Realm realm, ExamQuestionData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow().getObjectKey();
        }
        Table table = realm.getTable(ExamQuestionData.class);
        long tableNativePtr = table.getNativePtr();
        ExamQuestionDataColumnInfo columnInfo = (ExamQuestionDataColumnInfo) realm.getSchema().getColumnInfo(ExamQuestionData.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written, so the mapping is in place even though
        // only the row creation has happened.
        cache.put(object, rowIndex);
        String realmGet$CurrentID = object.realmGet$CurrentID();
        // A null string is skipped, leaving the new row's column at whatever value createRow gave
        // it.
        if (realmGet$CurrentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentIdIndex, rowIndex, realmGet$CurrentID, false);
        }
        // IsExam is always written because the primitive getter can never be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.isExamIndex, rowIndex, object.realmGet$IsExam(), false);
        String realmGet$ExamName = object.realmGet$ExamName();
        if (realmGet$ExamName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examNameIndex, rowIndex, realmGet$ExamName, false);
        }
        String realmGet$QuestionType = object.realmGet$QuestionType();
        if (realmGet$QuestionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, realmGet$QuestionType, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator under the same rules as the single insert, sharing one
     * table handle and one column info across the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ExamQuestionData.class);
        long tableNativePtr = table.getNativePtr();
        ExamQuestionDataColumnInfo columnInfo = (ExamQuestionDataColumnInfo) realm.getSchema().getColumnInfo(ExamQuestionData.class);
        ExamQuestionData object = null;
        while (objects.hasNext()) {
            object = (ExamQuestionData) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator gets one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    // An object already managed in this realm only has its existing key recorded,
                    // and no new row is written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$CurrentID = object.realmGet$CurrentID();
                if (realmGet$CurrentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentIdIndex, rowIndex, realmGet$CurrentID, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isExamIndex, rowIndex, object.realmGet$IsExam(), false);
                String realmGet$ExamName = object.realmGet$ExamName();
                if (realmGet$ExamName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examNameIndex, rowIndex, realmGet$ExamName, false);
                }
                String realmGet$QuestionType = object.realmGet$QuestionType();
                if (realmGet$QuestionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, realmGet$QuestionType, false);
                }
            }
        }
    }

    /**
     * Unlike insert, each null string is written as an explicit null instead of being skipped;
     * every object outside this realm still gets a freshly created row.
     */
    public static long insertOrUpdate(Realm realm, ExamQuestionData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow().getObjectKey();
        }
        Table table = realm.getTable(ExamQuestionData.class);
        long tableNativePtr = table.getNativePtr();
        ExamQuestionDataColumnInfo columnInfo = (ExamQuestionDataColumnInfo) realm.getSchema().getColumnInfo(ExamQuestionData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$CurrentID = object.realmGet$CurrentID();
        if (realmGet$CurrentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentIdIndex, rowIndex, realmGet$CurrentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isExamIndex, rowIndex, object.realmGet$IsExam(), false);
        String realmGet$ExamName = object.realmGet$ExamName();
        if (realmGet$ExamName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examNameIndex, rowIndex, realmGet$ExamName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examNameIndex, rowIndex, false);
        }
        String realmGet$QuestionType = object.realmGet$QuestionType();
        if (realmGet$QuestionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, realmGet$QuestionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

}

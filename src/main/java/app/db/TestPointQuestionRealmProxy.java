/*
 * Backs TestPointQuestionData objects with rows of a table: each proxy reads and writes its
 * sixteen fields through a row, using column indices that the nested column-info class looks up by
 * name from the schema. The constructor takes no arguments. A caller first fills the thread's
 * BaseRealm.objectContext with realm, row and column info, then constructs the proxy, whose
 * realm$injectObjectContext() takes that state in, and then clears the context. The static methods
 * move data into the table by four routes: JSON import, copy or update through an OsObjectBuilder,
 * and insert or insertOrUpdate through native table calls. All of them key rows by the nullable
 * long _id, which cannot change once a row exists, and equals and hashCode identify a proxy by
 * realm path, table name and row key.
 */
package app.db;

import com.vr9.cv62.tvl.bean.TestPointQuestionData;

import io.realm.RealmObject;
import app.db.internal.ColumnInfo;
import app.db.internal.RealmObjectProxy;
import app.db.internal.Row;

import io.realm.RealmFieldType;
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
 * Subclasses the model type so a caller holding a TestPointQuestionData can be handed a proxy
 * instead. Every realmGet$/realmSet$ override below reads or writes proxyState's row in place of
 * field storage.
 */
public class TestPointQuestionRealmProxy extends TestPointQuestionData
    implements RealmObjectProxy, TestPointQuestionDataRealmProxyInterface {

    /**
     * Maps each property to the column index it has in the open schema. The indices are found by
     * name at runtime, not fixed as constants, and every accessor and writer in the proxy reaches
     * the row through one of these fields.
     */
    public static final class TestPointQuestionDataColumnInfo extends ColumnInfo {

        /**
         * Holds the value addColumnDetails returned for the property "_id". The other fifteen
         * fields follow the same pattern, one field per persisted property.
         */
        public long idIndex;
        public long currentIDIndex;
        public long chapterIDIndex;
        public long wrongRateIndex;
        public long contentIndex;
        public long isAnalysisIndex;
        public long sortIndex;
        public long isRealIndex;
        public long difficultTestPointRateIndex;
        public long textAnalysisIndex;
        public long answerIndex;
        public long questionsScoreIndex;
        public long isExamQuestionIndex;
        public long typeIndex;
        public long isErrorIndex;
        public long isCollectIndex;

        /**
         * Reads the object schema for this model from schemaInfo and records the index of each of
         * the sixteen columns. The property names passed here must match those registered in
         * createExpectedObjectSchemaInfo.
         */
        public TestPointQuestionDataColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 is the column count, one for each addColumnDetails call below. Adding a property
            // means raising it together with the matching 16 in createExpectedObjectSchemaInfo.
            super(16);
            // The class name is passed as a string and must equal the one used for the Builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestPointQuestionData");
            // Both name arguments are identical for every property in this class, so each index is
            // looked up by the stored column name alone.
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.currentIDIndex = addColumnDetails("CurrentID", "CurrentID", objectSchemaInfo);
            this.chapterIDIndex = addColumnDetails("ChapterID", "ChapterID", objectSchemaInfo);
            this.wrongRateIndex = addColumnDetails("WrongRate", "WrongRate", objectSchemaInfo);
            this.contentIndex = addColumnDetails("Content", "Content", objectSchemaInfo);
            this.isAnalysisIndex = addColumnDetails("IsAnalysis", "IsAnalysis", objectSchemaInfo);
            this.sortIndex = addColumnDetails("Sort", "Sort", objectSchemaInfo);
            this.isRealIndex = addColumnDetails("IsReal", "IsReal", objectSchemaInfo);
            this.difficultTestPointRateIndex = addColumnDetails("DifficultTestPointRate", "DifficultTestPointRate", objectSchemaInfo);
            this.textAnalysisIndex = addColumnDetails("TextAnalysis", "TextAnalysis", objectSchemaInfo);
            this.answerIndex = addColumnDetails("Answer", "Answer", objectSchemaInfo);
            this.questionsScoreIndex = addColumnDetails("QuestionsScore", "QuestionsScore", objectSchemaInfo);
            this.isExamQuestionIndex = addColumnDetails("IsExamQuestion", "IsExamQuestion", objectSchemaInfo);
            this.typeIndex = addColumnDetails("Type", "Type", objectSchemaInfo);
            this.isErrorIndex = addColumnDetails("IsError", "IsError", objectSchemaInfo);
            this.isCollectIndex = addColumnDetails("IsCollect", "IsCollect", objectSchemaInfo);
        }

        // Copies all column indices from one column info to another.
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts throw ClassCastException if either argument is another ColumnInfo
            // subclass, so callers must pass two instances of this class. Copying field by field
            // updates an existing dst in place, and any code holding a reference to dst sees the
            // new indices.
            final TestPointQuestionDataColumnInfo src = (TestPointQuestionDataColumnInfo) rawSrc;
            final TestPointQuestionDataColumnInfo dst = (TestPointQuestionDataColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.currentIDIndex = src.currentIDIndex;
            dst.chapterIDIndex = src.chapterIDIndex;
            dst.wrongRateIndex = src.wrongRateIndex;
            dst.contentIndex = src.contentIndex;
            dst.isAnalysisIndex = src.isAnalysisIndex;
            dst.sortIndex = src.sortIndex;
            dst.isRealIndex = src.isRealIndex;
            dst.difficultTestPointRateIndex = src.difficultTestPointRateIndex;
            dst.textAnalysisIndex = src.textAnalysisIndex;
            dst.answerIndex = src.answerIndex;
            dst.questionsScoreIndex = src.questionsScoreIndex;
            dst.isExamQuestionIndex = src.isExamQuestionIndex;
            dst.typeIndex = src.typeIndex;
            dst.isErrorIndex = src.isErrorIndex;
            dst.isCollectIndex = src.isCollectIndex;
        }
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * every caller sees the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the thread's object context. All accessors
     * index the row through it, so it has to describe the table that the row belongs to.
     */
    public TestPointQuestionDataColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It is null until
     * realm$injectObjectContext runs, and the accessors, equals and hashCode all dereference it
     * without a null check.
     */
    public ProxyState<TestPointQuestionData> proxyState;

    /**
     * The realm, row and column info must already be in BaseRealm.objectContext, which each
     * factory in this class arranges by calling set() before new and clear() after it. The body
     * dereferences proxyState, so proxyState must already be assigned when the body runs.
     */
    public TestPointQuestionRealmProxy() {
        // marks the proxy as fully constructed
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the state taken from the context the first time is kept
        // even if the context has since been filled for another row.
        if (proxyState != null) {
            return;
        }
        // The methods in this class that build a proxy fill this context with
        // objectContext.a(realm, row, columnInfo, ...) before construction. They call the
        // clear() only afterwards, so the column info read here is the one they passed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this class's column info; column info of another
        // model would throw ClassCastException here.
        columnInfo = (TestPointQuestionDataColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // This flag decides what the setters do while isUnderConstruction() is true. Every factory
        // in this class passes false here, so writes made during construction are dropped.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    /**
     * _id is the only getter that returns a boxed Long and can return null. The int and double
     * getters have no null case because their columns are marked required in the expected schema.
     */
    @Override
    public Long realmGet$_id() {
        // Every getter, and every setter outside the proxyState.isUnderConstruction() branch, makes this same call
        // before touching the row. New accessors should keep it first.
        proxyState.getRealm().checkIfValid();
        // The explicit isNull check lets a row created with a null _id read back as null; getLong
        // alone returns a primitive long, which cannot express that.
        if (proxyState.getRow().isNull(columnInfo.idIndex)) {
            return null;
        }
        return proxyState.getRow().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$_id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside the proxyState.isUnderConstruction() branch this method never returns normally. _id gets its value
        // only when the row is created, through the builder in copy or createRowWithPrimaryKey in
        // insert.
        proxyState.getRealm().checkIfValid();
        // Primary key field '_id' cannot be changed after object was created.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$CurrentID() {
        proxyState.getRealm().checkIfValid();
        // Unlike _id, strings need no isNull check here: the row's getString result is returned as
        // it is.
        return proxyState.getRow().getString(columnInfo.currentIDIndex);
    }

    @Override
    public void realmSet$CurrentID(String value) {
        // Setters for string columns share this shape. When proxyState.isUnderConstruction() is true, nothing is
        // written unless proxyState.getAcceptDefaultValue() is also true. The write then goes through the row's getTable()
        // with a final true argument instead of the direct path below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentIDIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currentIDIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        // Null clears the cell through setNull(). Any other string, the empty one included, is stored as
        // given.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.currentIDIndex);
        } else {
            proxyState.getRow().setString(columnInfo.currentIDIndex, value);
        }
    }

    @Override
    public String realmGet$ChapterID() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.chapterIDIndex);
    }

    @Override
    public void realmSet$ChapterID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.chapterIDIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.chapterIDIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.chapterIDIndex);
        } else {
            proxyState.getRow().setString(columnInfo.chapterIDIndex, value);
        }
    }

    @Override
    public double realmGet$WrongRate() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getDouble(columnInfo.wrongRateIndex);
    }

    /**
     * Numeric setters keep the two paths of the string setters but have no null branch. A
     * primitive double cannot be null, which is why the JSON import throws before it would pass a
     * null here.
     */
    @Override
    public void realmSet$WrongRate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setDouble(columnInfo.wrongRateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setDouble(columnInfo.wrongRateIndex, value);
    }

    @Override
    public String realmGet$Content() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$Content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getObjectKey(), value, true);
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

    @Override
    public int realmGet$IsAnalysis() {
        proxyState.getRealm().checkIfValid();
        // Integer columns are stored as long, and this getter narrows with (int), keeping only the
        // low 32 bits. A stored 4294967301 (2^32 + 5) would read back as 5. Every writer in this
        // class stores an int, so values written from here stay in range.
        return (int) proxyState.getRow().getLong(columnInfo.isAnalysisIndex);
    }

    /**
     * The int argument widens to long without loss, so -1 is stored as -1L and reads back
     * unchanged through the getter's (int) narrowing.
     */
    @Override
    public void realmSet$IsAnalysis(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.isAnalysisIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.isAnalysisIndex, value);
    }

    @Override
    public int realmGet$Sort() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.sortIndex);
    }

    @Override
    public void realmSet$Sort(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.sortIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.sortIndex, value);
    }

    @Override
    public int realmGet$IsReal() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.isRealIndex);
    }

    @Override
    public void realmSet$IsReal(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.isRealIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.isRealIndex, value);
    }

    @Override
    public int realmGet$DifficultTestPointRate() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.difficultTestPointRateIndex);
    }

    @Override
    public void realmSet$DifficultTestPointRate(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.difficultTestPointRateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.difficultTestPointRateIndex, value);
    }

    @Override
    public String realmGet$TextAnalysis() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.textAnalysisIndex);
    }

    @Override
    public void realmSet$TextAnalysis(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.textAnalysisIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textAnalysisIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.textAnalysisIndex);
        } else {
            proxyState.getRow().setString(columnInfo.textAnalysisIndex, value);
        }
    }

    @Override
    public String realmGet$Answer() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.answerIndex);
    }

    @Override
    public void realmSet$Answer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.answerIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.answerIndex);
        } else {
            proxyState.getRow().setString(columnInfo.answerIndex, value);
        }
    }

    @Override
    public String realmGet$QuestionsScore() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.questionsScoreIndex);
    }

    @Override
    public void realmSet$QuestionsScore(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionsScoreIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.questionsScoreIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.questionsScoreIndex);
        } else {
            proxyState.getRow().setString(columnInfo.questionsScoreIndex, value);
        }
    }

    @Override
    public int realmGet$IsExamQuestion() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.isExamQuestionIndex);
    }

    @Override
    public void realmSet$IsExamQuestion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.isExamQuestionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.isExamQuestionIndex, value);
    }

    @Override
    public String realmGet$Type() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$Type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow().setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public int realmGet$IsError() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.isErrorIndex);
    }

    @Override
    public void realmSet$IsError(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.isErrorIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.isErrorIndex, value);
    }

    @Override
    public int realmGet$IsCollect() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.isCollectIndex);
    }

    @Override
    public void realmSet$IsCollect(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.isCollectIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.isCollectIndex, value);
    }

    /**
     * Returns the shared instance built at class initialisation; it does not build a new one on
     * each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the table this proxy expects, one persisted property per column, in the same order
     * as the column info and the copy methods. In Realm's builder the three booleans of
     * addPersistedProperty are primary key, indexed and required. Here _id is the only primary key
     * and nothing is indexed. The numeric fields other than _id are required, while the strings
     * and _id may hold null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 16 matches the sixteen addPersistedProperty calls below and the super(16) in the
        // column info. The 0 is the number of computed properties, and none are added here.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TestPointQuestionData", false, 16, 0);
        // _id is an INTEGER primary key that is not required. That is why realmGet$_id returns
        // Long, and why the lookups below use findFirstNull when the key is null.
        builder.addPersistedProperty("", "_id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "CurrentID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ChapterID", RealmFieldType.STRING, false, false, false);
        // WrongRate is the only DOUBLE column. Because it is required, realmGet$WrongRate returns
        // a primitive and a JSON null for it is rejected.
        builder.addPersistedProperty("", "WrongRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "Content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "IsAnalysis", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "Sort", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "IsReal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "DifficultTestPointRate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "TextAnalysis", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Answer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestionsScore", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "IsExamQuestion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "Type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "IsError", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "IsCollect", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Each call builds a new column-info object, looking the indices up again from the schema it
     * is given.
     */
    public static TestPointQuestionDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestPointQuestionDataColumnInfo(schemaInfo);
    }

    /**
     * Fills a TestPointQuestionData in realm from json. With update true, an existing row with the
     * same _id is reused; otherwise, or when no row matches, a new object is created with the
     * JSON's _id. Only keys present in json are then written, so absent keys leave the row as it
     * was, or at its initial values for a new row. JSONException from the typed getters
     * propagates, and a JSON null for a required numeric field throws IllegalArgumentException.
     */
    public static TestPointQuestionData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded: the same empty list goes to createObjectInternal whether _id is
        // null or not.
        final List<String> excludeFields = Collections.<String> emptyList();
        TestPointQuestionData obj = null;
        if (update) {
            Table table = realm.getTable(TestPointQuestionData.class);
            TestPointQuestionDataColumnInfo columnInfo = (TestPointQuestionDataColumnInfo) realm.getSchema().getColumnInfo(TestPointQuestionData.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update true and no _id in json, this searches for a row whose _id is null; if one
            // exists it is reused, and the missing-key exception below is not reached.
            if (json.isNull("_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getLong accepts numbers and numeric strings, so {"_id":"12"} finds the same row
                // as {"_id":12}.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("_id"));
            }
            // -1 marks no match. obj then stays null, and a new object is created below even
            // though update is true.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally calls the clear() even if construction throws, so this row
                // is not left in the context for the next caller.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TestPointQuestionData.class), false, Collections.<String> emptyList());
                    obj = new TestPointQuestionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The _id key must be present, even if its
        // value is null; the key value is passed as a boxed Long, or as null for a JSON null.
        if (obj == null) {
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    // A JSON null creates the object with a null key, which the schema allows
                    // because _id is not required.
                    obj = (TestPointQuestionRealmProxy) realm.createObjectInternal(TestPointQuestionData.class, null, true, excludeFields);
                } else {
                    obj = (TestPointQuestionRealmProxy) realm.createObjectInternal(TestPointQuestionData.class, json.getLong("_id"), true, excludeFields);
                }
            } else {
                // Throws before any object is created, so a JSON object without _id adds no row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // Each write goes through the proxy interface and so takes that setter's path. _id is
        // never set here, because its setter throws once the row exists.
        final TestPointQuestionDataRealmProxyInterface objProxy = (TestPointQuestionDataRealmProxyInterface) obj;
        // For string fields a JSON null clears the column through the setter's null branch; any
        // other value is read with getString.
        if (json.has("CurrentID")) {
            if (json.isNull("CurrentID")) {
                objProxy.realmSet$CurrentID(null);
            } else {
                objProxy.realmSet$CurrentID(json.getString("CurrentID"));
            }
        }
        if (json.has("ChapterID")) {
            if (json.isNull("ChapterID")) {
                objProxy.realmSet$ChapterID(null);
            } else {
                objProxy.realmSet$ChapterID(json.getString("ChapterID"));
            }
        }
        // WrongRate is required, so an explicit null throws IllegalArgumentException. Fields
        // already written before this point stay written, since nothing here undoes them.
        if (json.has("WrongRate")) {
            if (json.isNull("WrongRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'WrongRate' to null.");
            } else {
                objProxy.realmSet$WrongRate(json.getDouble("WrongRate"));
            }
        }
        if (json.has("Content")) {
            if (json.isNull("Content")) {
                objProxy.realmSet$Content(null);
            } else {
                objProxy.realmSet$Content(json.getString("Content"));
            }
        }
        if (json.has("IsAnalysis")) {
            if (json.isNull("IsAnalysis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsAnalysis' to null.");
            } else {
                // getInt converts the value to int, so a fractional JSON number such as 1.9 is
                // stored as 1 and does not fail.
                objProxy.realmSet$IsAnalysis(json.getInt("IsAnalysis"));
            }
        }
        if (json.has("Sort")) {
            if (json.isNull("Sort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Sort' to null.");
            } else {
                objProxy.realmSet$Sort(json.getInt("Sort"));
            }
        }
        if (json.has("IsReal")) {
            if (json.isNull("IsReal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsReal' to null.");
            } else {
                objProxy.realmSet$IsReal(json.getInt("IsReal"));
            }
        }
        if (json.has("DifficultTestPointRate")) {
            if (json.isNull("DifficultTestPointRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'DifficultTestPointRate' to null.");
            } else {
                objProxy.realmSet$DifficultTestPointRate(json.getInt("DifficultTestPointRate"));
            }
        }
        if (json.has("TextAnalysis")) {
            if (json.isNull("TextAnalysis")) {
                objProxy.realmSet$TextAnalysis(null);
            } else {
                objProxy.realmSet$TextAnalysis(json.getString("TextAnalysis"));
            }
        }
        if (json.has("Answer")) {
            if (json.isNull("Answer")) {
                objProxy.realmSet$Answer(null);
            } else {
                objProxy.realmSet$Answer(json.getString("Answer"));
            }
        }
        if (json.has("QuestionsScore")) {
            if (json.isNull("QuestionsScore")) {
                objProxy.realmSet$QuestionsScore(null);
            } else {
                objProxy.realmSet$QuestionsScore(json.getString("QuestionsScore"));
            }
        }
        if (json.has("IsExamQuestion")) {
            if (json.isNull("IsExamQuestion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsExamQuestion' to null.");
            } else {
                objProxy.realmSet$IsExamQuestion(json.getInt("IsExamQuestion"));
            }
        }
        if (json.has("Type")) {
            if (json.isNull("Type")) {
                objProxy.realmSet$Type(null);
            } else {
                objProxy.realmSet$Type(json.getString("Type"));
            }
        }
        if (json.has("IsError")) {
            if (json.isNull("IsError")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsError' to null.");
            } else {
                objProxy.realmSet$IsError(json.getInt("IsError"));
            }
        }
        if (json.has("IsCollect")) {
            if (json.isNull("IsCollect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsCollect' to null.");
            } else {
                objProxy.realmSet$IsCollect(json.getInt("IsCollect"));
            }
        }
        // Returns either the proxy of the matched row or the newly created object, with every JSON
        // key that was present applied to it.
        return obj;
    }

    /**
     * Returns object itself when it is an unfrozen proxy whose realm has the same getPath() value as
     * this realm. Throws when that realm's threadId differs from this realm's. Otherwise it copies
     * object in, or, with update true, overwrites the row holding its _id.
     */
    public static TestPointQuestionData copyOrUpdate(Realm realm, TestPointQuestionDataColumnInfo columnInfo, TestPointQuestionData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies never take this early return. They go on to the cache lookup and are
        // copied or used to update, like an object that has no realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm();
                // threadId is compared before the path, so a proxy from another thread throws even
                // when its realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path: the object already lives in this realm, so it is
                // returned as it is, with no copy and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them with this map. A hit
        // returns that proxy without touching the table, so a source object is written at most
        // once per cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TestPointQuestionData) cachedRealmObject;
        } else {
            TestPointQuestionData realmObject = null;
            // canUpdate starts as update and drops to false when no row holds the object's _id,
            // which turns the call into a plain copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(TestPointQuestionData.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex;
                // The source's _id, read through its getter, picks the row: null searches for a
                // null key, any other value searches for its long. For _id 42 with an existing row
                // 42, that row is wrapped and updated; with no such row, copy creates one.
                Number value = object.realmGet$_id();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new TestPointQuestionRealmProxy();
                        // The proxy is cached before update runs, so a later lookup of the same
                        // source object in this cache returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update fills the existing row and returns realmObject; copy creates a new row and
            // returns a new proxy for it.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from every field of newObject and returns a proxy for it, unless the cache
     * already holds a proxy for newObject. Every column is written, nulls included, so the new row
     * matches the source field for field.
     */
    public static TestPointQuestionData copy(Realm realm, TestPointQuestionDataColumnInfo columnInfo, TestPointQuestionData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TestPointQuestionData) cachedRealmObject;
        } else {
            Table table = realm.getTable(TestPointQuestionData.class);
            // flags are passed to the builder unchanged; what they affect is decided inside
            // OsObjectBuilder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Each value is read once through newObject's getters, so a later change to the source
            // does not reach the copy.
            builder.addInteger(columnInfo.idIndex, newObject.realmGet$_id());
            builder.addString(columnInfo.currentIDIndex, newObject.realmGet$CurrentID());
            builder.addString(columnInfo.chapterIDIndex, newObject.realmGet$ChapterID());
            builder.addDouble(columnInfo.wrongRateIndex, newObject.realmGet$WrongRate());
            builder.addString(columnInfo.contentIndex, newObject.realmGet$Content());
            builder.addInteger(columnInfo.isAnalysisIndex, newObject.realmGet$IsAnalysis());
            builder.addInteger(columnInfo.sortIndex, newObject.realmGet$Sort());
            builder.addInteger(columnInfo.isRealIndex, newObject.realmGet$IsReal());
            builder.addInteger(columnInfo.difficultTestPointRateIndex, newObject.realmGet$DifficultTestPointRate());
            builder.addString(columnInfo.textAnalysisIndex, newObject.realmGet$TextAnalysis());
            builder.addString(columnInfo.answerIndex, newObject.realmGet$Answer());
            builder.addString(columnInfo.questionsScoreIndex, newObject.realmGet$QuestionsScore());
            builder.addInteger(columnInfo.isExamQuestionIndex, newObject.realmGet$IsExamQuestion());
            builder.addString(columnInfo.typeIndex, newObject.realmGet$Type());
            builder.addInteger(columnInfo.isErrorIndex, newObject.realmGet$IsError());
            builder.addInteger(columnInfo.isCollectIndex, newObject.realmGet$IsCollect());

            // createNewObject returns the row it created, and createUsingRow wraps that row in a
            // proxy bound to this realm.
            TestPointQuestionRealmProxy realmObjectCopy = createUsingRow(realm, builder.createNewObject());
            // Caching the result lets copyOrUpdate and copy return it directly if the same source
            // object comes up again with this cache.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Fills the context before constructing the proxy, because the proxy's realm$injectObjectContext() reads its column
     * info and state from it. The clear() on the context follows construction.
     */
    public static TestPointQuestionRealmProxy createUsingRow(BaseRealm baseRealm, Row row) {
        // The column info is taken from baseRealm's schema, not from a parameter, so it belongs to
        // the realm passed in.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(baseRealm, row,
                baseRealm.getSchema().getColumnInfo(TestPointQuestionData.class),
                false, Collections.<String>emptyList());
        TestPointQuestionRealmProxy obj = new TestPointQuestionRealmProxy();
        // clear() is reached only when the constructor returns normally.
        context.clear();
        return obj;
    }

    /**
     * Writes object straight into the table through native calls and returns the row index. An
     * unfrozen proxy already belonging to a realm with the same getPath() is not rewritten; its current
     * row index is returned.
     */
    public static long insert(Realm realm, TestPointQuestionData object, Map<RealmModel, Long> cache) {
        // The early return compares paths only, not threads. An unfrozen proxy with the same path
        // is answered with its row key, and nothing is written or cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm realmTmp = proxy.realmGet$proxyState().getRealm();
            if (realmTmp != null && realmTmp.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(TestPointQuestionData.class);
        long tableNativePtr = table.getNativePtr();
        TestPointQuestionDataColumnInfo columnInfo = (TestPointQuestionDataColumnInfo) realm.getSchema().getColumnInfo(TestPointQuestionData.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = object.realmGet$_id();
        // primaryKeyValue is read once, and _id is read again through the same getter for the
        // search and for row creation.
        long rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$_id().longValue());
        // -1 means no row has this key, so a row is created with it. Any match throws, so insert
        // never writes over an existing row; two objects with _id 5 passed in one run make the
        // second call throw.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
        } else {
            // the primary key already exists
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any column is written, mapping the source object to its new
        // row.
        cache.put(object, rowIndex);
        String realmGet$CurrentID = object.realmGet$CurrentID();
        // A null string is skipped because the row was just created, so the column keeps the value
        // a new row starts with and no explicit null is written.
        if (realmGet$CurrentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentIDIndex, rowIndex, realmGet$CurrentID, false);
        }
        String realmGet$ChapterID = object.realmGet$ChapterID();
        if (realmGet$ChapterID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapterIDIndex, rowIndex, realmGet$ChapterID, false);
        }
        // Numeric fields are written without a check, since their getters return primitives and
        // have no null case.
        Table.nativeSetDouble(tableNativePtr, columnInfo.wrongRateIndex, rowIndex, object.realmGet$WrongRate(), false);
        String realmGet$Content = object.realmGet$Content();
        if (realmGet$Content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$Content, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isAnalysisIndex, rowIndex, object.realmGet$IsAnalysis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortIndex, rowIndex, object.realmGet$Sort(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isRealIndex, rowIndex, object.realmGet$IsReal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.difficultTestPointRateIndex, rowIndex, object.realmGet$DifficultTestPointRate(), false);
        String realmGet$TextAnalysis = object.realmGet$TextAnalysis();
        if (realmGet$TextAnalysis != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textAnalysisIndex, rowIndex, realmGet$TextAnalysis, false);
        }
        String realmGet$Answer = object.realmGet$Answer();
        if (realmGet$Answer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerIndex, rowIndex, realmGet$Answer, false);
        }
        String realmGet$QuestionsScore = object.realmGet$QuestionsScore();
        if (realmGet$QuestionsScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionsScoreIndex, rowIndex, realmGet$QuestionsScore, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isExamQuestionIndex, rowIndex, object.realmGet$IsExamQuestion(), false);
        String realmGet$Type = object.realmGet$Type();
        if (realmGet$Type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$Type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isErrorIndex, rowIndex, object.realmGet$IsError(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, object.realmGet$IsCollect(), false);
        // Returns the key of the row created above; the duplicate branch throws, so an existing
        // key is never returned from there.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are fetched once for
     * the whole iterator. Each element is cast to TestPointQuestionData, so an element of another
     * model type throws ClassCastException, and rows written for earlier elements remain.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TestPointQuestionData.class);
        long tableNativePtr = table.getNativePtr();
        TestPointQuestionDataColumnInfo columnInfo = (TestPointQuestionDataColumnInfo) realm.getSchema().getColumnInfo(TestPointQuestionData.class);
        long pkColumnIndex = columnInfo.idIndex;
        TestPointQuestionData object = null;
        while (objects.hasNext()) {
            object = (TestPointQuestionData) objects.next();
            // Objects already in the cache, from earlier in this iterator or from an earlier call
            // with the same map, are skipped, so an object listed twice is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm realmTmp = proxy.realmGet$proxyState().getRealm();
                    // Unlike the single insert, this caches a same-path proxy with its row key, so
                    // a repeat of it later in the iterator is skipped by the check above.
                    if (realmTmp != null && realmTmp.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow().getObjectKey());
                        continue;
                    }
                }
                Long primaryKeyValue = object.realmGet$_id();
                long rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$_id().longValue());
                // As in the single insert, a key already in the table throws, and rows created for
                // earlier elements stay in place.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
                } else {
                    // the primary key already exists
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$CurrentID = object.realmGet$CurrentID();
                if (realmGet$CurrentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentIDIndex, rowIndex, realmGet$CurrentID, false);
                }
                String realmGet$ChapterID = object.realmGet$ChapterID();
                if (realmGet$ChapterID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chapterIDIndex, rowIndex, realmGet$ChapterID, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.wrongRateIndex, rowIndex, object.realmGet$WrongRate(), false);
                String realmGet$Content = object.realmGet$Content();
                if (realmGet$Content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$Content, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isAnalysisIndex, rowIndex, object.realmGet$IsAnalysis(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortIndex, rowIndex, object.realmGet$Sort(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isRealIndex, rowIndex, object.realmGet$IsReal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.difficultTestPointRateIndex, rowIndex, object.realmGet$DifficultTestPointRate(), false);
                String realmGet$TextAnalysis = object.realmGet$TextAnalysis();
                if (realmGet$TextAnalysis != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textAnalysisIndex, rowIndex, realmGet$TextAnalysis, false);
                }
                String realmGet$Answer = object.realmGet$Answer();
                if (realmGet$Answer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerIndex, rowIndex, realmGet$Answer, false);
                }
                String realmGet$QuestionsScore = object.realmGet$QuestionsScore();
                if (realmGet$QuestionsScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionsScoreIndex, rowIndex, realmGet$QuestionsScore, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isExamQuestionIndex, rowIndex, object.realmGet$IsExamQuestion(), false);
                String realmGet$Type = object.realmGet$Type();
                if (realmGet$Type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$Type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isErrorIndex, rowIndex, object.realmGet$IsError(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, object.realmGet$IsCollect(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same _id is reused and overwritten and no
     * exception is thrown, so the object ends up stored under its key either way. Every column,
     * strings included, is written.
     */
    public static long insertOrUpdate(Realm realm, TestPointQuestionData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm realmTmp = proxy.realmGet$proxyState().getRealm();
            if (realmTmp != null && realmTmp.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(TestPointQuestionData.class);
        long tableNativePtr = table.getNativePtr();
        TestPointQuestionDataColumnInfo columnInfo = (TestPointQuestionDataColumnInfo) realm.getSchema().getColumnInfo(TestPointQuestionData.class);
        long pkColumnIndex = columnInfo.idIndex;
        Number primaryKeyValue = object.realmGet$_id();
        // The lookup uses the Number read once; createRowWithPrimaryKey below reads _id through
        // the getter again.
        long rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, primaryKeyValue.longValue());
        // A row is created only when none matches. A match keeps its row key, and the writes below
        // overwrite that row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
        }
        cache.put(object, rowIndex);
        String realmGet$CurrentID = object.realmGet$CurrentID();
        if (realmGet$CurrentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentIDIndex, rowIndex, realmGet$CurrentID, false);
        } else {
            // An explicit null is needed here, unlike in insert, because the row may already
            // exist: a stored CurrentID of "old" with a null source CurrentID ends up null and
            // does not keep "old".
            Table.nativeSetNull(tableNativePtr, columnInfo.currentIDIndex, rowIndex, false);
        }
        String realmGet$ChapterID = object.realmGet$ChapterID();
        if (realmGet$ChapterID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapterIDIndex, rowIndex, realmGet$ChapterID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chapterIDIndex, rowIndex, false);
        }
        // Required numeric columns are overwritten every time, so a reused row takes the source's
        // values even when they are 0.
        Table.nativeSetDouble(tableNativePtr, columnInfo.wrongRateIndex, rowIndex, object.realmGet$WrongRate(), false);
        String realmGet$Content = object.realmGet$Content();
        if (realmGet$Content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$Content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isAnalysisIndex, rowIndex, object.realmGet$IsAnalysis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortIndex, rowIndex, object.realmGet$Sort(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isRealIndex, rowIndex, object.realmGet$IsReal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.difficultTestPointRateIndex, rowIndex, object.realmGet$DifficultTestPointRate(), false);
        String realmGet$TextAnalysis = object.realmGet$TextAnalysis();
        if (realmGet$TextAnalysis != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textAnalysisIndex, rowIndex, realmGet$TextAnalysis, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textAnalysisIndex, rowIndex, false);
        }
        String realmGet$Answer = object.realmGet$Answer();
        if (realmGet$Answer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerIndex, rowIndex, realmGet$Answer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerIndex, rowIndex, false);
        }
        String realmGet$QuestionsScore = object.realmGet$QuestionsScore();
        if (realmGet$QuestionsScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionsScoreIndex, rowIndex, realmGet$QuestionsScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionsScoreIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isExamQuestionIndex, rowIndex, object.realmGet$IsExamQuestion(), false);
        String realmGet$Type = object.realmGet$Type();
        if (realmGet$Type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$Type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isErrorIndex, rowIndex, object.realmGet$IsError(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, object.realmGet$IsCollect(), false);
        // Returns the key of the reused row or of the new one.
        return rowIndex;
    }

    /**
     * Writes every field of newObject onto the existing row that realmObject wraps, the row
     * copyOrUpdate found from newObject's _id, and returns realmObject itself.
     */
    public static TestPointQuestionData update(Realm realm, TestPointQuestionDataColumnInfo columnInfo, TestPointQuestionData realmObject, TestPointQuestionData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TestPointQuestionData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // _id is included although the row already holds it; it is the same value copyOrUpdate
        // searched with to find the row.
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$_id());
        builder.addString(columnInfo.currentIDIndex, newObject.realmGet$CurrentID());
        builder.addString(columnInfo.chapterIDIndex, newObject.realmGet$ChapterID());
        builder.addDouble(columnInfo.wrongRateIndex, newObject.realmGet$WrongRate());
        builder.addString(columnInfo.contentIndex, newObject.realmGet$Content());
        builder.addInteger(columnInfo.isAnalysisIndex, newObject.realmGet$IsAnalysis());
        builder.addInteger(columnInfo.sortIndex, newObject.realmGet$Sort());
        builder.addInteger(columnInfo.isRealIndex, newObject.realmGet$IsReal());
        builder.addInteger(columnInfo.difficultTestPointRateIndex, newObject.realmGet$DifficultTestPointRate());
        builder.addString(columnInfo.textAnalysisIndex, newObject.realmGet$TextAnalysis());
        builder.addString(columnInfo.answerIndex, newObject.realmGet$Answer());
        builder.addString(columnInfo.questionsScoreIndex, newObject.realmGet$QuestionsScore());
        builder.addInteger(columnInfo.isExamQuestionIndex, newObject.realmGet$IsExamQuestion());
        builder.addString(columnInfo.typeIndex, newObject.realmGet$Type());
        builder.addInteger(columnInfo.isErrorIndex, newObject.realmGet$IsError());
        builder.addInteger(columnInfo.isCollectIndex, newObject.realmGet$IsCollect());
        // Finished with updateExistingTopLevelObject() where copy uses createNewObject(). No row is handed back here, and the caller keeps
        // realmObject.
        builder.updateExistingTopLevelObject();
        // realmObject is the proxy copyOrUpdate built for the matched row, so the caller gets a
        // row-backed object whose getters read the values just written.
        return realmObject;
    }

    /**
     * Produces one {name:value} group per field in column order, joined by commas and wrapped in
     * "TestPointQuestionData = proxy[" and "]". For _id 7 and a null CurrentID, the text begins
     * TestPointQuestionData = proxy[{_id:7},{CurrentID:null},...
     */
    @Override
    public String toString() {
        // An object that fails RealmObject.isValid is described without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TestPointQuestionData = proxy[");
        stringBuilder.append("{_id:");
        // Each nullable field is read twice, once for the null test and once to append, and each
        // read calls checkIfValid again.
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CurrentID:");
        stringBuilder.append(realmGet$CurrentID() != null ? realmGet$CurrentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ChapterID:");
        stringBuilder.append(realmGet$ChapterID() != null ? realmGet$ChapterID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{WrongRate:");
        // Primitives use StringBuilder's own formatting, so a WrongRate of 0.5 shows as 0.5, and 1
        // shows as 1.0.
        stringBuilder.append(realmGet$WrongRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Content:");
        stringBuilder.append(realmGet$Content() != null ? realmGet$Content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsAnalysis:");
        stringBuilder.append(realmGet$IsAnalysis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Sort:");
        stringBuilder.append(realmGet$Sort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsReal:");
        stringBuilder.append(realmGet$IsReal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DifficultTestPointRate:");
        stringBuilder.append(realmGet$DifficultTestPointRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TextAnalysis:");
        stringBuilder.append(realmGet$TextAnalysis() != null ? realmGet$TextAnalysis() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Answer:");
        stringBuilder.append(realmGet$Answer() != null ? realmGet$Answer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestionsScore:");
        stringBuilder.append(realmGet$QuestionsScore() != null ? realmGet$QuestionsScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsExamQuestion:");
        stringBuilder.append(realmGet$IsExamQuestion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(realmGet$Type() != null ? realmGet$Type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsError:");
        stringBuilder.append(realmGet$IsError());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsCollect:");
        stringBuilder.append(realmGet$IsCollect());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * insert, insertOrUpdate and copyOrUpdate call realmGet$proxyState() on proxies passed to them to reach the
     * BaseRealm instance and the row they compare and reuse.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the realm's getPath(), the table name and the row index, all of which equals also
     * compares, so equal proxies always hash alike. A null name counts as 0.
     */
    @Override
    public int hashCode() {
        // All three inputs come from proxyState, so hashing a proxy whose proxyState was never set
        // throws NullPointerException.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getObjectKey();

        // Standard multiply-and-add scheme: before each part is added, the running total is
        // multiplied by 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves. Key 5 gives 5, while key
        // 4294967297 (2^32 + 1) XORs to 2^32, whose low 32 bits are all zero, so it contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so a plain TestPointQuestionData never equals a proxy, even with
        // identical field values.
        if (TestPointQuestionRealmProxy.class != o.getClass()) return false;

        TestPointQuestionRealmProxy aTestPointQuestionData = (TestPointQuestionRealmProxy)o;

        // Both proxies' realms are dereferenced without null checks, so both proxies must have
        // their proxyState set.
        BaseRealm otherRealm = aTestPointQuestionData.proxyState.getRealm();
        BaseRealm thisRealm = proxyState.getRealm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null getPath() values count as equal here.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Proxies of the same row are still unequal when their isFrozen() values differ or when the
        // getVersionID() values of their sharedRealm fields differ.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;

        // Version IDs are compared through sharedRealm, so two proxies of the same row read at
        // different versions are unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aTestPointQuestionData.proxyState.getRow().getTable().getName();
        // As with the paths, two null table names count as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row indices must match last. hashCode uses only getPath(), the table name and the row
        // index, so these extra checks keep it consistent.
        if (proxyState.getRow().getObjectKey() != aTestPointQuestionData.proxyState.getRow().getObjectKey()) return false;

        // Reached only when path, frozen state, version, table name and row key all match.
        return true;
    }

}

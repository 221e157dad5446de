/*
 * Maps one exam-year record onto a database table row: each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using the column keys stored in columnInfo. A
 * proxy takes its realm, row and column info from BaseRealm.objectContext, so each constructor
 * call in this file comes after that context is set and before it is cleared. The static methods
 * move plain objects into the table: both insert methods add rows and reject an _id already
 * present, insertOrUpdate overwrites, copyOrUpdate picks between copy and update, and
 * createOrUpdateUsingJsonObject fills a row from a JSONObject. createExpectedSchemaInfo and
 * ExamYearQuestionDataColumnInfo describe the nine columns and resolve their keys. equals and
 * hashCode identify a proxy by realm path, table name and row key, not by field values.
 */
package app.db;

import com.vr9.cv62.tvl.bean.ExamYearQuestionData;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.db.internal.ColumnInfo;
import app.db.internal.Row;
import app.db.internal.RealmObjectProxy;

/**
 * A subclass of the model whose accessors bypass the model's own fields and go straight to a
 * database row; the ExamYearQuestionDataRealm interface is the type the JSON loader casts to when
 * it calls the setters.
 */
public class ExamYearQuestionDataRealmProxy extends ExamYearQuestionData
    implements RealmObjectProxy, ExamYearQuestionDataRealm {

    /**
     * Built once when the class loads, by the static initializer running createExpectedSchemaInfo;
     * getExpectedSchemaInfo hands out this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();

    /**
     * Column keys for this table, assigned in realm$injectObjectContext; every getter and setter
     * indexes the row with these, so they must match the row's table.
     */
    public ExamYearQuestionDataColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction and default-value flags; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<ExamYearQuestionData> proxyState;

    /**
     * Can only finish if proxyState was already assigned before this body runs, so the object
     * context must be set before construction; each construction site here sets objectContext
     * first.
     */
    public ExamYearQuestionDataRealmProxy() {
        // Ends the under-construction phase, after which setters write straight to the row instead
        // of going through the default-value branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Lazily binds this proxy. It copies the column info and state that the creator placed on
     * BaseRealm.objectContext, and returns early once proxyState exists, so later calls never replace the
     * first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call would otherwise build a fresh ProxyState and drop the construction state
        // and row of the first binding.
        if (proxyState != null) {
            return;
        }
        // The context must hold this class's column info; the cast fails with ClassCastException
        // if another type's info was left there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ExamYearQuestionDataColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ExamYearQuestionData>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // This flag decides whether setters called while proxyState is under construction write
        // anything; the two binding paths in this file pass false.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$Year() {
        // Each getter checks the realm first, so reading from a closed or invalid realm fails here
        // instead of reading from a row that is gone.
        proxyState.getRealm().checkIfValid();
        // The column stores a 64-bit integer and the cast keeps its low 32 bits: a stored
        // 4294967301 (2^32 + 5) is returned as 5, so only values written through the int setter
        // come back unchanged.
        return (int) proxyState.getRow().getLong(columnInfo.yearColumn);
    }

    /**
     * All setters share this shape. With proxyState.isUnderConstruction() true the write only happens when
     * proxyState.getAcceptDefaultValue() also holds, and it goes through the row's getTable() with a trailing true. Otherwise
     * the row is written directly after the same getRealm().checkIfValid() call the getters make.
     */
    @Override
    public void realmSet$Year(int value) {
        // During construction there is no checkIfValid call, and the write goes through the table
        // using the row's object key rather than through the row itself.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.yearColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            // The int widens to long with no loss, so any int value is stored exactly.
            proxyState.getRow().setLong(columnInfo.yearColumn, value);
        }
    }

    @Override
    public String realmGet$CurrentID() {
        // A null column value comes back as null here; there is no empty-string default.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.currentIdColumn);
    }

    @Override
    public void realmSet$CurrentID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                // Null goes through setNull because setString is reached only with a non-null
                // value; the schema declares this column nullable, so null is a legal stored
                // value.
                if (value == null) {
                    row.getTable().setNull(columnInfo.currentIdColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.currentIdColumn, row.getObjectKey(), value, true);
                }
            }
        } else {
            // Outside construction the realm is checked first, so a write to an invalid realm
            // fails before touching the row.
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.currentIdColumn);
            } else {
                proxyState.getRow().setString(columnInfo.currentIdColumn, value);
            }
        }
    }

    @Override
    public String realmGet$SubjectID() {
        // Returns null when the column holds null, matching the null branch of realmSet$SubjectID.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.subjectIdColumn);
    }

    @Override
    public void realmSet$SubjectID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                // Same null split as the other string setters: null maps to setNull and anything
                // else to setString, so an empty string stays an empty string rather than becoming
                // null.
                if (value == null) {
                    row.getTable().setNull(columnInfo.subjectIdColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.subjectIdColumn, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.subjectIdColumn);
            } else {
                proxyState.getRow().setString(columnInfo.subjectIdColumn, value);
            }
        }
    }

    @Override
    public String realmGet$Title() {
        // Reads the Title column through the same validity check as every other getter.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.titleColumn);
    }

    @Override
    public void realmSet$Title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                // A null title is stored as a real null value, which realmGet$Title later returns
                // unchanged.
                if (value == null) {
                    row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.titleColumn);
            } else {
                proxyState.getRow().setString(columnInfo.titleColumn, value);
            }
        }
    }

    @Override
    public int realmGet$TotalScore() {
        proxyState.getRealm().checkIfValid();
        // Same low-32-bit narrowing as realmGet$Year applies to TotalScore.
        return (int) proxyState.getRow().getLong(columnInfo.totalScoreColumn);
    }

    @Override
    public void realmSet$TotalScore(int value) {
        // While construction runs and default values are not accepted, the value is dropped
        // without an error, so the row keeps whatever it already held.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.totalScoreColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.totalScoreColumn, value);
        }
    }

    @Override
    public int realmGet$PassingScore() {
        proxyState.getRealm().checkIfValid();
        // Narrowed from the stored long to int the same way as the other score columns.
        return (int) proxyState.getRow().getLong(columnInfo.passingScoreColumn);
    }

    @Override
    public void realmSet$PassingScore(int value) {
        // Same two-branch write as realmSet$Year, aimed at the PassingScore column.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.passingScoreColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.passingScoreColumn, value);
        }
    }

    @Override
    public int realmGet$TestMinutes() {
        proxyState.getRealm().checkIfValid();
        // Narrowed from the stored long to int in the same way as realmGet$Year.
        return (int) proxyState.getRow().getLong(columnInfo.testMinutesColumn);
    }

    @Override
    public void realmSet$TestMinutes(int value) {
        // Same two-branch write as realmSet$Year, aimed at the TestMinutes column.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.testMinutesColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.testMinutesColumn, value);
        }
    }

    @Override
    public int realmGet$CurrentScore() {
        proxyState.getRealm().checkIfValid();
        // CurrentScore goes through the same long-to-int narrowing as the other int getters.
        return (int) proxyState.getRow().getLong(columnInfo.currentScoreColumn);
    }

    @Override
    public void realmSet$CurrentScore(int value) {
        // Same two-branch write as realmSet$Year, aimed at the CurrentScore column.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.currentScoreColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.currentScoreColumn, value);
        }
    }

    /**
     * The key column is nullable, so isNull() is checked first, and when it reports true the getter
     * returns null instead of a number.
     */
    @Override
    public Long realmGet$_id() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNull(columnInfo.idColumn)) {
            return null;
        }
        // The long is autoboxed to Long only after the null check, so a null column never becomes
        // 0.
        return proxyState.getRow().getLong(columnInfo.idColumn);
    }

    /**
     * The primary key cannot change on a row that exists. When proxyState.isUnderConstruction() is true the call is
     * silently ignored; otherwise it always throws.
     */
    @Override
    public void realmSet$_id(Long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // The primary key of an existing object is immutable
        proxyState.getRealm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // The 9 here equals the nine properties added below and the super(9) in
        // ExamYearQuestionDataColumnInfo; the class name must match the name the column info looks
        // up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExamYearQuestionData", false, 9, 0);
        // Only _id gets true in the second argument, and _id is the column that every lookup in
        // this file treats as the primary key.
        builder.addPersistedProperty("", "_id", RealmFieldType.INTEGER, true, false, false);
        // The last flag is false for _id and the three string columns, whose setters accept null,
        // and true for the five int columns, which have primitive accessors and reject a JSON
        // null.
        builder.addPersistedProperty("", "CurrentID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "SubjectID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Year", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "TotalScore", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "PassingScore", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "TestMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "CurrentScore", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Resolves this class's column keys against a live schema; the result is what copyOrUpdate,
     * copy and update expect as columnInfo.
     */
    public static ExamYearQuestionDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExamYearQuestionDataColumnInfo(schemaInfo);
    }

    /**
     * One column key per persisted field, looked up by name once and then used to index rows
     * without further name lookups.
     */
    public static final class ExamYearQuestionDataColumnInfo extends ColumnInfo {

        public long idColumn;
        public long currentIdColumn;
        public long subjectIdColumn;
        public long titleColumn;
        public long yearColumn;
        public long totalScoreColumn;
        public long passingScoreColumn;
        public long testMinutesColumn;
        public long currentScoreColumn;

        public ExamYearQuestionDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the nine addColumnDetails calls below.
            super(9);
            // Fails to find the object schema if the schema carries no class named exactly
            // ExamYearQuestionData, the same name createExpectedSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExamYearQuestionData");
            // Each field name is passed twice and the returned key is kept; the order of these
            // calls does not affect which key lands in which field.
            this.idColumn = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.currentIdColumn = addColumnDetails("CurrentID", "CurrentID", objectSchemaInfo);
            this.subjectIdColumn = addColumnDetails("SubjectID", "SubjectID", objectSchemaInfo);
            this.titleColumn = addColumnDetails("Title", "Title", objectSchemaInfo);
            this.yearColumn = addColumnDetails("Year", "Year", objectSchemaInfo);
            this.totalScoreColumn = addColumnDetails("TotalScore", "TotalScore", objectSchemaInfo);
            this.passingScoreColumn = addColumnDetails("PassingScore", "PassingScore", objectSchemaInfo);
            this.testMinutesColumn = addColumnDetails("TestMinutes", "TestMinutes", objectSchemaInfo);
            this.currentScoreColumn = addColumnDetails("CurrentScore", "CurrentScore", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ExamYearQuestionDataColumnInfo srcInfo = (ExamYearQuestionDataColumnInfo) src;
            final ExamYearQuestionDataColumnInfo dstInfo = (ExamYearQuestionDataColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.currentIdColumn = srcInfo.currentIdColumn;
            dstInfo.subjectIdColumn = srcInfo.subjectIdColumn;
            dstInfo.titleColumn = srcInfo.titleColumn;
            dstInfo.yearColumn = srcInfo.yearColumn;
            dstInfo.totalScoreColumn = srcInfo.totalScoreColumn;
            dstInfo.passingScoreColumn = srcInfo.passingScoreColumn;
            dstInfo.testMinutesColumn = srcInfo.testMinutesColumn;
            dstInfo.currentScoreColumn = srcInfo.currentScoreColumn;
        }
    }

    /**
     * Bulk insert. Items already in the map are skipped. An unfrozen proxy whose realm has the
     * same getPath() as realmContext is recorded with its existing row index and not written again.
     * Every other item gets a new row keyed by _id. A row that already holds that key is never
     * overwritten.
     */
    public static void insert(Realm realmContext, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once and reused for every item in the
        // loop.
        Table table = realmContext.getTable(ExamYearQuestionData.class);

        long tableNativePtr = table.getNativePtr();
        ExamYearQuestionDataColumnInfo columnInfo = (ExamYearQuestionDataColumnInfo) realmContext.getSchema().getColumnInfo(ExamYearQuestionData.class);
        long pkColumnIndex = columnInfo.idColumn;
        ExamYearQuestionData item = null;
        while (iterator.hasNext()) {
            item = (ExamYearQuestionData) iterator.next();
            // Skips items already handled, which also stops the same object from being inserted
            // twice when it appears twice in the iterator.
            if (cache.containsKey(item)) {
                continue;
            }

            if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)
                && ((RealmObjectProxy) item).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) item).realmGet$proxyState().getRealm().getPath().equals(realmContext.getPath())) {
                // Caches the proxy's existing row key so later lookups for this item resolve to
                // that row, without writing it again.
                cache.put(item, ((RealmObjectProxy) item).realmGet$proxyState().getRow().getObjectKey());
                continue;
            }

            Long primaryKeyValue = item.realmGet$_id();
            long rowIndex;
            if (primaryKeyValue == null) {
                // A null _id is looked up as a key value too, so at most one row in the table can
                // have a null primary key.
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, item.realmGet$_id());
            }

            // A result of -1 means no row holds the key; any other value means the key is taken
            // and insertion is refused.
            if (rowIndex != -1) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                // If the call above ever returned, throw null would raise a NullPointerException;
                // either way the branch ends here and rowIndex is not used.
                throw null;
            }

            // The new row is created with its key already set, and its key is cached before the
            // other columns are filled.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, item.realmGet$_id());
            cache.put(item, rowIndex);

            String currentID = item.realmGet$CurrentID();
            // Null strings are skipped here rather than written, whereas insertOrUpdate writes an
            // explicit null because its row may already hold a value.
            if (currentID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentIdColumn, rowIndex, currentID, false);
            }

            String subjectID = item.realmGet$SubjectID();
            if (subjectID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subjectIdColumn, rowIndex, subjectID, false);
            }

            String title = item.realmGet$Title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, title, false);
            }

            // Int fields have no null case, so all five are written for every new row, with each
            // int widened to long.
            Table.nativeSetLong(tableNativePtr, columnInfo.yearColumn, rowIndex, item.realmGet$Year(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalScoreColumn, rowIndex, item.realmGet$TotalScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreColumn, rowIndex, item.realmGet$PassingScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.testMinutesColumn, rowIndex, item.realmGet$TestMinutes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentScoreColumn, rowIndex, item.realmGet$CurrentScore(), false);
        }
    }

    /**
     * Returns the row key of the inserted or existing object. A same-realm proxy returns its own
     * row key without adding itself to the cache, unlike the iterator version.
     */
    public static long insert(Realm realmContext, ExamYearQuestionData realmObject, Map<RealmModel, Long> cache) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)
                && ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm().getPath().equals(realmContext.getPath())) {
            return ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow().getObjectKey();
        }

        Table table = realmContext.getTable(ExamYearQuestionData.class);
        long tableNativePtr = table.getNativePtr();
        ExamYearQuestionDataColumnInfo columnInfo = (ExamYearQuestionDataColumnInfo) realmContext.getSchema().getColumnInfo(ExamYearQuestionData.class);
        long pkColumnIndex = columnInfo.idColumn;
        Long primaryKeyValue = realmObject.realmGet$_id();
        long rowIndex;
        // A null _id is searched as a key value, the same way as in the iterator version.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, realmObject.realmGet$_id());
        }
        // An existing row with this _id makes the call throw, so insert never changes a row that
        // is already there.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmObject.realmGet$_id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }

        // Recorded only after the row exists, so the cache never points at a row that failed to be
        // created.
        cache.put(realmObject, rowIndex);

        String currentID = realmObject.realmGet$CurrentID();
        if (currentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentIdColumn, rowIndex, currentID, false);
        }

        String subjectID = realmObject.realmGet$SubjectID();
        if (subjectID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIdColumn, rowIndex, subjectID, false);
        }

        String title = realmObject.realmGet$Title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, title, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.yearColumn, rowIndex, realmObject.realmGet$Year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalScoreColumn, rowIndex, realmObject.realmGet$TotalScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreColumn, rowIndex, realmObject.realmGet$PassingScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.testMinutesColumn, rowIndex, realmObject.realmGet$TestMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentScoreColumn, rowIndex, realmObject.realmGet$CurrentScore(), false);
        return rowIndex;
    }

    /**
     * Finds the row with this _id or creates it, then overwrites every column; returns that row's
     * key.
     */
    public static long insertOrUpdate(Realm realmContext, ExamYearQuestionData realmObject, Map<RealmModel, Long> cache) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)
                && ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm().getPath().equals(realmContext.getPath())) {
            return ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow().getObjectKey();
        }

        Table table = realmContext.getTable(ExamYearQuestionData.class);

        long tableNativePtr = table.getNativePtr();
        ExamYearQuestionDataColumnInfo columnInfo = (ExamYearQuestionDataColumnInfo) realmContext.getSchema().getColumnInfo(ExamYearQuestionData.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex;
        // A null _id is searched as a value, so an object with a null key updates the single row
        // that has a null key, if one exists.
        if (realmObject.realmGet$_id() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, realmObject.realmGet$_id());
        }
        // Only a missing row is created; a found row is reused and has all its columns overwritten
        // below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmObject.realmGet$_id());
        }

        cache.put(realmObject, rowIndex);

        String currentID = realmObject.realmGet$CurrentID();
        if (currentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentIdColumn, rowIndex, currentID, false);
        } else {
            // Writing null clears a value left from an earlier version of the row, which skipping
            // the write as insert does would keep.
            Table.nativeSetNull(tableNativePtr, columnInfo.currentIdColumn, rowIndex, false);
        }

        String subjectID = realmObject.realmGet$SubjectID();
        if (subjectID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIdColumn, rowIndex, subjectID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectIdColumn, rowIndex, false);
        }

        String title = realmObject.realmGet$Title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }

        // The five int columns are always overwritten, so an object with a default int field
        // resets that column on an existing row.
        Table.nativeSetLong(tableNativePtr, columnInfo.yearColumn, rowIndex, realmObject.realmGet$Year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalScoreColumn, rowIndex, realmObject.realmGet$TotalScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreColumn, rowIndex, realmObject.realmGet$PassingScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.testMinutesColumn, rowIndex, realmObject.realmGet$TestMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentScoreColumn, rowIndex, realmObject.realmGet$CurrentScore(), false);
        return rowIndex;
    }

    /**
     * Fills a row from JSON: with update true it first tries to bind the row whose _id matches,
     * otherwise it creates a new object; only keys present in the JSON are then written.
     */
    public static ExamYearQuestionData createOrUpdateUsingJsonObject(Realm realmContext, JSONObject json, boolean update) throws JSONException {
        ExamYearQuestionDataRealmProxy obj = null;
        if (update) {
            Table table = realmContext.getTable(ExamYearQuestionData.class);
            long pkColumnIndex = ((ExamYearQuestionDataColumnInfo) realmContext.getSchema().getColumnInfo(ExamYearQuestionData.class)).idColumn;
            long rowIndex;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so with
            // no _id key the lookup searches for a null-key row.
            if (!json.isNull("_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("_id"));
            } else {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            // When no row matches, obj stays null and the code falls through to create a new
            // object.
            if (rowIndex != -1) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // The row is bound with default values not accepted and no excluded fields,
                    // and the constructor then marks construction finished, so the setters below
                    // write straight to the row.
                    context.set(realmContext, table.getUncheckedRow(rowIndex), realmContext.getSchema().getColumnInfo(ExamYearQuestionData.class), false, Collections.<String> emptyList());
                    obj = new ExamYearQuestionDataRealmProxy();
                } finally {
                    // Cleared in finally so an exception during construction cannot leave this row
                    // in objectContext for the next proxy built on this thread.
                    context.clear();
                }
            }
        }
        if (obj == null) {
            // Creating a new object requires the _id key. Example: update true, no _id key, and no
            // null-key row gives rowIndex -1, so this check throws.
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
            if (json.isNull("_id")) {
                obj = (ExamYearQuestionDataRealmProxy) realmContext.createObjectInternal(ExamYearQuestionData.class, null, true, Collections.<String>emptyList());
            } else {
                obj = (ExamYearQuestionDataRealmProxy) realmContext.createObjectInternal(ExamYearQuestionData.class, json.getLong("_id"), true, Collections.<String>emptyList());
            }
        }
        // A key absent from the JSON leaves the field as it is, so a partial JSON only updates the
        // fields it names.
        if (json.has("CurrentID")) {
            if (json.isNull("CurrentID")) {
                ((ExamYearQuestionDataRealm) obj).realmSet$CurrentID(null);
            } else {
                ((ExamYearQuestionDataRealm) obj).realmSet$CurrentID(json.getString("CurrentID"));
            }
        }
        if (json.has("SubjectID")) {
            if (json.isNull("SubjectID")) {
                ((ExamYearQuestionDataRealm) obj).realmSet$SubjectID(null);
            } else {
                ((ExamYearQuestionDataRealm) obj).realmSet$SubjectID(json.getString("SubjectID"));
            }
        }
        if (json.has("Title")) {
            if (json.isNull("Title")) {
                ((ExamYearQuestionDataRealm) obj).realmSet$Title(null);
            } else {
                ((ExamYearQuestionDataRealm) obj).realmSet$Title(json.getString("Title"));
            }
        }
        // A JSON null for an int field throws; the object already exists by this point, so fields
        // written earlier in this call have already been applied.
        if (json.has("Year")) {
            if (json.isNull("Year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Year' to null.");
            } else {
                ((ExamYearQuestionDataRealm) obj).realmSet$Year(json.getInt("Year"));
            }
        }
        // Same null rejection as Year; getInt throws JSONException when the value cannot be read
        // as a number.
        if (json.has("TotalScore")) {
            if (json.isNull("TotalScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TotalScore' to null.");
            } else {
                ((ExamYearQuestionDataRealm) obj).realmSet$TotalScore(json.getInt("TotalScore"));
            }
        }
        // PassingScore follows the same presence and null rules as the other int fields.
        if (json.has("PassingScore")) {
            if (json.isNull("PassingScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'PassingScore' to null.");
            } else {
                ((ExamYearQuestionDataRealm) obj).realmSet$PassingScore(json.getInt("PassingScore"));
            }
        }
        // TestMinutes follows the same presence and null rules as the other int fields.
        if (json.has("TestMinutes")) {
            if (json.isNull("TestMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TestMinutes' to null.");
            } else {
                ((ExamYearQuestionDataRealm) obj).realmSet$TestMinutes(json.getInt("TestMinutes"));
            }
        }
        // CurrentScore is the last field read; by then every other present key has been written.
        if (json.has("CurrentScore")) {
            if (json.isNull("CurrentScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'CurrentScore' to null.");
            } else {
                ((ExamYearQuestionDataRealm) obj).realmSet$CurrentScore(json.getInt("CurrentScore"));
            }
        }
        // The returned object is the bound or created proxy, never a detached copy.
        return obj;
    }

    /**
     * objectContext is filled with realm, row and column info before the proxy is constructed, and
     * released right after, so the new proxy's realm$injectObjectContext() can pick those values up.
     */
    public static ExamYearQuestionDataRealmProxy createFromRow(BaseRealm context, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema instead of being passed in, so it always
        // matches context's tables.
        objectContext.set(context, row, context.getSchema().getColumnInfo(ExamYearQuestionData.class), false, Collections.<String> emptyList());
        ExamYearQuestionDataRealmProxy ret = new ExamYearQuestionDataRealmProxy();
        objectContext.clear();
        return ret;
    }

    /**
     * Returns realmObject itself when it is an unfrozen proxy whose realm has the same getPath(). A
     * proxy from a realm whose threadId differs is refused with the exception below. Objects already in
     * the map return the copy made earlier. Otherwise update is used when update is true and the
     * _id row exists, and copy is used in every other case.
     */
    public static ExamYearQuestionData copyOrUpdate(Realm realmContext, ExamYearQuestionDataColumnInfo columnInfo, ExamYearQuestionData realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        // Only proxies can already live in a realm; plain objects skip straight to the cache
        // lookup.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (!RealmObject.isFrozen(realmObject)) {
                if (proxy.realmGet$proxyState().getRealm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm();
                    if (otherRealm.threadId != realmContext.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                    }
                    // An object that already belongs to this realm is returned as is; nothing is
                    // copied or cached.
                    if (otherRealm.getPath().equals(realmContext.getPath())) {
                        return realmObject;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is checked before any table lookup, so an object reached twice is copied or
        // updated only once.
        RealmObjectProxy object = cache.get(realmObject);
        if (object != null) {
            return (ExamYearQuestionData) object;
        }
        ExamYearQuestionData existingObject = null;
        // Starts as the caller's update flag and is turned off when no row holds the key, which
        // sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realmContext.getTable(ExamYearQuestionData.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex;
            if (realmObject.realmGet$_id() == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, realmObject.realmGet$_id());
            }
            // With no matching row, update falls back to copy. Example: update true with _id 7 and
            // no row keyed 7 leads to copy, which creates that row.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realmContext, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    existingObject = new ExamYearQuestionDataRealmProxy();
                    // Cached before update runs, so a later reference to the same source object
                    // resolves to this bound proxy.
                    cache.put(realmObject, (RealmObjectProxy) existingObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realmContext, columnInfo, existingObject, realmObject, cache, importFlags);
        } else {
            // copy receives the original update flag even when canUpdate was turned off.
            return copy(realmContext, columnInfo, realmObject, update, cache, importFlags);
        }
    }

    /**
     * Builds a new row from newObject's nine values and returns a proxy bound to it; a cached
     * entry for newObject short-circuits everything.
     */
    public static ExamYearQuestionData copy(Realm realmContext, ExamYearQuestionDataColumnInfo columnInfo, ExamYearQuestionData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExamYearQuestionData) cachedRealmObject;
        }

        Table table = realmContext.getTable(ExamYearQuestionData.class);
        // The builder collects values keyed by column and writes them together when
        // createNewObject is called; importFlags go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);

        // The _id Long is passed as is, so a null key is handed to the builder as null.
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$_id());
        builder.addString(columnInfo.currentIdColumn, newObject.realmGet$CurrentID());
        builder.addString(columnInfo.subjectIdColumn, newObject.realmGet$SubjectID());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$Title());
        builder.addInteger(columnInfo.yearColumn, newObject.realmGet$Year());
        builder.addInteger(columnInfo.totalScoreColumn, newObject.realmGet$TotalScore());
        builder.addInteger(columnInfo.passingScoreColumn, newObject.realmGet$PassingScore());
        builder.addInteger(columnInfo.testMinutesColumn, newObject.realmGet$TestMinutes());
        builder.addInteger(columnInfo.currentScoreColumn, newObject.realmGet$CurrentScore());

        // createFromRow binds a new proxy to the row the builder just created.
        ExamYearQuestionDataRealmProxy realmObjectCopy = createFromRow(realmContext, builder.createNewObject());
        // Caching the copy lets later references to newObject in the same operation reuse this row
        // instead of creating another.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes every field of newObject, nulls included, onto the existing row through builder.updateExistingTopLevelObject().
     * It returns realmObject, the proxy bound to that row, not newObject.
     */
    public static ExamYearQuestionData update(Realm realmContext, ExamYearQuestionDataColumnInfo columnInfo, ExamYearQuestionData realmObject, ExamYearQuestionData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        Table table = realmContext.getTable(ExamYearQuestionData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
        // _id is passed like every other field, together with the eight non-key values.
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$_id());
        builder.addString(columnInfo.currentIdColumn, newObject.realmGet$CurrentID());
        builder.addString(columnInfo.subjectIdColumn, newObject.realmGet$SubjectID());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$Title());
        builder.addInteger(columnInfo.yearColumn, newObject.realmGet$Year());
        builder.addInteger(columnInfo.totalScoreColumn, newObject.realmGet$TotalScore());
        builder.addInteger(columnInfo.passingScoreColumn, newObject.realmGet$PassingScore());
        builder.addInteger(columnInfo.testMinutesColumn, newObject.realmGet$TestMinutes());
        builder.addInteger(columnInfo.currentScoreColumn, newObject.realmGet$CurrentScore());
        // The cache is not touched here; copyOrUpdate already mapped newObject to realmObject
        // before calling.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below calls checkIfValid and would fail on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces one brace group per field in schema order, for example ExamYearQuestionData =
        // proxy[{_id:5},{CurrentID:null},...,{CurrentScore:0}].
        StringBuilder stringBuilder = new StringBuilder("ExamYearQuestionData = proxy[");
        stringBuilder.append("{_id:");
        // The cast to Object gives both branches one type, so the Long is appended through
        // append(Object).
        stringBuilder.append(realmGet$_id() != null ? (Object) realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CurrentID:");
        stringBuilder.append(realmGet$CurrentID() != null ? realmGet$CurrentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubjectID:");
        stringBuilder.append(realmGet$SubjectID() != null ? realmGet$SubjectID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Title:");
        stringBuilder.append(realmGet$Title() != null ? realmGet$Title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Year:");
        stringBuilder.append(realmGet$Year());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TotalScore:");
        stringBuilder.append(realmGet$TotalScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PassingScore:");
        stringBuilder.append(realmGet$PassingScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TestMinutes:");
        stringBuilder.append(realmGet$TestMinutes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CurrentScore:");
        stringBuilder.append(realmGet$CurrentScore());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built only from the realm's getPath(), the table name and the row index, each of which equals also
     * compares. Equal proxies therefore always hash alike. Example: row index 4294967298 (2^32 +
     * 2) folds to (2^32 + 2) ^ 1, whose low 32 bits give 3.
     */
    @Override
    public int hashCode() {
        // Reads straight from proxyState, so calling this on a proxy that was never bound throws
        // NullPointerException.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getObjectKey();

        // Standard 17/31 mixing; a null path or table name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class check, so a plain ExamYearQuestionData or any subclass never equals a
        // proxy, and equality stays symmetric.
        if (o == null || ExamYearQuestionDataRealmProxy.class != o.getClass()) return false;

        ExamYearQuestionDataRealmProxy aExamYearQuestionData = (ExamYearQuestionDataRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aExamYearQuestionData.proxyState.getRealm().getPath();
        // Null-safe path comparison: two null paths match, and one null path never matches a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond path, table and row, both sides must also agree on isFrozen() and the version id of sharedRealm.
        // Proxies for the same row taken at different versions are not equal.
        if (proxyState.getRealm().isFrozen() != aExamYearQuestionData.proxyState.getRealm().isFrozen()) {
            return false;
        }
        if (!proxyState.getRealm().sharedRealm.getVersionID().equals(aExamYearQuestionData.proxyState.getRealm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aExamYearQuestionData.proxyState.getRow().getTable().getName();
        // Table names are compared null-safely, like the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Row keys compared last; matching key, table, path, frozen state and version make the two
        // proxies equal.
        if (proxyState.getRow().getObjectKey() != aExamYearQuestionData.proxyState.getRow().getObjectKey()) return false;

        return true;
    }

}

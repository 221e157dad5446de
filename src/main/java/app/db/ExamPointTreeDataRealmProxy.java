/*
 * Maps ExamPointTreeData objects onto rows of one seven-column table keyed by a nullable Long _id.
 * The nested column-info class resolves column keys, the accessors read and write the current row,
 * and static helpers bring data in from plain objects or JSON. Each time this class wraps a row in
 * a proxy, it fills the thread's BaseRealm.objectContext, constructs the proxy, and then clears
 * the context; realm$injectObjectContext copies that context into columnInfo and proxyState.
 * copyOrUpdate chooses between update, which rewrites a found row, and copy, which builds a new
 * one, and both record their result in a cache keyed by the source object. insert, the iterator
 * form of insert, and insertOrUpdate write through static Table calls on the table's native
 * pointer instead.
 */
package app.db;

import com.vr9.cv62.tvl.bean.ExamPointTreeData;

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
 * Proxy for ExamPointTreeData. Every accessor goes through proxyState and the column keys in columnInfo instead of
 * inherited fields. realm$injectObjectContext() is the only code shown that sets them, and it sets them only once.
 */
public class ExamPointTreeDataRealmProxy extends ExamPointTreeData implements RealmObjectProxy,
    ExamPointTreeDataRealmProxyInterface {

  /**
   * Column keys for the seven ExamPointTreeData columns. Each key is looked up by column name, and
   * idIndex holds the _id key. The 7 passed to super matches the seven lookups below and the 7 declared
   * in createExpectedObjectSchemaInfo(), so keep all three in step when a column is added.
   */
  public static final class ExamPointTreeDataColumnInfo extends ColumnInfo {
    /**
     * Each key is filled once in the constructor from addColumnDetails and afterwards changes only
     * through copy(); accessors and static helpers index rows with these values.
     */
    public long idIndex;
    public long pointIDIndex;
    public long parentIDIndex;
    public long titleIndex;
    public long questionInfoIndex;
    public long questionNumberIndex;
    public long doQuestionNumberIndex;

    public ExamPointTreeDataColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
      super(7);
      // The class name looked up here must match the name given to the builder in
      // createExpectedObjectSchemaInfo(), or the lookup finds a different schema entry.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExamPointTreeData");
      this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
      this.pointIDIndex = addColumnDetails("PointID", "PointID", objectSchemaInfo);
      this.parentIDIndex = addColumnDetails("ParentID", "ParentID", objectSchemaInfo);
      this.titleIndex = addColumnDetails("Title", "Title", objectSchemaInfo);
      this.questionInfoIndex = addColumnDetails("QuestionInfo", "QuestionInfo", objectSchemaInfo);
      this.questionNumberIndex = addColumnDetails("questionNumber", "questionNumber", objectSchemaInfo);
      this.doQuestionNumberIndex = addColumnDetails("DoQuestionNumber", "DoQuestionNumber", objectSchemaInfo);
    }

    /**
     * Copies all seven keys. Both arguments must be ExamPointTreeDataColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ExamPointTreeDataRealmProxy.ExamPointTreeDataColumnInfo src = (ExamPointTreeDataRealmProxy.ExamPointTreeDataColumnInfo) rawSrc;
      final ExamPointTreeDataRealmProxy.ExamPointTreeDataColumnInfo dst = (ExamPointTreeDataRealmProxy.ExamPointTreeDataColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.pointIDIndex = src.pointIDIndex;
      dst.parentIDIndex = src.parentIDIndex;
      dst.titleIndex = src.titleIndex;
      dst.questionInfoIndex = src.questionInfoIndex;
      dst.questionNumberIndex = src.questionNumberIndex;
      dst.doQuestionNumberIndex = src.doQuestionNumberIndex;
    }
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo() hands out this same instance.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields are shared by every accessor, and realm$injectObjectContext fills both together.
   * Any getter or setter therefore depends on that injection having run before it is called.
   */
  public ExamPointTreeDataColumnInfo columnInfo;
  public ProxyState<ExamPointTreeData> proxyState;

  /**
   * Ends the construction phase on proxyState. Every realmSet$ method branches on
   * isUnderConstruction(), so the end of construction decides which branch later writes take.
   */
  public ExamPointTreeDataRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns at once if proxyState is already set. Otherwise it reads the current context, so it only works
   * while a caller has that context filled, as done around each new ExamPointTreeDataRealmProxy() below.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // The context is per thread, so the caller must fill it on the same thread that constructs the
    // proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast throws ClassCastException if the context holds column info built for another class.
    this.columnInfo = (ExamPointTreeDataColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ExamPointTreeData>(this);
    // Each value is copied into proxyState here because the caller clears the shared context right
    // after construction, and the proxy must keep its realm, row and flags after that.
    proxyState.setRealm(context.getRealm());
    proxyState.setRow(context.getRow());
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  /**
   * _id is the only nullable number column, so the null check must come first.
   */
  @Override
  public Long realmGet$_id() {
    // checkIfValid throws IllegalStateException once the realm has been closed through
    // BaseRealm.close(), so any getter on a proxy from a closed realm fails before touching the
    // row.
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.idIndex)) {
      return null;
    }
    return proxyState.getRow().getLong(columnInfo.idIndex);
  }

  /**
   * The primary key cannot change. When proxyState.isUnderConstruction() is false this throws; when it is true the value is
   * ignored. Keys are only set when a row is created.
   */
  @Override
  public void realmSet$_id(Long value) {
    if (proxyState.isUnderConstruction()) {
      return;
    } else {
      // The validity check runs before the throw, so on a closed realm the caller sees
      // IllegalStateException rather than the primary-key RealmException.
      proxyState.getRealm().checkIfValid();
      throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }
  }

  /**
   * Each getter runs proxyState.getRealm().checkIfValid() before reading. The result of getString is returned as-is, so a null column
   * reads back as null.
   */
  @Override
  public String realmGet$PointID() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.pointIDIndex);
  }

  /**
   * Same pattern for every string setter. If proxyState.isUnderConstruction() and proxyState.getAcceptDefaultValue() both hold, the write goes through the
   * row's table with a trailing true. If proxyState.isUnderConstruction() holds but proxyState.getAcceptDefaultValue() does not, the value is dropped.
   * Otherwise proxyState.getRealm().checkIfValid() runs first, and null is written with setNull(), not setString().
   */
  @Override
  public void realmSet$PointID(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.pointIDIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.pointIDIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.pointIDIndex);
      } else {
        proxyState.getRow().setString(columnInfo.pointIDIndex, value);
      }
    }
  }

  @Override
  public String realmGet$ParentID() {
    proxyState.getRealm().checkIfValid();
    // Reads the same way as realmGet$PointID, but from the ParentID column.
    return proxyState.getRow().getString(columnInfo.parentIDIndex);
  }

  @Override
  public void realmSet$ParentID(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.parentIDIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.parentIDIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.parentIDIndex);
      } else {
        proxyState.getRow().setString(columnInfo.parentIDIndex, value);
      }
    }
  }

  @Override
  public String realmGet$Title() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.titleIndex);
  }

  @Override
  public void realmSet$Title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.titleIndex);
      } else {
        proxyState.getRow().setString(columnInfo.titleIndex, value);
      }
    }
  }

  @Override
  public String realmGet$QuestionInfo() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.questionInfoIndex);
  }

  @Override
  public void realmSet$QuestionInfo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.questionInfoIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.questionInfoIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.questionInfoIndex);
      } else {
        proxyState.getRow().setString(columnInfo.questionInfoIndex, value);
      }
    }
  }

  @Override
  public int realmGet$questionNumber() {
    proxyState.getRealm().checkIfValid();
    // The stored long is narrowed to int. For example, a stored value of 4294967301 (2^32 + 5)
    // reads back as 5, because only the low 32 bits are kept.
    return (int) proxyState.getRow().getLong(columnInfo.questionNumberIndex);
  }

  @Override
  public void realmSet$questionNumber(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      // The int widens to long without loss, so any int written here reads back unchanged through
      // realmGet$questionNumber.
      row.getTable().setLong(columnInfo.questionNumberIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      // Unlike the string setters, there is no null branch, because the parameter is a primitive
      // int.
      proxyState.getRow().setLong(columnInfo.questionNumberIndex, value);
    }
  }

  @Override
  public int realmGet$DoQuestionNumber() {
    proxyState.getRealm().checkIfValid();
    // Narrowed from long to int, the same way as realmGet$questionNumber.
    return (int) proxyState.getRow().getLong(columnInfo.doQuestionNumberIndex);
  }

  @Override
  public void realmSet$DoQuestionNumber(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.doQuestionNumberIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.doQuestionNumberIndex, value);
    }
  }

  /**
   * Declares the columns in the same order as ExamPointTreeDataColumnInfo. The first flag is true only for _id, the
   * primary key. The last flag is true only for the two int columns, which the JSON loader refuses
   * to set to null.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 7 passed here matches the seven addPersistedProperty calls below.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExamPointTreeData", false, 7, 0);
    builder.addPersistedProperty("", "_id", RealmFieldType.INTEGER, true, false, false);
    builder.addPersistedProperty("", "PointID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ParentID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "Title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "QuestionInfo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "questionNumber", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "DoQuestionNumber", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new key set on every call. Unlike expectedObjectSchemaInfo, the result is not kept in
   * a static field.
   */
  public static ExamPointTreeDataColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
    return new ExamPointTreeDataColumnInfo(schemaInfo);
  }

  /**
   * Finds or creates the row for the JSON object's _id, then applies each column key that is
   * present. Absent keys leave the column as it was, and a JSON null writes null to a string
   * column. If update is false, a new row is always requested through createObjectInternal.
   */
  public static ExamPointTreeData createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update)
      throws JSONException {
    // Passed to createObjectInternal, so no column is excluded when a new row is created.
    final List<String> excludeFields = Collections.emptyList();
    ExamPointTreeData obj = null;
    if (update) {
      Table table = realm.getTable(ExamPointTreeData.class);
      ExamPointTreeDataColumnInfo columnInfo = (ExamPointTreeDataColumnInfo) realm.getSchema().getColumnInfo(ExamPointTreeData.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex;
      // JSONObject.isNull also returns true when the key is absent. So with update set and no _id
      // in the JSON, this searches for the row whose key is null. If that row exists it is
      // updated; if not, the has("_id") check below throws IllegalArgumentException.
      if (json.isNull("_id")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("_id"));
      }
      // A result of -1 means no row has this key, so obj stays null and the code falls through to
      // create a row.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // acceptDefaultValue is false, and the column info comes from the schema rather than
          // from a parameter.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ExamPointTreeData.class), false, Collections.<String> emptyList());
          obj = new ExamPointTreeDataRealmProxy();
        } finally {
          // Clearing in finally means that a constructor that throws still leaves no row or realm
          // in this thread's context for the next proxy.
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or when no row matched. It also covers the case where update is
    // set and _id is absent but no null-keyed row exists.
    if (obj == null) {
      if (json.has("_id")) {
        if (json.isNull("_id")) {
          // The null key is passed through as null, so the new row's _id is null.
          obj = (ExamPointTreeDataRealmProxy) realm.createObjectInternal(ExamPointTreeData.class, null, true, excludeFields);
        } else {
          obj = (ExamPointTreeDataRealmProxy) realm.createObjectInternal(ExamPointTreeData.class, json.getLong("_id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
      }
    }

    // The four string columns are handled alike: has() first tells "absent, leave as is" apart
    // from "null, clear it".
    if (json.has("PointID")) {
      if (json.isNull("PointID")) {
        ((ExamPointTreeDataRealmProxyInterface) obj).realmSet$PointID(null);
      } else {
        ((ExamPointTreeDataRealmProxyInterface) obj).realmSet$PointID(json.getString("PointID"));
      }
    }
    if (json.has("ParentID")) {
      if (json.isNull("ParentID")) {
        ((ExamPointTreeDataRealmProxyInterface) obj).realmSet$ParentID(null);
      } else {
        ((ExamPointTreeDataRealmProxyInterface) obj).realmSet$ParentID(json.getString("ParentID"));
      }
    }
    if (json.has("Title")) {
      if (json.isNull("Title")) {
        ((ExamPointTreeDataRealmProxyInterface) obj).realmSet$Title(null);
      } else {
        ((ExamPointTreeDataRealmProxyInterface) obj).realmSet$Title(json.getString("Title"));
      }
    }
    if (json.has("QuestionInfo")) {
      if (json.isNull("QuestionInfo")) {
        ((ExamPointTreeDataRealmProxyInterface) obj).realmSet$QuestionInfo(null);
      } else {
        ((ExamPointTreeDataRealmProxyInterface) obj).realmSet$QuestionInfo(json.getString("QuestionInfo"));
      }
    }
    // The int columns reject an explicit JSON null with IllegalArgumentException, because a
    // primitive int setter cannot take null. A missing key is skipped without error.
    if (json.has("questionNumber")) {
      if (json.isNull("questionNumber")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'questionNumber' to null.");
      } else {
        ((ExamPointTreeDataRealmProxyInterface) obj).realmSet$questionNumber(json.getInt("questionNumber"));
      }
    }
    if (json.has("DoQuestionNumber")) {
      if (json.isNull("DoQuestionNumber")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'DoQuestionNumber' to null.");
      } else {
        ((ExamPointTreeDataRealmProxyInterface) obj).realmSet$DoQuestionNumber(json.getInt("DoQuestionNumber"));
      }
    }
    // The returned object is a proxy over the found or newly created row, with every present JSON
    // key applied.
    return obj;
  }

  /**
   * Copies object into realm, or overwrites the row that has the same _id when update is set. An
   * unfrozen object already attached to a realm whose getPath() equals realm.getPath() is returned unchanged.
   * The cache ensures an object reached twice within one copy is copied only once.
   */
  public static ExamPointTreeData copyOrUpdate(Realm realm, ExamPointTreeDataColumnInfo columnInfo, ExamPointTreeData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only proxies can already be attached to a realm. A plain ExamPointTreeData always goes on to
    // the cache check and then to copy or update.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Frozen objects and proxies without a realm skip both checks, so they are copied even when
      // they come from this same file.
      if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm();
        // Realms whose threadId fields differ reject the copy, as the message says.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // An object already stored in a realm at the same path needs no copy, so the same object
        // is returned.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object that an earlier step of this copy already handled maps to its proxy.
    // Returning that proxy keeps two references to one object from producing two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ExamPointTreeData) cachedRealmObject;
    }

    ExamPointTreeData realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ExamPointTreeData.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex;
      // The key is read from the source object, so a plain object and a proxy are looked up the
      // same way.
      Number value = ((ExamPointTreeDataRealmProxyInterface) object).realmGet$_id();
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
      }
      // No matching row, so this falls back to creating one. copy() still receives the original
      // update flag.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The proxy wraps the existing row found by _id, using the caller's columnInfo rather
          // than the schema's.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ExamPointTreeDataRealmProxy();
          // The proxy goes into the cache before update() runs, so the source object maps to this
          // proxy from that point on.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // For example, with update set and a matching _id, the found row is rewritten through
    // update(). With update set and no match, canUpdate is false and copy() creates a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static ExamPointTreeData copy(Realm realm, ExamPointTreeDataColumnInfo columnInfo, ExamPointTreeData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // copyOrUpdate has already checked the cache, but a direct caller of copy() relies on this
    // check to avoid inserting the same source twice.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ExamPointTreeData) cachedRealmObject;
    }

    Table table = realm.getTable(ExamPointTreeData.class);
    // The builder collects all seven values and writes them together when createNewObject() runs.
    // The flags are passed through to it unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The _id goes through the builder like every other column, so the new row takes the source's
    // key, which may be null.
    builder.addInteger(columnInfo.idIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$_id());
    builder.addString(columnInfo.pointIDIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$PointID());
    builder.addString(columnInfo.parentIDIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$ParentID());
    builder.addString(columnInfo.titleIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$Title());
    builder.addString(columnInfo.questionInfoIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$QuestionInfo());
    builder.addInteger(columnInfo.questionNumberIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$questionNumber());
    builder.addInteger(columnInfo.doQuestionNumberIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$DoQuestionNumber());

    // createNewObject() returns the new row, and createUsingRow wraps it in a proxy through the
    // thread's object context.
    ExamPointTreeDataRealmProxy realmObjectCopy = createUsingRow(realm, builder.createNewObject());
    // Recorded against the source object so that later references to it within the same copy reuse
    // this proxy.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Fills the context with the row and the schema's column info, with acceptDefaultValue false and
   * no excluded fields, then clears it once the proxy exists. The result is a proxy for a row that
   * already exists.
   */
  public static ExamPointTreeDataRealmProxy createUsingRow(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ExamPointTreeData.class), false, Collections.<String> emptyList());
    ExamPointTreeDataRealmProxy proxy = new ExamPointTreeDataRealmProxy();
    objectContext.clear();
    return proxy;
  }

  /**
   * Overwrites every column of the existing row, including nulls and the unchanged _id. It calls
   * builder.updateExistingTopLevelObject() rather than builder.createNewObject() and returns the already-wrapped realmObject.
   */
  public static ExamPointTreeData update(Realm realm, ExamPointTreeDataColumnInfo columnInfo, ExamPointTreeData realmObject, ExamPointTreeData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(ExamPointTreeData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.idIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$_id());
    builder.addString(columnInfo.pointIDIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$PointID());
    builder.addString(columnInfo.parentIDIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$ParentID());
    builder.addString(columnInfo.titleIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$Title());
    builder.addString(columnInfo.questionInfoIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$QuestionInfo());
    builder.addInteger(columnInfo.questionNumberIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$questionNumber());
    builder.addInteger(columnInfo.doQuestionNumberIndex, ((ExamPointTreeDataRealmProxyInterface) newObject).realmGet$DoQuestionNumber());
    // All seven values, nulls included, are written onto the existing row in one step, so no
    // column keeps an older value.
    builder.updateExistingTopLevelObject();
    // The proxy that copyOrUpdate created for the found row is returned. The cache already maps
    // the source object to this same instance.
    return realmObject;
  }

  /**
   * Inserts one object without making a proxy and returns the new row's object key. A key that is
   * already present in the table is rejected.
   */
  public static long insert(Realm realm, ExamPointTreeData object, Map<RealmModel, Long> cache) {
    // A live proxy from a realm at the same path is already stored, so its existing row key is
    // returned and nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow().getObjectKey();
      }
    }
    Table table = realm.getTable(ExamPointTreeData.class);
    long tableNativePtr = table.getNativePtr();
    ExamPointTreeDataColumnInfo columnInfo = (ExamPointTreeDataColumnInfo) realm.getSchema().getColumnInfo(ExamPointTreeData.class);
    long pkColumnIndex = columnInfo.idIndex;
    // A null _id is looked up with findFirstNull, so at most one row can have a null key before
    // later inserts fail.
    Long primaryKeyValue = object.realmGet$_id();
    if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
        : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$_id().longValue())) != -1L) {
      // A row with this primary key already exists.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      // Reached only if the call above returns normally. The throw ends the branch so that no row
      // is created under a duplicate key.
      throw null;
    }
    long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
    // Unlike the iterator form, this method does not read the cache before inserting; it only
    // records the new key.
    cache.put(object, objKey);
    // Null strings are skipped because the row was just created here, so there is no older value
    // in these columns to clear.
    String pointId = object.realmGet$PointID();
    if (pointId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pointIDIndex, objKey, pointId, false);
    }
    String parentId = object.realmGet$ParentID();
    if (parentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parentIDIndex, objKey, parentId, false);
    }
    String title = object.realmGet$Title();
    if (title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, title, false);
    }
    String questionInfo = object.realmGet$QuestionInfo();
    if (questionInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.questionInfoIndex, objKey, questionInfo, false);
    }
    // The int columns are written unconditionally, because a primitive value cannot be null.
    Table.nativeSetLong(tableNativePtr, columnInfo.questionNumberIndex, objKey, object.realmGet$questionNumber(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.doQuestionNumberIndex, objKey, object.realmGet$DoQuestionNumber(), false);
    return objKey;
  }

  /**
   * Inserts each object from the iterator the same way as the single-object insert. The table
   * pointer and column keys are resolved once, before the loop.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ExamPointTreeData.class);
    long tableNativePtr = table.getNativePtr();
    ExamPointTreeDataColumnInfo columnInfo = (ExamPointTreeDataColumnInfo) realm.getSchema().getColumnInfo(ExamPointTreeData.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      ExamPointTreeData object = (ExamPointTreeData) objects.next();
      // An object the cache already holds is skipped. So the same instance appearing twice in the
      // iterator is inserted once, not rejected as a duplicate key.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
          // A proxy from a realm at the same path is recorded with its existing key, so a later
          // occurrence is skipped by the check above.
          cache.put(object, proxy.realmGet$proxyState().getRow().getObjectKey());
          continue;
        }
      }
      // Objects with the same _id but different identities both reach this point, and the second
      // is rejected as a duplicate key.
      Long primaryKeyValue = object.realmGet$_id();
      if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
          : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$_id().longValue())) != -1L) {
        // A row with this primary key already exists.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        throw null;
      }
      long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
      cache.put(object, objKey);
      String pointId = object.realmGet$PointID();
      if (pointId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.pointIDIndex, objKey, pointId, false);
      }
      String parentId = object.realmGet$ParentID();
      if (parentId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.parentIDIndex, objKey, parentId, false);
      }
      String title = object.realmGet$Title();
      if (title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, title, false);
      }
      String questionInfo = object.realmGet$QuestionInfo();
      if (questionInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.questionInfoIndex, objKey, questionInfo, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.questionNumberIndex, objKey, object.realmGet$questionNumber(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.doQuestionNumberIndex, objKey, object.realmGet$DoQuestionNumber(), false);
    }
  }

  /**
   * Writes the object to the row with the same _id, creating that row first if none exists, and
   * returns the row's key. No duplicate-key exception is raised.
   */
  public static long insertOrUpdate(Realm realm, ExamPointTreeData object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow().getObjectKey();
      }
    }
    Table table = realm.getTable(ExamPointTreeData.class);
    long tableNativePtr = table.getNativePtr();
    ExamPointTreeDataColumnInfo columnInfo = (ExamPointTreeDataColumnInfo) realm.getSchema().getColumnInfo(ExamPointTreeData.class);
    long pkColumnIndex = columnInfo.idIndex;
    long objKey;
    // With a null _id this reuses whichever row has the null key. For example, two objects with
    // null _id passed in turn end up overwriting one row.
    if (object.realmGet$_id() == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$_id());
    }
    // -1 means no row has this key, so a new one is created. Otherwise the found key is reused and
    // its columns are overwritten below.
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
    }
    // The cache is updated for both found and newly created rows, so callers can map the object to
    // its key either way.
    cache.put(object, objKey);
    String pointId = object.realmGet$PointID();
    if (pointId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pointIDIndex, objKey, pointId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pointIDIndex, objKey, false);
    }
    String parentId = object.realmGet$ParentID();
    if (parentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parentIDIndex, objKey, parentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.parentIDIndex, objKey, false);
    }
    String title = object.realmGet$Title();
    if (title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
    }
    String questionInfo = object.realmGet$QuestionInfo();
    if (questionInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.questionInfoIndex, objKey, questionInfo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.questionInfoIndex, objKey, false);
    }
    // Both int columns are overwritten on found and new rows alike.
    Table.nativeSetLong(tableNativePtr, columnInfo.questionNumberIndex, objKey, object.realmGet$questionNumber(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.doQuestionNumberIndex, objKey, object.realmGet$DoQuestionNumber(), false);
    return objKey;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A closed realm or a removed row yields this fixed text instead of reading columns that would
    // throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ExamPointTreeData = proxy[");
    stringBuilder.append("{_id:");
    // For example, a row with _id 3 and only Title set prints as ExamPointTreeData =
    // proxy[{_id:3},{PointID:null},{ParentID:null},{Title:...},{QuestionInfo:null},{questionNumber:0},{DoQuestionNumber:0}].
    stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{PointID:");
    stringBuilder.append(realmGet$PointID() != null ? realmGet$PointID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ParentID:");
    stringBuilder.append(realmGet$ParentID() != null ? realmGet$ParentID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{Title:");
    stringBuilder.append(realmGet$Title() != null ? realmGet$Title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{QuestionInfo:");
    stringBuilder.append(realmGet$QuestionInfo() != null ? realmGet$QuestionInfo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{questionNumber:");
    stringBuilder.append(realmGet$questionNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{DoQuestionNumber:");
    stringBuilder.append(realmGet$DoQuestionNumber());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns the state set by realm$injectObjectContext. The static helpers read the realm and
    // row through this method when they check whether an object is already stored.
    return proxyState;
  }

  /**
   * Equal only for the same class, the same getPath() and isFrozen() on both realms, the same version id, the
   * same table and the same row key. Two proxies for one row taken at different versions are
   * therefore unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class test means a subclass of this proxy is never equal to it, even when it
    // points at the same row.
    if (o == null || ExamPointTreeDataRealmProxy.class != o.getClass()) {
      return false;
    }
    ExamPointTreeDataRealmProxy other = (ExamPointTreeDataRealmProxy) o;

    BaseRealm realm = proxyState.getRealm();
    BaseRealm otherRealm = other.proxyState.getRealm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // A null path on both sides counts as equal; a null path on only one side makes the objects
    // unequal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    // Table names are compared before row keys, because the same key number can occur in different
    // tables.
    String tableName = proxyState.getRow().getTable().getName();
    String otherTableName = other.proxyState.getRow().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // This point is reached only after path, frozen state, version and table name have all
    // matched.
    return proxyState.getRow().getObjectKey() == other.proxyState.getRow().getObjectKey();
  }

  /**
   * Uses getPath(), the table name and the row key, all of which equal objects share.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().getName();
    long rowIndex = proxyState.getRow().getObjectKey();

    // Starts from 17 and folds in each part with a multiplier of 31, so the order of path, table
    // name and key affects the result.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits of the key into the low ones. For example, key 5 contributes 5, while
    // key 4294967301 (2^32 + 5) contributes 5 XOR 1, which is 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}

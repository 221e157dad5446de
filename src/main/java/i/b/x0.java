package i.b;

import com.vr9.cv62.tvl.bean.ExamPointTreeData;

import app.db.BaseRealm;
import app.db.ImportFlag;
import app.db.ProxyState;
import app.db.RealmModel;
import app.db.a0;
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
 * Proxy for ExamPointTreeData. Every accessor goes through b and the column keys in a_4 instead of
 * inherited fields. realm$injectObjectContext() is the only code shown that sets them, and it sets them only once.
 */
public class x0 extends ExamPointTreeData implements RealmObjectProxy,
    y0 {

  /**
   * Column keys for the seven ExamPointTreeData columns. Each key is looked up by column name, and
   * e holds the _id key. The 7 passed to super matches the seven lookups below and the 7 declared
   * in c(), so keep all three in step when a column is added.
   */
  public static final class a extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;

    public a(io.realm.internal.OsSchemaInfo schemaInfo) {
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ExamPointTreeData");
      this.e = a("_id", "_id", objectSchemaInfo);
      this.f = a("PointID", "PointID", objectSchemaInfo);
      this.g = a("ParentID", "ParentID", objectSchemaInfo);
      this.h = a("Title", "Title", objectSchemaInfo);
      this.i = a("QuestionInfo", "QuestionInfo", objectSchemaInfo);
      this.j = a("questionNumber", "questionNumber", objectSchemaInfo);
      this.k = a("DoQuestionNumber", "DoQuestionNumber", objectSchemaInfo);
    }

    /**
     * Copies all seven keys. Both arguments must be x0.a, or the casts throw ClassCastException.
     */
    @Override
    public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final x0.a src = (x0.a) rawSrc;
      final x0.a dst = (x0.a) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
    }
  }

  /**
   * Built once when the class loads; d() hands out this same instance.
   */
  public static final OsObjectSchemaInfo c = c();

  public a a_4;
  public ProxyState<ExamPointTreeData> b;

  public x0() {
    b.disableAccess();
  }

  /**
   * Returns at once if b is already set. Otherwise it reads the current context, so it only works
   * while a caller has that context filled, as done around each new x0() below.
   */
  @Override
  public void realm$injectObjectContext() {
    if (b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    this.a_4 = (a) context.c();
    this.b = new ProxyState<ExamPointTreeData>(this);
    b.setRealm(context.e());
    b.setRow(context.f());
    b.setDirty(context.b());
    b.setIgnoredFields(context.d());
  }

  /**
   * _id is the only nullable number column, so the null check must come first; f's result is cast
   * to a primitive long before boxing.
   */
  @Override
  public Long realmGet$_id() {
    b.getRealm().checkIfValid();
    if (b.getRow().i(a_4.e)) {
      return null;
    }
    return (long) b.getRow().f(a_4.e);
  }

  /**
   * The primary key cannot change. When b.isAccessible() is false this throws; when it is true the value is
   * ignored. Keys are only set when a row is created.
   */
  @Override
  public void realmSet$_id(Long value) {
    if (b.isAccessible()) {
      return;
    } else {
      b.getRealm().checkIfValid();
      throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }
  }

  /**
   * Each getter runs b.getRealm().checkIfValid() before reading. The result of q is returned as-is, so a null column
   * reads back as null.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$PointID() {
    b.getRealm().checkIfValid();
    return (java.lang.String) b.getRow().q(a_4.f);
  }

  /**
   * Same pattern for every string setter. If b.isAccessible() and b.isDirty() both hold, the write goes through the
   * row's table with a trailing true. If b.isAccessible() holds but b.isDirty() does not, the value is dropped.
   * Otherwise b.getRealm().checkIfValid() runs first, and null is written with m(), not a().
   */
  @Override
  public void realmSet$PointID(String value) {
    if (b.isAccessible()) {
      if (!b.isDirty()) {
        return;
      }
      Row row = b.getRow();
      if (value == null) {
        row.b().a(a_4.f, row.c(), true);
      } else {
        row.b().a(a_4.f, row.c(), value, true);
      }
    } else {
      b.getRealm().checkIfValid();
      if (value == null) {
        b.getRow().m(a_4.f);
      } else {
        b.getRow().a(a_4.f, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$ParentID() {
    b.getRealm().checkIfValid();
    return (java.lang.String) b.getRow().q(a_4.g);
  }

  @Override
  public void realmSet$ParentID(String value) {
    if (b.isAccessible()) {
      if (!b.isDirty()) {
        return;
      }
      Row row = b.getRow();
      if (value == null) {
        row.b().a(a_4.g, row.c(), true);
      } else {
        row.b().a(a_4.g, row.c(), value, true);
      }
    } else {
      b.getRealm().checkIfValid();
      if (value == null) {
        b.getRow().m(a_4.g);
      } else {
        b.getRow().a(a_4.g, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$Title() {
    b.getRealm().checkIfValid();
    return (java.lang.String) b.getRow().q(a_4.h);
  }

  @Override
  public void realmSet$Title(String value) {
    if (b.isAccessible()) {
      if (!b.isDirty()) {
        return;
      }
      Row row = b.getRow();
      if (value == null) {
        row.b().a(a_4.h, row.c(), true);
      } else {
        row.b().a(a_4.h, row.c(), value, true);
      }
    } else {
      b.getRealm().checkIfValid();
      if (value == null) {
        b.getRow().m(a_4.h);
      } else {
        b.getRow().a(a_4.h, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$QuestionInfo() {
    b.getRealm().checkIfValid();
    return (java.lang.String) b.getRow().q(a_4.i);
  }

  @Override
  public void realmSet$QuestionInfo(String value) {
    if (b.isAccessible()) {
      if (!b.isDirty()) {
        return;
      }
      Row row = b.getRow();
      if (value == null) {
        row.b().a(a_4.i, row.c(), true);
      } else {
        row.b().a(a_4.i, row.c(), value, true);
      }
    } else {
      b.getRealm().checkIfValid();
      if (value == null) {
        b.getRow().m(a_4.i);
      } else {
        b.getRow().a(a_4.i, value);
      }
    }
  }

  /**
   * The stored long is narrowed to int. Values written through this class are ints, so nothing is
   * lost for them, but a stored 2147483648 would read back as -2147483648.
   */
  @Override
  public int realmGet$questionNumber() {
    b.getRealm().checkIfValid();
    return (int) b.getRow().f(a_4.j);
  }

  @Override
  public void realmSet$questionNumber(int value) {
    if (b.isAccessible()) {
      if (!b.isDirty()) {
        return;
      }
      Row row = b.getRow();
      row.b().a(a_4.j, row.c(), value, true);
    } else {
      b.getRealm().checkIfValid();
      b.getRow().a(a_4.j, value);
    }
  }

  @Override
  public int realmGet$DoQuestionNumber() {
    b.getRealm().checkIfValid();
    return (int) b.getRow().f(a_4.k);
  }

  @Override
  public void realmSet$DoQuestionNumber(int value) {
    if (b.isAccessible()) {
      if (!b.isDirty()) {
        return;
      }
      Row row = b.getRow();
      row.b().a(a_4.k, row.c(), value, true);
    } else {
      b.getRealm().checkIfValid();
      b.getRow().a(a_4.k, value);
    }
  }

  /**
   * Declares the columns in the same order as x0.a. The first flag is true only for _id, the
   * primary key. The last flag is true only for the two int columns, which the JSON loader refuses
   * to set to null.
   */
  public static OsObjectSchemaInfo c() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExamPointTreeData", false, 7, 0);
    builder.a("", "_id", RealmFieldType.INTEGER, true, false, false);
    builder.a("", "PointID", RealmFieldType.STRING, false, false, false);
    builder.a("", "ParentID", RealmFieldType.STRING, false, false, false);
    builder.a("", "Title", RealmFieldType.STRING, false, false, false);
    builder.a("", "QuestionInfo", RealmFieldType.STRING, false, false, false);
    builder.a("", "questionNumber", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "DoQuestionNumber", RealmFieldType.INTEGER, false, false, true);
    return builder.a();
  }

  public static OsObjectSchemaInfo d() {
    return c;
  }

  public static a a(io.realm.internal.OsSchemaInfo schemaInfo) {
    return new a(schemaInfo);
  }

  /**
   * Fills an object from JSON. Only keys present in the JSON are written, so absent fields keep
   * their current or default values. A JSON null for either int field throws
   * IllegalArgumentException.
   */
  @SuppressWarnings("cast")
  public static ExamPointTreeData a(a0 realm,
      JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = Collections.emptyList();
    ExamPointTreeData obj = null;
    if (update) {
      Table table = realm.d(ExamPointTreeData.class);
      a columnInfo = (a) realm.getSchema().getColumnInfo(ExamPointTreeData.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex;
      // json.isNull is also true when the key is absent. So with update set, a missing _id looks
      // up the row whose key is null, and the missing key only throws further down if no such row
      // exists.
      if (json.isNull("_id")) {
        rowIndex = table.a(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, json.getLong("_id"));
      }
      // -1 means no row has this key.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // The context is filled just for the constructor and is cleared in finally, even if
        // construction throws.
        try {
          objectContext.a(realm, table.f(rowIndex), realm.getSchema().getColumnInfo(ExamPointTreeData.class), false, Collections.<String> emptyList());
          obj = new x0();
        } finally {
          objectContext.a();
        }
      }
    }
    if (obj == null) {
      // A new row needs _id present in the JSON, though its value may be null.
      if (json.has("_id")) {
        if (json.isNull("_id")) {
          obj = (x0) realm.a(ExamPointTreeData.class, null, true, excludeFields);
        } else {
          obj = (x0) realm.a(ExamPointTreeData.class, json.getLong("_id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
      }
    }

    if (json.has("PointID")) {
      if (json.isNull("PointID")) {
        ((y0) obj).realmSet$PointID(null);
      } else {
        ((y0) obj).realmSet$PointID((String) json.getString("PointID"));
      }
    }
    if (json.has("ParentID")) {
      if (json.isNull("ParentID")) {
        ((y0) obj).realmSet$ParentID(null);
      } else {
        ((y0) obj).realmSet$ParentID((String) json.getString("ParentID"));
      }
    }
    if (json.has("Title")) {
      if (json.isNull("Title")) {
        ((y0) obj).realmSet$Title(null);
      } else {
        ((y0) obj).realmSet$Title((String) json.getString("Title"));
      }
    }
    if (json.has("QuestionInfo")) {
      if (json.isNull("QuestionInfo")) {
        ((y0) obj).realmSet$QuestionInfo(null);
      } else {
        ((y0) obj).realmSet$QuestionInfo((String) json.getString("QuestionInfo"));
      }
    }
    if (json.has("questionNumber")) {
      if (json.isNull("questionNumber")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'questionNumber' to null.");
      } else {
        ((y0) obj).realmSet$questionNumber((int) json.getInt("questionNumber"));
      }
    }
    if (json.has("DoQuestionNumber")) {
      if (json.isNull("DoQuestionNumber")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'DoQuestionNumber' to null.");
      } else {
        ((y0) obj).realmSet$DoQuestionNumber((int) json.getInt("DoQuestionNumber"));
      }
    }
    return obj;
  }

  /**
   * Copies object into realm, or overwrites the row that has the same _id when update is set. An
   * unfrozen object already attached to a realm whose B() equals realm.B() is returned unchanged.
   * The cache ensures an object reached twice within one copy is copied only once.
   */
  public static ExamPointTreeData b(a0 realm, a columnInfo, ExamPointTreeData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm();
        // Realms whose b fields differ reject the copy, as the message says.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.B().equals(realm.B())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ExamPointTreeData) cachedRealmObject;
    }

    ExamPointTreeData realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.d(ExamPointTreeData.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex;
      Number value = ((y0) object).realmGet$_id();
      if (value == null) {
        rowIndex = table.a(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value.longValue());
      }
      // No matching row, so this falls back to creating one. a() still receives the original
      // update flag.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new x0();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from all seven getters in one builder pass. The result is cached under
   * newObject so that later references reuse it.
   */
  public static ExamPointTreeData a(a0 realm, a columnInfo, ExamPointTreeData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ExamPointTreeData) cachedRealmObject;
    }

    Table table = realm.d(ExamPointTreeData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a(columnInfo.e, ((y0) newObject).realmGet$_id());
    builder.a(columnInfo.f, ((y0) newObject).realmGet$PointID());
    builder.a(columnInfo.g, ((y0) newObject).realmGet$ParentID());
    builder.a(columnInfo.h, ((y0) newObject).realmGet$Title());
    builder.a(columnInfo.i, ((y0) newObject).realmGet$QuestionInfo());
    builder.a(columnInfo.j, Integer.valueOf(((y0) newObject).realmGet$questionNumber()));
    builder.a(columnInfo.k, Integer.valueOf(((y0) newObject).realmGet$DoQuestionNumber()));

    x0 realmObjectCopy = a(realm, builder.a());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  public static x0 a(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
    objectContext.a(realm, row, realm.getSchema().getColumnInfo(ExamPointTreeData.class), false, Collections.<String> emptyList());
    x0 proxy = new x0();
    objectContext.a();
    return proxy;
  }

  /**
   * Overwrites every column of the existing row, including nulls and the unchanged _id. It calls
   * builder.c() rather than builder.a() and returns the already-wrapped realmObject.
   */
  public static ExamPointTreeData update(a0 realm, a columnInfo, ExamPointTreeData realmObject, ExamPointTreeData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.d(ExamPointTreeData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a(columnInfo.e, ((y0) newObject).realmGet$_id());
    builder.a(columnInfo.f, ((y0) newObject).realmGet$PointID());
    builder.a(columnInfo.g, ((y0) newObject).realmGet$ParentID());
    builder.a(columnInfo.h, ((y0) newObject).realmGet$Title());
    builder.a(columnInfo.i, ((y0) newObject).realmGet$QuestionInfo());
    builder.a(columnInfo.j, Integer.valueOf(((y0) newObject).realmGet$questionNumber()));
    builder.a(columnInfo.k, Integer.valueOf(((y0) newObject).realmGet$DoQuestionNumber()));
    builder.c();
    return realmObject;
  }

  /**
   * Inserts without building a proxy. An unfrozen object already managed by this realm just
   * returns its row key. Null strings are skipped on the new row, while both ints are always
   * written.
   */
  public static long insert(a0 realm, ExamPointTreeData object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().B().equals(realm.B())) {
        return proxy.realmGet$proxyState().getRow().c();
      }
    }
    Table table = realm.d(ExamPointTreeData.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.getSchema().getColumnInfo(ExamPointTreeData.class);
    long pkColumnIndex = columnInfo.e;
    Long primaryKeyValue = object.realmGet$_id();
    if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
        : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$_id().longValue())) != -1L) {
      // A row with this primary key already exists.
      Table.a(primaryKeyValue);
      throw null;
    }
    long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
    cache.put(object, objKey);
    String pointId = object.realmGet$PointID();
    if (pointId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, pointId, false);
    }
    String parentId = object.realmGet$ParentID();
    if (parentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, parentId, false);
    }
    String title = object.realmGet$Title();
    if (title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, title, false);
    }
    String questionInfo = object.realmGet$QuestionInfo();
    if (questionInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, questionInfo, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$questionNumber(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$DoQuestionNumber(), false);
    return objKey;
  }

  /**
   * Bulk version of insert. Objects already in the cache are skipped, so an object repeated in the
   * iterator is written once.
   */
  public static void insert(a0 realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.d(ExamPointTreeData.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.getSchema().getColumnInfo(ExamPointTreeData.class);
    long pkColumnIndex = columnInfo.e;
    while (objects.hasNext()) {
      ExamPointTreeData object = (ExamPointTreeData) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().B().equals(realm.B())) {
          cache.put(object, proxy.realmGet$proxyState().getRow().c());
          continue;
        }
      }
      Long primaryKeyValue = object.realmGet$_id();
      if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
          : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$_id().longValue())) != -1L) {
        // A row with this primary key already exists.
        Table.a(primaryKeyValue);
        throw null;
      }
      long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
      cache.put(object, objKey);
      String pointId = object.realmGet$PointID();
      if (pointId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, pointId, false);
      }
      String parentId = object.realmGet$ParentID();
      if (parentId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, parentId, false);
      }
      String title = object.realmGet$Title();
      if (title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, title, false);
      }
      String questionInfo = object.realmGet$QuestionInfo();
      if (questionInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, questionInfo, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$questionNumber(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$DoQuestionNumber(), false);
    }
  }

  /**
   * Insert-or-update by _id. Unlike insert, null strings are written as explicit nulls, so an
   * existing row loses its old values.
   */
  public static long a(a0 realm, ExamPointTreeData object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().B().equals(realm.B())) {
        return proxy.realmGet$proxyState().getRow().c();
      }
    }
    Table table = realm.d(ExamPointTreeData.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.getSchema().getColumnInfo(ExamPointTreeData.class);
    long pkColumnIndex = columnInfo.e;
    long objKey;
    if (object.realmGet$_id() == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$_id());
    }
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
    }
    cache.put(object, objKey);
    String pointId = object.realmGet$PointID();
    if (pointId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, pointId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    String parentId = object.realmGet$ParentID();
    if (parentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, parentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }
    String title = object.realmGet$Title();
    if (title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
    }
    String questionInfo = object.realmGet$QuestionInfo();
    if (questionInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, questionInfo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$questionNumber(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$DoQuestionNumber(), false);
    return objKey;
  }

  /**
   * An invalid object prints "Invalid object". Otherwise the output looks like "ExamPointTreeData
   * = proxy[{_id:1},{PointID:null},...,{DoQuestionNumber:0}]".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ExamPointTreeData = proxy[");
    stringBuilder.append("{_id:");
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
    return b;
  }

  /**
   * Equal only for the same class, the same B() and F() on both realms, the same version id, the
   * same table and the same row key. Two proxies for one row taken at different versions are
   * therefore unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || x0.class != o.getClass()) {
      return false;
    }
    x0 other = (x0) o;

    BaseRealm realm = b.getRealm();
    BaseRealm otherRealm = other.b.getRealm();
    String path = realm.B();
    String otherPath = otherRealm.B();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.F() != otherRealm.F()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = b.getRow().b().f();
    String otherTableName = other.b.getRow().b().f();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    return b.getRow().c() == other.b.getRow().c();
  }

  /**
   * Uses B(), the table name and the row key, all of which equal objects share.
   */
  @Override
  public int hashCode() {
    String realmName = b.getRealm().B();
    String tableName = b.getRow().b().f();
    long rowIndex = b.getRow().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: for key 0x100000002 the high part 1 XOR the low part 2
    // gives 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}

/*
 * Binds the QualificationSortData model to a database table row through column indexes resolved
 * from the live schema, per-field accessors that read and write the bound row, and static helpers
 * that build rows from JSON, from other objects, or through direct native table calls. A proxy
 * gets its realm, row and column info from a per-thread object context: callers fill it with
 * set(...), construct the proxy, which pulls the values in through realm$injectObjectContext, and
 * then clear it. Setters act differently while construction is in progress, writing only when
 * default values are accepted. The _id column is the primary key: it is fixed when the row is
 * created, and the setter rejects changes afterwards. Identity maps passed as cache let
 * copyOrUpdate, copy and the batch insert reuse work already done for a source object within one
 * operation.
 */
package app.db;

import com.vr9.cv62.tvl.bean.QualificationSortData;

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

public class QualificationSortDataProxy extends QualificationSortData implements RealmObjectProxy, QualificationSortDataAccessor {

    /**
     * Holds the resolved position of each stored property, so accessors never look a column up by
     * name on each read or write.
     */
    public static final class QualificationSortDataColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long currentIDColumnIndex;
        public long parentIDColumnIndex;
        public long signColumnIndex;
        public long nameColumnIndex;
        public long shortTitleColumnIndex;
        public long typeColumnIndex;

        /**
         * The same name is passed twice to addColumnDetails, once for the Java field and once for
         * the stored column, and each returned index lands in the matching field. The lookup
         * requires the schema to contain a class named "QualificationSortData".
         */
        public QualificationSortDataColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 is the number of addColumnDetails calls below and matches the seven properties
            // declared in createExpectedObjectSchemaInfo; both must change together when a
            // property is added.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QualificationSortData");
            this.idColumnIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.currentIDColumnIndex = addColumnDetails("CurrentID", "CurrentID", objectSchemaInfo);
            this.parentIDColumnIndex = addColumnDetails("ParentID", "ParentID", objectSchemaInfo);
            this.signColumnIndex = addColumnDetails("Sign", "Sign", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("Name", "Name", objectSchemaInfo);
            this.shortTitleColumnIndex = addColumnDetails("ShortTitle", "ShortTitle", objectSchemaInfo);
            this.typeColumnIndex = addColumnDetails("Type", "Type", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QualificationSortDataColumnInfo src = (QualificationSortDataColumnInfo) rawSrc;
            final QualificationSortDataColumnInfo dst = (QualificationSortDataColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.currentIDColumnIndex = src.currentIDColumnIndex;
            dst.parentIDColumnIndex = src.parentIDColumnIndex;
            dst.signColumnIndex = src.signColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.shortTitleColumnIndex = src.shortTitleColumnIndex;
            dst.typeColumnIndex = src.typeColumnIndex;
        }
    }

    /**
     * Passed to every schema-builder call below in the alternate-name slot, so class and
     * properties are declared under one name each.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * rather than building a new one.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext binds the proxy, and every accessor
     * dereferences them, so a proxy used before binding fails with NullPointerException.
     */
    public QualificationSortDataColumnInfo columnInfo;
    public ProxyState<QualificationSortData> proxyState;

    public QualificationSortDataProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // This holds only what the last objectContext.a(...) on this thread stored, so construction
        // and binding must stay on the thread that set it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context's column info must belong to this model; info for another class would fail
        // this cast.
        this.columnInfo = (QualificationSortDataColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<QualificationSortData>(this);
        proxyState.setRealm(objectContext.getRealm());
        proxyState.setRow(objectContext.getRow());
        proxyState.setAcceptDefaultValue(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public Long realmGet$_id() {
        // The null test comes before getLong because getLong returns a primitive that cannot
        // express a missing key; a row whose key column is null yields null here instead of 0.
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNull(columnInfo.idColumnIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow().getLong(columnInfo.idColumnIndex);
    }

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
        return proxyState.getRow().getString(columnInfo.currentIDColumnIndex);
    }

    @Override
    public void realmSet$CurrentID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                // Dropping the value here means assignments made while the object is being built
                // leave the stored column untouched.
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                // Goes through the table rather than the Row because the proxy is still being set
                // up; the row key identifies which record to write.
                row.getTable().setNull(columnInfo.currentIDColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currentIDColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.currentIDColumnIndex);
        } else {
            proxyState.getRow().setString(columnInfo.currentIDColumnIndex, value);
        }
    }

    @Override
    public String realmGet$ParentID() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.parentIDColumnIndex);
    }

    @Override
    public void realmSet$ParentID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIDColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.parentIDColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.parentIDColumnIndex);
        } else {
            proxyState.getRow().setString(columnInfo.parentIDColumnIndex, value);
        }
    }

    @Override
    public String realmGet$Sign() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.signColumnIndex);
    }

    @Override
    public void realmSet$Sign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.signColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.signColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.signColumnIndex);
        } else {
            proxyState.getRow().setString(columnInfo.signColumnIndex, value);
        }
    }

    @Override
    public String realmGet$Name() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.nameColumnIndex);
    }

    @Override
    public void realmSet$Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.nameColumnIndex);
        } else {
            proxyState.getRow().setString(columnInfo.nameColumnIndex, value);
        }
    }

    @Override
    public String realmGet$ShortTitle() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.shortTitleColumnIndex);
    }

    @Override
    public void realmSet$ShortTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortTitleColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shortTitleColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.shortTitleColumnIndex);
        } else {
            proxyState.getRow().setString(columnInfo.shortTitleColumnIndex, value);
        }
    }

    @Override
    public String realmGet$Type() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.typeColumnIndex);
    }

    @Override
    public void realmSet$Type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.typeColumnIndex);
        } else {
            proxyState.getRow().setString(columnInfo.typeColumnIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects. The builder is not embedded and is sized for 7
     * persisted properties and 0 computed ones. In each property call the three booleans are
     * primary key, indexed and required: _id is the primary key but not required, so a null key is
     * allowed, which is why the lookups below search with findFirstNull. The six strings are
     * neither key, indexed nor required, so each may hold null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "QualificationSortData", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "_id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "CurrentID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ParentID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Sign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ShortTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Type", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * With update set, it first looks for a row whose _id matches the JSON value (a JSON null
     * matches the null-key row) and binds a proxy to it; if nothing matches or update is false, it
     * creates an object with that key. Fields absent from the JSON leave the column as it is, an
     * explicit JSON null clears it, and any other value is stored with getString. Example: update
     * true, {"_id":5,"Name":null}, row 5 exists: the proxy binds to row 5, Name becomes null, and
     * the other five strings keep their values.
     */
    public static QualificationSortData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        QualificationSortData obj = null;
        if (update) {
            Table table = realm.getTable(QualificationSortData.class);
            long pkColumnIndex = ((QualificationSortDataColumnInfo) realm.getSchema().getColumnInfo(QualificationSortData.class)).idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so with
            // update set, a JSON object without "_id" searches for the null-key row instead of
            // failing here.
            if (json.isNull("_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getLong throws JSONException if the value cannot be read as a number.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The try/finally clears the thread-local context even if construction throws,
                    // so a later proxy on this thread cannot pick up this row by mistake.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(QualificationSortData.class), false, Collections.<String>emptyList());
                    obj = new QualificationSortDataProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The key must go into createObjectInternal because the _id setter refuses changes
            // once construction has finished.
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    obj = (QualificationSortDataProxy) realm.createObjectInternal(QualificationSortData.class, null, true, excludeFields);
                } else {
                    obj = (QualificationSortDataProxy) realm.createObjectInternal(QualificationSortData.class, json.getLong("_id"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was bound and the JSON has no "_id" entry at
                // all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // A field that is present but null takes the explicit setNull path, which differs from an
        // absent field that is never touched.
        if (json.has("CurrentID")) {
            if (json.isNull("CurrentID")) {
                ((QualificationSortDataAccessor) obj).realmSet$CurrentID(null);
            } else {
                ((QualificationSortDataAccessor) obj).realmSet$CurrentID(json.getString("CurrentID"));
            }
        }
        if (json.has("ParentID")) {
            if (json.isNull("ParentID")) {
                ((QualificationSortDataAccessor) obj).realmSet$ParentID(null);
            } else {
                ((QualificationSortDataAccessor) obj).realmSet$ParentID(json.getString("ParentID"));
            }
        }
        if (json.has("Sign")) {
            if (json.isNull("Sign")) {
                ((QualificationSortDataAccessor) obj).realmSet$Sign(null);
            } else {
                ((QualificationSortDataAccessor) obj).realmSet$Sign(json.getString("Sign"));
            }
        }
        if (json.has("Name")) {
            if (json.isNull("Name")) {
                ((QualificationSortDataAccessor) obj).realmSet$Name(null);
            } else {
                ((QualificationSortDataAccessor) obj).realmSet$Name(json.getString("Name"));
            }
        }
        if (json.has("ShortTitle")) {
            if (json.isNull("ShortTitle")) {
                ((QualificationSortDataAccessor) obj).realmSet$ShortTitle(null);
            } else {
                ((QualificationSortDataAccessor) obj).realmSet$ShortTitle(json.getString("ShortTitle"));
            }
        }
        if (json.has("Type")) {
            if (json.isNull("Type")) {
                ((QualificationSortDataAccessor) obj).realmSet$Type(null);
            } else {
                ((QualificationSortDataAccessor) obj).realmSet$Type(json.getString("Type"));
            }
        }
        return obj;
    }

    /**
     * Checks run in this order. A managed, unfrozen object is returned as-is when it lives on the
     * same thread and at the same file path. One from another thread throws. A source already in
     * the cache returns its earlier result. With update set, the row holding the same _id is bound
     * and overwritten through update. In every other case, including a managed object from a realm
     * at another path on the same thread, a new row is made by copy.
     */
    public static QualificationSortData copyOrUpdate(Realm realm, QualificationSortDataColumnInfo columnInfo, QualificationSortData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm() != null) {
                final BaseRealm realm$cache = realmObjectProxy.realmGet$proxyState().getRealm();
                // Thread affinity is checked before the path comparison, so an object from another
                // thread is rejected even if it lives at the same path.
                if (realm$cache.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$cache.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QualificationSortData) cachedRealmObject;
        }
        QualificationSortData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(QualificationSortData.class);
            final long pkColumnIndex = columnInfo.idColumnIndex;
            final long rowIndex;
            // The key is read through the accessor interface, so plain model instances and proxies
            // from other realms both work.
            final Number _idValue = ((QualificationSortDataAccessor) object).realmGet$_id();
            if (_idValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, _idValue.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                // Example: update true, source _id 3, no row 3 in the table: canUpdate drops to
                // false and copy inserts a new row with key 3.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new QualificationSortDataProxy();
                    // Caching the bound proxy before update runs lets the same source object
                    // reached again in this operation resolve to this row instead of a second
                    // lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // copy still receives the caller's update flag, even though no existing row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all seven values from the source through the accessor interface and creates the row in
     * one builder call, so the key is present from the start. The new row is wrapped by fromRow
     * and cached against the source, so the same source copied twice in one operation yields one
     * row.
     */
    public static QualificationSortData copy(Realm realm, QualificationSortDataColumnInfo columnInfo, QualificationSortData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QualificationSortData) cachedRealmObject;
        }
        final Table table = realm.getTable(QualificationSortData.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$_id());
        builder.addString(columnInfo.currentIDColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$CurrentID());
        builder.addString(columnInfo.parentIDColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$ParentID());
        builder.addString(columnInfo.signColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$Sign());
        builder.addString(columnInfo.nameColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$Name());
        builder.addString(columnInfo.shortTitleColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$ShortTitle());
        builder.addString(columnInfo.typeColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$Type());

        // createNewObject performs the insert; a duplicate key is not checked here but left to the
        // builder and table.
        QualificationSortDataProxy realmObjectCopy = fromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes straight into the native table without creating a proxy for the new row. A managed,
     * unfrozen object at the same path returns its existing row key. Otherwise a row with an
     * already-present _id makes it throw, so this path never overwrites. The row is created with
     * its key, then only the non-null strings are written, leaving null fields at the new row's
     * empty values. Returns the row key and records it in cache; the cache is written here but not
     * read on entry.
     */
    public static long insert(Realm realm, QualificationSortData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm() != null && realmObjectProxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow().getObjectKey();
            }
        }
        final Table table = realm.getTable(QualificationSortData.class);
        final long tableNativePtr = table.getNativePtr();
        final QualificationSortDataColumnInfo columnInfo = (QualificationSortDataColumnInfo) realm.getSchema().getColumnInfo(QualificationSortData.class);
        final long pkColumnIndex = columnInfo.idColumnIndex;
        final Long primaryKeyValue = ((QualificationSortDataAccessor) object).realmGet$_id();
        // The getter is called twice; the second call is reached only when primaryKeyValue is
        // non-null, so its unboxing to the native long argument cannot fail.
        long rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QualificationSortDataAccessor) object).realmGet$_id());
        if (rowIndex != Table.NO_MATCH) {
            // An existing row with this key stops the insert before any row is created.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is passed at creation because a row cannot get its primary key later.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((QualificationSortDataAccessor) object).realmGet$_id());
        cache.put(object, rowIndex);
        String realmGet$CurrentID = ((QualificationSortDataAccessor) object).realmGet$CurrentID();
        if (realmGet$CurrentID != null) {
            // The trailing false marks this as an ordinary write, not a default-value one.
            Table.nativeSetString(tableNativePtr, columnInfo.currentIDColumnIndex, rowIndex, realmGet$CurrentID, false);
        }
        String realmGet$ParentID = ((QualificationSortDataAccessor) object).realmGet$ParentID();
        if (realmGet$ParentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIDColumnIndex, rowIndex, realmGet$ParentID, false);
        }
        String realmGet$Sign = ((QualificationSortDataAccessor) object).realmGet$Sign();
        if (realmGet$Sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signColumnIndex, rowIndex, realmGet$Sign, false);
        }
        String realmGet$Name = ((QualificationSortDataAccessor) object).realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$Name, false);
        }
        String realmGet$ShortTitle = ((QualificationSortDataAccessor) object).realmGet$ShortTitle();
        if (realmGet$ShortTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortTitleColumnIndex, rowIndex, realmGet$ShortTitle, false);
        }
        String realmGet$Type = ((QualificationSortDataAccessor) object).realmGet$Type();
        if (realmGet$Type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$Type, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key index are fetched once
     * before the loop. Objects already in cache are skipped, so a duplicate entry in the iterator
     * is written only once. Managed objects at the same path are recorded under their existing
     * key. A key already in the table throws mid-batch, by which point the earlier objects have
     * been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(QualificationSortData.class);
        final long tableNativePtr = table.getNativePtr();
        final QualificationSortDataColumnInfo columnInfo = (QualificationSortDataColumnInfo) realm.getSchema().getColumnInfo(QualificationSortData.class);
        final long pkColumnIndex = columnInfo.idColumnIndex;
        QualificationSortData object = null;
        while (objects.hasNext()) {
            object = (QualificationSortData) objects.next();
            // The cache check stops the same instance from being inserted twice, which would
            // otherwise trip the duplicate-key check on its second pass.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm() != null && realmObjectProxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                        // The existing key goes into the cache so later lookups in this operation
                        // resolve to the stored row without inserting it again.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow().getObjectKey());
                        continue;
                    }
                }
                final Long primaryKeyValue = ((QualificationSortDataAccessor) object).realmGet$_id();
                // Searched per object, so keys written by earlier iterations count: two different
                // objects with the same _id in one batch make the second one throw.
                long rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QualificationSortDataAccessor) object).realmGet$_id());
                if (rowIndex != Table.NO_MATCH) {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((QualificationSortDataAccessor) object).realmGet$_id());
                cache.put(object, rowIndex);
                String realmGet$CurrentID = ((QualificationSortDataAccessor) object).realmGet$CurrentID();
                if (realmGet$CurrentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentIDColumnIndex, rowIndex, realmGet$CurrentID, false);
                }
                String realmGet$ParentID = ((QualificationSortDataAccessor) object).realmGet$ParentID();
                if (realmGet$ParentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentIDColumnIndex, rowIndex, realmGet$ParentID, false);
                }
                String realmGet$Sign = ((QualificationSortDataAccessor) object).realmGet$Sign();
                if (realmGet$Sign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signColumnIndex, rowIndex, realmGet$Sign, false);
                }
                String realmGet$Name = ((QualificationSortDataAccessor) object).realmGet$Name();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$Name, false);
                }
                String realmGet$ShortTitle = ((QualificationSortDataAccessor) object).realmGet$ShortTitle();
                if (realmGet$ShortTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortTitleColumnIndex, rowIndex, realmGet$ShortTitle, false);
                }
                String realmGet$Type = ((QualificationSortDataAccessor) object).realmGet$Type();
                if (realmGet$Type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$Type, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching _id reuses the existing row instead of throwing. Every string
     * column is written, with null clearing the column, so the row ends up mirroring the source
     * exactly. Example: stored Name "A", source with the same _id and Name null: insert would
     * throw, while this sets Name to null and returns the same row key.
     */
    public static long insertOrUpdate(Realm realm, QualificationSortData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm() != null && realmObjectProxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow().getObjectKey();
            }
        }
        final Table table = realm.getTable(QualificationSortData.class);
        final long tableNativePtr = table.getNativePtr();
        final QualificationSortDataColumnInfo columnInfo = (QualificationSortDataColumnInfo) realm.getSchema().getColumnInfo(QualificationSortData.class);
        final long pkColumnIndex = columnInfo.idColumnIndex;
        final Long primaryKeyValue = ((QualificationSortDataAccessor) object).realmGet$_id();
        long rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QualificationSortDataAccessor) object).realmGet$_id());
        // A new row is created only when no row holds this key; otherwise rowIndex already points
        // at the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((QualificationSortDataAccessor) object).realmGet$_id());
        }
        // The row is recorded whether it was found or created, so callers can resolve the object
        // either way.
        cache.put(object, rowIndex);
        String realmGet$CurrentID = ((QualificationSortDataAccessor) object).realmGet$CurrentID();
        if (realmGet$CurrentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentIDColumnIndex, rowIndex, realmGet$CurrentID, false);
        } else {
            // Explicitly clearing the column is what separates this path from insert, where a null
            // source field leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.currentIDColumnIndex, rowIndex, false);
        }
        String realmGet$ParentID = ((QualificationSortDataAccessor) object).realmGet$ParentID();
        if (realmGet$ParentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIDColumnIndex, rowIndex, realmGet$ParentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIDColumnIndex, rowIndex, false);
        }
        String realmGet$Sign = ((QualificationSortDataAccessor) object).realmGet$Sign();
        if (realmGet$Sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signColumnIndex, rowIndex, realmGet$Sign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signColumnIndex, rowIndex, false);
        }
        String realmGet$Name = ((QualificationSortDataAccessor) object).realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String realmGet$ShortTitle = ((QualificationSortDataAccessor) object).realmGet$ShortTitle();
        if (realmGet$ShortTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortTitleColumnIndex, rowIndex, realmGet$ShortTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortTitleColumnIndex, rowIndex, false);
        }
        String realmGet$Type = ((QualificationSortDataAccessor) object).realmGet$Type();
        if (realmGet$Type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$Type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Resolves a fresh index map against the given schema; each call builds a new instance.
     */
    public static QualificationSortDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QualificationSortDataColumnInfo(schemaInfo);
    }

    /**
     * Writes all seven source values into the row already bound to realmObject;
     * updateExistingTopLevelObject finds that row through the _id value, which is the one
     * copyOrUpdate used to locate it. Returns the bound proxy, not newObject, so callers get the
     * managed instance.
     */
    public static QualificationSortData update(Realm realm, QualificationSortDataColumnInfo columnInfo, QualificationSortData realmObject, QualificationSortData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(QualificationSortData.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$_id());
        builder.addString(columnInfo.currentIDColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$CurrentID());
        builder.addString(columnInfo.parentIDColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$ParentID());
        builder.addString(columnInfo.signColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$Sign());
        builder.addString(columnInfo.nameColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$Name());
        builder.addString(columnInfo.shortTitleColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$ShortTitle());
        builder.addString(columnInfo.typeColumnIndex, ((QualificationSortDataAccessor) newObject).realmGet$Type());
        // Runs after every column is queued, so the update is applied as one write rather than
        // field by field.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Binds a new proxy to the given row through the thread's context, using the realm's current
     * column info for this model. The context is cleared right after construction so it does not
     * leak into the next proxy made on this thread.
     */
    public static QualificationSortDataProxy fromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(QualificationSortData.class), false, Collections.<String>emptyList());
        QualificationSortDataProxy obj = new QualificationSortDataProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Hashes the file path, table name and row key with the usual 17 and 31 steps; the key is
     * folded to 32 bits by XOR of its halves. Example: key 0x100000002 gives 0x100000002 ^ 0x1 =
     * 0x100000003, which becomes 3 as an int. Version and frozen state are left out, which stays
     * consistent with equals because equal proxies share path, table and key.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing exact classes rejects plain model instances and subclasses, so equality never
        // mixes managed and unmanaged objects.
        if (QualificationSortDataProxy.class != o.getClass()) return false;

        QualificationSortDataProxy aQualificationSortData = (QualificationSortDataProxy)o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = aQualificationSortData.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check means a frozen snapshot of a row does not equal a live proxy or a
        // snapshot from another version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aQualificationSortData.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, once realm and table are known to match, because a key only
        // identifies a row within one table.
        if (proxyState.getRow().getObjectKey() != aQualificationSortData.proxyState.getRow().getObjectKey()) return false;

        return true;
    }
}

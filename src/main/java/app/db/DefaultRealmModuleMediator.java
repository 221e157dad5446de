/*
 * Sends each schema, column-key, instance, insert and JSON request to the static code of the proxy
 * class for the requested model class. It finds that proxy by comparing Class objects one at a
 * time, and when none matches it throws the IllegalArgumentException built by missing().
 * getSchemaInfo() builds the combined schema from MODEL_CLASSES once and caches it, and
 * createColumnInfo() reads that cached copy. newInstance() fills the thread's
 * BaseRealm.objectContext before it calls a proxy constructor and clears it afterwards. Objects
 * passed to insert and insertOrUpdate are first mapped back to their model class.
 */
package app.db;

import app.db.internal.ColumnInfo;
import app.db.internal.RealmObjectProxy;
import app.db.internal.Row;

import com.vr9.cv62.tvl.bean.ExamPointTreeData;
import com.vr9.cv62.tvl.bean.ExamQuestionData;
import com.vr9.cv62.tvl.bean.ExamYearQuestionData;
import com.vr9.cv62.tvl.bean.QualificationSortData;
import com.vr9.cv62.tvl.bean.TestPager;
import com.vr9.cv62.tvl.bean.TestPointOptionData;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands each of the seven model classes to its proxy: the schema, column keys, managed instances,
 * inserts and JSON imports all go through the proxy's own static code.
 */
final class DefaultRealmModuleMediator {

    /**
     * The list order sets the order of the object schemas in getSchemaInfo(), and the order in
     * which a name lookup tries each class.
     */
    static final List<Class<? extends RealmModel>> MODEL_CLASSES = Arrays.asList(
            ExamPointTreeData.class, ExamQuestionData.class, ExamYearQuestionData.class, QualificationSortData.class,
            TestPager.class, TestPointOptionData.class, TestPointQuestionData.class);

    /**
     * Null until the first getSchemaInfo() call, then kept for the life of the class.
     */
    private static OsSchemaInfo schemaInfo;

    private DefaultRealmModuleMediator() {
    }

    /**
     * Synchronized on the class, so two first callers cannot both build it, and every later call
     * returns the same instance.
     */
    static synchronized OsSchemaInfo getSchemaInfo() {
        if (schemaInfo == null) {
            List<OsObjectSchemaInfo> infos = new ArrayList<>();
            for (Class<? extends RealmModel> clazz : MODEL_CLASSES) {
                infos.add(getExpectedObjectSchemaInfo(clazz));
            }
            schemaInfo = new OsSchemaInfo(infos);
        }
        return schemaInfo;
    }

    /**
     * Compares the simple class name, so "TestPager" finds TestPager.class. A name that matches no
     * listed class throws.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo(String className) {
        for (Class<? extends RealmModel> clazz : MODEL_CLASSES) {
            if (clazz.getSimpleName().equals(className)) {
                return getExpectedObjectSchemaInfo(clazz);
            }
        }
        throw missing(className);
    }

    /**
     * Equality on Class means a subclass does not match here, and a proxy class is one. The
     * proxies name this static method differently, so each branch calls its own.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo(Class<?> clazz) {
        if (clazz == ExamPointTreeData.class) return ExamPointTreeDataRealmProxy.getExpectedObjectSchemaInfo();
        if (clazz == ExamQuestionData.class) return ExamQuestionDataRealmProxy.getExpectedSchema();
        if (clazz == ExamYearQuestionData.class) return ExamYearQuestionDataRealmProxy.getExpectedSchemaInfo();
        if (clazz == QualificationSortData.class) return QualificationSortDataProxy.getExpectedObjectSchemaInfo();
        if (clazz == TestPager.class) return TestPagerRealmProxy.getExpectedSchema();
        if (clazz == TestPointOptionData.class) return TestPointOptionDataProxy.getExpectedObjectSchemaInfo();
        if (clazz == TestPointQuestionData.class) return TestPointQuestionRealmProxy.getExpectedObjectSchemaInfo();
        throw missing(clazz);
    }

    /**
     * Column keys are resolved against the cached combined schema, so the first call here also
     * builds it.
     */
    static ColumnInfo createColumnInfo(Class<?> clazz) {
        OsSchemaInfo info = getSchemaInfo();
        if (clazz == ExamPointTreeData.class) return ExamPointTreeDataRealmProxy.createColumnInfo(info);
        if (clazz == ExamQuestionData.class) return ExamQuestionDataRealmProxy.createColumnInfo(info);
        if (clazz == ExamYearQuestionData.class) return ExamYearQuestionDataRealmProxy.createColumnInfo(info);
        if (clazz == QualificationSortData.class) return QualificationSortDataProxy.createColumnInfo(info);
        if (clazz == TestPager.class) return TestPagerRealmProxy.createColumnInfo(info);
        if (clazz == TestPointOptionData.class) return TestPointOptionDataProxy.createColumnInfo(info);
        if (clazz == TestPointQuestionData.class) return TestPointQuestionRealmProxy.createColumnInfo(info);
        throw missing(clazz);
    }

    /**
     * A proxy bound to row. acceptDefaultValue is true only for an object being created.
     */
    static <E> E newInstance(Class<E> clazz, BaseRealm realm, Row row, boolean acceptDefaultValue, List<String> excludeFields) {
        // Looked up before the context is filled, so if this lookup throws, the thread's context
        // is left as it was.
        @SuppressWarnings("unchecked")
        ColumnInfo columnInfo = realm.getSchema().getColumnInfo((Class<? extends RealmModel>) clazz);
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // A proxy's realm$injectObjectContext reads the realm, row, column info and flags from
            // this context, so they must be set before any constructor below runs.
            objectContext.set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz == ExamPointTreeData.class) return clazz.cast(new ExamPointTreeDataRealmProxy());
            if (clazz == ExamQuestionData.class) return clazz.cast(new ExamQuestionDataRealmProxy());
            if (clazz == ExamYearQuestionData.class) return clazz.cast(new ExamYearQuestionDataRealmProxy());
            if (clazz == QualificationSortData.class) return clazz.cast(new QualificationSortDataProxy());
            if (clazz == TestPager.class) return clazz.cast(new TestPagerRealmProxy());
            if (clazz == TestPointOptionData.class) return clazz.cast(new TestPointOptionDataProxy());
            if (clazz == TestPointQuestionData.class) return clazz.cast(new TestPointQuestionRealmProxy());
            throw missing(clazz);
        } finally {
            // Runs even when a constructor throws or no branch matches, so a later construction on
            // this thread cannot pick up this row.
            objectContext.clear();
        }
    }

    /**
     * Inserts objects of one class, the class of the first.
     */
    static void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Maps each written object to its row key and is shared across the whole iteration, so the
        // proxy can skip an object already written.
        Map<RealmModel, Long> cache = new HashMap<>();
        // Only the first element picks the proxy, and an empty collection makes next() throw
        // NoSuchElementException. Example: for a list whose first element is a TestPager, the
        // TestPager branch handles the whole iterator.
        Class<?> clazz = modelClass(objects.iterator().next());
        if (clazz == ExamPointTreeData.class) ExamPointTreeDataRealmProxy.insert(realm, objects.iterator(), cache);
        else if (clazz == ExamQuestionData.class) ExamQuestionDataRealmProxy.insert(realm, objects.iterator(), cache);
        else if (clazz == ExamYearQuestionData.class) ExamYearQuestionDataRealmProxy.insert(realm, objects.iterator(), cache);
        else if (clazz == QualificationSortData.class) QualificationSortDataProxy.insert(realm, objects.iterator(), cache);
        else if (clazz == TestPager.class) TestPagerRealmProxy.insert(realm, objects.iterator(), cache);
        else if (clazz == TestPointOptionData.class) TestPointOptionDataProxy.insert(realm, objects.iterator(), cache);
        else if (clazz == TestPointQuestionData.class) TestPointQuestionRealmProxy.insert(realm, objects.iterator(), cache);
        else throw missing(clazz);
    }

    /**
     * The caller's cache is handed through, so row keys recorded here stay visible to the caller
     * across several calls.
     */
    static void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class<?> clazz = modelClass(object);
        if (clazz == ExamPointTreeData.class) ExamPointTreeDataRealmProxy.insertOrUpdate(realm, (ExamPointTreeData) object, cache);
        else if (clazz == ExamQuestionData.class) ExamQuestionDataRealmProxy.insertOrUpdate(realm, (ExamQuestionData) object, cache);
        else if (clazz == ExamYearQuestionData.class) ExamYearQuestionDataRealmProxy.insertOrUpdate(realm, (ExamYearQuestionData) object, cache);
        else if (clazz == QualificationSortData.class) QualificationSortDataProxy.insertOrUpdate(realm, (QualificationSortData) object, cache);
        else if (clazz == TestPager.class) TestPagerRealmProxy.insertOrUpdate(realm, (TestPager) object, cache);
        else if (clazz == TestPointOptionData.class) TestPointOptionDataProxy.insertOrUpdate(realm, (TestPointOptionData) object, cache);
        else if (clazz == TestPointQuestionData.class) TestPointQuestionRealmProxy.insertOrUpdate(realm, (TestPointQuestionData) object, cache);
        else throw missing(clazz);
    }

    /**
     * With update set, the proxy first looks for an existing row by the JSON's primary key and
     * creates a new row only when none is found.
     */
    static <E> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        if (clazz == ExamPointTreeData.class) return clazz.cast(ExamPointTreeDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        if (clazz == ExamQuestionData.class) return clazz.cast(ExamQuestionDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        if (clazz == ExamYearQuestionData.class) return clazz.cast(ExamYearQuestionDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        if (clazz == QualificationSortData.class) return clazz.cast(QualificationSortDataProxy.createOrUpdateUsingJsonObject(realm, json, update));
        if (clazz == TestPointOptionData.class) return clazz.cast(TestPointOptionDataProxy.createOrUpdateUsingJsonObject(realm, json, update));
        if (clazz == TestPointQuestionData.class) return clazz.cast(TestPointQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        throw missing(clazz);
    }

    /**
     * A managed object is an instance of a proxy subclass such as ExamPointTreeDataRealmProxy,
     * whose superclass is the model class. A plain object is already its own model class.
     */
    private static Class<?> modelClass(RealmModel object) {
        return object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
    }

    /**
     * Returned rather than thrown, so callers write throw missing(x). For TestPager.class the
     * message reads "class ...TestPager is not part of the schema for this Realm.".
     */
    private static IllegalArgumentException missing(Object clazz) {
        return new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }
}

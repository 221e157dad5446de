/*
 * Gives the column keys and tables of the model classes for one realm. Column info is built on the
 * first request for a class and then reused; get makes a new RealmObjectSchema over the named
 * table on each call.
 */
package app.db;

import app.db.internal.ColumnInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The model classes of a realm: their column keys and tables.
 */
public class RealmSchema {
    private final BaseRealm realm;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    public RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    /**
     * Synchronized, so two threads asking for the same class at once build and store its column
     * info only once.
     */
    public synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            columnInfo = DefaultRealmModuleMediator.createColumnInfo(clazz);
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }

    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema(realm.sharedRealm.getTable(DefaultRealmModuleMediator.getExpectedObjectSchemaInfo(className)));
    }
}

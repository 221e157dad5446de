package app.db.internal;

import io.realm.internal.OsObjectSchemaInfo;

/**
 * Column keys of one model class, looked up by column name in the expected schema.
 */
public abstract class ColumnInfo {

    public ColumnInfo(int columnCount) {
    }

    public long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getProperty(internalName).columnKey;
    }

    public abstract void copy(ColumnInfo src, ColumnInfo dst);
}

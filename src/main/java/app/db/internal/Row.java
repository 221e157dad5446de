/*
 * Declares typed access to a stored row by column key, the keys ColumnInfo resolves; isLoaded and
 * isValid let callers check the row before reading.
 */
package app.db.internal;

import io.realm.internal.Table;

/**
 * One stored object's row, read and written by column key.
 */
public interface Row {
    Table getTable();

    long getObjectKey();

    String getString(long columnKey);

    long getLong(long columnKey);

    double getDouble(long columnKey);

    boolean isNull(long columnKey);

    void setNull(long columnKey);

    void setString(long columnKey, String value);

    void setLong(long columnKey, long value);

    void setDouble(long columnKey, double value);

    boolean isLoaded();

    boolean isValid();
}

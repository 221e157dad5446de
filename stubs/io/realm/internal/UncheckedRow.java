// Stand-in for Realm's UncheckedRow: one row of a Table, addressed by its object key.
package io.realm.internal;

import app.db.internal.Row;

/**
 * Reads and writes go through the stub Table by column key and object key, not through a native
 * row pointer as in Realm's UncheckedRow.
 */
public class UncheckedRow implements Row {
    private final Table table;
    private final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.get(columnKey, objectKey);
    }

    @Override
    public long getLong(long columnKey) {
        return (Long) table.get(columnKey, objectKey);
    }

    @Override
    public double getDouble(long columnKey) {
        return (Double) table.get(columnKey, objectKey);
    }

    @Override
    public boolean isNull(long columnKey) {
        return table.get(columnKey, objectKey) == null;
    }

    @Override
    public void setNull(long columnKey) {
        table.set(columnKey, objectKey, null);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean isValid() {
        return table.isValid(objectKey);
    }
}

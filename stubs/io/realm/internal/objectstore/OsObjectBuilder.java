// Stand-in for Realm's OsObjectBuilder: collects column values, then creates or updates one row.
package io.realm.internal.objectstore;

import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<?> flags) {
        this.table = table;
    }

    public void a(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addString(long columnKey, String value) {
        a(columnKey, value);
    }

    public void a(long columnKey, Integer value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void a(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Long value) {
        a(columnKey, value);
    }

    public void a(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    /**
     * Creates the row (checking the primary key, if the table has one) with all values added.
     */
    public UncheckedRow a() {
        long rowKey = table.getPrimaryKeyColumnKey() == Table.NO_MATCH
                ? OsObject.createRow(table)
                : OsObject.createRowWithPrimaryKey(table, table.getPrimaryKeyColumnKey(), values.get(table.getPrimaryKeyColumnKey()));
        write(rowKey);
        return table.f(rowKey);
    }

    public UncheckedRow createNewObject() {
        return a();
    }

    /**
     * Writes all values onto the row whose primary key equals the one added.
     */
    public void c() {
        long pk = table.getPrimaryKeyColumnKey();
        Object value = values.get(pk);
        long rowKey = value == null ? table.a(pk) : table.a(pk, (Long) value);
        if (rowKey == Table.NO_MATCH) {
            throw new IllegalStateException("No object with primary key " + value + " in " + table.f());
        }
        write(rowKey);
    }

    public void updateExistingTopLevelObject() {
        c();
    }

    private void write(long rowKey) {
        UncheckedRow row = table.f(rowKey);
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                row.m(entry.getKey());
            } else if (value instanceof String) {
                row.a(entry.getKey(), (String) value);
            } else if (value instanceof Double) {
                row.a(entry.getKey(), (Double) value);
            } else {
                row.a(entry.getKey(), (Long) value);
            }
        }
    }
}

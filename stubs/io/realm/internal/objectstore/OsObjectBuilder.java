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

    /**
     * The flags argument is ignored here, whereas Realm's builder uses its import flags, such as
     * checking values before setting them.
     */
    public OsObjectBuilder(Table table, Set<?> flags) {
        this.table = table;
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Integer value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    /**
     * Creates the row (checking the primary key, if the table has one) with all values added.
     */
    public UncheckedRow createNewObject() {
        long rowKey = table.getPrimaryKeyColumnKey() == Table.NO_MATCH
                ? OsObject.createRow(table)
                : OsObject.createRowWithPrimaryKey(table, table.getPrimaryKeyColumnKey(), values.get(table.getPrimaryKeyColumnKey()));
        write(rowKey);
        return table.getUncheckedRow(rowKey);
    }

    /**
     * Writes all values onto the row whose primary key equals the one added.
     */
    public void updateExistingTopLevelObject() {
        long pk = table.getPrimaryKeyColumnKey();
        Object value = values.get(pk);
        long rowKey = value == null ? table.findFirstNull(pk) : table.findFirstLong(pk, (Long) value);
        if (rowKey == Table.NO_MATCH) {
            throw new IllegalStateException("No object with primary key " + value + " in " + table.getName());
        }
        write(rowKey);
    }

    private void write(long rowKey) {
        UncheckedRow row = table.getUncheckedRow(rowKey);
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                row.setNull(entry.getKey());
            } else if (value instanceof String) {
                row.setString(entry.getKey(), (String) value);
            } else if (value instanceof Double) {
                row.setDouble(entry.getKey(), (Double) value);
            } else {
                row.setLong(entry.getKey(), (Long) value);
            }
        }
    }
}

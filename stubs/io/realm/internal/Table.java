// Stand-in for Realm's native Table: typed columns and rows kept in insertion order, in memory.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {
    public static final long NO_MATCH = -1;

    private static final Map<Long, Table> byPointer = new ConcurrentHashMap<>();
    private static final AtomicLong nextPointer = new AtomicLong(1);

    /**
     * The pointer is a counter registered in byPointer, not a native address as in Realm.
     */
    private final long nativePtr = nextPointer.getAndIncrement();
    private final OsSharedRealm sharedRealm;
    private final String name;
    private final List<OsObjectSchemaInfo.Property> columns;
    private final long primaryKeyColumn;
    private LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    private long nextKey;

    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schemaInfo) {
        this.sharedRealm = sharedRealm;
        this.name = schemaInfo.getClassName();
        this.columns = schemaInfo.getProperties();
        long pk = NO_MATCH;
        for (OsObjectSchemaInfo.Property property : columns) {
            if (property.isPrimaryKey) {
                pk = property.columnKey;
            }
        }
        this.primaryKeyColumn = pk;
        byPointer.put(nativePtr, this);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    private static Table of(long nativePtr) {
        return byPointer.get(nativePtr);
    }

    // ---- static entry points the proxies call with the table's pointer

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return of(nativeTablePtr).findFirstNull(columnKey);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return of(nativeTablePtr).findFirstLong(columnKey, value);
    }

    /**
     * The isDefault flag is ignored here; Realm uses it to mark a value as a default for Sync
     * conflict handling.
     */
    public static void nativeSetString(long nativeTablePtr, long columnKey, long rowKey, String value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long rowKey, double value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long rowKey, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, rowKey, null);
    }

    /**
     * Always throws: a row with this primary key value exists already.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        // Realm throws its subclass RealmPrimaryKeyConstraintException here; this stub throws a
        // plain RealmException, so a catch for the subclass will not see it.
        throw new RealmException("Primary key value already exists: " + value + " .");
    }

    // ---- lookups

    public String getName() {
        return name;
    }

    /**
     * Key of the first row (in insertion order) whose column is null, or NO_MATCH.
     */
    public synchronized long findFirstNull(long columnKey) {
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            if (row.getValue()[(int) columnKey] == null) {
                return row.getKey();
            }
        }
        return NO_MATCH;
    }

    public synchronized long findFirstLong(long columnKey, long value) {
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            Object cell = row.getValue()[(int) columnKey];
            if (cell instanceof Long && (Long) cell == value) {
                return row.getKey();
            }
        }
        return NO_MATCH;
    }

    public UncheckedRow getUncheckedRow(long rowKey) {
        return new UncheckedRow(this, rowKey);
    }

    // ---- writes through the table (used while a proxy is under construction)

    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        set(columnKey, rowKey, null);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setDouble(long columnKey, long rowKey, double value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    // ---- used by this package, the object store layer and queries

    public long getColumnKey(String columnName) {
        for (OsObjectSchemaInfo.Property property : columns) {
            if (property.name.equals(columnName)) {
                return property.columnKey;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + columnName + "' not found in table '" + name + "'.");
    }

    public RealmFieldType getColumnType(long columnKey) {
        return columns.get((int) columnKey).type;
    }

    public long getPrimaryKeyColumnKey() {
        return primaryKeyColumn;
    }

    public synchronized List<Long> rowKeys() {
        return new ArrayList<>(rows.keySet());
    }

    public synchronized boolean isValid(long rowKey) {
        return rows.containsKey(rowKey);
    }

    public synchronized Object get(long columnKey, long rowKey) {
        Object[] row = rows.get(rowKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row[(int) columnKey];
    }

    synchronized void set(long columnKey, long rowKey, Object value) {
        sharedRealm.checkInTransaction();
        Object[] row = rows.get(rowKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        OsObjectSchemaInfo.Property column = columns.get((int) columnKey);
        if (value == null && column.isRequired) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + column.name + "' to null.");
        }
        if (column.isPrimaryKey && !Objects.equals(row[(int) columnKey], value)) {
            for (Map.Entry<Long, Object[]> other : rows.entrySet()) {
                if (other.getKey() != rowKey && Objects.equals(other.getValue()[(int) columnKey], value)) {
                    throwDuplicatePrimaryKeyException(value);
                }
            }
        }
        // The value is stored without checking the column's type, whereas Realm's typed setters
        // reject a column of another type.
        row[(int) columnKey] = value;
    }

    /**
     * A new row with each column's default: null where nullable, 0 ("" for text) where required.
     */
    synchronized long createRow() {
        sharedRealm.checkInTransaction();
        long key = nextKey++;
        rows.put(key, defaultRow());
        return key;
    }

    private Object[] defaultRow() {
        Object[] row = new Object[columns.size()];
        for (OsObjectSchemaInfo.Property column : columns) {
            if (column.isRequired) {
                row[(int) column.columnKey] = column.type == RealmFieldType.DOUBLE ? (Object) 0d
                        : column.type == RealmFieldType.INTEGER ? (Object) 0L : "";
            }
        }
        return row;
    }

    synchronized long createRowWithPrimaryKey(long columnKey, Object primaryKey) {
        Object value = primaryKey instanceof Number ? (Object) ((Number) primaryKey).longValue() : primaryKey;
        for (Object[] row : rows.values()) {
            if (Objects.equals(row[(int) columnKey], value)) {
                throwDuplicatePrimaryKeyException(primaryKey);
            }
        }
        long key = createRow();
        rows.get(key)[(int) columnKey] = value;
        return key;
    }

    public synchronized void clear() {
        sharedRealm.checkInTransaction();
        rows.clear();
    }

    // ---- snapshots for rollback and the file image

    static final Object[] EMPTY = {new String[0], new LinkedHashMap<Long, Object[]>(), 0L};

    synchronized Object[] copyContent() {
        LinkedHashMap<Long, Object[]> copy = new LinkedHashMap<>();
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            copy.put(row.getKey(), row.getValue().clone());
        }
        String[] names = new String[columns.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = columns.get(i).name;
        }
        return new Object[]{names, copy, nextKey};
    }

    /**
     * Takes rows from a copy, matching columns by name, so a stored image still fits when the
     * declared order changed.
     */
    @SuppressWarnings("unchecked")
    synchronized void restoreContent(Object[] content) {
        String[] names = (String[]) content[0];
        LinkedHashMap<Long, Object[]> stored = (LinkedHashMap<Long, Object[]>) content[1];
        LinkedHashMap<Long, Object[]> restored = new LinkedHashMap<>();
        for (Map.Entry<Long, Object[]> entry : stored.entrySet()) {
            Object[] row = defaultRow();
            for (int i = 0; i < names.length; i++) {
                for (OsObjectSchemaInfo.Property column : columns) {
                    if (column.name.equals(names[i])) {
                        row[(int) column.columnKey] = entry.getValue()[i];
                    }
                }
            }
            restored.put(entry.getKey(), row);
        }
        rows = restored;
        nextKey = (Long) content[2];
    }
}

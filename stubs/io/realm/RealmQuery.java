// Stand-in for Realm's RealmQuery: filters on one class's table, results in insertion order.
package io.realm;

import app.db.RealmModel;
import app.db.Realm;
import app.db.RealmResults;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Predicate<Long>> conditions = new ArrayList<>();

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> modelClass = (Class<? extends RealmModel>) clazz;
        this.table = realm.getTable(modelClass);
    }

    /**
     * Only a plain column name of this class is found here, whereas Realm also accepts a dotted
     * path through linked objects, such as a field of a linked model.
     */
    private long column(String fieldName, RealmFieldType type) {
        long columnKey = table.getColumnKey(fieldName);
        if (table.getColumnType(columnKey) != type) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + type
                    + ", expected " + table.getColumnType(columnKey) + ".");
        }
        return columnKey;
    }

    private static Long asLong(Integer value) {
        return value == null ? null : value.longValue();
    }

    /**
     * equalTo (case-sensitive)
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        long columnKey = column(fieldName, RealmFieldType.STRING);
        conditions.add(rowKey -> Objects.equals(table.get(columnKey, rowKey), value));
        return this;
    }

    /**
     * equalTo
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        long columnKey = column(fieldName, RealmFieldType.INTEGER);
        conditions.add(rowKey -> Objects.equals(table.get(columnKey, rowKey), asLong(value)));
        return this;
    }

    /**
     * notEqualTo
     */
    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        long columnKey = column(fieldName, RealmFieldType.INTEGER);
        conditions.add(rowKey -> !Objects.equals(table.get(columnKey, rowKey), asLong(value)));
        return this;
    }

    /**
     * between, both ends included
     */
    public RealmQuery<E> between(String fieldName, double from, double to) {
        long columnKey = column(fieldName, RealmFieldType.DOUBLE);
        conditions.add(rowKey -> {
            Object cell = table.get(columnKey, rowKey);
            return cell != null && (Double) cell >= from && (Double) cell <= to;
        });
        return this;
    }

    private List<Long> matches(int limit) {
        realm.checkIfValid();
        List<Long> keys = new ArrayList<>();
        for (Long rowKey : table.rowKeys()) {
            if (keys.size() == limit) {
                break;
            }
            if (conditions.stream().allMatch(condition -> condition.test(rowKey))) {
                keys.add(rowKey);
            }
        }
        return keys;
    }

    /**
     * findAll
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, table, matches(Integer.MAX_VALUE));
    }

    /**
     * findFirst: null when nothing matches.
     */
    public E findFirst() {
        RealmResults<E> first = new RealmResults<>(realm, clazz, table, matches(1));
        return first.isEmpty() ? null : first.get(0);
    }
}

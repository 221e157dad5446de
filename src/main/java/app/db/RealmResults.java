/*
 * Query results: the given row keys of one table, read through get as managed objects of
 * classSpec.
 */
package app.db;

import io.realm.internal.Table;

import java.util.List;

/**
 * The results of a query.
 */
public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {

    public RealmResults(BaseRealm realm, Class<E> classSpec, Table table, List<Long> rowKeys) {
        super(realm, classSpec, table, rowKeys);
    }
}

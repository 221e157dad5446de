package app.db;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/**
 * An ordered collection of stored objects of one class: the rows a query matched, in insertion
 * order, each read as a managed proxy.
 */
public abstract class OrderedRealmCollectionImpl<E> extends AbstractList<E> {
    final BaseRealm realm;
    final Class<E> classSpec;
    final Table table;
    final List<Long> rowKeys;

    OrderedRealmCollectionImpl(BaseRealm realm, Class<E> classSpec, Table table, List<Long> rowKeys) {
        this.realm = realm;
        this.classSpec = classSpec;
        this.table = table;
        this.rowKeys = rowKeys;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return DefaultRealmModuleMediator.newInstance(classSpec, realm, table.getUncheckedRow(rowKeys.get(location)), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return rowKeys.size();
    }
}

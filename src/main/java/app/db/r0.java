package app.db;

import io.realm.internal.Table;

import java.util.List;

/**
 * The results of a query.
 */
public class r0<E> extends x<E> {

    public r0(BaseRealm realm, Class<E> classSpec, Table table, List<Long> rowKeys) {
        super(realm, classSpec, table, rowKeys);
    }
}

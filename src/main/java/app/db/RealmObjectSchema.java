package app.db;

import io.realm.internal.Table;

/**
 * One model class's table, for operations on the whole class.
 */
public class RealmObjectSchema {
    private final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    /**
     * Deletes every object of the class.
     */
    public void clear() {
        table.clear();
    }
}

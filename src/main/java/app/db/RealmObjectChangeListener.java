/*
 * Callback given a changed stored object and what changed on it.
 */
package app.db;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}

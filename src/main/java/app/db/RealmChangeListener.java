/*
 * Callback that receives a changed value of type T.
 */
package app.db;

public interface RealmChangeListener<T> {
    void onChange(T t);
}

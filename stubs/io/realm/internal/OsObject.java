// Stand-in for Realm's OsObject: row creation and the (unused) object listener hooks.
package io.realm.internal;

import app.db.ObjectChangeSet;
import app.db.RealmModel;
import app.db.RealmObjectChangeListener;
import app.db.internal.ObserverPairList;

public class OsObject {

    public static class ObjectObserverPair<T extends RealmModel> extends ObserverPairList.ObserverPair<T, RealmObjectChangeListener<T>> {
        public ObjectObserverPair(T model, RealmObjectChangeListener<T> listener) {
            super(model, listener);
        }

        @SuppressWarnings("unchecked")
        public void onChange(RealmModel observer, ObjectChangeSet changeSet) {
            listener.onChange((T) observer, changeSet);
        }
    }

    public static long createRow(Table table) {
        return table.createRow();
    }

    /**
     * Throws when a row with this primary key value (null included) exists already.
     */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        return table.createRowWithPrimaryKey(primaryKeyColumnKey, primaryKeyValue);
    }

    private ObserverPairList<ObjectObserverPair> observerPairs = new ObserverPairList<>();

    /**
     * Both arguments are ignored here; Realm's OsObject binds to the row's native object so that
     * committed changes reach the listeners.
     */
    public OsObject(OsSharedRealm sharedRealm, UncheckedRow row) {
    }

    public void setObserverPairs(ObserverPairList<ObjectObserverPair> observerPairs) {
        this.observerPairs = observerPairs;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends RealmModel> void addListener(T object, RealmObjectChangeListener<T> listener) {
        observerPairs.add(new ObjectObserverPair(object, listener));
    }

    public void removeListener(Object object) {
        observerPairs.clear();
    }

    public void removeListener(Object object, RealmObjectChangeListener listener) {
        observerPairs.remove(object, listener);
    }
}

/*
 * Links a model proxy to its storage: the realm, the current row and the change listeners
 * registered on that object. While the row is a PendingRow, listeners wait in observerPairs. When
 * onQueryFinished delivers the real row, the queued observers are notified, and if the row is
 * valid an OsObject is attached and takes over the queue. From then on listeners are added to and
 * removed from that OsObject, and observerPairs is null. underConstruction starts true and is
 * cleared only by setConstructionFinished.
 */
package app.db;

import app.db.internal.ObserverPairList;
import app.db.internal.PendingRow;
import app.db.internal.Row;

import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;

import java.util.List;

public final class ProxyState<E extends RealmModel> implements PendingRow.FrontEnd {

    /**
     * Adapts a plain RealmChangeListener to the object-listener interface, discarding the change
     * set on delivery.
     */
    public static class ChangeListenerWrapper<T extends RealmModel> implements RealmObjectChangeListener<T> {
        public final RealmChangeListener<T> listener;

        public ChangeListenerWrapper(RealmChangeListener<T> listener) {
            // The listener should not be null.
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }

            this.listener = listener;
        }

        @Override
        public void onChange(T t, ObjectChangeSet changeSet) {
            listener.onChange(t);
        }

        @Override
        public boolean equals(Object o) {
            // Equality is by identity of the wrapped listener, so removing with a new wrapper
            // around the same listener matches the one that was added.
            return o instanceof ChangeListenerWrapper && listener == ((ChangeListenerWrapper<?>) o).listener;
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }

    public BaseRealm realm;
    public Row row;
    public OsObject osObject;
    /**
     * Queue of listeners while no OsObject exists; set to null once attachOsObject hands it over.
     */
    public ObserverPairList<OsObject.ObjectObserverPair> observerPairs = new ObserverPairList<>();
    public boolean acceptDefaultValue;
    public boolean underConstruction = true;

    public E model;

    /**
     * Shared by every ProxyState, it delivers each queued pair with a null change set.
     */
    public static ChangeNotifier defaultNotifier = new ChangeNotifier();

    public static class ChangeNotifier implements ObserverPairList.Callback<OsObject.ObjectObserverPair> {
        @Override
        public void onCalled(OsObject.ObjectObserverPair pair, Object observedObject) {
            pair.onChange((RealmModel) observedObject, null);
        }
    }

    public ProxyState(E model) {
        this.model = model;
    }

    public void setRealm(BaseRealm realm) {
        this.realm = realm;
    }

    public BaseRealm getRealm() {
        return realm;
    }

    public Row getRow() {
        return row;
    }

    public boolean isLoaded() {
        return row.isLoaded();
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void refreshRow() {
        // Only a pending row has anything to refresh.
        if (row instanceof PendingRow) {
            ((PendingRow) row).executeQuery();
        }
    }

    public void setConstructionFinished() {
        underConstruction = false;
    }

    public boolean getAcceptDefaultValue() {
        return acceptDefaultValue;
    }

    public void setRow(Row row) {
        this.row = row;
    }

    public void setAcceptDefaultValue(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }


    public void setExcludeFields(List<String> excludeFields) {}

    @Override
    public void onQueryFinished(Row row) {
        this.row = row;
        notifyPendingObservers();
        if (row.isValid()) {
            attachOsObject();
        }
    }

    public final void notifyPendingObservers() {
        // Hands every queued observer pair to the default notifier.
        observerPairs.foreach(defaultNotifier);
    }

    public final void attachOsObject() {

        OsSharedRealm sharedRealm = realm.sharedRealm;
        // Attaching needs an open shared realm and a valid row, and the cast requires the row to
        // be an UncheckedRow; only the first successful call creates the OsObject.
        if (sharedRealm != null && !sharedRealm.isClosed() && row.isValid()) {
            if (osObject == null) {
                osObject = new OsObject(realm.sharedRealm, (UncheckedRow) row);
                // The new OsObject takes over the queued observers.
                osObject.setObserverPairs(observerPairs);
                observerPairs = null;
            }
        }
    }

    public void removeRowListener() {
        // With an OsObject, every listener registered for this model is removed; otherwise the
        // pending queue is emptied.
        if (osObject != null) {
            osObject.removeListener(model);
        } else {
            //noinspection ConstantConditions
            observerPairs.clear();
        }
    }


    public void addChangeListener(RealmObjectChangeListener<E> listener) {
        // A pending row queues the listener; an unchecked row gets it through the OsObject, and if
        // attaching fails, for example on a closed realm, the listener is not added; any other row
        // type adds nothing.
        if (row instanceof PendingRow) {
            observerPairs.add(new OsObject.ObjectObserverPair(model, listener));
        } else if (row instanceof UncheckedRow) {
            attachOsObject();
            if (osObject != null) {
                //noinspection unchecked
                osObject.addListener(model, listener);
            }
        }
    }


    public void removeChangeListener(RealmObjectChangeListener<E> listener) {
        if (osObject != null) {
            //noinspection unchecked
            osObject.removeListener(model, listener);
        } else {
            //noinspection ConstantConditions
            //noinspection unchecked
            observerPairs.remove(model, listener);
        }
    }
}

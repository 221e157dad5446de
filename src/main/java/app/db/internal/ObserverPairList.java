/*
 * Keeps observer and listener pairs in a copy-on-write list, so foreach walks a snapshot, and
 * callbacks may add or remove pairs while it runs.
 */
package app.db.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listener registrations: each pair holds an observed object and one of its listeners.
 */
public class ObserverPairList<T extends ObserverPairList.ObserverPair> {

    public abstract static class ObserverPair<S, L> {
        public final S observer;
        public final L listener;

        public ObserverPair(S observer, L listener) {
            this.observer = observer;
            this.listener = listener;
        }
    }

    public interface Callback<T extends ObserverPair> {
        void onCalled(T pair, Object observer);
    }

    private final List<T> pairs = new CopyOnWriteArrayList<>();

    /**
     * Hands each callback the pair and its observer, in the order the pairs were added.
     */
    public void foreach(Callback<T> callback) {
        for (T pair : pairs) {
            callback.onCalled(pair, pair.observer);
        }
    }

    public void clear() {
        pairs.clear();
    }

    public void add(T pair) {
        pairs.add(pair);
    }

    public void remove(Object observer, Object listener) {
        // Matches the observer by identity and the listener by equals, and drops every matching
        // pair, duplicates included.
        pairs.removeIf(pair -> pair.observer == observer && pair.listener.equals(listener));
    }
}

/*
 * Keeps one realm instance per thread and realm class for each store file, keyed by the file's
 * absolute path, and counts how many are open across all threads. getOrCreate hands out or creates
 * an instance, release drops it, and callWithRefCount reports the count. All three hold the same
 * class lock, so the map and the count change together.
 */
package app.db;

import io.realm.internal.OsSharedRealm;

import java.util.HashMap;
import java.util.Map;

/**
 * Open realm instances of one file: one per thread and realm class, reused until closed.
 */
public final class RealmCache {

    public interface Callback {
        void onResult(int count);
    }

    /**
     * Keyed by absolute path, so configurations naming the same file share one cache, and the
     * first configuration is the one kept.
     */
    private static final Map<String, RealmCache> caches = new HashMap<>();

    private final RealmConfiguration configuration;
    /**
     * Each thread sees its own map, so an instance is only handed back on the thread that created
     * it.
     */
    private final ThreadLocal<Map<Class<?>, BaseRealm>> instances = ThreadLocal.withInitial(HashMap::new);
    /**
     * Open instances over all threads; each new map entry adds one.
     */
    private int openCount;

    private RealmCache(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized <E extends BaseRealm> E getOrCreate(RealmConfiguration configuration, Class<E> realmClass) {
        RealmCache cache = caches.get(configuration.getPath());
        if (cache == null) {
            cache = new RealmCache(configuration);
            caches.put(configuration.getPath(), cache);
        }
        BaseRealm realm = cache.instances.get().get(realmClass);
        if (realm == null) {
            // Realm.class gets a Realm; any other class gets an AppRealm, and the cast below
            // throws if that does not fit realmClass.
            realm = realmClass == Realm.class ? new Realm(cache) : new AppRealm(cache, null);
            cache.instances.get().put(realmClass, realm);
            cache.openCount++;
        }
        return realmClass.cast(realm);
    }

    /**
     * The store keeps one live version, which every instance sees.
     */
    public static <E extends BaseRealm> E getOrCreateAtVersion(RealmConfiguration configuration, Class<E> realmClass, OsSharedRealm.VersionID versionID) {
        return getOrCreate(configuration, realmClass);
    }

    /**
     * Reports how many instances of the file are open.
     */
    public static synchronized void callWithRefCount(RealmConfiguration configuration, Callback callback) {
        RealmCache cache = caches.get(configuration.getPath());
        // A path never opened reports 0.
        callback.onResult(cache == null ? 0 : cache.openCount);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    void release(BaseRealm realm) {
        synchronized (RealmCache.class) {
            // Removes only when this thread's map holds this very instance under its class, so a
            // second release, or one from another thread, leaves the count unchanged.
            if (instances.get().remove(realm.getClass(), realm)) {
                openCount--;
            }
        }
    }
}

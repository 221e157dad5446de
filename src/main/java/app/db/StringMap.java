package app.db;

/**
 * A map with String keys.
 *
 * @param <V> the type this map will contain (String for example).
 */
public class StringMap<V> extends RealmHashMap<String, V> {}

package app.db;

import java.util.HashMap;

/**
 * A map field value; unmanaged, it is a plain hash map.
 */
public class RealmHashMap<K, V> extends HashMap<K, V> {
}

package app.db;

/**
 * Marks a class whose objects are stored.
 */
public interface RealmModel {
}

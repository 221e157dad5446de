package app.db;

/**
 * What changed on an object between two versions.
 */
public interface ObjectChangeSet {
}

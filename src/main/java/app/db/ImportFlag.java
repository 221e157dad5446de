package app.db;

/**
 * Options of a copy into the store; none changes how this store writes.
 */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}

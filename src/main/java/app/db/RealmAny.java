package app.db;

/**
 * A value of one of several types.
 */
public class RealmAny {

    /**
     * The value's type.
     */
    public enum Type {
        DATE
    }
}

package i.b;

/**
 * A value of one of several types.
 */
public class b0 {

    /**
     * The value's type.
     */
    public enum a {
        DATE
    }
}

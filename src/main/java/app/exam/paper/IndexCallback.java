package app.exam.paper;

/**
 * Delivers a single integer count to the caller.
 */
public interface IndexCallback {

    void onCount(int count);

}

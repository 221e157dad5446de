package app.exam.paper;

/**
 * Delivers the position of the tapped tab to the caller.
 */
public interface IndexCallback {

    void onIndex(int position);

}

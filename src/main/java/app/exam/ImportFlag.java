package app.exam;

/**
 * Told by the splash ad when the app should go on to its next screen.
 */
public interface ImportFlag {
    void skipNextPager();
}

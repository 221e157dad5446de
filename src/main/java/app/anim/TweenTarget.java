package app.anim;

/**
 * The value a TweenUpdater sets, e.g. a particle's alpha.
 */
public class TweenTarget {
    public int value = 255;
}

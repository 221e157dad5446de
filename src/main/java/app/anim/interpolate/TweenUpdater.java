package app.anim.interpolate;

import app.anim.TweenTarget;

/**
 * Tween's updater, used to update the Tweened value.
 */
public interface TweenUpdater {

    /**
     * Update tween value based on t and duration.
     */
    void update(TweenTarget target, long t);
}

package app.anim.interpolate;

import android.view.animation.Interpolator;

import app.anim.TweenTarget;

/**
 * Maps time t onto an int between startValue and endValue through the interpolator. Before
 * startTime it holds startValue, from endTime on it holds endValue.
 */
public class TimedIntTween implements TweenUpdater {

    public int startValue;
    public float duration;
    public long startTime;
    public long endTime;
    public float delta;
    public Interpolator interpolator;
    public int endValue;

    public TimedIntTween(int startValue, int endValue, long startTime, long endTime, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startTime = startTime;
        this.endTime = endTime;
        duration = this.endTime - this.startTime;
        delta = this.endValue - this.startValue;
        this.interpolator = interpolator;
    }

    @Override
    public void update(TweenTarget target, long t) {
        if (t < startTime) {
            target.value = startValue;
        } else if (t >= endTime) {
            target.value = endValue;
        } else {
            // Example: start 100, end 300, t 200 gives 0.5. With a linear interpolator, values 0
            // to 10 give 5. t equal to endTime takes the branch above, so equal start and end
            // times never divide by zero here.
            float percent = (t - startTime) * 1.0f / duration;
            percent = interpolator.getInterpolation(percent);
            // The int cast truncates toward zero, so a result of 4.9 becomes 4.
            target.value = (int) (startValue + delta * percent);
        }
    }
}

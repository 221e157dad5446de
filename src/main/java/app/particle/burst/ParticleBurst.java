// Stands in for the Leonids ParticleSystem (com.plattysoft.leonids): a one-shot burst of particles.
package app.particle.burst;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.anim.TweenTarget;
import app.anim.interpolate.TimedIntTween;
import app.anim.interpolate.TweenUpdater;

/**
 * oneShot emits the particles from the centre of the emitter view over the activity's content; each
 * one flies off at a random angle and speed, scaled, rotating and accelerated, and is drawn for
 * timeToLive ms. Speeds are in dp/ms, the acceleration in dp/ms², rotation speeds in degrees/s.
 */
public class ParticleBurst {
    /**
     * The activity's content frame. Each burst adds its own full-size drawing view here and
     * removes it when its animation ends.
     */
    private final ViewGroup parent;
    private final Drawable drawable;
    /**
     * Caps how many particles one oneShot creates, whatever number is asked for.
     */
    private final int maxParticles;
    private final long timeToLive;
    /**
     * Display density. Speeds and acceleration are multiplied by it when set, so particle
     * positions come out in pixels.
     */
    private final float dpToPx;
    private final Random random = new Random();
    /**
     * Applied to every particle each frame; setFadeOut adds one, and each acts on the TweenTarget
     * fields a particle inherits.
     */
    private final List<TweenUpdater> updaters = new ArrayList<>();
    /**
     * Scales default to 1, so an unset range leaves the drawable at its natural size; speeds and
     * rotation speeds default to 0.
     */
    private float speedMin, speedMax, scaleMin = 1f, scaleMax = 1f, rotationSpeedMin, rotationSpeedMax;
    private float accelerationX, accelerationY;

    public ParticleBurst(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
        parent = activity.findViewById(android.R.id.content);
        drawable = ContextCompat.getDrawable(activity, drawableRes);
        this.maxParticles = maxParticles;
        this.timeToLive = timeToLive;
        dpToPx = activity.getResources().getDisplayMetrics().density;
    }

    public void setSpeedRange(float speedMin, float speedMax) {
        // Converts dp/ms into px/ms: at density 2, a range of 0.1 to 0.3 becomes 0.2 to 0.6 px per
        // ms.
        this.speedMin = speedMin * dpToPx;
        this.speedMax = speedMax * dpToPx;
    }

    public void setScaleRange(float scaleMin, float scaleMax) {
        this.scaleMin = scaleMin;
        this.scaleMax = scaleMax;
    }

    public void setAcceleration(float acceleration, int angle) {
        // Splits the acceleration into x and y parts. Angle 90 puts all of it on y, which points
        // down on screen, so particles fall.
        accelerationX = (float) (acceleration * dpToPx * Math.cos(Math.toRadians(angle)));
        accelerationY = (float) (acceleration * dpToPx * Math.sin(Math.toRadians(angle)));
    }

    public void setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        rotationSpeedMin = minRotationSpeed;
        rotationSpeedMax = maxRotationSpeed;
    }

    /** The particles fade from opaque to transparent over the last milliseconds of their life. */
    public void setFadeOut(long milliseconds, Interpolator interpolator) {
        // Holds alpha at 255 until timeToLive minus the fade, then eases it to 0. For example,
        // timeToLive 1000 and a fade of 300 keep full alpha until 700 ms and reach 0 at 1000.
        updaters.add(new TimedIntTween(255, 0, timeToLive - milliseconds, timeToLive, interpolator));
    }

    public void oneShot(View emitter, int numParticles) {
        int[] emitterLocation = new int[2];
        int[] parentLocation = new int[2];
        emitter.getLocationInWindow(emitterLocation);
        parent.getLocationInWindow(parentLocation);
        // The emitter's centre in the parent's coordinates. Take the window locations' difference,
        // then add half the emitter's size: emitter at (100, 300), parent at (0, 75) and size 40
        // by 40 give (120, 245).
        float x = emitterLocation[0] - parentLocation[0] + emitter.getWidth() / 2f;
        float y = emitterLocation[1] - parentLocation[1] + emitter.getHeight() / 2f;
        List<Particle> particles = new ArrayList<>();
        // Creates min(numParticles, maxParticles) particles, each with its own random angle,
        // speed, scale and rotation.
        for (int i = 0; i < Math.min(numParticles, maxParticles); i++) {
            particles.add(new Particle(x, y));
        }
        View field = new ParticleField(parent.getContext(), particles);
        parent.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The animated value is the elapsed time in ms, from 0 to timeToLive. The linear
        // interpolator keeps it in step with real time, which the motion formulas rely on.
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) timeToLive).setDuration(timeToLive);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            for (Particle particle : particles) {
                particle.update((Integer) animation.getAnimatedValue());
            }
            // Redraws only after every particle has moved, so each frame shows one consistent
            // moment.
            field.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Takes the field out when the burst ends, so finished bursts do not pile up in
                // the content view.
                parent.removeView(field);
            }
        });
        animator.start();
    }

    private float between(float min, float max) {
        // Uniform between min and max; equal bounds give min.
        return min + random.nextFloat() * (max - min);
    }

    private class Particle extends TweenTarget {
        final float startX, startY, speedX, speedY, scale, startRotation, rotationSpeed;
        float x, y, rotation;

        Particle(float startX, float startY) {
            this.startX = x = startX;
            this.startY = y = startY;
            // A whole-degree direction from 0 to 359.
            double angle = Math.toRadians(random.nextInt(360));
            float speed = between(speedMin, speedMax);
            speedX = (float) (speed * Math.cos(angle));
            speedY = (float) (speed * Math.sin(angle));
            scale = between(scaleMin, scaleMax);
            startRotation = rotation = random.nextInt(360);
            rotationSpeed = between(rotationSpeedMin, rotationSpeedMax);
        }

        void update(long t) {
            // Position after t ms is start plus speed times t plus acceleration times t squared.
            // For example, accelerationY 0.001 px/ms² at t 1000 adds 1000 px downward.
            x = startX + speedX * t + accelerationX * t * t;
            y = startY + speedY * t + accelerationY * t * t;
            // rotationSpeed is in degrees per second while t is in ms, so t is divided by 1000: 90
            // degrees/s after 500 ms adds 45 degrees.
            rotation = startRotation + rotationSpeed * t / 1000f;
            for (TweenUpdater updater : updaters) {
                // Lets each updater set the inherited tween fields, such as the alpha value, for
                // time t.
                updater.update(this, t);
            }
        }
    }

    private class ParticleField extends View {
        private final List<Particle> particles;

        ParticleField(Context context, List<Particle> particles) {
            super(context);
            this.particles = particles;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // One drawable serves every particle. Its bounds are centred on the origin, so the
            // translate, rotate and scale below place, turn and size each particle around its own
            // centre.
            int halfWidth = drawable.getIntrinsicWidth() / 2;
            int halfHeight = drawable.getIntrinsicHeight() / 2;
            drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
            for (Particle particle : particles) {
                // save and restore keep each particle's transform from carrying over to the next
                // one.
                canvas.save();
                canvas.translate(particle.x, particle.y);
                canvas.rotate(particle.rotation);
                canvas.scale(particle.scale, particle.scale);
                // The alpha is the inherited tween value that setFadeOut's updater writes.
                drawable.setAlpha(particle.value);
                drawable.draw(canvas);
                canvas.restore();
            }
        }
    }
}

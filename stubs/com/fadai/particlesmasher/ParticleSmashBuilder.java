// Stand-in for ParticleSmasher's SmashAnimator (com.ifadai:particlesmasher): start() fades the view out and hides it.
package com.fadai.particlesmasher;

import android.view.View;

public class ParticleSmashBuilder {
    private final View view;

    ParticleSmashBuilder(View view) {
        this.view = view;
    }

    /**
     * Style is ignored here; ParticleSmasher picks the particle motion from it.
     */
    public ParticleSmashBuilder setStyle(int style) {
        return this;
    }

    public ParticleSmashBuilder setHorizontalMultiple(float multiple) {
        return this;
    }

    public ParticleSmashBuilder setVerticalMultiple(float multiple) {
        return this;
    }

    public void start() {
        view.animate().alpha(0f).setDuration(800).withEndAction(() -> view.setVisibility(View.INVISIBLE));
    }
}

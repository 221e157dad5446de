// Stand-in for ParticleSmasher (com.ifadai:particlesmasher): a plain effect that hides and re-shows views.
package com.fadai.particlesmasher;

import android.app.Activity;
import android.view.View;

public class ParticleSmasher {
    public ParticleSmasher(Activity activity) {
    }

    /** The library's with(View): the animator that smashes the view. */
    public ParticleSmashBuilder d(View view) {
        return new ParticleSmashBuilder(view);
    }

    /** The library's reShowView(View). */
    public void c(View view) {
        view.animate().cancel();
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
    }
}

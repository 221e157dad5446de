// Stand-in for ParticleSmasher (com.ifadai:particlesmasher): a plain effect that hides and re-shows views.
package com.fadai.particlesmasher;

import android.app.Activity;
import android.view.View;

public class ParticleSmasher {
    public ParticleSmasher(Activity activity) {
    }

    /** The animator that smashes the view. */
    public ParticleSmashBuilder with(View view) {
        return new ParticleSmashBuilder(view);
    }

    /** Shows a smashed view again. */
    public void reShowView(View view) {
        view.animate().cancel();
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
    }
}

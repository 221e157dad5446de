/*
 * Links the general tab's three views to GeneralFragment's fields when it is built and clears them
 * in unbind; it sets no click listeners.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Binds the general tab's views; its taps are wired in code (addClick).
 */
public class GeneralFragment_ViewBinding implements Unbinder {
    public GeneralFragment target;

    @UiThread
    public GeneralFragment_ViewBinding(GeneralFragment target, View source) {
        this.target = target;

        // A view missing from source, or of another type, makes this throw IllegalStateException
        // naming the field.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.btn_reward_ad = Utils.findRequiredViewAsType(source, R.id.btn_reward_ad, "field 'btn_reward_ad'", Button.class);
        target.iv_xm_ttzq = Utils.findRequiredViewAsType(source, R.id.iv_xm_ttzq, "field 'iv_xm_ttzq'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GeneralFragment target = this.target;
        // A second unbind throws here, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.btn_reward_ad = null;
        target.iv_xm_ttzq = null;
    }
}

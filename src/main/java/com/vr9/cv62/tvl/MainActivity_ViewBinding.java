/*
 * Connects MainActivity to its tab-bar layout. The constructor fills six view fields and gives the
 * three tab containers debounced click listeners. All three call the same onViewClicked, which has
 * to tell the tabs apart by the tapped view's id. unbind nulls the same fields, detaches the three
 * listeners and drops the target, and may run only once.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the tab bar of MainActivity and sends the three tab taps to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    /**
     * The three tab containers are kept here, not on the activity, only so unbind can remove their
     * listeners.
     */
    public View rlMainHomeView;
    public View rlMainGeneralView;
    public View rlMainSettingView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        View view;
        target.csl_home_bg = Utils.findRequiredViewAsType(source, R.id.csl_home_bg, "field 'csl_home_bg'", ConstraintLayout.class);
        target.rbt_main_home = Utils.findRequiredViewAsType(source, R.id.rbt_main_home, "field 'rbt_main_home'", RadioButton.class);
        // viewTag is bound as a plain View, so no type check is made for it.
        target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
        target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
        target.rbt_main_general = Utils.findRequiredViewAsType(source, R.id.rbt_main_general, "field 'rbt_main_general'", RadioButton.class);
        target.rbt_main_setting = Utils.findRequiredViewAsType(source, R.id.rbt_main_setting, "field 'rbt_main_setting'", RadioButton.class);
        // The description names the method, so a missing id is reported against onViewClicked
        // rather than a field.
        view = Utils.findRequiredView(source, R.id.rl_main_home, "method 'onViewClicked'");
        rlMainHomeView = view;
        // Each anonymous listener captures target, which is why unbind must clear it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_main_general, "method 'onViewClicked'");
        rlMainGeneralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_main_setting, "method 'onViewClicked'");
        rlMainSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Stops a second unbind, since target is set to null just below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.csl_home_bg = null;
        target.rbt_main_home = null;
        target.viewTag = null;
        target.iv_new_update = null;
        target.rbt_main_general = null;
        target.rbt_main_setting = null;

        // Listeners are cleared before the view references are dropped; dropping the references
        // first would leave no way to reach the listeners.
        rlMainHomeView.setOnClickListener(null);
        rlMainHomeView = null;
        rlMainGeneralView.setOnClickListener(null);
        rlMainGeneralView = null;
        rlMainSettingView.setOnClickListener(null);
        rlMainSettingView = null;
    }
}

/*
 * Links five settings views to SettingFragment's fields and gives six more a tap handler that
 * calls target.onViewClicked with the tapped view, so that method tells them apart by id. The
 * tapped views are kept in this object's own fields because unbind must reach them to remove their
 * listeners after it has cleared the fragment's fields.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Binds the settings views and sends the six entry taps to onViewClicked.
 */
public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment target;

    /**
     * Kept only so unbind can take off the listener set in the constructor; null after unbind.
     */
    public View ivAboutBackView;
    public View rlAboutUpdateView;
    public View rlAboutNoticeView;
    public View rlSettingScoreView;
    public View rlSettingInvitedView;
    public View rlTestGoogleView;

    @UiThread
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; each one is stored in its own field right after
        // lookup.
        View view;
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.tv_about_title_en = Utils.findRequiredViewAsType(source, R.id.tv_about_title_en, "field 'tv_about_title_en'", TextView.class);
        target.tv_about_version = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'tv_about_version'", TextView.class);
        target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
        // viewTag is found as a plain View, with no type check.
        target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
        // The description string is only what the error names if the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_about_back, "method 'onViewClicked'");
        ivAboutBackView = view;
        // DebouncingOnClickListener ignores taps that arrive after an accepted one until the main
        // thread's next pass, across all such listeners, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_update, "method 'onViewClicked'");
        rlAboutUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_notice, "method 'onViewClicked'");
        rlAboutNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_score, "method 'onViewClicked'");
        rlSettingScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_invited, "method 'onViewClicked'");
        rlSettingInvitedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_test_google is bound like the rest, so the layout must contain it or binding throws.
        view = Utils.findRequiredView(source, R.id.rl_test_google, "method 'onViewClicked'");
        rlTestGoogleView = view;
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
        SettingFragment target = this.target;
        // Once target is cleared, a repeat call throws instead of clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.tv_about_title_en = null;
        target.tv_about_version = null;
        target.iv_new_update = null;
        target.viewTag = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment, which they
        // capture as target.
        ivAboutBackView.setOnClickListener(null);
        ivAboutBackView = null;
        rlAboutUpdateView.setOnClickListener(null);
        rlAboutUpdateView = null;
        rlAboutNoticeView.setOnClickListener(null);
        rlAboutNoticeView = null;
        rlSettingScoreView.setOnClickListener(null);
        rlSettingScoreView = null;
        rlSettingInvitedView.setOnClickListener(null);
        rlSettingInvitedView = null;
        rlTestGoogleView.setOnClickListener(null);
        rlTestGoogleView = null;
    }
}

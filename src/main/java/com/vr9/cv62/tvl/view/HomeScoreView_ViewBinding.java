/*
 * Binds HomeScoreView's nine text views from its layout for ButterKnife. Only tv_to_see_error_text
 * gets a debouncing click listener, which forwards to onViewClicked. unbind nulls every field,
 * detaches that listener and throws if called twice.
 */
package com.vr9.cv62.tvl.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class HomeScoreView_ViewBinding implements Unbinder {
    public HomeScoreView target;

    /**
     * Kept so unbind can remove the click listener after the target field is nulled.
     */
    public View toSeeErrorTextView;

    @UiThread
    public HomeScoreView_ViewBinding(final HomeScoreView target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step and throws if the id is missing or
        // the view is not a TextView.
        target.tv_exam_number = Utils.findRequiredViewAsType(source, R.id.tv_exam_number, "field 'tv_exam_number'", TextView.class);
        target.tv_score_top = Utils.findRequiredViewAsType(source, R.id.tv_score_top, "field 'tv_score_top'", TextView.class);
        target.tv_score_average = Utils.findRequiredViewAsType(source, R.id.tv_score_average, "field 'tv_score_average'", TextView.class);
        target.tv_countdown_day = Utils.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'tv_countdown_day'", TextView.class);
        target.tv_error_text_number = Utils.findRequiredViewAsType(source, R.id.tv_error_text_number, "field 'tv_error_text_number'", TextView.class);
        // The clickable view is found and cast in two steps, so the plain view can also be saved
        // for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_to_see_error_text, "field 'tv_to_see_error_text' and method 'onViewClicked'");
        target.tv_to_see_error_text = Utils.castView(view, R.id.tv_to_see_error_text, "field 'tv_to_see_error_text'", TextView.class);
        toSeeErrorTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining fields are display-only and get no listener.
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_unit_day = Utils.findRequiredViewAsType(source, R.id.tv_unit_day, "field 'tv_unit_day'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeScoreView target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_exam_number = null;
        target.tv_score_top = null;
        target.tv_score_average = null;
        target.tv_countdown_day = null;
        target.tv_error_text_number = null;
        target.tv_to_see_error_text = null;
        target.tv_tips = null;
        target.tv_one = null;
        target.tv_unit_day = null;

        // Detaching the listener drops its reference to the target.
        toSeeErrorTextView.setOnClickListener(null);
        toSeeErrorTextView = null;
    }
}

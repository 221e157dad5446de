/*
 * Binds the views of a PracticeActivity layout into the activity's fields and routes clicks on
 * five of them to the activity's single onViewClicked handler. The constructor looks up each
 * required view by id, casts it to the field's declared type, and also keeps each clickable view
 * in a field of this object. Those stored references let unbind detach the listeners after the
 * activity's own fields have been nulled. unbind may run only once; afterwards both the activity's
 * fields and this object's references are null.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.view.answerView.AnswerCardView;

public class PracticeActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bound views. unbind nulls it, and a null value is how a
     * second unbind call is detected.
     */
    public PracticeActivity target;

    /**
     * Kept apart from target.tv_down so unbind can still remove this view's click listener after
     * the activity field is cleared.
     */
    public View viewTvDown;

    public View viewTvUp;

    public View viewIvBack;

    public View viewTvAgain;

    public View viewClCollect;

    @UiThread
    public PracticeActivity_ViewBinding(final PracticeActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It is fetched untyped first so that the same instance
        // can be cast into the field and also get the listener.
        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.tv_tm_pos = Utils.findRequiredViewAsType(source, R.id.tv_tm_pos, "field 'tv_tm_pos'", TextView.class);
        target.tv_tm_num = Utils.findRequiredViewAsType(source, R.id.tv_tm_num, "field 'tv_tm_num'", TextView.class);
        // The description string is used only in the exception that Butter Knife's Utils throws
        // when source has no view with this id.
        view = Utils.findRequiredView(source, R.id.tv_down, "field 'tv_down' and method 'onViewClicked'");
        target.tv_down = Utils.castView(view, R.id.tv_down, "field 'tv_down'", TextView.class);
        viewTvDown = view;
        // Butter Knife's DebouncingOnClickListener filters rapid repeated clicks before calling
        // doClick. All five listeners call the same onViewClicked, so that method has to tell them
        // apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_up, "field 'tv_up' and method 'onViewClicked'");
        target.tv_up = Utils.castView(view, R.id.tv_up, "field 'tv_up'", TextView.class);
        viewTvUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.answerCardView = Utils.findRequiredViewAsType(source, R.id.answerCardView, "field 'answerCardView'", AnswerCardView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", TextView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_again, "field 'tv_again' and method 'onViewClicked'");
        target.tv_again = Utils.castView(view, R.id.tv_again, "field 'tv_again'", TextView.class);
        viewTvAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fl_banner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'fl_banner'", FrameLayout.class);
        target.iv_banner_close = Utils.findRequiredViewAsType(source, R.id.iv_banner_close, "field 'iv_banner_close'", ImageView.class);
        target.ban_click = Utils.findRequiredViewAsType(source, R.id.ban_click, "field 'ban_click'", ConstraintLayout.class);
        target.cl_show_ad_over_tips = Utils.findRequiredViewAsType(source, R.id.cl_show_ad_over_tips, "field 'cl_show_ad_over_tips'", ConstraintLayout.class);
        target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
        target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
        // cl_collect has no field on the activity. It is looked up only to attach the click
        // listener, so its sole reference is viewClCollect.
        view = Utils.findRequiredView(source, R.id.cl_collect, "method 'onViewClicked'");
        viewClCollect = view;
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
        PracticeActivity target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks this binding as spent before any field is touched.
        this.target = null;

        target.tv_title = null;
        target.tv_collect = null;
        target.iv_screen = null;
        target.tv_tm_pos = null;
        target.tv_tm_num = null;
        target.tv_down = null;
        target.tv_up = null;
        target.answerCardView = null;
        target.iv_back = null;
        target.cl_bottom = null;
        target.tv_again = null;
        target.fl_banner = null;
        target.iv_banner_close = null;
        target.ban_click = null;
        target.cl_show_ad_over_tips = null;
        target.ll_tips = null;
        target.iv_tips = null;

        // The listeners are removed through the stored views because the activity's fields were
        // just nulled. Removing them also drops each anonymous listener's reference to the
        // activity.
        viewTvDown.setOnClickListener(null);
        viewTvDown = null;
        viewTvUp.setOnClickListener(null);
        viewTvUp = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvAgain.setOnClickListener(null);
        viewTvAgain = null;
        viewClCollect.setOnClickListener(null);
        viewClCollect = null;
    }
}

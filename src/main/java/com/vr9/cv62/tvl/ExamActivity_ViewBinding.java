/*
 * Connects an ExamActivity to the views of its inflated layout and later disconnects them. The
 * constructor finds each required view by id, casts it to the field's type and stores it in the
 * activity's field. The down, up and commit views also get debouncing click listeners, and all
 * three route to the activity's single onViewClicked handler. unbind reverses this once: it clears
 * every field, removes the listeners and drops the activity, so the activity's view fields are
 * only usable between construction and unbind.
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

public class ExamActivity_ViewBinding implements Unbinder {
  public ExamActivity activity;

  /**
   * Kept apart from the activity's typed field so unbind can still detach the click listener after
   * that field is set to null; upView and commitView exist for the same reason.
   */
  public View downView;

  public View upView;

  public View commitView;

  /**
   * Must run on the UI thread with the root view of the activity's layout. A missing id, or a view
   * of the wrong class, makes the Butterknife lookup throw with the field named in its message.
   */
  @UiThread
  public ExamActivity_ViewBinding(ExamActivity activity, View view) {
    this.activity = activity;

    activity.iv_screen = Utils.findRequiredViewAsType(view, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    activity.tv_tm_pos = Utils.findRequiredViewAsType(view, R.id.tv_tm_pos, "field 'tv_tm_pos'", TextView.class);
    activity.tv_tm_num = Utils.findRequiredViewAsType(view, R.id.tv_tm_num, "field 'tv_tm_num'", TextView.class);
    // Fetched first as a plain View because the same object is needed both cast to TextView for
    // the field and uncast for the listener and downView.
    View tvDown = Utils.findRequiredView(view, R.id.tv_down, "field 'tv_down' and method 'onViewClicked'");
    activity.tv_down = Utils.castView(tvDown, R.id.tv_down, "field 'tv_down'", TextView.class);
    downView = tvDown;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked once. Passing the clicked view lets one handler serve all
    // three buttons.
    tvDown.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    View tvUp = Utils.findRequiredView(view, R.id.tv_up, "field 'tv_up' and method 'onViewClicked'");
    activity.tv_up = Utils.castView(tvUp, R.id.tv_up, "field 'tv_up'", TextView.class);
    upView = tvUp;
    tvUp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.answerCardView = Utils.findRequiredViewAsType(view, R.id.answerCardView, "field 'answerCardView'", AnswerCardView.class);
    activity.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    View ivCommit = Utils.findRequiredView(view, R.id.iv_commit, "field 'iv_commit' and method 'onViewClicked'");
    activity.iv_commit = Utils.castView(ivCommit, R.id.iv_commit, "field 'iv_commit'", TextView.class);
    commitView = ivCommit;
    ivCommit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.cl_bottom = Utils.findRequiredViewAsType(view, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
    activity.tv_tips_time_over = Utils.findRequiredViewAsType(view, R.id.tv_tips_time_over, "field 'tv_tips_time_over'", TextView.class);
    activity.cl_warn = Utils.findRequiredViewAsType(view, R.id.cl_warn, "field 'cl_warn'", ConstraintLayout.class);
    activity.fl_banner = Utils.findRequiredViewAsType(view, R.id.fl_banner, "field 'fl_banner'", FrameLayout.class);
    activity.iv_banner_close = Utils.findRequiredViewAsType(view, R.id.iv_banner_close, "field 'iv_banner_close'", ImageView.class);
    activity.ban_click = Utils.findRequiredViewAsType(view, R.id.ban_click, "field 'ban_click'", ConstraintLayout.class);
    activity.cl_show_ad_over_tips = Utils.findRequiredViewAsType(view, R.id.cl_show_ad_over_tips, "field 'cl_show_ad_over_tips'", ConstraintLayout.class);
    activity.ll_tips = Utils.findRequiredViewAsType(view, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    activity.iv_tips = Utils.findRequiredViewAsType(view, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamActivity activity = this.activity;
    // A second unbind finds the activity already cleared and throws, so callers must unbind
    // exactly once.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that even if a later step fails, the binding counts as
    // released.
    this.activity = null;

    activity.iv_screen = null;
    activity.tv_tm_pos = null;
    activity.tv_tm_num = null;
    activity.tv_down = null;
    activity.tv_up = null;
    activity.answerCardView = null;
    activity.tv_time = null;
    activity.iv_commit = null;
    activity.cl_bottom = null;
    activity.tv_tips_time_over = null;
    activity.cl_warn = null;
    activity.fl_banner = null;
    activity.iv_banner_close = null;
    activity.ban_click = null;
    activity.cl_show_ad_over_tips = null;
    activity.ll_tips = null;
    activity.iv_tips = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    downView.setOnClickListener(null);
    downView = null;
    upView.setOnClickListener(null);
    upView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}

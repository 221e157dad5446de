/*
 * Binds the exam screen's views into a YearExamActivity instance and routes clicks on three of
 * them to its onViewClicked method. The constructor looks up each id in the source view, casts it
 * to the field's type and assigns it onto the target. The down, up and commit views also get a
 * debouncing click listener and are kept in fields of this binding. unbind reverses this: it nulls
 * every view field on the target, then detaches and drops the three listeners, so it can run only
 * once, after construction.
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

public class YearExamActivity_ViewBinding implements Unbinder {

  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public YearExamActivity target;
  /**
   * The tv_down, tv_up and iv_commit views are held here, apart from the target, so unbind can
   * still remove their listeners after the target's fields are cleared.
   */
  public View tvDownView;
  public View tvUpView;
  public View ivCommitView;

  @UiThread
  public YearExamActivity_ViewBinding(final YearExamActivity target, View source) {
    this.target = target;

    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.tv_tm_pos = Utils.findRequiredViewAsType(source, R.id.tv_tm_pos, "field 'tv_tm_pos'", TextView.class);
    target.tv_tm_num = Utils.findRequiredViewAsType(source, R.id.tv_tm_num, "field 'tv_tm_num'", TextView.class);
    // findRequiredView throws if the id is absent. The separate castView step lets the same
    // untyped view be both assigned to the field and given a click listener.
    View view = Utils.findRequiredView(source, R.id.tv_down, "field 'tv_down' and method 'onViewClicked'");
    target.tv_down = Utils.castView(view, R.id.tv_down, "field 'tv_down'", TextView.class);
    tvDownView = view;
    // All three buttons share the onViewClicked handler, which tells them apart by the view passed
    // in; the debouncing listener drops further clicks until it re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tv_up' and method 'onViewClicked'");
    target.tv_up = Utils.castView(view, R.id.tv_up, "field 'tv_up'", TextView.class);
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.answerCardView = Utils.findRequiredViewAsType(source, R.id.answerCardView, "field 'answerCardView'", AnswerCardView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_commit, "field 'iv_commit' and method 'onViewClicked'");
    // The view with id iv_commit is cast to TextView, so its layout element must be a TextView or
    // a subclass, or castView throws.
    target.iv_commit = Utils.castView(view, R.id.iv_commit, "field 'iv_commit'", TextView.class);
    ivCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
    target.tv_tips_time_over = Utils.findRequiredViewAsType(source, R.id.tv_tips_time_over, "field 'tv_tips_time_over'", TextView.class);
    target.cl_warn = Utils.findRequiredViewAsType(source, R.id.cl_warn, "field 'cl_warn'", ConstraintLayout.class);
    target.fl_banner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'fl_banner'", FrameLayout.class);
    target.iv_banner_close = Utils.findRequiredViewAsType(source, R.id.iv_banner_close, "field 'iv_banner_close'", ImageView.class);
    target.ban_click = Utils.findRequiredViewAsType(source, R.id.ban_click, "field 'ban_click'", ConstraintLayout.class);
    target.cl_show_ad_over_tips = Utils.findRequiredViewAsType(source, R.id.cl_show_ad_over_tips, "field 'cl_show_ad_over_tips'", ConstraintLayout.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearExamActivity target = this.target;
    // The target is read and cleared before any field is touched, so a repeated call fails at this
    // check instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.tv_tm_pos = null;
    target.tv_tm_num = null;
    target.tv_down = null;
    target.tv_up = null;
    target.answerCardView = null;
    target.tv_time = null;
    target.iv_commit = null;
    target.cl_bottom = null;
    target.tv_tips_time_over = null;
    target.cl_warn = null;
    target.fl_banner = null;
    target.iv_banner_close = null;
    target.ban_click = null;
    target.cl_show_ad_over_tips = null;
    target.ll_tips = null;
    target.iv_tips = null;

    // Listeners are removed through the stored views, not through the target, because the target's
    // references are already null at this point.
    tvDownView.setOnClickListener(null);
    tvDownView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    ivCommitView.setOnClickListener(null);
    ivCommitView = null;
  }
}

/*
 * Binds views from an inflated layout into a SmartExerciseAnswerActivity's fields and routes
 * clicks on five of them to the activity's onViewClicked. The constructor looks up every view by
 * id in source, casts it to the field's type and stores it on the target. For tv_down, tv_up,
 * iv_back, tv_again and cl_collect it also installs a debouncing listener and keeps the view in a
 * field of its own. unbind must be called at most once after construction: it nulls the target's
 * fields, detaches those five listeners and throws if the bindings were already cleared.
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

public class SmartExerciseAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so a non-null value means the bindings are still
   * live.
   */
  public SmartExerciseAnswerActivity target;

  /**
   * This field and the four view fields below it are kept only so unbind can detach the click
   * listeners it set.
   */
  public View tvDownView;

  public View tvUpView;

  public View ivBackView;

  public View tvAgainView;

  public View clCollectView;

  @UiThread
  public SmartExerciseAnswerActivity_ViewBinding(final SmartExerciseAnswerActivity target,
      View source) {
    this.target = target;

    // One local variable is reused for each view that needs both a field and a click listener.
    View view;
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.tv_tm_pos = Utils.findRequiredViewAsType(source, R.id.tv_tm_pos, "field 'tv_tm_pos'", TextView.class);
    target.tv_tm_num = Utils.findRequiredViewAsType(source, R.id.tv_tm_num, "field 'tv_tm_num'", TextView.class);
    // findRequiredView throws if the id is absent from source; the description string is only used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tv_down' and method 'onViewClicked'");
    target.tv_down = Utils.castView(view, R.id.tv_down, "field 'tv_down'", TextView.class);
    tvDownView = view;
    // Clicks pass through ButterKnife's debouncing wrapper, which filters rapid repeat clicks
    // before forwarding the view to onViewClicked.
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
    // answerCardView is a custom view and is bound with a plain typed lookup, with no listener.
    target.answerCardView = Utils.findRequiredViewAsType(source, R.id.answerCardView, "field 'answerCardView'", AnswerCardView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    // iv_back is cast to TextView, so the layout's iv_back view must be a TextView or castView
    // throws.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", TextView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tv_again' and method 'onViewClicked'");
    target.tv_again = Utils.castView(view, R.id.tv_again, "field 'tv_again'", TextView.class);
    tvAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fl_banner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'fl_banner'", FrameLayout.class);
    target.iv_banner_close = Utils.findRequiredViewAsType(source, R.id.iv_banner_close, "field 'iv_banner_close'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ban_click = Utils.findRequiredViewAsType(source, R.id.ban_click, "field 'ban_click'", ConstraintLayout.class);
    target.cl_show_ad_over_tips = Utils.findRequiredViewAsType(source, R.id.cl_show_ad_over_tips, "field 'cl_show_ad_over_tips'", ConstraintLayout.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
    // cl_collect gets a click listener but no field on the target; clCollectView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.cl_collect, "method 'onViewClicked'");
    clCollectView = view;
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
    SmartExerciseAnswerActivity target = this.target;
    // A second unbind finds target already null and fails fast instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the local copy carries the rest of the method.
    this.target = null;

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
    target.tv_title = null;
    target.ban_click = null;
    target.cl_show_ad_over_tips = null;
    target.ll_tips = null;
    target.iv_tips = null;

    // Removing each listener drops the anonymous class that holds the activity, so the view no
    // longer keeps it reachable.
    tvDownView.setOnClickListener(null);
    tvDownView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
    clCollectView.setOnClickListener(null);
    clCollectView = null;
  }
}

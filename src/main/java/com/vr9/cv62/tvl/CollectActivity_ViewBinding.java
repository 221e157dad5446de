/*
 * Connects CollectActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id, casts it and stores it in the activity. It routes the taps on
 * tv_down, tv_up, tv_remove and iv_back to onViewClicked through debouncing listeners. unbind
 * reverses this by nulling the fields and removing the listeners, and it may be called only once.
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

public class CollectActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null in unbind, which is how a second unbind is detected.
   */
  private CollectActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields have been nulled. iv_back has no activity field at all.
   */
  private View viewIvBack;

  private View viewTvRemove;

  private View viewTvUp;

  private View viewTvDown;

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.tv_tm_pos = Utils.findRequiredViewAsType(source, R.id.tv_tm_pos, "field 'tv_tm_pos'", TextView.class);
    target.tv_tm_num = Utils.findRequiredViewAsType(source, R.id.tv_tm_num, "field 'tv_tm_num'", TextView.class);
    // tv_down is both a field and a click source, so it is fetched once as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tv_down' and method 'onViewClicked'");
    target.tv_down = Utils.castView(view, R.id.tv_down, "field 'tv_down'", TextView.class);
    viewTvDown = view;
    // The debouncing listener suppresses rapid repeated taps before they reach onViewClicked.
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
    target.cl_no_error_topic = Utils.findRequiredViewAsType(source, R.id.cl_no_error_topic, "field 'cl_no_error_topic'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tv_remove' and method 'onViewClicked'");
    target.tv_remove = Utils.castView(view, R.id.tv_remove, "field 'tv_remove'", TextView.class);
    viewTvRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fl_banner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'fl_banner'", FrameLayout.class);
    target.iv_banner_close = Utils.findRequiredViewAsType(source, R.id.iv_banner_close, "field 'iv_banner_close'", ImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ban_click = Utils.findRequiredViewAsType(source, R.id.ban_click, "field 'ban_click'", ConstraintLayout.class);
    target.cl_show_ad_over_tips = Utils.findRequiredViewAsType(source, R.id.cl_show_ad_over_tips, "field 'cl_show_ad_over_tips'", ConstraintLayout.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
    // iv_back is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    CollectActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity's delayed and asynchronous callbacks that check
    // them return early.
    target.iv_screen = null;
    target.tv_tm_pos = null;
    target.tv_tm_num = null;
    target.tv_down = null;
    target.tv_up = null;
    target.answerCardView = null;
    target.cl_no_error_topic = null;
    target.tv_remove = null;
    target.fl_banner = null;
    target.iv_banner_close = null;
    target.tv_tips = null;
    target.tv_title = null;
    target.ban_click = null;
    target.cl_show_ad_over_tips = null;
    target.ll_tips = null;
    target.iv_tips = null;

    // Removing the listeners stops taps on a view that is still alive from calling into the
    // finished activity.
    viewTvDown.setOnClickListener(null);
    viewTvDown = null;
    viewTvUp.setOnClickListener(null);
    viewTvUp = null;
    viewTvRemove.setOnClickListener(null);
    viewTvRemove = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

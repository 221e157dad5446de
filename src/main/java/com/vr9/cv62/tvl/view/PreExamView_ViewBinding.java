/*
 * Connects PreExamView's two image buttons to its onViewClicked handler, and later removes that
 * connection. The constructor looks up each id in the source view, keeps the found view, and
 * attaches a debouncing listener that forwards the clicked view. unbind clears the target and both
 * listeners, so a second unbind throws IllegalStateException.
 */
package com.vr9.cv62.tvl.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class PreExamView_ViewBinding implements Unbinder {
  public PreExamView target;

  public View viewPreExamPressure;

  public View viewThroughTrain;

  @UiThread
  public PreExamView_ViewBinding(final PreExamView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the message names the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_pre_exam_pressure, "method 'onViewClicked'");
    viewPreExamPressure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_through_train, "method 'onViewClicked'");
    viewThroughTrain = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind fails at the check above before it reaches the
    // null views below.
    target = null;

    viewPreExamPressure.setOnClickListener(null);
    viewPreExamPressure = null;
    viewThroughTrain.setOnClickListener(null);
    viewThroughTrain = null;
  }
}

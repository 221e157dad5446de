/*
 * Looks up the score text, error text, PreExamView and review button of an ExamScoreActivity by id
 * and stores them in its fields. unbind sets them back to null.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.view.PreExamView;

public class ExamScoreActivity_ViewBinding implements Unbinder {
  public ExamScoreActivity activity;

  /**
   * Each lookup throws if the layout lacks the id or holds a different view class, so the layout
   * and the field types must stay in step.
   */
  @UiThread
  public ExamScoreActivity_ViewBinding(ExamScoreActivity activity, View view) {
    this.activity = activity;

    activity.tv_score = Utils.findRequiredViewAsType(view, R.id.tv_score, "field 'tv_score'", TextView.class);
    activity.tv_error = Utils.findRequiredViewAsType(view, R.id.tv_error, "field 'tv_error'", TextView.class);
    activity.pev_pre_exam = Utils.findRequiredViewAsType(view, R.id.pev_pre_exam, "field 'pev_pre_exam'", PreExamView.class);
    activity.iv_push_cw = Utils.findRequiredViewAsType(view, R.id.iv_push_cw, "field 'iv_push_cw'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScoreActivity activity = this.activity;
    // Guards against a second unbind, which would otherwise find nothing left to clear.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_score = null;
    activity.tv_error = null;
    activity.pev_pre_exam = null;
    activity.iv_push_cw = null;
  }
}

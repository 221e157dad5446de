/*
 * Binds three views of an ExamPaperSelectActivity by id: the status-bar view, the title and the
 * paper list. unbind nulls them again. There are no click bindings here, so unbinding only clears
 * fields.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExamPaperSelectActivity_ViewBinding implements Unbinder {
  public ExamPaperSelectActivity activity;

  @UiThread
  public ExamPaperSelectActivity_ViewBinding(ExamPaperSelectActivity activity, View view) {
    this.activity = activity;

    activity.iv_screen = Utils.findRequiredViewAsType(view, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    activity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    activity.rc_exam_paper = Utils.findRequiredViewAsType(view, R.id.rc_exam_paper, "field 'rc_exam_paper'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPaperSelectActivity activity = this.activity;
    // Because this.activity is cleared right after this check, a repeated unbind throws instead of
    // running twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.iv_screen = null;
    activity.tv_title = null;
    activity.rc_exam_paper = null;
  }
}

/*
 * Assigns the four views of the year-exam selection screen onto a YearExamSelectActivity and
 * clears them again on unbind. Each lookup throws if its id is missing or the view has a different
 * type.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YearExamSelectActivity_ViewBinding implements Unbinder {
  public YearExamSelectActivity target;

  /**
   * Must run on the UI thread after the layout holding these ids has been inflated into source.
   */
  @UiThread
  public YearExamSelectActivity_ViewBinding(YearExamSelectActivity target, View source) {
    this.target = target;

    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_exam_paper = Utils.findRequiredViewAsType(source, R.id.rc_exam_paper, "field 'rc_exam_paper'", RecyclerView.class);
    target.cl_no_error_topic = Utils.findRequiredViewAsType(source, R.id.cl_no_error_topic, "field 'cl_no_error_topic'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearExamSelectActivity target = this.target;
    // A second unbind finds the target already null and throws, since the reference is cleared
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.tv_title = null;
    target.rc_exam_paper = null;
    target.cl_no_error_topic = null;
  }
}

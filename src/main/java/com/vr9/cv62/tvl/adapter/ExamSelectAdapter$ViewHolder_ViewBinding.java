/*
 * Fills the seven views of one exam-paper list row into an ExamSelectAdapter.ViewHolder; the
 * holder's constructor triggers this through ButterKnife.bind. Each id is looked up under the
 * row's root view and cast to the field type, and the lookup throws if the view is absent or of
 * another type. unbind nulls the same seven fields and can be called only once.
 */
package com.vr9.cv62.tvl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class ExamSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExamSelectAdapter.ViewHolder target;

  /**
   * source is the row inflated from item_exam_paper_select, so every id looked up here has to
   * exist in that layout.
   */
  @UiThread
  public ExamSelectAdapter$ViewHolder_ViewBinding(ExamSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.csl_main = Utils.findRequiredViewAsType(source, R.id.csl_main, "field 'csl_main'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_score_unit = Utils.findRequiredViewAsType(source, R.id.tv_score_unit, "field 'tv_score_unit'", TextView.class);
    target.iv_to_see = Utils.findRequiredViewAsType(source, R.id.iv_to_see, "field 'iv_to_see'", ImageView.class);
    target.tv_un_start = Utils.findRequiredViewAsType(source, R.id.tv_un_start, "field 'tv_un_start'", TextView.class);
    target.tv_higher_score = Utils.findRequiredViewAsType(source, R.id.tv_higher_score, "field 'tv_higher_score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSelectAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later call reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.csl_main = null;
    target.tv_title = null;
    target.tv_score = null;
    target.tv_score_unit = null;
    target.iv_to_see = null;
    target.tv_un_start = null;
    target.tv_higher_score = null;
  }
}

/*
 * Fills the nine view fields of a YearExamSelectAdapter.ViewHolder from the child views with
 * matching ids under a source view, and sets them back to null on unbind. Construction comes first
 * and unbind may follow only once. Unbind nulls target and throws if target is already null, so a
 * repeated call fails instead of clearing twice.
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

public class YearExamSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null after unbind.
   */
  public YearExamSelectAdapter.ViewHolder target;

  @UiThread
  public YearExamSelectAdapter$ViewHolder_ViewBinding(YearExamSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required with the given type, so a layout lacking any of the nine ids, or
    // holding one as another view type, fails during construction.
    target.csl_main = Utils.findRequiredViewAsType(source, R.id.csl_main, "field 'csl_main'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_score_unit = Utils.findRequiredViewAsType(source, R.id.tv_score_unit, "field 'tv_score_unit'", TextView.class);
    // iv_to_see is looked up as an ImageView, unlike the text fields around it.
    target.iv_to_see = Utils.findRequiredViewAsType(source, R.id.iv_to_see, "field 'iv_to_see'", ImageView.class);
    target.tv_un_start = Utils.findRequiredViewAsType(source, R.id.tv_un_start, "field 'tv_un_start'", TextView.class);
    target.tv_finish_number = Utils.findRequiredViewAsType(source, R.id.tv_finish_number, "field 'tv_finish_number'", TextView.class);
    target.tv_total_number = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tv_total_number'", TextView.class);
    target.tv_higher_score = Utils.findRequiredViewAsType(source, R.id.tv_higher_score, "field 'tv_higher_score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearExamSelectAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled in the same order it was bound.
    target.csl_main = null;
    target.tv_title = null;
    target.tv_score = null;
    target.tv_score_unit = null;
    target.iv_to_see = null;
    target.tv_un_start = null;
    target.tv_finish_number = null;
    target.tv_total_number = null;
    target.tv_higher_score = null;
  }
}

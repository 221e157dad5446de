/*
 * Binds each view field of a TitleAdapter.ViewHolder to the child view with the matching id under
 * a source view, and sets those fields back to null on unbind. Construction must come first, and
 * unbind can run only once, because it clears target and throws once target is already null.
 */
package com.vr9.cv62.tvl.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class TitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  public TitleAdapter.ViewHolder target;

  @UiThread
  public TitleAdapter$ViewHolder_ViewBinding(TitleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a source view missing any of these seven ids, or holding one
    // under another view type, fails here instead of at first use.
    target.csl_model = Utils.findRequiredViewAsType(source, R.id.csl_model, "field 'csl_model'", ConstraintLayout.class);
    target.csl_small_title = Utils.findRequiredViewAsType(source, R.id.csl_small_title, "field 'csl_small_title'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_finish_number = Utils.findRequiredViewAsType(source, R.id.tv_finish_number, "field 'tv_finish_number'", TextView.class);
    target.tv_total_number = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tv_total_number'", TextView.class);
    target.csl_big_title = Utils.findRequiredViewAsType(source, R.id.csl_big_title, "field 'csl_big_title'", ConstraintLayout.class);
    target.tv_title_big = Utils.findRequiredViewAsType(source, R.id.tv_title_big, "field 'tv_title_big'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.csl_model = null;
    target.csl_small_title = null;
    target.tv_title = null;
    target.tv_finish_number = null;
    target.tv_total_number = null;
    target.csl_big_title = null;
    target.tv_title_big = null;
  }
}

/*
 * Fills the tab label, underline image and row layout of one home tab into a
 * HomeTabAdapter.ViewHolder and nulls them on unbind. Lookups throw when an id is missing or has
 * another view type. A second unbind throws because the target is cleared first.
 */
package com.vr9.cv62.tvl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class HomeTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeTabAdapter.ViewHolder target;

  @UiThread
  public HomeTabAdapter$ViewHolder_ViewBinding(HomeTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    // This is the underline view that HomeTabAdapter shows only on the selected tab.
    target.iv_iv_line = Utils.findRequiredViewAsType(source, R.id.iv_iv_line, "field 'iv_iv_line'", ImageView.class);
    target.rtl_main = Utils.findRequiredViewAsType(source, R.id.rtl_main, "field 'rtl_main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab = null;
    target.iv_iv_line = null;
    target.rtl_main = null;
  }
}

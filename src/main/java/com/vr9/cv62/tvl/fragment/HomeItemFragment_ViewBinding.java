/*
 * Connects HomeItemFragment's four view fields to views inside an inflated layout, and clears them
 * again. The constructor resolves each id inside source and casts the view to the field's type.
 * unbind drops those references so the fragment holds no views, and it may run only once per
 * binding.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.view.HomeModelView;
import com.vr9.cv62.tvl.view.HomeScoreView;
import com.vr9.cv62.tvl.view.PreExamView;
import com.vr9.cv62.tvl.view.ViewPracticalExercises;

public class HomeItemFragment_ViewBinding implements Unbinder {
  public HomeItemFragment target;

  @UiThread
  public HomeItemFragment_ViewBinding(HomeItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent from source or the view has another class,
    // so the layout must contain all four ids with matching types.
    target.hmv_inter = Utils.findRequiredViewAsType(source, R.id.hmv_inter, "field 'hmv_inter'", HomeModelView.class);
    target.hsv_score = Utils.findRequiredViewAsType(source, R.id.hsv_score, "field 'hsv_score'", HomeScoreView.class);
    target.pev_pre_exam = Utils.findRequiredViewAsType(source, R.id.pev_pre_exam, "field 'pev_pre_exam'", PreExamView.class);
    target.vpe_practical_exercises = Utils.findRequiredViewAsType(source, R.id.vpe_practical_exercises, "field 'vpe_practical_exercises'", ViewPracticalExercises.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hmv_inter = null;
    target.hsv_score = null;
    target.pev_pre_exam = null;
    target.vpe_practical_exercises = null;
  }
}

/*
 * Injects the grid's RecyclerView into SmartExerciseActivity.title_recyclerview and clears it in
 * unbind. Butter Knife's Utils throws if the id is missing or the view is not a RecyclerView.
 */
package com.vr9.cv62.tvl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmartExerciseActivity_ViewBinding implements Unbinder {
    public SmartExerciseActivity target;

    @UiThread
    public SmartExerciseActivity_ViewBinding(SmartExerciseActivity target, View source) {
        this.target = target;

        target.title_recyclerview = Utils.findRequiredViewAsType(source, R.id.title_recyclerview, "field 'title_recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartExerciseActivity target = this.target;
        // A repeated unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_recyclerview = null;
    }
}

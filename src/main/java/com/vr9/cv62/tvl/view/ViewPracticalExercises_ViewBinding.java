/*
 * One looked-up view serves as the iv_practical_exercises field and as the tap source. unbind
 * clears the field and removes the listener kept in ivPracticalExercisesView.
 */
package com.vr9.cv62.tvl.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Binds the card image and sends its tap to onViewClicked.
 */
public class ViewPracticalExercises_ViewBinding implements Unbinder {
    public ViewPracticalExercises target;

    public View ivPracticalExercisesView;

    @UiThread
    public ViewPracticalExercises_ViewBinding(ViewPracticalExercises target, View source) {
        this.target = target;

        View view;
        // Fails if the id is missing, and castView then fails if the view is not an ImageView;
        // each error names the field.
        view = Utils.findRequiredView(source, R.id.iv_practical_exercises, "field 'iv_practical_exercises' and method 'onViewClicked'");
        target.iv_practical_exercises = Utils.castView(view, R.id.iv_practical_exercises, "field 'iv_practical_exercises'", ImageView.class);
        ivPracticalExercisesView = view;
        // DebouncingOnClickListener drops taps that arrive after an accepted one until the main
        // thread's next pass.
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
        ViewPracticalExercises target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw above.
        this.target = null;

        target.iv_practical_exercises = null;

        ivPracticalExercisesView.setOnClickListener(null);
        ivPracticalExercisesView = null;
    }
}

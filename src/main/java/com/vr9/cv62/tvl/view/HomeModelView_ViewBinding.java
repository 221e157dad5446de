/*
 * Wires HomeModelView to its layout the way ButterKnife expects: ButterKnife.bind on the view
 * builds this class with the view itself as the source. The constructor finds each of the eight
 * icons, casts it to ImageView and stores it in the matching target field. It also keeps its own
 * reference to each view and attaches a debouncing listener that forwards to onViewClicked. unbind
 * reverses these steps and may be called only once; a second call throws IllegalStateException.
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

public class HomeModelView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    public HomeModelView target;

    /**
     * The binding's own references to the clickable views, kept so unbind can detach their
     * listeners after the target's fields are nulled.
     */
    public View smartExerciseView;
    public View highFrequencyTestPointView;
    public View easyWrongQuestionView;
    public View currentAffairView;
    public View myCollectView;
    public View realExamsView;
    public View xiaoMainView;
    public View tackingTheProblemView;

    @UiThread
    public HomeModelView_ViewBinding(HomeModelView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source; the text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_smart_exercise, "field 'iv_smart_exercise' and method 'onViewClicked'");
        // castView throws if the view found is not an ImageView.
        target.iv_smart_exercise = Utils.castView(view, R.id.iv_smart_exercise, "field 'iv_smart_exercise'", ImageView.class);
        smartExerciseView = view;
        // DebouncingOnClickListener drops a further click that arrives before it resets, so one
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each remaining icon repeats the same find, cast, store and listen steps with its own id
        // and field.
        view = Utils.findRequiredView(source, R.id.iv_high_frequency_test_point, "field 'iv_high_frequency_test_point' and method 'onViewClicked'");
        target.iv_high_frequency_test_point = Utils.castView(view, R.id.iv_high_frequency_test_point, "field 'iv_high_frequency_test_point'", ImageView.class);
        highFrequencyTestPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tacking_the_problem, "field 'iv_tacking_the_problem' and method 'onViewClicked'");
        target.iv_tacking_the_problem = Utils.castView(view, R.id.iv_tacking_the_problem, "field 'iv_tacking_the_problem'", ImageView.class);
        tackingTheProblemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_easy_wrong_question, "field 'iv_easy_wrong_question' and method 'onViewClicked'");
        target.iv_easy_wrong_question = Utils.castView(view, R.id.iv_easy_wrong_question, "field 'iv_easy_wrong_question'", ImageView.class);
        easyWrongQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_current_affair, "field 'iv_current_affair' and method 'onViewClicked'");
        target.iv_current_affair = Utils.castView(view, R.id.iv_current_affair, "field 'iv_current_affair'", ImageView.class);
        currentAffairView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_real_exams, "field 'iv_real_exams' and method 'onViewClicked'");
        target.iv_real_exams = Utils.castView(view, R.id.iv_real_exams, "field 'iv_real_exams'", ImageView.class);
        realExamsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_my_collect, "field 'iv_my_collect' and method 'onViewClicked'");
        target.iv_my_collect = Utils.castView(view, R.id.iv_my_collect, "field 'iv_my_collect'", ImageView.class);
        myCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The game entry uses the same handler; onViewClicked itself checks whether material has
        // been loaded.
        view = Utils.findRequiredView(source, R.id.iv_xiao_main, "field 'iv_xiao_main' and method 'onViewClicked'");
        target.iv_xiao_main = Utils.castView(view, R.id.iv_xiao_main, "field 'iv_xiao_main'", ImageView.class);
        xiaoMainView = view;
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
        HomeModelView target = this.target;
        // Fails at once on a second call instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a later unbind call trips the check above.
        this.target = null;

        // Clearing the fields lets code in the target detect an unbound layout, as the null check
        // on iv_current_affair in updateTitleIcon does.
        target.iv_smart_exercise = null;
        target.iv_high_frequency_test_point = null;
        target.iv_tacking_the_problem = null;
        target.iv_easy_wrong_question = null;
        target.iv_current_affair = null;
        target.iv_real_exams = null;
        target.iv_my_collect = null;
        target.iv_xiao_main = null;

        // The listeners hold the target, so detaching them releases it; the saved view references
        // are needed because the target fields are already null.
        smartExerciseView.setOnClickListener(null);
        smartExerciseView = null;
        highFrequencyTestPointView.setOnClickListener(null);
        highFrequencyTestPointView = null;
        tackingTheProblemView.setOnClickListener(null);
        tackingTheProblemView = null;
        easyWrongQuestionView.setOnClickListener(null);
        easyWrongQuestionView = null;
        currentAffairView.setOnClickListener(null);
        currentAffairView = null;
        realExamsView.setOnClickListener(null);
        realExamsView = null;
        myCollectView.setOnClickListener(null);
        myCollectView = null;
        xiaoMainView.setOnClickListener(null);
        xiaoMainView = null;
    }
}

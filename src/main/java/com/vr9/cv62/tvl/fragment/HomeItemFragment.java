/*
 * Shows one subject page: it reads a parent id and a name from the fragment arguments, hands them
 * to four bound child views, and decides whether the score and pre-exam views appear. Only the
 * four subject names tested in finishCreateView get those two views. Only those subjects react to
 * bus events, which reload the error count (code 4) or the scores (code 5). The listener is
 * registered once per instance, guarded by eventBusRegistered.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.view.HomeModelView;
import com.vr9.cv62.tvl.view.HomeScoreView;
import com.vr9.cv62.tvl.view.PreExamView;
import com.vr9.cv62.tvl.view.ViewPracticalExercises;

public class HomeItemFragment extends BaseFragment {
    @BindView(R.id.hmv_inter)
    public HomeModelView hmv_inter;
    @BindView(R.id.hsv_score)
    public HomeScoreView hsv_score;
    @BindView(R.id.pev_pre_exam)
    public PreExamView pev_pre_exam;
        @BindView(R.id.vpe_practical_exercises)
     public ViewPracticalExercises  vpe_practical_exercises;
    public String parentId = "";
    public String name = "";
    public boolean eventBusRegistered = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_item;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // The argument keys are case-sensitive, so "parentID" and "Name" must match the keys used
        // when the Bundle was built.
        parentId =  getArguments().getString("parentID");
        name = getArguments().getString("Name");
        hmv_inter.setData(parentId,name);
        hsv_score.setData(parentId, name);
        pev_pre_exam.setParentID(parentId);
        vpe_practical_exercises.update(parentId,name);
        // Null-safe check against the four subject names. Any other name, including null, hides
        // both views with GONE so they take no layout space.
        if (name != null && name.equals("工程经济") ||
                name != null && name.equals("项目管理") ||
                name != null && name.equals("施工管理") ||
                name != null && name.equals("法规")) {
            hsv_score.setVisibility(View.VISIBLE);
            pev_pre_exam.setVisibility(View.VISIBLE);
        }else{
            hsv_score.setVisibility(View.GONE);
            pev_pre_exam.setVisibility(View.GONE);
        }
        // Keeps a repeated finishCreateView on the same instance from adding a second listener.
        if (eventBusRegistered){
            return;
        }
        eventBusRegistered = true;
        createEventBus(event -> {
            // Events can arrive after the fragment is detached; touching its views is skipped
            // then.
            if (!isAdded()) {
                return;
            }
            // The listener reads the name field when each event arrives, so it uses the latest
            // name rather than the one seen at registration.
            if (name != null && name.equals("工程经济") ||
                name != null && name.equals("项目管理") ||
                name != null && name.equals("施工管理") ||
                name != null && name.equals("法规")){
            }else {
                return;
            }
            if (event.getCode() == 4) {
                hsv_score.loadErrorCount();
            }
            if (event.getCode() == 5) {
                hsv_score.updateScores();
            }
        });
    }
}

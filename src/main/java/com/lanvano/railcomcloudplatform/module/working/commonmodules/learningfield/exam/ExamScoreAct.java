/*
 * Hosts ExamScoreFrag in a single container and offers a helper that gives fragments the
 * activity-scoped LearningFieldVm.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.ViewModelFactoryProvider;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.LearningFieldVm;
import com.mimetor.base.activity.BaseActivity;

public class ExamScoreAct extends BaseActivity {

    public static LearningFieldVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        // ViewModelProviders keeps one LearningFieldVm per activity, so callers passing the same
        // activity share one instance.
        return ViewModelProviders.of(activity, ViewModelFactoryProvider.getInstance(activity.getApplication())).get(LearningFieldVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // After recreation the fragment manager restores the earlier fragment, so one is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            ExamScoreFrag fragment = ExamScoreFrag.newInstance();
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}

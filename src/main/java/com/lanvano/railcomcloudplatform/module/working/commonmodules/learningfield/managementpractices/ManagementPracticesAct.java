/*
 * Hosts the management-practices screen in a container layout and adds ManagementPracticesFrag on
 * first creation. obtainViewModel gives fragments the LearningFieldVm scoped to this activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.managementpractices;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.ViewModelFactoryProvider;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.LearningFieldVm;
import com.mimetor.base.activity.BaseActivity;

public class ManagementPracticesAct extends BaseActivity {

    public static LearningFieldVm obtainViewModel(FragmentActivity activity) {
        // A null activity fails fast with a NullPointerException.
        Preconditions.checkNotNull(activity);
        // The view model is scoped to the activity, so every fragment of the same activity that
        // calls this gets the same instance.
        return ViewModelProviders.of(activity,
                ViewModelFactoryProvider.getInstance(activity.getApplication())).get(LearningFieldVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second copy.
        if (savedInstanceState == null)
            replaceFragment(ManagementPracticesFrag.newInstance(), R.id.fl_container);

    }
}

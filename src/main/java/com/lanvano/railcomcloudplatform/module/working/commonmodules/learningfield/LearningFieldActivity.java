/*
 * Hosts the learning-field screen: it puts a LearningFieldFrag into a single container and
 * supplies the LearningFieldVm that its fragments share.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.ViewModelFactoryProvider;
import com.mimetor.base.activity.BaseActivity;

public class LearningFieldActivity extends BaseActivity {

    /**
     * The ViewModel is scoped to the given activity, so every caller in that activity gets the
     * same instance, built by the app's factory. A null activity throws NullPointerException.
     */
    public static LearningFieldVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, ViewModelFactoryProvider.getInstance(activity.getApplication())).get(LearningFieldVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        // A restored activity already holds its fragment, so a new one is added only on first
        // creation.
        if (savedInstanceState == null) {
            replaceFragment(LearningFieldFrag.newInstance(), R.id.fl_container);
        }
    }
}

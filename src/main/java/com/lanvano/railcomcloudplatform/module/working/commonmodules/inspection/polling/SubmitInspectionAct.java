/*
 * Hosts the submit-inspection screen. On first creation it places a new SubmitInspectionFrag into
 * the container layout; after recreation the saved fragment is restored instead, so no duplicate
 * is added. obtainViewModel hands callers one SubmitInspectionVm scoped to the given activity,
 * built by the application-wide factory.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.SubmitInspectionViewModelFactory;

/**
 * 提交巡检
 */
public class SubmitInspectionAct extends BaseActivity {

    /**
     * A null activity throws NullPointerException before any lookup; repeated calls with the same
     * living activity return the same instance.
     */
    public static SubmitInspectionVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        Application app = activity.getApplication();
        return ViewModelProviders.of(activity, SubmitInspectionViewModelFactory.getInstance(app)).get(SubmitInspectionVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        if (savedInstanceState == null) {
            replaceFragment(SubmitInspectionFrag.newInstance(), R.id.fl_container);
        }
    }
}

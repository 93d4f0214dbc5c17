/*
 * Hosts TransferRequestFrag in a single container layout and gives other code one way to reach the
 * TransferRequestVm. obtainViewModel builds the view model with the application-wide factory,
 * scoped to the given activity, so callers that pass the same activity share one instance.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.TransferRequestViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class TransferRequestAct extends BaseActivity{
    public static TransferRequestVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);

        TransferRequestViewModelFactory factory = TransferRequestViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(TransferRequestVm.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // Adds the fragment only on first creation; after a recreate, the fragment the system
        // restores is kept.
        if (savedInstanceState == null) {
           replaceFragment(TransferRequestFrag.newInstance(),R.id.fl_container);
        }
    }
}

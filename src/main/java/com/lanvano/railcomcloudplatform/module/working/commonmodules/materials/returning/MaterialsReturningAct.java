/*
 * Hosts the materials-returning flow in one container layout. It also exposes obtainViewModel so
 * that every fragment placed in that container shares a single MaterialsReturningVm scoped to this
 * activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.returning;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class MaterialsReturningAct extends BaseActivity {

    public static MaterialsReturningVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        Application application = activity.getApplication();
        MaterialsViewModelFactory factory = MaterialsViewModelFactory.getInstance(application);
        // Keying the provider on the activity makes every caller that passes the same activity get
        // the same view model instance.
        return ViewModelProviders.of(activity, factory).get(MaterialsReturningVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(MaterialsReturningFrag.newInstance(), R.id.fl_container);
        }
    }

}

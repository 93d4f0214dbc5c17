/*
 * Hosts the material-selection screen in a container layout and passes four lookup values to the
 * fragment behind the selectMaterialFrag route. Router.injectParams runs before the fragment is
 * built, and each field is forwarded unchanged under a key of the same name. The static accessor
 * returns the activity-scoped SelectMaterialVm, so fragments of this activity share one instance.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm.SelectMaterialVm;

public class SelectMaterialActivity extends BaseActivity {

    public static SelectMaterialVm obtainSelectMaterialVm(@NonNull FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(
                activity, MaterialsViewModelFactory.getInstance(activity.getApplication())
        )
                .get(SelectMaterialVm.class);
    }

    /**
     * These four fields are read only in onCreate; any the router does not inject stay null and
     * are forwarded as null.
     */
    String goodsCode;
    String goodsGenreCode;
    String goodsBarType;
    String approvalNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Has to come before the route is built so the injected values, not nulls, reach the
        // fragment.
        Router.injectParams(this);
        // Skipped on recreation because the fragment manager restores the earlier fragment with
        // its arguments.
        if (savedInstanceState == null) {
            Fragment selectMaterialFrag = (Fragment) Router.build("selectMaterialFrag")
                    .with("goodsCode", goodsCode)
                    .with("goodsGenreCode", goodsGenreCode)
                    .with("goodsBarType", goodsBarType)
                    .with("approvalNumber", approvalNumber)
                    .getFragment(this);


            replaceFragment(selectMaterialFrag, R.id.fl_container);
        }
    }
}

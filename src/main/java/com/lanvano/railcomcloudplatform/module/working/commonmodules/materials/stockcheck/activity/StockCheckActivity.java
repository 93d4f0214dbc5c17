/*
 * Hosts the stock-check screen: it inflates a bare container and, on first creation only, routes
 * in the stock-check fragment. The static helper gives every fragment of this activity the same
 * StockCheckVm, so they share the selected goods and load results.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.vm.StockCheckVm;
import com.mimetor.base.activity.BaseActivity;

public class StockCheckActivity extends BaseActivity {

    /**
     * Scopes the view model to the activity, not to the calling fragment, so every page added
     * above the list gets one instance; activity must be non-null.
     */
    public static StockCheckVm obtainStockCheckVm(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);

        MaterialsViewModelFactory factory = MaterialsViewModelFactory.getInstance(
                activity.getApplication()
        );
        return ViewModelProviders.of(activity, factory).get(StockCheckVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        // On recreation the fragment manager restores the fragment already in fl_container, so
        // routing another here would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("stockCheckFrag").getFragment(this);

            replaceFragment(fragment, R.id.fl_container);
        }
    }

}

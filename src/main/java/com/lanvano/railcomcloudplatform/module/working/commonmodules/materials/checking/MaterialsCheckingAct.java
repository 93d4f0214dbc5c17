/*
 * Hosts the materials-checking flow in a single container and owns the view model its fragments
 * share. The checking list fragment is added on first creation; the selection fragment is later
 * stacked above it in the same container.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.checking;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.SelCommodityFrag;

public class MaterialsCheckingAct extends BaseActivity {

    private MaterialsCheckingVm viewModel;

    /**
     * Scoped to the activity, so every fragment asking with this activity gets the same instance
     * and the same selectedCommodity list.
     */
    public static MaterialsCheckingVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);

        return ViewModelProviders.of(activity, MaterialsViewModelFactory.getInstance(activity.getApplication()))
                .get(MaterialsCheckingVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            MaterialsCheckingFrag frag = MaterialsCheckingFrag.newInstance();
            replaceFragment(frag, R.id.fl_container);
        }

        viewModel = obtainViewModel(this);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Leaving the selection fragment while hasMore is set empties the shared selection first.
        // The list fragment's callback then rebuilds its rows to just the header and banner.
        if (fragment instanceof SelCommodityFrag) {
            if (viewModel.hasMore) {
                viewModel.selectedCommodity.clear();
            }
        }

        super.onBackPressed();
    }
}

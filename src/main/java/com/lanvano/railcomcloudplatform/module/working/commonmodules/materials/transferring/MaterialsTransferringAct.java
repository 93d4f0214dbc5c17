/*
 * Hosts the transferring request screen: it shows one container layout, adds
 * MaterialsTransferringFrag on first creation, and hands out an activity-scoped view model that
 * its fragments share.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class MaterialsTransferringAct extends BaseActivity {

    /**
     * The view model is scoped to the activity through the shared factory, so each caller passing
     * the same activity gets the same instance.
     */
    public static MaterialsTransferringVm obtainViewModel(FragmentActivity act) {
        Preconditions.checkNotNull(act);
        return ViewModelProviders.of(act, MaterialsViewModelFactory.getInstance(act.getApplication())).get(MaterialsTransferringVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            MaterialsTransferringFrag frag = MaterialsTransferringFrag.newInstance();
            replaceFragment(frag, R.id.fl_container);
        }
    }

}

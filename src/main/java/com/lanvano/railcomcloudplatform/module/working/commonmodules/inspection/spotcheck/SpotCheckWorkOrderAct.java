/*
 * Shows the spot-check work-order fragment in its container and gives fragments a shared way to
 * get a SpotCheckVm from the factory.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.SpotCheckViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class SpotCheckWorkOrderAct extends BaseActivity {
    /**
     * The view model is scoped to the given fragment, so each fragment that calls this gets its
     * own instance.
     */
    public static SpotCheckVm createViewModel(Fragment fragment) {
        Preconditions.checkNotNull(fragment);
        final Application application = fragment.requireActivity().getApplication();
        return ViewModelProviders.of(fragment,
                SpotCheckViewModelFactory.getInstance(application)).get(SpotCheckVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            replaceFragment(SpotCheckWorkOrderFrag.newInstance(), R.id.fl_container);
        }
    }
}

/*
 * Hosts the route "ReceiveDetailListFrag" in fl_container and forwards the injected itemBean to it
 * as "itemAppBean". The fragment is built only on a first create; after recreation the restored
 * fragment is kept rather than a second one being added.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.ReceiveOrdersItemAppBean;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.activity.BaseActivity;

public class ReceiveDetailListAct extends BaseActivity {

    ReceiveOrdersItemAppBean itemBean;

    /**
     * Builds InitiatedListVm through AppViewModelFactory, scoped to the given activity.
     * ViewModelProviders returns the same instance for the same activity and class, so fragments
     * in this activity share it.
     */
    public static InitiatedListVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        AppViewModelFactory factory = AppViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(InitiatedListVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must run before the route is built, or a null itemBean would be forwarded.
        Router.injectParams(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("ReceiveDetailListFrag")
                    .with("itemAppBean", itemBean)
                    .getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}

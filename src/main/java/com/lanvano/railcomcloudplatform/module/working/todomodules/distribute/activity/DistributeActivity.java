/*
 * Hosts the first screen of the distribute module. onCreate inflates a container layout and, only
 * on a fresh start, asks the router for the fragment registered as "distributeFrag" and places it
 * in fl_container. The three static helpers let each list fragment fetch its own view model. Each
 * view model is built by the shared SigningViewModelFactory from the hosting activity's
 * Application.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.SigningViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.vm.DistributeListVm1;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.vm.DistributeListVm2;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.vm.DistributeListVm3;
import com.mimetor.base.activity.BaseActivity;

public class DistributeActivity extends BaseActivity {

  /**
   * The view model is scoped to the fragment passed in, not to the activity, so each tab page
   * keeps its own instance across configuration changes. A null fragment fails in checkNotNull
   * before requireActivity is reached.
   */
  public static DistributeListVm1 obtainListVm1(Fragment fragment) {
    return ViewModelProviders.of(fragment, SigningViewModelFactory.getInstance(Preconditions.checkNotNull(fragment).requireActivity()
            .getApplication())).get(DistributeListVm1.class);
  }

  public static DistributeListVm2 obtainListVm2(Fragment fragment) {
    return ViewModelProviders.of(fragment, SigningViewModelFactory.getInstance(Preconditions.checkNotNull(fragment).requireActivity()
            .getApplication())).get(DistributeListVm2.class);
  }

  public static DistributeListVm3 obtainListVm3(Fragment fragment) {
    return ViewModelProviders.of(fragment, SigningViewModelFactory.getInstance(Preconditions.checkNotNull(fragment).requireActivity()
        .getApplication())).get(DistributeListVm3.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);

    // On recreation the fragment manager restores the fragment that was already placed, so
    // skipping this keeps that restored fragment with its state.
    if (savedInstanceState == null) {
      // The router resolves the name "distributeFrag" to a fragment instance, and the cast expects
      // a support-library Fragment.
      Fragment fragment = (Fragment) Router
          .build("distributeFrag")
          .getFragment(this);
      replaceFragment(fragment, R.id.fl_container);
    }
  }

}

/*
 * Hosts the person-check screen: the activity shows a generic container layout and places the
 * routed person-check fragment into it. It also exposes a static lookup so that fragment and its
 * helpers share one activity-scoped PersonCheckVm, created through MaterialsViewModelFactory.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.vm.PersonCheckVm;
import com.mimetor.base.activity.BaseActivity;

public class PersonCheckActivity extends BaseActivity {

  public static PersonCheckVm obtainViewModel(FragmentActivity activity) {
    Preconditions.checkNotNull(activity);
    // Because the provider is keyed on the activity, every caller passing the same activity gets
    // the same PersonCheckVm instance, including across configuration changes.
    return ViewModelProviders.of(
            activity, MaterialsViewModelFactory.getInstance(activity.getApplication()))
        .get(PersonCheckVm.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);

    // Only on a fresh start: after recreation the fragment manager restores the earlier fragment
    // into fl_container, and adding another would stack a duplicate.
    if (savedInstanceState == null) {
      Fragment fragment = (Fragment) Router.build("personCheckFrag").getFragment(this);
      replaceFragment(fragment, R.id.fl_container);
    }
  }
}

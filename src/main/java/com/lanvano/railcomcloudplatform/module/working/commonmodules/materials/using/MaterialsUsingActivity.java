/*
 * Hosts the materials-using flow by placing the routed "materialsUsingFrag" in fl_container. It
 * also provides the activity-scoped MaterialsUsingVm that its fragments share.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.using;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class MaterialsUsingActivity extends BaseActivity {

  /**
   * Scoping the view model to the activity makes every fragment under it get the same instance,
   * built through MaterialsViewModelFactory.
   */
  public static MaterialsUsingVm obtainViewModel(FragmentActivity activity) {
    Preconditions.checkNotNull(activity);

    return ViewModelProviders.of(activity,
        MaterialsViewModelFactory.getInstance(activity.getApplication())).get(MaterialsUsingVm.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);

    // After a recreation the fragment manager restores the existing fragment, so adding another
    // here would stack a duplicate.
    if (savedInstanceState == null) {
      Fragment frag = (Fragment) Router.build("materialsUsingFrag").getFragment(this);
      replaceFragment(frag, R.id.fl_container);
    }
  }

}

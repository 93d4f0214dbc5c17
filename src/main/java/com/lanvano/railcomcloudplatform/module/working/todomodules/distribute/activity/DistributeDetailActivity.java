/*
 * Hosts the distribution detail screen. It reads receiveCode and isEdit from the intent that
 * launched it, then forwards both as arguments to the routed "distributeDetailFrag" fragment.
 * obtainDetailVm scopes the view model to the activity, so the fragment and anything else attached
 * to this activity share one DistributeDetailVm.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.SigningViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.vm.DistributeDetailVm;
import com.mimetor.base.activity.BaseActivity;

public class DistributeDetailActivity extends BaseActivity {

  /**
   * The field is package-private so the param injector in the same package can assign it directly.
   */
  String receiveCode;
  boolean isEdit;

  public static DistributeDetailVm obtainDetailVm(FragmentActivity activity) {
    Preconditions.checkNotNull(activity);
    return ViewModelProviders.of(activity, SigningViewModelFactory.getInstance(activity.getApplication()))
        .get(DistributeDetailVm.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    // This must run before the fragment is built below; otherwise receiveCode and isEdit still
    // hold their defaults (null and false) when they are forwarded.
    Router.injectParams(this);

    if (savedInstanceState == null) {
      Fragment fragment = (Fragment) Router
          .build("distributeDetailFrag")
          .with("receiveCode", receiveCode)
          .with("isEdit",isEdit)
          .getFragment(this);
      replaceFragment(fragment, R.id.fl_container);
    }
  }

}

/*
 * Hosts the fragment routed as "increase_checking_frag" in fl_container and passes it the injected
 * groupCode. It also offers a static lookup of AttendanceVm for a given activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class IncreaseCheckingAct extends BaseActivity {
  String groupCode;

  /**
   * Helper method to get viewmodel from activity scope.
   */
  public static AttendanceVm getAttendanceVm(FragmentActivity activity) {
    // Rejects a null activity up front. ViewModelProviders keys the view model to that activity,
    // so callers passing the same activity share one instance.
    Preconditions.checkNotNull(activity);
    return ViewModelProviders
        .of(activity, AppViewModelFactory.getInstance(activity.getApplication()))
        .get(AttendanceVm.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    Router.injectParams(this);
    // The fragment is built only on first creation; a recreated activity adds none.
    if (savedInstanceState == null) {
      Fragment fragment = (Fragment) Router.build("increase_checking_frag").with("groupCode",groupCode).getFragment(this);
      replaceFragment(fragment, R.id.fl_container);
    }
  }
}

/*
 * Hosts the fragment routed as "DateAttendancefrag" in fl_container. It forwards the injected
 * weekdays and checked values as that fragment's "Weekday" and "checked" arguments.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.DateList;
import com.mimetor.base.activity.BaseActivity;

import java.util.ArrayList;

public class DateAttendanceAct extends BaseActivity{
  ArrayList<DateList> weekdays;
  boolean checked;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    Router.injectParams(this);
    // The fragment is built only on a fresh start; when savedInstanceState is present, no new
    // fragment is added.
    if (savedInstanceState == null) {
      Fragment fragment = (Fragment) Router.build("DateAttendancefrag").with("Weekday", weekdays).with("checked",checked).getFragment(this);
      replaceFragment(fragment, R.id.fl_container);
    }
  }
}

/*
 * Hosts AttendanceSetFrag in the container layout, adding it only on a fresh start so that a
 * recreated activity keeps its restored fragment instead of stacking a second copy.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class AttendanceSetAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        if (savedInstanceState == null) {
            replaceFragment(AttendanceSetFrag.newInstance(), R.id.fl_container);
        }
    }
}

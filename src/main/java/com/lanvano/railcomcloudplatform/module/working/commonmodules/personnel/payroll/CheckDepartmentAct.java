/*
 * Hosts the fragment routed as CheckDepartmentFrag. It injects the department list and group code
 * from the intent and, only on first creation, passes both to that fragment. It also provides
 * obtainViewModel, the path through which ChangeClassFrag gets its AttendanceVm.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

import java.util.ArrayList;

public class CheckDepartmentAct extends BaseActivity {
    ArrayList<DeptListItem> deptList;
    String groupCode;

    /**
     * Keyed to the given activity and built by AppViewModelFactory, so every caller that passes
     * the same activity shares one AttendanceVm and its LiveData. A null activity fails at
     * checkNotNull with a NullPointerException.
     */
    public static AttendanceVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication()))
                .get(AttendanceVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // Skipped on recreation, so the restored fragment keeps its state instead of being
        // replaced.
        if (savedInstanceState == null) {
            replaceFragment((Fragment) Router.build("CheckDepartmentFrag")
                    .with("DeptList", deptList).with("groupCode",groupCode)
                    .getFragment(this), R.id.fl_container);
        }
    }

}

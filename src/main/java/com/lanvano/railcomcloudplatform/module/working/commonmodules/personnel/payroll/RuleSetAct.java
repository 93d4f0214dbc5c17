/*
 * Receives department and user lists plus a group name and code through route parameters, then
 * forwards all five unchanged to the RuleSetFrag fragment, which it shows in its single container.
 * obtainViewModel hands out an activity-scoped AttendanceVm built by AppViewModelFactory, so every
 * caller passing this activity shares one instance.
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
import com.lanvano.railcomcloudplatform.data.model.item.OtherUserListItem;
import com.lanvano.railcomcloudplatform.data.model.item.WithoutUserListItem;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

import java.util.ArrayList;

public class RuleSetAct extends BaseActivity {
    /**
     * Package-private so the parameter injector can set them; they stay null until
     * Router.injectParams runs in onCreate.
     */
    ArrayList<DeptListItem> DeptList;
    ArrayList<OtherUserListItem> QTList;
    ArrayList<WithoutUserListItem> WXList;

    String groupName;
    String groupCode;

    public static AttendanceVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);

        return ViewModelProviders.of(activity,
                AppViewModelFactory.getInstance(activity.getApplication()))
                .get(AttendanceVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // 注入路由参数
        Router.injectParams(this);
        // Only on first creation; after recreation the restored fragment is kept along with its
        // own arguments.
        if (savedInstanceState == null) {
            // 显示规则设置界面
            Fragment fragment = (Fragment) Router.build("RuleSetFrag")
                    .with("DeptList", DeptList)
                    .with("QTList", QTList)
                    .with("WXList", WXList)
                    .with("groupName", groupName)
                    .with("groupCode", groupCode)
                    .getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}

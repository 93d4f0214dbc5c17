package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.arch.lifecycle.s;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.g;

import com.b.a.a.i;
import com.chenenyu.router.k;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.activity.BaseActivity;

/**
 * Hosts the "PersonProfitOddFrag" route in fl_container. Unlike the other detail hosts here, it
 * forwards ActionCode as well as refCode and taskId.
 */
public class PersonProfitOddAct extends BaseActivity {
    String refCode;
    String taskId;
    String ActionCode;

    public static InitiatedListVm obtainViewModel(g activity) {
        i.a(activity);
        return s.a(activity, AppViewModelFactory.getInstance(activity.getApplication())).a(InitiatedListVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        k.a(this);
        // Runs only on first creation, because after a restore the framework recreates the
        // fragment itself.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) k.a("PersonProfitOddFrag")
                    .a("refCode", refCode)
                    .a("taskId", taskId)
                    .a("ActionCode", ActionCode)
                    .a((Object) this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}

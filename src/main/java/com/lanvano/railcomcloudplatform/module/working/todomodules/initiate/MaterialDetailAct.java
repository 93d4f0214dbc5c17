package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.arch.lifecycle.s;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.g;

import com.b.a.a.i;
import com.chenenyu.router.k;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;

public class MaterialDetailAct extends BaseActivity {

    /**
     * InitiatedListVm has no no-argument constructor, so it is built through AppViewModelFactory
     * for the given activity.
     */
    public static InitiatedListVm obtainViewModel(g activity) {
        i.a(activity);
        return s.a(activity,
                AppViewModelFactory.getInstance(activity.getApplication())).a(InitiatedListVm.class);
    }

    // Filled in by the router's generated param injector
    String refCode;

    /**
     * Filled the same way as refCode.
     */
    String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        k.a(this);

        // Only builds the fragment on first creation. On recreation the framework restores the
        // earlier fragment, and adding another would duplicate it.
        if (null == savedInstanceState) {
            // Forwards refCode and taskId under the same keys the injector reads them from.
            Fragment frag =
                    (Fragment) k.a("MaterialDetailFrag")
                            .a("refCode", refCode)
                            .a("taskId", taskId)
                            .a((Object) this);
            replaceFragment(frag, R.id.fl_container);

        }
    }
}

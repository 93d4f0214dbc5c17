package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.arch.lifecycle.s;
import android.os.Bundle;
import android.support.v4.app.g;

import com.b.a.a.i;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.BiztripViewModelFactories;

/**
 * <p>功能描述:出差申请</p>
 */
public class BizTripRequestAct extends BaseActivity {

    public static BiztripRequestVm obtainViewModel(g activity) {
        i.a(activity);
        return s.a(activity, BiztripViewModelFactories.getInstance(activity.getApplication())).a(BiztripRequestVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        // The fragment is added only on first creation. After recreation the saved state is
        // non-null, so no second fragment is added here.
        if (savedInstanceState == null) {
            replaceFragment(BiztripRequestFrag.newInstance(), R.id.fl_container);
        }
    }
}

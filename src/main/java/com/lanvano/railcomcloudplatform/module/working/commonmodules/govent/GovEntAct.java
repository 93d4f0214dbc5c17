/*
 * Acts as a container activity that puts a GovEntFrag into fl_container on first creation only,
 * and keeps the restored fragment after recreation.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent;

import android.os.Bundle;

import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class GovEntAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        if (null == savedInstanceState) {
            replaceFragment(GovEntFrag.newInstance(), R.id.fl_container);
        }
    }
}

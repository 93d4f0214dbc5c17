/*
 * Hosts SponsorFrag in the activity_container layout.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;

public class SponsorAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // Adds the fragment only on first creation, so a recreated activity keeps the restored
        // fragment instead of stacking another.
        if (savedInstanceState == null) {
            replaceFragment(SponsorFrag.newInstance(), R.id.fl_container);
        }
    }
}

/*
 * Hosts LineInspectionFrag in the shared container layout.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class LineInspectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = LineInspectionFrag.newInstance();
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}

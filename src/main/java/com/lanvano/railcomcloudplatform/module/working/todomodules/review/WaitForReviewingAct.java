/*
 * Hosts WaitForReviewingFrag in fl_container, adding it only on a fresh start, because after
 * recreation the fragment manager restores the existing fragment.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class WaitForReviewingAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        if (savedInstanceState == null) {
            replaceFragment(WaitForReviewingFrag.newInstance(), R.id.fl_container);
        }
    }
}

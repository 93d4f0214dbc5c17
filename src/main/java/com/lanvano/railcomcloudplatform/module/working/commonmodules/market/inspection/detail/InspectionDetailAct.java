/*
 * Activity shell that takes an Inspection from its intent and hosts InspectionDetailFrag, passing
 * the inspection on under the same key.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.Inspection;

public class InspectionDetailAct extends BaseActivity {

    Inspection inspection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        Router.injectParams(this);

        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // already in fl_container, so adding another would duplicate it.
        if (null == savedInstanceState) {
            Fragment frag = (Fragment) Router.build("inspectionDetailFrag")
                    .with("KEY_PARCELABLE_EXTRA_INSPECTION", inspection)
                    .getFragment(this);

            replaceFragment(frag, R.id.fl_container);
        }
    }
}

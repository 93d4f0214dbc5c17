/*
 * Hosts the rectification detail screen. The router first injects id and flag from the intent,
 * then builds the routed fragment with those same two values and places it in fl_container. The
 * fragment is added only on a fresh start, because after recreation the fragment manager restores
 * the existing one.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class SpotcheckRectifyEditDetailsAct extends BaseActivity {

    String spotCheckId;
    boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);

        if (savedInstanceState == null) {
            replaceFragment((Fragment) Router.build("SpotcheckRectifyEditDetailsFrag")
                .with("id", spotCheckId)
                .with("flag", flag)
                .getFragment(this)
            ,R.id.fl_container);
        }

    }
}

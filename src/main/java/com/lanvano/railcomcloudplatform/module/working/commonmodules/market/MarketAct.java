/*
 * Hosts the function-market screen by inflating a single container layout and placing MarketFrag
 * into its fl_container.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market;

import android.os.Bundle;

import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;

/**
 * 功能集市
 */
public class MarketAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // MarketFrag, and adding another would stack a duplicate.
        if (null == savedInstanceState) {
            replaceFragment(MarketFrag.newInstance(), R.id.fl_container);
        }
    }

}

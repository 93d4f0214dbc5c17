/*
 * Hosts CommodityListFrag in the container layout, handing it the launch values that
 * Router.injectParams copies into the package fields below.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.os.Bundle;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class CommodityListAct extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must run before newInstance so the fields hold the extras rather than defaults.
        Router.injectParams(this);
        // On recreation the fragment manager restores the existing fragment with its arguments, so
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(
                    CommodityListFrag.newInstance(searchCondition, barcodeMode, materialsModuleName, commodityListExtra, callInCode),
                    R.id.fl_container);
        }
    }

    String searchCondition;

    boolean barcodeMode;

    String materialsModuleName;

    String commodityListExtra;

    String callInCode;
}

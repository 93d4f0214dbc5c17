/*
 * Copies the fragment's arguments into its fields: the "status" and "workCode" strings, and the
 * "flag" boolean into amendMode. When a key is absent, the field keeps its current value.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class ToSubmitdetailFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object in) {
        ToSubmitdetailFrag target = (ToSubmitdetailFrag) in;
        Bundle bundle = target.getArguments();
        target.status = bundle.getString("status", target.status);
        target.workCode = bundle.getString("workCode", target.workCode);
        target.amendMode = bundle.getBoolean("flag", target.amendMode);
    }
}

/*
 * Reads the "status", "workCode" and "flag" values from the fragment's argument bundle into its
 * fields. Each getString/getBoolean call falls back to the field's current value, so a missing key
 * leaves that field unchanged.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class InspectionOrderdetailsFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        InspectionOrderdetailsFrag targetFragment = (InspectionOrderdetailsFrag) target;
        Bundle arguments = targetFragment.getArguments();
        targetFragment.status=arguments.getString("status", targetFragment.status);
        targetFragment.workCode=arguments.getString("workCode", targetFragment.workCode);
        targetFragment.flag=arguments.getBoolean("flag", targetFragment.flag);
    }
}

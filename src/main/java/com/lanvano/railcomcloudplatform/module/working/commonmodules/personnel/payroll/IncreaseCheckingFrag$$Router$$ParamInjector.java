/*
 * Copies the "groupCode" string from an IncreaseCheckingFrag's arguments bundle into its groupCode
 * field, keeping the field's current value when the key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import com.chenenyu.router.template.ParamInjector;

public class IncreaseCheckingFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object o) {
        IncreaseCheckingFrag target = (IncreaseCheckingFrag) o;
        target.groupCode = target.getArguments().getString("groupCode", target.groupCode);
    }
}

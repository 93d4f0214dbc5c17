/*
 * Fills MonthlySalaryListFrag.payroll from its arguments Bundle, using the key PayrollListFrag
 * sets on the monthlySalary route, so the fragment must be created with arguments.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class MonthlySalaryListFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        MonthlySalaryListFrag t = (MonthlySalaryListFrag) target;
        Bundle extras = t.getArguments();
        t.payroll = extras.getParcelable("KEY_PARCELABLE_EXTRA_PAYROLL");
    }
}

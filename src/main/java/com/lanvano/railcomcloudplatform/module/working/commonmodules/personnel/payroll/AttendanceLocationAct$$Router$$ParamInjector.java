/*
 * Copies the "type" extra from the launching intent into AttendanceLocationAct.type, keeping the
 * field's current value when the extra is absent; AttendanceLocationAct triggers it through
 * Router.injectParams.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import com.chenenyu.router.template.ParamInjector;

/**
 * 自动生成的代码，请勿编辑.
 */
public class AttendanceLocationAct$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        AttendanceLocationAct injectTarget = (AttendanceLocationAct) target;
        injectTarget.type = injectTarget.getIntent().getExtras().getString("type", injectTarget.type);
    }
}

/*
 * Copies the plan code from the fragment's argument Bundle into the fragment's planCode field,
 * keeping the field's current value when the key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail;

import com.chenenyu.router.template.ParamInjector;

// These are where the fields of your module are injected.
public class ReplyHistoryFrag$$Router$$ParamInjector implements ParamInjector {
    @Override public void inject(Object t) {
        com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail.ReplyHistoryFrag target = (com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail.ReplyHistoryFrag) t;
        // getArguments() is used without a null check, so the fragment must have arguments set.
        target.planCode = target.getArguments().getString("KEY_STRING_EXTRA_PLAN_CODE", target.planCode);
    }
}

/*
 * Copies the `status`, `workCode` and `flag` values from the fragment's arguments Bundle into its
 * package-private fields, keeping each field's current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class ToReviewdetailFrag$$Router$$ParamInjector implements ParamInjector{
    @Override
    public void inject(Object target) {
        ToReviewdetailFrag t = (ToReviewdetailFrag) target;
        Bundle extras = t.getArguments();
        t.status = extras.getString("status", t.status);
        t.workCode = extras.getString("workCode", t.workCode);
        t.flag = extras.getBoolean("flag", t.flag);
    }
}

/*
 * Copies the "inCode", "taskId" and "isEdit" arguments into the fragment's fields. Each key that
 * is absent keeps the field's current value as the default.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class InStorageTLRKFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        final InStorageTLRKFrag target = (InStorageTLRKFrag) o;
        final Bundle bundle = target.getArguments();
        target.inCode = bundle.getString("inCode", target.inCode);
        target.taskId = bundle.getString("taskId", target.taskId);
        target.editMode = bundle.getBoolean("isEdit", target.editMode);
    }
}

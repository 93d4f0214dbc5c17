/*
 * Copies the "inCode" string and "isEdit" flag from an InStorageTHRKFrag's argument bundle into
 * its fields, keeping each field's current value when a key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class InStorageTHRKFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        InStorageTHRKFrag substitute = (InStorageTHRKFrag) target;
        Bundle bundle = substitute.getArguments();
        substitute.inCode = bundle.getString("inCode", substitute.inCode);
        substitute.isEdit = bundle.getBoolean("isEdit", substitute.isEdit);
    }
}

/*
 * Copies OutStorageDetailFrag's arguments into its fields: the parcelable order info and the edit
 * flag, both read later when the header and list are built.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.response.OutStorageInfoRes;

public class OutStorageDetailFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        OutStorageDetailFrag fragment = (OutStorageDetailFrag) target;
        Bundle arguments = fragment.getArguments();
        fragment.outStorageInfoRes = (OutStorageInfoRes) arguments.getParcelable("outStorageInfoRes");
        // When "isEdit" is absent, the field keeps its current value, which is false for an unset
        // boolean field.
        fragment.edit = arguments.getBoolean("isEdit", fragment.edit);
    }
}

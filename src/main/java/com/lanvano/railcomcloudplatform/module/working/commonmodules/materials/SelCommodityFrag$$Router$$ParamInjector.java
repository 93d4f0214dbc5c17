/*
 * Copies the materialsModuleName, commodityListExtra and callInCode strings from a
 * SelCommodityFrag's arguments Bundle onto its fields, keeping a field's current value when its
 * key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.os.Bundle;

public class SelCommodityFrag$$Router$$ParamInjector implements com.chenenyu.router.template.ParamInjector {
    @Override
    public void inject(Object target) {
        SelCommodityFrag t = (SelCommodityFrag) target;Bundle extras = t.getArguments();
t.materialsModuleName = extras.getString("materialsModuleName", t.materialsModuleName);
t.commodityListExtra = extras.getString("commodityListExtra", t.commodityListExtra);
t.callInCode = extras.getString("callInCode", t.callInCode);
    }
}

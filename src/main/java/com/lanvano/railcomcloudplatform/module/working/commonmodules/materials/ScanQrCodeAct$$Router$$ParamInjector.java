/*
 * Copies the materialsModuleName, commodityListExtra and callInCode strings from a ScanQrCodeAct's
 * starting Intent extras onto its fields, keeping a field's current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.os.Bundle;

public class ScanQrCodeAct$$Router$$ParamInjector implements com.chenenyu.router.template.ParamInjector {
    @Override
    public void inject(Object target) {
        ScanQrCodeAct t = (ScanQrCodeAct) target;Bundle extras = t.getIntent().getExtras();
t.materialsModuleName = extras.getString("materialsModuleName", t.materialsModuleName);
t.commodityListExtra = extras.getString("commodityListExtra", t.commodityListExtra);
t.callInCode = extras.getString("callInCode", t.callInCode);
    }
}

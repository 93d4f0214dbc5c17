/*
 * Fills CommodityListAct's fields from its launching intent's extras, one key per field, keeping
 * the field's current value when a key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.os.Bundle;

public class CommodityListAct$$Router$$ParamInjector implements com.chenenyu.router.template.ParamInjector {
    @Override
    public void inject(Object target) {
        // Any other target type throws ClassCastException at this cast.
        CommodityListAct substitute = (CommodityListAct) target;
        Bundle extras = substitute.getIntent().getExtras();
        substitute.searchCondition = extras.getString("KEY_STRING_EXTRA_SEARCH_CONDITION", substitute.searchCondition);
        substitute.barcodeMode = extras.getBoolean("KEY_BOOLEAN_EXTRA_BARCODE", substitute.barcodeMode);
        substitute.materialsModuleName = extras.getString("materialsModuleName", substitute.materialsModuleName);
        substitute.commodityListExtra = extras.getString("commodityListExtra", substitute.commodityListExtra);
        // Reads key "callInCode", which the activity later passes on as the fragment's callInCodes
        // argument.
        substitute.callInCode = extras.getString("callInCode", substitute.callInCode);
    }
}

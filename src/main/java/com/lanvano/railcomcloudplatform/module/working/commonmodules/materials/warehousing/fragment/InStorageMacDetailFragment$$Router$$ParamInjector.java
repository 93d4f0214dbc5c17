/*
 * Copies the routing arguments out of an InStorageMacDetailFragment's Bundle into its
 * package-visible fields, so the fragment can read its record and bar type.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.RowsBean;

public class InStorageMacDetailFragment$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        InStorageMacDetailFragment substitute = (InStorageMacDetailFragment) target;
        Bundle call = substitute.getArguments();
        // No default is passed here, so itemRecord becomes null when "itemRecordDto" is absent.
        substitute.itemRecord = call.getParcelable("itemRecordDto");
        // The field's current value is the fallback, so a missing "goodsBarType" key leaves it
        // unchanged.
        substitute.goodsBarType = call.getString("goodsBarType", substitute.goodsBarType);
    }
}

/*
 * Copies a fragment's argument bundle into its fields: the serialized inspection item list stored
 * under "RectifyInfo", plus the "position" index and the "status" text.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionOrderdetailsItem;

import java.util.ArrayList;

public class SubmitCorrectiveFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        SubmitCorrectiveFrag substitute = (SubmitCorrectiveFrag)target;
        Bundle extras = substitute.getArguments();
        substitute.inspectionItems = (ArrayList<InspectionOrderdetailsItem>) extras.getSerializable("RectifyInfo");
        // The field's current value is passed as the default, so an absent "position" or "status"
        // key leaves the field as it was.
        substitute.position = extras.getInt("position", substitute.position);
        substitute.status = extras.getString("status", substitute.status);
    }

}

/*
 * Caches the three labels of a committed-inspection row so an adapter can set their text on each
 * bind without new lookups.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for item_committed_inspection: name, service station and status of a committed inspection. */
public class CommittedInspectionBinding extends ViewsBinding {
    public final TextView inspectionName;
    public final TextView serviceStationName;
    public final TextView inspectionStatus;

    /**
     * Builds the binding with DataBindingUtil's default component; to use another component, call
     * the constructor directly.
     */
    public static CommittedInspectionBinding bind(View root) {
        return new CommittedInspectionBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public CommittedInspectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // A missing id leaves its field null.
        inspectionName = root.findViewById(R.id.tv_inspection_name);
        serviceStationName = root.findViewById(R.id.tv_service_station_name);
        inspectionStatus = root.findViewById(R.id.tv_inspection_status);
    }
}

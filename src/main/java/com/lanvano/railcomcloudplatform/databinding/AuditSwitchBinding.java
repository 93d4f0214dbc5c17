/*
 * Holds the holiday switch, the weekday list and the audit button of one screen, found by id when
 * the binding is built.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import com.suke.widget.SwitchButton;

import com.lanvano.railcomcloudplatform.R;

/** Binding for frag_date_attendance: the shift of each weekday and the switch for holidays. */
public class AuditSwitchBinding extends ViewsBinding {
    public final SwitchButton switchButton;
    public final RecyclerView rvRefreshable;
    public final Button btnAudit;

    public static AuditSwitchBinding bind(View root) {
        return new AuditSwitchBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public AuditSwitchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // A missing id leaves its field null, so the failure shows up only as a
        // NullPointerException when a caller first uses that field.
        switchButton = root.findViewById(R.id.switch_button);
        rvRefreshable = root.findViewById(R.id.rv_refreshable);
        btnAudit = root.findViewById(R.id.btn_audit);
    }
}

/*
 * Finds the month title and net-pay views of a monthly salary header once, at construction, and
 * keeps them in final fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for item_header_monthly_salary: the month and its net pay above the salary items. */
public class ItemHeaderMonthlySalaryBinding extends ViewsBinding {
    public final TextView tvTitle;
    public final TextView tvNetPayroll;

    public static ItemHeaderMonthlySalaryBinding bind(View root) {
        return new ItemHeaderMonthlySalaryBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public ItemHeaderMonthlySalaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTitle = root.findViewById(R.id.tv_title);
        // Both lookups search below root; a missing id leaves that field null for the binding's
        // whole life.
        tvNetPayroll = root.findViewById(R.id.tv_net_payroll);
    }
}

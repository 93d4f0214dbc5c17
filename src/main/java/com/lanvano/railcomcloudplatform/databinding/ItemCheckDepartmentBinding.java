/*
 * Finds the tick image and the name text of a department or person row once, then exposes each
 * view under three field names that all refer to the same object.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for item_check_department: a department or person with its tick. */
public class ItemCheckDepartmentBinding extends ViewsBinding {
    public final ImageView imgSelect;
    public final TextView tvDeptName;
    public final ImageView checkImage;
    public final ImageView ivCheck;
    public final TextView nameText;
    public final TextView tvDepartmentName;

    public static ItemCheckDepartmentBinding bind(View root) {
        return new ItemCheckDepartmentBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public ItemCheckDepartmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imgSelect = root.findViewById(R.id.img_select);
        // The layout id here is tc_deptName; nameText and tvDepartmentName copy this reference, so
        // all three are null together if the id is absent.
        tvDeptName = root.findViewById(R.id.tc_deptName);
        checkImage = imgSelect;
        ivCheck = imgSelect;
        nameText = tvDeptName;
        tvDepartmentName = tvDeptName;
    }
}

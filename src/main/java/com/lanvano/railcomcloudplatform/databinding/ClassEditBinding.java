/*
 * Finds the shift-name field, three text views, the sittings list and the submit button once by
 * id, and keeps them as final fields for the screen to read and fill.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for frag_change_class: a shift's name, its sittings (one, two or three a day) and their times. */
public class ClassEditBinding extends ViewsBinding {
    public final EditText etClassName;
    public final TextView tvOne;
    public final TextView tvTwo;
    public final TextView tvThree;
    public final RecyclerView rvList;
    public final Button btSubmit;

    public static ClassEditBinding bind(View root) {
        return new ClassEditBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public ClassEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // etClassName is typed EditText, so the layout's view under et_class_name must be one;
        // otherwise this assignment throws ClassCastException.
        etClassName = root.findViewById(R.id.et_class_name);
        tvOne = root.findViewById(R.id.tv_one);
        tvTwo = root.findViewById(R.id.tv_two);
        tvThree = root.findViewById(R.id.tv_three);
        rvList = root.findViewById(R.id.rv_list);
        btSubmit = root.findViewById(R.id.bt_submit);
    }
}

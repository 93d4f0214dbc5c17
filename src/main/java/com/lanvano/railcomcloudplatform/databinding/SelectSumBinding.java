/*
 * Finds a department list, a chosen-count label and an OK button under the root by id, and leaves
 * the empty rebind behaviour to ViewsBinding.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for frag_check_department: the departments to choose, the count chosen and the OK button. */
public class SelectSumBinding extends ViewsBinding {
    public final RecyclerView rvRefreshable;
    public final TextView tvSum;
    public final Button btnSelectOk;

    public static SelectSumBinding bind(View root) {
        return new SelectSumBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public SelectSumBinding(DataBindingComponent bindingComponent, View root) {
        // The base clears the root's tag and stores this binding on it before the lookups below;
        // each lookup returns null for an id the layout lacks.
        super(bindingComponent, root);
        rvRefreshable = root.findViewById(R.id.rv_refreshable);
        tvSum = root.findViewById(R.id.tv_sum);
        btnSelectOk = root.findViewById(R.id.btn_select_ok);
    }
}

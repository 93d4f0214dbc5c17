/*
 * Gives a list adapter direct access to one term's name label, horizontal photo list and remark
 * field, all found once by id.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for item_commit_inspection: a term name, its photo row and its remark. */
public class CommitInspectionBinding extends ViewsBinding {
    public final TextView termName;
    public final android.support.v7.widget.RecyclerView horzRecycler;
    public final EditText remarkEdit;

    public static CommitInspectionBinding bind(View root) {
        return new CommitInspectionBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public CommitInspectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Field names differ from the ids they read (termName from tv_term_name, and so on), so
        // search by id when tracing a view.
        termName = root.findViewById(R.id.tv_term_name);
        horzRecycler = root.findViewById(R.id.rv_horz_photos);
        remarkEdit = root.findViewById(R.id.et_remark);
    }
}

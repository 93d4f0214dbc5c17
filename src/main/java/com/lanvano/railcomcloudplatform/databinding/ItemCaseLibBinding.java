/*
 * Maps a case-library row's root and four child views into fields through the view table, once, in
 * the constructor. No state is kept and nothing is rebound: invalidateAll and executeBindings are
 * empty, and hasPendingBindings is always false.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_case_lib: its views by id, no bound expressions.
 */
public class ItemCaseLibBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.tv_case_name, 2);
        viewsWithIds.put(R.id.tv_create_time, 3);
        viewsWithIds.put(R.id.iv_download, 4);
    }
    public final ImageView icon;
    public final TextView caseName;
    public final TextView createTime;
    /**
     * Kept as a plain View, so iv_download may be any view class, not only an ImageView.
     */
    public final View download;

    public ItemCaseLibBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root in 0 and the four ids in 1 to 4; null includes because the row
        // binds no child layout.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        icon = (ImageView) bindings[1];
        caseName = (TextView) bindings[2];
        createTime = (TextView) bindings[3];
        download = (View) bindings[4];
        // The constructor ends here with no invalidateAll call; with an empty executeBindings, no
        // pass would do any work anyway.
        setRootTag(root);
    }

    public static ItemCaseLibBinding bind(View root) {
        return new ItemCaseLibBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

/*
 * Hands out the single file reader view of its layout. No variables or expressions are bound, so
 * invalidation, pending checks and rebinds all do nothing.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import com.lanvano.railcomcloudplatform.R;
import com.tencent.smtt.sdk.TbsReaderView;

/**
 * Binding for frag_case_detail: the file reader view.
 */
public class TencentFileBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tencent_file_view, 1);
    }
    public final TbsReaderView tencentFileView;
    private Object listener;

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public TencentFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the reader view at 1, as taken from viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        // The cast needs the view under that id to be a TbsReaderView; any other widget type
        // throws ClassCastException here.
        tencentFileView = (TbsReaderView) bindings[1];
        // Puts this binding on the root's tag so a later DataBindingUtil lookup from the view
        // finds it.
        setRootTag(root);
    }

    public static TencentFileBinding bind(View root) {
        return new TencentFileBinding(DataBindingUtil.getDefaultComponent(), root);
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

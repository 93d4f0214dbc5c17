/*
 * Public fields are cast from mapBindings slots 1 and 2, and bind(View) builds the binding with
 * the default component. A single dirty boolean drives the rebind cycle, and executeBindings only
 * clears it because nothing is bound.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for act_scan_qr_code: the scanner view and the back button.
 */
public class ActScanQrCodeBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.zxing_view, 1);
        viewsWithIds.put(R.id.btn_back, 2);
    }
    public final ZXingView zxingView;
    public final Button btnBack;
    /**
     * True from construction until the first executeBindings, so hasPendingBindings reports
     * pending work until then.
     */
    private boolean dirty = true;

    public ActScanQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: root 0, zxing_view 1, btn_back 2; reordering the table would cast a Button slot
        // to ZXingView and throw.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        zxingView = (ZXingView) bindings[1];
        btnBack = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActScanQrCodeBinding bind(View root) {
        return new ActScanQrCodeBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are kept, so every id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }
}

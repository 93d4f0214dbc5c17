/*
 * Collects the goods image, the inbound code, name, code, genre name and quantity views, and two
 * action buttons of an inbound-storage row into final fields in one mapBindings pass. A long
 * dirtyFlags marks whether a rebind is pending. Construction sets it through invalidateAll,
 * executeBindings binds nothing and clears it, and hasPendingBindings reads it, each under the
 * binding's own lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of item_in_storage: a LinearLayout root in slot 0 and the views below in slots 1 to 8, no variables.
 */
public class ItemInStorageBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Holds the slot of each id in the mapBindings array; the eight ids use slots 1 to 8 and slot
     * 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final ImageView ivGoods;
    public final TextView tvInCode;
    public final TextView tvGoodsName;
    public final TextView tvGoodsCode;
    public final TextView tvGenreName;
    public final TextView tvNumber;
    public final Button btnInStorageClsrk;
    public final Button btnReject;
    /**
     * -1 sets all 64 bits; only the nonzero test matters, so the binding is pending at once.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.iv_goods, 1);
        viewIds.put(R.id.tv_in_code, 2);
        viewIds.put(R.id.tv_goods_name, 3);
        viewIds.put(R.id.tv_goods_code, 4);
        viewIds.put(R.id.tv_genre_name, 5);
        viewIds.put(R.id.tv_number, 6);
        viewIds.put(R.id.btn_in_storage_clsrk, 7);
        viewIds.put(R.id.btn_reject, 8);
    }

    public ItemInStorageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 9 covers the root plus slots 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivGoods = (ImageView) bindings[1];
        this.tvInCode = (TextView) bindings[2];
        this.tvGoodsName = (TextView) bindings[3];
        this.tvGoodsCode = (TextView) bindings[4];
        this.tvGenreName = (TextView) bindings[5];
        this.tvNumber = (TextView) bindings[6];
        // Both buttons come from slots 7 and 8 and are cast to Button, so the layout views must be
        // Buttons or subclasses.
        this.btnInStorageClsrk = (Button) bindings[7];
        this.btnReject = (Button) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

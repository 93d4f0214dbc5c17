/*
 * Holds direct references to sixteen views of the goods-selection layout plus its root, found once
 * by id when the binding is built, and exposes them as public fields for callers to fill. The
 * rebind cycle runs only on a dirty flag: the constructor marks the binding dirty through
 * invalidateAll, which requests a rebind, and executeBindings then clears the flag without writing
 * to any view. No layout variables or observable fields are tracked, so nothing else ever triggers
 * a rebind.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class GoodsSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the sixteen ids take slots 1 to 16.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText numberInput;
    public final ImageView avatarImage;
    public final ImageView wyAddButton;
    public final LinearLayout selectLayout;
    public final LinearLayout tyLayout;
    public final LinearLayout wyLayout;
    private final LinearLayout rootLayout;
    public final RecyclerView wyList;
    public final TextView nameText;
    public final TextView specText;
    public final TextView tyCountLabel;
    public final TextView tyPriceText;
    public final TextView typeText;
    public final TextView unitNameText;
    public final TextView unitValueText;
    public final TextView wyCountText;
    public final TextView wyCountLabel;
    /**
     * Pending-rebind bits: starts at -1 (every bit set), becomes 1 after each invalidation and 0
     * once executeBindings has run.
     */
    private long dirtyFlags = -1L;

    public GoodsSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and puts each view whose id appears in sViewsWithIds into its
        // mapped slot; the size 17 is one root slot plus 16 id slots, so an id mapped to 17 or
        // higher would fall outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.numberInput = (EditText)bindings[10];
        this.avatarImage = (ImageView)bindings[1];
        this.wyAddButton = (ImageView)bindings[15];
        this.selectLayout = (LinearLayout)bindings[14];
        this.tyLayout = (LinearLayout)bindings[7];
        this.wyLayout = (LinearLayout)bindings[11];
        this.rootLayout = (LinearLayout)bindings[0];
        // The root's string tag is only needed for mapBindings to place the root in slot 0, so it
        // is cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.wyList = (RecyclerView)bindings[16];
        this.nameText = (TextView)bindings[2];
        this.specText = (TextView)bindings[3];
        this.tyCountLabel = (TextView)bindings[12];
        this.tyPriceText = (TextView)bindings[9];
        this.typeText = (TextView)bindings[4];
        this.unitNameText = (TextView)bindings[5];
        this.unitValueText = (TextView)bindings[6];
        this.wyCountText = (TextView)bindings[13];
        this.wyCountLabel = (TextView)bindings[8];
        // Records this binding on the root view so it can be looked up again from that view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first rebind only after every field has been
        // assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending work; 1 is the only flag this binding ever sets.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // concurrent reset is seen whole.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id while storing nothing; no view here depends on a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Resetting to 0 is the entire rebind: no view is written, and hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_spec, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_unit_name, 5);
        sViewsWithIds.put(R.id.tv_unit_value, 6);
        sViewsWithIds.put(R.id.ll_ty_layout, 7);
        sViewsWithIds.put(R.id.tv_wy_count_name, 8);
        sViewsWithIds.put(R.id.tv_ty_price, 9);
        sViewsWithIds.put(R.id.et_number, 10);
        sViewsWithIds.put(R.id.ll_wy_layout, 11);
        sViewsWithIds.put(R.id.tv_ty_count_name, 12);
        sViewsWithIds.put(R.id.tv_wy_count, 13);
        sViewsWithIds.put(R.id.ll_select, 14);
        sViewsWithIds.put(R.id.iv_wy_add, 15);
        sViewsWithIds.put(R.id.rv_wy, 16);
    }
}

/*
 * Wraps the nine views of one item_material4 row as typed fields, including two repertory texts, a
 * check-number EditText and a RecyclerView. The constructor runs mapBindings over a 10-slot array
 * keyed by the static table, casts each slot and tags the root with this binding. A lock-guarded
 * flag records whether a pass is pending, and the pass only clears it.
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

/**
 * Binding of item_material4: a LinearLayout root in slot 0 and the views below in slots 1 to 9, no variables.
 */
public class ItemMaterial4Binding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final ImageView genreIcon;
    public final TextView goodsName;
    public final TextView goodsCode;
    public final TextView goodsGenre;
    public final TextView canRepertory;
    public final TextView notCanRepertory;
    public final EditText checkNumber;
    public final TextView addButton;
    public final RecyclerView codeList;
    /**
     * -1 until the constructor calls invalidateAll, then 1 or 0.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.iv_genre, 1);
        viewIds.put(R.id.tv_goods_name, 2);
        viewIds.put(R.id.tv_goods_code, 3);
        viewIds.put(R.id.tv_goods_genre, 4);
        viewIds.put(R.id.tv_can_repertory, 5);
        viewIds.put(R.id.tv_not_can_repertory, 6);
        viewIds.put(R.id.et_check_number, 7);
        viewIds.put(R.id.tv_add, 8);
        viewIds.put(R.id.rv_code, 9);
    }

    public ItemMaterial4Binding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observable local fields to track.
        super(bindingComponent, root, 0);
        // 10 slots: the root in 0 and the views in 1 to 9. For example, tv_not_can_repertory lands
        // in slot 6 and becomes notCanRepertory.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.genreIcon = (ImageView) bindings[1];
        this.goodsName = (TextView) bindings[2];
        this.goodsCode = (TextView) bindings[3];
        this.goodsGenre = (TextView) bindings[4];
        this.canRepertory = (TextView) bindings[5];
        this.notCanRepertory = (TextView) bindings[6];
        this.checkNumber = (EditText) bindings[7];
        this.addButton = (TextView) bindings[8];
        this.codeList = (RecyclerView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks for a later pass; executeBindings is not called here.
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
        // Accepts any id and returns true, although no value is kept.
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

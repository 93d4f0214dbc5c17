/*
 * Gives a row of item_out_storage_wy typed handles to one LinearLayout, two ImageViews, six
 * TextViews and a RecyclerView, all found once by mapBindings into an eleven-slot array; no data
 * is bound. It maps the same ids to the same slots as ItemOutStorageTyBinding and exposes fields
 * of the same names and types. The RecyclerView is only exposed and this class never gives it an
 * adapter. The dirty flag runs -1, then 1 after invalidateAll, then 0 after executeBindings.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of item_out_storage_wy: a LinearLayout root in slot 0 and the views below in slots 1 to 10, no variables.
 */
public class ItemOutStorageWyBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * A static table shared by every instance and filled once when the class loads.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout selectArea;
    public final ImageView genreIcon;
    public final ImageView selectMark;
    public final TextView selectHint;
    public final TextView goodsNameText;
    public final TextView goodsCodeText;
    public final TextView goodsGenreNameText;
    public final TextView goodsSpecText;
    public final TextView approvalNumberText;
    public final RecyclerView qualityList;
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.ll_select, 1);
        viewIds.put(R.id.iv_genre, 2);
        viewIds.put(R.id.iv_select, 3);
        viewIds.put(R.id.tv_select_hint, 4);
        viewIds.put(R.id.tv_goods_name, 5);
        viewIds.put(R.id.tv_goods_code, 6);
        viewIds.put(R.id.tv_goods_genre_name, 7);
        viewIds.put(R.id.tv_goods_spec, 8);
        viewIds.put(R.id.tv_approval_number, 9);
        viewIds.put(R.id.rv_quality, 10);
    }

    public ItemOutStorageWyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each mapped view is found in a single pass. A slot whose id is missing from the row
        // stays null, and so does its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.selectArea = (LinearLayout) bindings[1];
        this.genreIcon = (ImageView) bindings[2];
        this.selectMark = (ImageView) bindings[3];
        this.selectHint = (TextView) bindings[4];
        this.goodsNameText = (TextView) bindings[5];
        this.goodsCodeText = (TextView) bindings[6];
        this.goodsGenreNameText = (TextView) bindings[7];
        this.goodsSpecText = (TextView) bindings[8];
        this.approvalNumberText = (TextView) bindings[9];
        this.qualityList = (RecyclerView) bindings[10];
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
        // The super call registers 0 observable fields, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

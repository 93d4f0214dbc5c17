/*
 * Gives typed fields for the ten views of one item_material3 row: an icon, four texts, a quality
 * block, a number input, an add button and a RecyclerView. mapBindings fills an 11-slot array
 * using the static id table. The constructor casts slots 1 to 10 into fields, tags the root and
 * marks the binding dirty. The dirty flag is the only state, and executeBindings clears it without
 * touching the views.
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
 * Binding of item_material3: a LinearLayout root in slot 0 and the views below in slots 1 to 10, no variables.
 */
public class ItemMaterial3Binding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 10; each value must match the index cast in the constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final ImageView genreIcon;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView genreText;
    public final TextView repertoryText;
    public final LinearLayout qualityLayout;
    public final TextView qualityText;
    public final EditText numberInput;
    public final TextView addButton;
    public final RecyclerView uniqueCodeList;
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.iv_genre, 1);
        viewIds.put(R.id.tv_name, 2);
        viewIds.put(R.id.tv_code, 3);
        viewIds.put(R.id.tv_genre, 4);
        viewIds.put(R.id.tv_repertory, 5);
        viewIds.put(R.id.ll_quality, 6);
        viewIds.put(R.id.tv_quality, 7);
        viewIds.put(R.id.et_number, 8);
        viewIds.put(R.id.tv_add, 9);
        viewIds.put(R.id.rv_unique_code, 10);
    }

    public ItemMaterial3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots; for example, slot 8 is et_number, cast to EditText as numberInput.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.genreIcon = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.codeText = (TextView) bindings[3];
        this.genreText = (TextView) bindings[4];
        this.repertoryText = (TextView) bindings[5];
        this.qualityLayout = (LinearLayout) bindings[6];
        this.qualityText = (TextView) bindings[7];
        this.numberInput = (EditText) bindings[8];
        this.addButton = (TextView) bindings[9];
        this.uniqueCodeList = (RecyclerView) bindings[10];
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a pass; until that pass runs, hasPendingBindings
        // reports true.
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
        // Returns false because no observable objects are registered; the super call passed 0
        // local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

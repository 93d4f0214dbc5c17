/*
 * Maps five text views of a material-use line through mapBindings and keeps no dirty state. With
 * no variables or observed fields, the rebinding hooks do nothing and it never reports pending
 * bindings.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

/** A material-use line. Binds item_detailed_material.xml; no variables. */
public class DetailedMaterialBinding extends ViewDataBinding {
    /**
     * Each view id points to its slot in the mapBindings array; slots 1 to 5 must line up with the
     * casts in the constructor.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.goods, 1);
        IDS.put(R.id.total_material, 2);
        IDS.put(R.id.total_basic, 3);
        IDS.put(R.id.total_loading, 4);
        IDS.put(R.id.average_loading, 5);
    }

    public final android.widget.TextView goods;
    public final android.widget.TextView totalMaterial;
    public final android.widget.TextView totalBasic;
    public final android.widget.TextView totalLoading;
    public final android.widget.TextView averageLoading;

    public static DetailedMaterialBinding bind(View root) {
        return new DetailedMaterialBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public DetailedMaterialBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Six slots: the root at 0 plus five ids. The count must stay above the largest slot,
        // which is 5.
        Object[] views = mapBindings(component, root, 6, null, IDS);
        goods = (android.widget.TextView) views[1];
        totalMaterial = (android.widget.TextView) views[2];
        totalBasic = (android.widget.TextView) views[3];
        totalLoading = (android.widget.TextView) views[4];
        averageLoading = (android.widget.TextView) views[5];
        ((View) views[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

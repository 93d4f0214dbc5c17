/*
 * Holds the seven TextViews of one item_initiated_by_me row, found through the static id table and
 * an 8-slot mapBindings array. It keeps no dirty state: invalidateAll and executeBindings do
 * nothing, hasPendingBindings is always false, and the constructor requests no pass. bind creates
 * an instance for an already inflated view, using the default binding component.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

/** A request row: title, status and up to five lines. Binds item_initiated_by_me.xml; no variables. */
public class ItemInitiatedByMeBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.tv_title, 1);
        IDS.put(R.id.tv_status, 2);
        IDS.put(R.id.tv_first, 3);
        IDS.put(R.id.tv_second, 4);
        IDS.put(R.id.tv_third, 5);
        IDS.put(R.id.tv_fourth, 6);
        IDS.put(R.id.tv_fifth, 7);
    }

    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;
    public final android.widget.TextView tvThird;
    public final android.widget.TextView tvFourth;
    public final android.widget.TextView tvFifth;

    /**
     * Passes the component registered with DataBindingUtil, if any, to the constructor.
     */
    public static ItemInitiatedByMeBinding bind(View root) {
        return new ItemInitiatedByMeBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public ItemInitiatedByMeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Slot 0 is the root and slots 1 to 7 are the ids in IDS; the root's tag is cleared below,
        // only after every field is assigned.
        Object[] views = mapBindings(component, root, 8, null, IDS);
        tvTitle = (android.widget.TextView) views[1];
        tvStatus = (android.widget.TextView) views[2];
        tvFirst = (android.widget.TextView) views[3];
        tvSecond = (android.widget.TextView) views[4];
        tvThird = (android.widget.TextView) views[5];
        tvFourth = (android.widget.TextView) views[6];
        tvFifth = (android.widget.TextView) views[7];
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
        // Reports every variable as unused; the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

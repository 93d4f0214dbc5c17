/*
 * Maps six text views of a trip-leg row through the data binding library's tag-based mapBindings
 * instead of findViewById. It has no variables or observed fields, so every rebinding hook is a
 * no-op.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

/** One leg of a business trip. Binds frag_biztrip_detail_item.xml; no variables. */
public class BiztripDetailItemBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the slot numbers must
     * match the casts in the constructor.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.depart_city, 1);
        IDS.put(R.id.arrive_city, 2);
        IDS.put(R.id.depart_time, 3);
        IDS.put(R.id.leave_time, 4);
        IDS.put(R.id.vehicle_name, 5);
        IDS.put(R.id.remark, 6);
    }

    public final android.widget.TextView departCity;
    public final android.widget.TextView arriveCity;
    public final android.widget.TextView departTime;
    public final android.widget.TextView leaveTime;
    public final android.widget.TextView vehicleName;
    public final android.widget.TextView remark;

    public static BiztripDetailItemBinding bind(View root) {
        return new BiztripDetailItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public BiztripDetailItemBinding(DataBindingComponent component, View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(component, root, 0);
        // Seven slots hold the root at index 0 plus ids 1 to 6. The slot of an id that is absent
        // from the layout stays null.
        Object[] views = mapBindings(component, root, 7, null, IDS);
        departCity = (android.widget.TextView) views[1];
        arriveCity = (android.widget.TextView) views[2];
        departTime = (android.widget.TextView) views[3];
        leaveTime = (android.widget.TextView) views[4];
        vehicleName = (android.widget.TextView) views[5];
        remark = (android.widget.TextView) views[6];
        ((View) views[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
    }

    /**
     * No expressions exist, so a rebind has nothing to write.
     */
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

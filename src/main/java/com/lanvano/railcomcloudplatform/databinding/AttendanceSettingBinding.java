/*
 * Finds the views of an attendance settings screen, including a SwitchButton from com.suke.widget,
 * and exposes them as public final fields for callers to fill and wire. mapBindings fills an array
 * of 13 slots from the id table, with the root in slot 0, and the constructor casts each slot to
 * its field. The dirty flag only tracks whether a pass is pending. Nothing is bound, so a pass
 * just resets it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.suke.widget.SwitchButton;

public class AttendanceSettingBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    // views
    public final Button btnAudit;
    public final LinearLayout llAttendanceData;
    public final LinearLayout llAttendanceLocation;
    public final LinearLayout llAttendanceTime;
    public final LinearLayout llEffectiveRange;
    public final RecyclerView rvRefreshable;
    public final SwitchButton switchButton;
    public final TextView tvAttendanceData;
    public final TextView tvAttendanceLocation;
    public final TextView tvAttendanceTime;
    public final TextView tvEffectiveRange;
    public final TextView tvTitle;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // Each value is a slot index, 1 to 12 here, because the root takes slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.ll_attendance_time, 2);
        viewsWithIds.put(R.id.tv_attendance_time, 3);
        viewsWithIds.put(R.id.ll_attendance_data, 4);
        viewsWithIds.put(R.id.tv_attendance_data, 5);
        viewsWithIds.put(R.id.ll_effective_range, 6);
        viewsWithIds.put(R.id.tv_effective_range, 7);
        viewsWithIds.put(R.id.rv_refreshable, 8);
        viewsWithIds.put(R.id.ll_attendance_location, 9);
        viewsWithIds.put(R.id.tv_attendance_location, 10);
        viewsWithIds.put(R.id.switch_button, 11);
        viewsWithIds.put(R.id.btn_audit, 12);
    }

    public AttendanceSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 is the root plus 12 ids. A view of the wrong type in the layout makes its cast throw
        // ClassCastException. For example, R.id.switch_button maps to 11, so bindings[11] must be
        // a SwitchButton.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.btnAudit = (Button) bindings[12];
        this.llAttendanceData = (LinearLayout) bindings[4];
        this.llAttendanceLocation = (LinearLayout) bindings[9];
        this.llAttendanceTime = (LinearLayout) bindings[2];
        this.llEffectiveRange = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's plain tag before setRootTag(root) links this binding to it.
        this.rootLayout.setTag(null);
        this.rvRefreshable = (RecyclerView) bindings[8];
        this.switchButton = (SwitchButton) bindings[11];
        this.tvAttendanceData = (TextView) bindings[5];
        this.tvAttendanceLocation = (TextView) bindings[10];
        this.tvAttendanceTime = (TextView) bindings[3];
        this.tvEffectiveRange = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings() is true for a new instance until its
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Marks one pending pass. requestRebind() is then called outside the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value and keeps neither, so no call here marks the binding
        // dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the field makes hasPendingBindings() return false until invalidateAll() runs again.

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}

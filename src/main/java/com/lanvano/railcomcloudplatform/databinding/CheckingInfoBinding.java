/*
 * Holds the views of a form layout in which each choice row is a LinearLayout paired with the
 * TextView that shows its value, followed by a name field and a button. The constructor maps the
 * tree once through mapBindings and casts the numbered slots into public fields. With no
 * variables, the invalidateAll, requestRebind and executeBindings cycle only toggles dirtyFlags.
 * Click handling and text on the rows are left to whoever holds the binding, which reaches the
 * views through the fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class CheckingInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each row container is followed by its value text: ll_department_involved takes slot 2 and
     * tv_department_involved takes slot 3. The same pairing holds for slots 4 and 5, 6 and 7, and
     * 8 and 9. Slot 0 stays for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.et_checking_name, 1);
            sViewsWithIds.put(R.id.ll_department_involved, 2);
            sViewsWithIds.put(R.id.tv_department_involved, 3);
            sViewsWithIds.put(R.id.ll_other_participant, 4);
            sViewsWithIds.put(R.id.tv_other_participant, 5);
            sViewsWithIds.put(R.id.ll_dispense_attendance, 6);
            sViewsWithIds.put(R.id.tv_dispense_attendance, 7);
            sViewsWithIds.put(R.id.ll_checking_obligor, 8);
            sViewsWithIds.put(R.id.tv_checking_obligor, 9);
            sViewsWithIds.put(R.id.btn_next, 10);
    }
    // views
    public final android.widget.Button btnNext;
    public final android.widget.EditText etCheckingName;
    public final android.widget.LinearLayout llCheckingObligor;
    public final android.widget.LinearLayout llDepartmentInvolved;
    public final android.widget.LinearLayout llDispenseAttendance;
    public final android.widget.LinearLayout llOtherParticipant;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvCheckingObligor;
    public final android.widget.TextView tvDepartmentInvolved;
    public final android.widget.TextView tvDispenseAttendance;
    public final android.widget.TextView tvOtherParticipant;

    private long dirtyFlags = -1L;
    public CheckingInfoBinding(android.databinding.DataBindingComponent component, View root) {
        super(component, root, 0);
        // Eleven slots are needed: the root plus ids 1 to 10.
        final Object[] bindings = mapBindings(component, root, 11, sIncludes, sViewsWithIds);
        // btnNext comes from the highest slot, 10. Any new id must use 11 or above, and the count
        // passed to mapBindings must be raised with it.
        this.btnNext = ((android.widget.Button) bindings[10]);
        this.etCheckingName = ((android.widget.EditText) bindings[1]);
        this.llCheckingObligor = ((android.widget.LinearLayout) bindings[8]);
        this.llDepartmentInvolved = ((android.widget.LinearLayout) bindings[2]);
        this.llDispenseAttendance = ((android.widget.LinearLayout) bindings[6]);
        this.llOtherParticipant = ((android.widget.LinearLayout) bindings[4]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Clears the root's plain tag once mapping has read the tree.
        this.rootLayout.setTag(null);
        this.tvCheckingObligor = ((android.widget.TextView) bindings[9]);
        this.tvDepartmentInvolved = ((android.widget.TextView) bindings[3]);
        this.tvDispenseAttendance = ((android.widget.TextView) bindings[7]);
        this.tvOtherParticipant = ((android.widget.TextView) bindings[5]);
        setRootTag(root);
        // Called last so that every field is set before a rebind is requested. Right after
        // construction, hasPendingBindings returns true because the flag is 1.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts any variable id and keeps nothing, since no field here stores a variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    /**
     * Reports no change for any local field, so observed data never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The only work on rebind is resetting the flag to 0 under the lock; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}

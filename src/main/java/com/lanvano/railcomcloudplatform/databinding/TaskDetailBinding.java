/*
 * Binds a task detail screen: four dividers, three label text views, the task content text, an
 * attachment RecyclerView and three included rows bound by HorzSpreadNameValueBinding. The
 * constructor maps the plain views and creates the included bindings in one mapBindings pass,
 * linking each child to this binding. invalidateAll, hasPendingBindings and executeBindings
 * forward to the three children, so a rebind here also runs theirs, and onFieldChange sets a
 * separate dirty bit for each child that reports a change.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class TaskDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final View divider20;
    public final View divider21;
    public final View divider22;
    public final View divider23;
    public final HorzSpreadNameValueBinding spreadFirst;
    public final HorzSpreadNameValueBinding spreadSecond;
    public final HorzSpreadNameValueBinding spreadThird;
    public final RecyclerView attachmentList;
    public final TextView labelTen;
    public final TextView labelFifteen;
    public final TextView labelNine;
    public final TextView taskContent;
    private final ConstraintLayout rootLayout;
    /**
     * Bits 0x1, 0x2 and 0x4 mark spreadFirst, spreadSecond and spreadThird as changed; 0x8 is set
     * by invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        // Size 13 equals the root, three includes and nine mapped ids; the includes sit under root
        // slot 0 and take slots 1, 2 and 3, all from the same include layout.
        includes = new IncludedLayouts(13);
        includes.setIncludes(0,
                new String[]{"include_horz_spread_name_value", "include_horz_spread_name_value", "include_horz_spread_name_value"},
                new int[]{1, 2, 3},
                new int[]{R.layout.include_horz_spread_name_value, R.layout.include_horz_spread_name_value, R.layout.include_horz_spread_name_value});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView9, 4);
        viewIds.put(R.id.divider20, 5);
        viewIds.put(R.id.divider21, 6);
        viewIds.put(R.id.textView10, 7);
        viewIds.put(R.id.tv_task_content, 8);
        viewIds.put(R.id.divider22, 9);
        viewIds.put(R.id.divider23, 10);
        viewIds.put(R.id.textView15, 11);
        viewIds.put(R.id.rv_task_attachment, 12);
    }

    public TaskDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves three local field ids, 0 to 2, which onFieldChange maps to the three
        // contained bindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewIds);
        this.divider20 = (View) bindings[5];
        this.divider21 = (View) bindings[6];
        this.divider22 = (View) bindings[9];
        this.divider23 = (View) bindings[10];
        // Slot order decides which include each field gets: spreadFirst is the third include (slot
        // 3), spreadSecond the first (slot 1) and spreadThird the second (slot 2).
        this.spreadFirst = (HorzSpreadNameValueBinding) bindings[3];
        setContainedBinding(this.spreadFirst);
        this.spreadSecond = (HorzSpreadNameValueBinding) bindings[1];
        setContainedBinding(this.spreadSecond);
        this.spreadThird = (HorzSpreadNameValueBinding) bindings[2];
        setContainedBinding(this.spreadThird);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attachmentList = (RecyclerView) bindings[12];
        this.labelTen = (TextView) bindings[7];
        this.labelFifteen = (TextView) bindings[11];
        this.labelNine = (TextView) bindings[4];
        this.taskContent = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // Children are invalidated too so the next pass redoes their bindings as well as this
        // one's.
        this.spreadSecond.invalidateAll();
        this.spreadThird.invalidateAll();
        this.spreadFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only when this binding's own flags are zero, in the order second,
        // third, first; the first pending one returns true.
        if (this.spreadSecond.hasPendingBindings()) {
            return true;
        }
        if (this.spreadThird.hasPendingBindings()) {
            return true;
        }
        if (this.spreadFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** Data binding 3.x API the callers use; nothing here observes LiveData. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the data binding library that the change should lead to a rebind;
        // any id other than 0 to 2 is ignored.
        switch (localFieldId) {
            case 0:
                return onSpreadFirstChanged((HorzSpreadNameValueBinding) object, fieldId);
            case 1:
                return onSpreadSecondChanged((HorzSpreadNameValueBinding) object, fieldId);
            case 2:
                return onSpreadThirdChanged((HorzSpreadNameValueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onSpreadFirstChanged(HorzSpreadNameValueBinding spread, int state) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false. For example, with flags at 0x8 after invalidateAll, this makes them 0x9.
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSpreadSecondChanged(HorzSpreadNameValueBinding spread, int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSpreadThirdChanged(HorzSpreadNameValueBinding spread, int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Flags are read and cleared under the lock, then each child runs its pending bindings
        // outside it; this binding writes no view of its own.
        executeBindingsOn(this.spreadSecond);
        executeBindingsOn(this.spreadThird);
        executeBindingsOn(this.spreadFirst);
    }
}

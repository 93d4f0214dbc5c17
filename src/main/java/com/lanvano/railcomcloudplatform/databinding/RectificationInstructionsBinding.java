/*
 * Binds a layout with a rectification-instructions text field and a horizontal list, handing
 * callers typed references to both. The constructor finds them with one mapBindings walk, then
 * invalidates so one pass is scheduled; that pass only clears the flag, since no variables or
 * observed fields are bound.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;

public class RectificationInstructionsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2, and mapBindings needs an array of
        // 3.
        sViewsWithIds.put(R.id.et_rectification_instructions, 1);
        sViewsWithIds.put(R.id.rv_rectify_horz, 2);
    }
    // pending rebind flags; -1 marks everything dirty
    private long dirtyFlags = -1L;
    public final EditText etRectificationInstructions;
    private final LinearLayout rootLayout;
    public final RecyclerView rvRectifyHorz;

    public RectificationInstructionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etRectificationInstructions = (EditText) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below binds this object to the root under its
        // own tag key.
        this.rootLayout.setTag(null);
        this.rvRectifyHorz = (RecyclerView) bindings[2];
        setRootTag(root);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset share the lock, so hasPendingBindings flips to false only once the flag
        // is consumed.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds a frame layout holding a view stub to dialog data. setData and invalidateAll set bits in
 * dirtyFlags and request a rebind; executeBindings takes and clears the bits and, once the stub is
 * inflated, passes the data to the inflated layout's binding as variable 1 and runs its pending
 * work.
 */
package com.mimetor.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.mimetor.base.R;
import com.mimetor.base.widget.CustomDialogFragCompat;

public class DialogStubBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the stub's id to slot 1 of the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vs_dialog, 1);
    }
    // views
    private final FrameLayout rootLayout;
    public final ViewStubProxy viewStubProxy;
    // variables
    private CustomDialogFragCompat.DialogData data;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 is passed to super), so no field change ever asks
        // for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // setters
    public void setData(CustomDialogFragCompat.DialogData Data) {
        this.data = Data;
        synchronized(this) {
                // Bit 0x1 marks changed data; 0x2 is the full rebind that invalidateAll() requests.
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Returns false for any id other than 1, which is data, so the caller knows the
            // variable does not belong here.
            boolean Result = true;
            switch(variableId) {
                    case 1 :
                            setData((CustomDialogFragCompat.DialogData) variable);
                            break;
                    default :
                            Result = false;
            }
            return Result;
    }

    // dirty flag
    private  long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    // dirtyFlags starts at -1, all bits set, so a new binding reports pending work
                    // until its first executeBindings.
                    if(dirtyFlags != 0) {
                            return true;
                    }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                    // Requests a full rebind; executeBindings() treats 0x2 like a data change.
                    dirtyFlags = 0x2L;
            }
            requestRebind();
    }

    @Override
    protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                    // Flags are copied and cleared under the lock, so a setData arriving during
                    // the bind marks them again for the next pass instead of being lost.
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
            }
            CustomDialogFragCompat.DialogData data = this.data;

            // Update View
            if(((dirtyFlags & 0x3L) != 0)) {	
                if (viewStubProxy.isInflated()) {
                    viewStubProxy.getBinding().setVariable(1, data);
                }
            }
            // Runs even when no bit was set here, so the inflated layout's own changes are still
            // applied.
            if (viewStubProxy.getBinding() != null) {
                executeBindingsOn(viewStubProxy.getBinding());
            }
    }
    public DialogStubBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
            this.rootLayout = (FrameLayout) bindings[0];
            this.rootLayout.setTag(null);
        this.viewStubProxy = new ViewStubProxy((ViewStub) bindings[1]);
        this.viewStubProxy.setContainingBinding(this);
            setRootTag(root);
            invalidateAll();
    }
}

/*
 * Binds a loading dialog layout, a constraint layout with a progress bar, a guideline and a text
 * view, to dialog data, showing its message in the text view. setData or invalidateAll set a bit
 * and request a rebind, and executeBindings clears the bits and writes the message.
 */
package com.mimetor.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mimetor.base.R;
import com.mimetor.base.widget.CustomDialogFragCompat;

public class LoadingDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root and slot 1 the message view; the progress bar and guideline fill slots 2
     * and 3 by id.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pb_loading, 2);
        viewsWithIds.put(R.id.guideline2, 3);
    }
    // views
    public final Guideline guideline;
    private final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView messageView;
    // variables
    private CustomDialogFragCompat.DialogData data;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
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
        // Property id 1 is the same id setVariable accepts for data.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
                    // Starts at -1 with every bit set, so pending bindings are reported until the
                    // first executeBindings.
                    if(dirtyFlags != 0) {
                            return true;
                    }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                    // Replaces any earlier bits with 0x2 alone; executeBindings checks 0x3, so the
                    // data is rebound either way.
                    dirtyFlags = 0x2L;
            }
            requestRebind();
    }

    @Override
    protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                    // Copy and clear happen together under the lock, so a setData during the bind
                    // is kept for the next pass.
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
            }
            CustomDialogFragCompat.DialogData data = this.data;
            String strMapMessage = null;

            // Update Getters
            if(((dirtyFlags & 0x3L) != 0)) {	
                    // A null data leaves the message null, which clears the text view.
                    if(data != null) {
                        strMapMessage = data.getMessage();
                    }
            }

            // Update View
            if(((dirtyFlags & 0x3L) != 0)) {	
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, strMapMessage);
            }
    }
    public LoadingDialogBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
            this.guideline = (Guideline) bindings[3];
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.progressBar = (ProgressBar) bindings[2];
            this.messageView = (TextView) bindings[1];
            this.messageView.setTag(null);
            setRootTag(root);
            // Sets 0x2 so the first executeBindings writes the message even before setData is
            // called.
            invalidateAll();
    }
}

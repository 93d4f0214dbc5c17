/*
 * Keeps two switches in step with a DeviceMapVm through a four-bit dirty mask. setVm and changes
 * to the vm's two ObservableBoolean fields each set their own bit, and requestRebind schedules
 * executeBindings. That method re-reads only the fields whose bits are set, moves its observers
 * onto them and pushes their values into the switches. The check listeners are installed only when
 * bit 0x8 is set, which only invalidateAll sets. A toggle travels back through an inverse listener
 * into the observable, and the rebind that follows leaves the switch as it is.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binds the filter-markers dialog to a DeviceMapVm. Both switches are two-way bound:
 * vm.showDevices and vm.showDoorplates drive the checked state, and user toggles are
 * written back and also forwarded to the vm's change methods.
 */
public class DialogFilterMarkersBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the static labels and dividers are listed by id; the two switches take slots 1 and
        // 2 through their layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.tv_1_1, 3);
        sViewsWithIds.put(R.id.tv_2_1, 4);
        sViewsWithIds.put(R.id.tv_2_2, 5);
        sViewsWithIds.put(R.id.divider33, 6);
        sViewsWithIds.put(R.id.divider34, 7);
    }

    public final android.view.View divider33;
    public final android.view.View divider34;
    private final android.support.constraint.ConstraintLayout mRoot;
    public final android.widget.Switch switchFirst;
    public final android.widget.Switch switchSecond;
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;
    public final android.widget.TextView tvThird;
    // variables
    private com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap.DeviceMapVm mVm;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallbackTwo;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallbackOne;
    // writes the first switch's state back into vm.showDevices
    private android.databinding.InverseBindingListener mInverseListenerFirst = new android.databinding.InverseBindingListener() {
        // Runs after the user toggles the first switch; the value is stored only when both the vm
        // and vm.showDevices are present, otherwise the toggle is dropped.
        @Override
        public void onChange() {
            boolean vmFirstSwitchCheckedGet = false;
            vmFirstSwitchCheckedGet = switchFirst.isChecked();
            boolean vmJavaLangObjectNull = false;
            boolean vmFirstSwitchCheckedJavaLangObjectNull = false;
            com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap.DeviceMapVm vm = mVm;
            android.databinding.ObservableBoolean vmFirstSwitchChecked = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmFirstSwitchChecked = vm.showDevices;

                vmFirstSwitchCheckedJavaLangObjectNull = (vmFirstSwitchChecked) != (null);
                if (vmFirstSwitchCheckedJavaLangObjectNull) {
                    // Setting the observable fires its change callback, which reaches
                    // onFieldChange with local id 1 and schedules a rebind of switchFirst.
                    vmFirstSwitchChecked.set(vmFirstSwitchCheckedGet);
                }
            }
        }
    };
    // writes the second switch's state back into vm.showDoorplates
    private android.databinding.InverseBindingListener mInverseListenerSecond = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the first-switch listener: a toggle made while the vm or
            // vm.showDoorplates is null is not stored.
            boolean vmSecondSwitchCheckedGet = false;
            vmSecondSwitchCheckedGet = switchSecond.isChecked();
            boolean vmJavaLangObjectNull = false;
            boolean vmSecondSwitchCheckedJavaLangObjectNull = false;
            android.databinding.ObservableBoolean vmSecondSwitchChecked = null;
            com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap.DeviceMapVm vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmSecondSwitchChecked = vm.showDoorplates;

                vmSecondSwitchCheckedJavaLangObjectNull = (vmSecondSwitchChecked) != (null);
                if (vmSecondSwitchCheckedJavaLangObjectNull) {
                    // Reaches onFieldChange with local id 0, so only the showDoorplates bit is set
                    // for the next pass.
                    vmSecondSwitchChecked.set(vmSecondSwitchCheckedGet);
                }
            }
        }
    };

    public DialogFilterMarkersBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable fields this binding watches, matching local field ids
        // 0 (showDoorplates) and 1 (showDevices).
        super(bindingComponent, root, 2);
        // Eight slots: root at 0, the switches at 1 and 2, and the five id-mapped views at 3 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.divider33 = (android.view.View) bindings[6];
        this.divider34 = (android.view.View) bindings[7];
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.switchFirst = (android.widget.Switch) bindings[1];
        this.switchFirst.setTag(null);
        this.switchSecond = (android.widget.Switch) bindings[2];
        this.switchSecond.setTag(null);
        this.tvFirst = (android.widget.TextView) bindings[3];
        this.tvSecond = (android.widget.TextView) bindings[4];
        this.tvThird = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallbackTwo = (button, checked) -> _internalCallbackOnCheckedChanged(2, button, checked);
        // Assigned before invalidateAll so both callbacks are ready when the first pass installs
        // them.
        mCallbackOne = (button, checked) -> _internalCallbackOnCheckedChanged(1, button, checked);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind; both read masks 0xd and 0xe include it, so every
                // field is re-read and the listeners are installed again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the binding variable id of vm
        if (2 == variableId) {
            setVm((com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap.DeviceMapVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private Object dialog;

    public void setDialog(Object dialog) {
        this.dialog = dialog;
    }

    /**
     * Replaces the vm without comparing it to the old one; bit 0x4 lies in both read masks, so the
     * next pass re-reads both switch states and moves the observers onto the new vm's fields.
     */
    public void setVm(com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap.DeviceMapVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 was registered for vm.showDoorplates and 1 for vm.showDevices in
            // executeBindings; any other id is ignored.
            case 0 :
                return onChangeVmSecondSwitchChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmFirstSwitchChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSecondSwitchChecked(android.databinding.ObservableBoolean VmSecondSwitchChecked, int fieldId) {
        // Field id 0 is what the observable reports for a change of its value; returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstSwitchChecked(android.databinding.ObservableBoolean VmFirstSwitchChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives during this pass
        // sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values default to false, so a null vm or a null field leaves the switch unchecked.
        boolean vmSecondSwitchCheckedGet = false;
        boolean vmFirstSwitchCheckedGet = false;
        com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap.DeviceMapVm vm = mVm;

                // Mask 0xd covers showDoorplates, vm or full rebind. For example, a change to
                // showDevices alone sets 0x2, and 0x2 & 0xd is 0, so this block is skipped and
                // switchSecond is left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                        android.databinding.ObservableBoolean vmSecondSwitchChecked = null;

                        if (vm != null) {
                            vmSecondSwitchChecked = vm.showDoorplates;
                        }
                        // Swaps the observer for slot 0 to the current field and drops the old
                        // one; with a null field the slot is simply cleared.
                        updateRegistration(0, vmSecondSwitchChecked);

                        if (vmSecondSwitchChecked != null) {
                            vmSecondSwitchCheckedGet = vmSecondSwitchChecked.get();
                        }
                }
                // Mask 0xe covers showDevices, vm or full rebind, mirroring the block above for
                // the first switch.
                if ((dirtyFlags & 0xeL) != 0) {
                        android.databinding.ObservableBoolean vmFirstSwitchChecked = null;

                        if (vm != null) {
                            vmFirstSwitchChecked = vm.showDevices;
                        }
                        updateRegistration(1, vmFirstSwitchChecked);

                        if (vmFirstSwitchChecked != null) {
                            vmFirstSwitchCheckedGet = vmFirstSwitchChecked.get();
                        }
                }
        if ((dirtyFlags & 0xeL) != 0) {
            // The library adapter skips setChecked when the switch already shows the value, which
            // stops the inverse listener's write-back from looping.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFirst, vmFirstSwitchCheckedGet);
        }
        // Listeners are set only on a full rebind, not on every vm or field change, because they
        // read mVm when they fire and need no refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFirst, mCallbackOne, mInverseListenerFirst);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSecond, mCallbackTwo, mInverseListenerSecond);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSecond, vmSecondSwitchCheckedGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        boolean vmJavaLangObjectNull = false;
        com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap.DeviceMapVm vm = mVm;
        // sourceId 1 comes from mCallbackOne on switchFirst and 2 from mCallbackTwo on
        // switchSecond; a null vm makes the toggle a no-op here.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.filterDevices(callbackArg_1);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.filterDoorplates(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm.showDoorplates
        flag 1 (0x2L): vm.showDevices
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/

    public static DialogFilterMarkersBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogFilterMarkersBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still tagged by this layout passes; the constructor clears that tag, so
        // calling bind a second time on the same view throws.
        if (!"layout/dialog_filter_markers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFilterMarkersBinding(bindingComponent, view);
    }

}

/*
 * Resolves the six views of a layout into public final fields during construction: a root
 * LinearLayout, a RelativeLayout, an EditText, a Button, a support TabLayout and a support
 * ViewPager. mapBindings uses the id table to return a six-slot array, and the constructor casts
 * each slot into its field. Each cast type must match the view class in the layout, or
 * construction fails with ClassCastException. After that only the dirty flag changes, and binding
 * never touches the views.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvano.railcomcloudplatform.R;

public class MaterialSearchTabsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes =  null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.rea_back, 1);
        sViewsWithIds.put(R.id.edt_material_search, 2);
        sViewsWithIds.put(R.id.btn_search_over, 3);
        sViewsWithIds.put(R.id.tl_top, 4);
        sViewsWithIds.put(R.id.vp_bottom, 5);
    }

    public final Button btnSearchOver;

    public final EditText edtMaterialSearch;

    private final LinearLayout rootLayout;

    public final RelativeLayout reaBack;

    public final TabLayout tlTop;

    public final ViewPager vpBottom;
    private long mDirtyFlags = -1L;

    public MaterialSearchTabsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 for the root plus indices 1 to 5 from the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSearchOver = (Button) bindings[3];
        this.edtMaterialSearch = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reaBack = (RelativeLayout) bindings[1];
        this.tlTop = (TabLayout) bindings[4];
        this.vpBottom = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the lowest bit, then has requestRebind schedule executeBindings. The lock makes
     * the write visible to hasPendingBindings on other threads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}

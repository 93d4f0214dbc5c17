package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

import qdx.indexbarlayout.IndexLayout;

/**
 * Binding with the refreshable_rv include at slot 1, plus four of its own views at slots 2 to 5.
 */
public class CommoditySelectBinding extends ViewDataBinding {
    private static final b_2 includes;
    private static final SparseIntArray viewsWithIds;
    // views
    public final Button btnSelectOk;
    public final View divider;
    public final RefreshableRvBinding refreshableRv;
    public final IndexLayout indexLayout;
    public final TextView tvSelectedCommodity;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // 6 matches the array size given in the constructor.
        includes = new b_2(6);
        includes.a(0, new String[] {"refreshable_rv"}, new int[] {1}, new int[] {R.layout.refreshable_rv});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btn_select_ok, 2);
        viewsWithIds.put(R.id.tv_selected_commodity, 3);
        // The id is divider14 while the field is named divider. Only the slot number 4 links them.
        viewsWithIds.put(R.id.divider14, 4);
        viewsWithIds.put(R.id.index_layout, 5);
    }

    public CommoditySelectBinding(android.databinding.f_2 bindingComponent, View root) {
        // 1 here, where the include-free bindings pass 0. The switch below handles localFieldId 0
        // as refreshableRv.
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 6, includes, viewsWithIds);
        this.btnSelectOk = (Button) bindings[2];
        this.divider = (View) bindings[4];
        this.refreshableRv = (RefreshableRvBinding) bindings[1];
        b(this.refreshableRv);
        this.indexLayout = (IndexLayout) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSelectedCommodity = (TextView) bindings[3];
        a(root);
        d();
    }

    @Override
    public void d() {
        synchronized (this) {
                // Assigning replaces any pending 0x1 from the child with 0x2.
                dirtyFlags = 0x2L;
        }
        // Also marks the included binding as pending.
        this.refreshableRv.d();
        g();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state is checked after this binding's own flags and makes the whole
        // binding pending.
        if (this.refreshableRv.e()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean a(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void a(android.arch.lifecycle.f_2 lifecycleOwner) {
        super.a(lifecycleOwner);
        this.refreshableRv.a(lifecycleOwner);
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any other local field id falls through to false.
            case 0 :
                return onRefreshableRvChanged((RefreshableRvBinding) object, fieldId);
        }
        return false;
    }

    private boolean onRefreshableRvChanged(RefreshableRvBinding ViewRefreshableRv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // OR keeps the 0x2 bit if d() has already set it.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Called after the flags are cleared and the lock is released.
        a(this.refreshableRv);
    }
}

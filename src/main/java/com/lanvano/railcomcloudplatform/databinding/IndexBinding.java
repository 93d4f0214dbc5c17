package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

import qdx.indexbarlayout.IndexLayout;

/**
 * Binding with the refreshable_rv include at slot 1 and an IndexLayout at slot 2.
 */
public class IndexBinding extends ViewDataBinding {
    private static final b_2 includes;
    private static final SparseIntArray viewsWithIds;
    // views
    public final IndexLayout indexLayout;
    public final RefreshableRvBinding refreshableRv;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // 3 is the same array size passed in the constructor.
        includes = new b_2(3);
        // Include slot 1 is the index the constructor reads back as refreshableRv.
        includes.a(0, new String[] {"refreshable_rv"}, new int[] {1}, new int[] {R.layout.refreshable_rv});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.index_layout, 2);
    }

    public IndexBinding(android.databinding.f_2 bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 3, includes, viewsWithIds);
        this.indexLayout = (IndexLayout) bindings[2];
        this.refreshableRv = (RefreshableRvBinding) bindings[1];
        b(this.refreshableRv);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        d();
    }

    @Override
    public void d() {
        synchronized (this) {
                // 0x2 marks a full refresh, while 0x1 is left to signal that field 0 of the child
                // changed.
                dirtyFlags = 0x2L;
        }
        // The child's d() runs without this binding's lock held.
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
        // A pending child makes this binding report pending even when its own flags are clear.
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
        // The same owner is passed down to the include.
        this.refreshableRv.a(lifecycleOwner);
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRefreshableRvChanged((RefreshableRvBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The binding parameter is not used. Only fieldId decides the result.
     */
    private boolean onRefreshableRvChanged(RefreshableRvBinding ViewRefreshableRv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // The child is passed only after this binding's flags are reset.
        a(this.refreshableRv);
    }
}

/*
 * Holds direct references to a search screen's back area, text input, search button and
 * RecyclerView, and runs a data binding pass that writes nothing. The constructor maps the tree
 * into five slots by viewIndexById, casts each slot into a field, tags the root with the binding
 * and marks it dirty. dirtyFlags is the only shared state, and every access to it holds the
 * object's lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvano.railcomcloudplatform.R;

public class MaterialSearchRvBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIndexById;
    public final Button btnSearchPeople;
    public final EditText edtMaterialSearch;
    public final RelativeLayout reaBack;
    /**
     * Found by the id rv_refreshable, the same id that RefreshableRvBinding maps to its
     * recyclerView.
     */
    public final RecyclerView rvRefreshable;
    private final LinearLayout rootLayout;
    /**
     * Every bit is set at construction, so hasPendingBindings is true from the start.
     */
    private long dirtyFlags = -1L;

    public MaterialSearchRvBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the ids mapped to 1 through 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIndexById);
        this.btnSearchPeople = (Button) bindings[3];
        this.edtMaterialSearch = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after slot 0 has been filled from it.
        this.rootLayout.setTag(null);
        this.reaBack = (RelativeLayout) bindings[1];
        this.rvRefreshable = (RecyclerView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, because no observable is registered on this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Resets the flag; there is nothing to bind.
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewIndexById = new SparseIntArray();
        // For example R.id.rv_refreshable maps to 4, so the RecyclerView with that id is cast from
        // bindings[4] into rvRefreshable.
        viewIndexById.put(R.id.rea_back, 1);
        viewIndexById.put(R.id.edt_material_search, 2);
        viewIndexById.put(R.id.btn_search_people, 3);
        viewIndexById.put(R.id.rv_refreshable, 4);
    }
}

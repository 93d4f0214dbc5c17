/*
 * Holds direct references to a search screen's back area, text input, search button and result
 * list, and runs a data binding pass that writes nothing. The constructor maps the tree into five
 * slots through viewIndexById, casts each into its field, tags the root with the binding and marks
 * it dirty. The dirty flag is shared by the invalidate, pending and execute methods and is guarded
 * by the object's lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lanvano.railcomcloudplatform.R;

public class MaterialSearchBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIndexById;
    public final Button btnSearchPeople;
    public final EditText edtMaterialSearch;
    public final ListView listPeople;
    public final RelativeLayout reaBack;
    private final LinearLayout rootLayout;
    /**
     * All bits set at first, so the binding reads as pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public MaterialSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four ids mapped to 1 through 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIndexById);
        this.btnSearchPeople = (Button) bindings[3];
        this.edtMaterialSearch = (EditText) bindings[2];
        this.listPeople = (ListView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 was found through the root's layout tag, which is removed here.
        this.rootLayout.setTag(null);
        this.reaBack = (RelativeLayout) bindings[1];
        this.setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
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
        // Nothing observable is bound, so no field change invalidates the binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores no value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Only clears the flag; no view changes.
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewIndexById = new SparseIntArray();
        // For example R.id.list_people maps to 4, so the ListView with that id is placed in
        // bindings[4] and then in listPeople.
        viewIndexById.put(R.id.rea_back, 1);
        viewIndexById.put(R.id.edt_material_search, 2);
        viewIndexById.put(R.id.btn_search_people, 3);
        viewIndexById.put(R.id.list_people, 4);
    }
}

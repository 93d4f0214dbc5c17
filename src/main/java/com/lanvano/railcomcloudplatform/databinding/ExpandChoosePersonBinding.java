/*
 * Holds direct references to a person chooser's views: a back area, a search label and its button,
 * an expandable list, a count label and a confirm button. It runs a data binding pass that sets
 * nothing. The constructor maps the tree into seven slots through viewIndexById, casts each into
 * its field, tags the root with this binding and marks it dirty, so a rebind is requested at once.
 * dirtyFlags is the only shared state; each read and write of it holds the object's lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ExpandChoosePersonBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIndexById;
    public final Button btnSearchOver;
    public final Button btnSelectOk;
    public final ExpandableListView expandChoosePerson;
    public final RelativeLayout reaBack;
    public final TextView tvPersonSearch;
    public final TextView tvSum;
    private final LinearLayout rootLayout;
    /**
     * Initially -1L, every bit set, which hasPendingBindings reads as pending.
     */
    private long dirtyFlags = -1L;

    public ExpandChoosePersonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids mapped to 1 through 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIndexById);
        this.btnSearchOver = (Button) bindings[3];
        this.btnSelectOk = (Button) bindings[6];
        this.expandChoosePerson = (ExpandableListView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is reached through its layout tag, which is cleared here before setRootTag
        // stores this binding on it.
        this.rootLayout.setTag(null);
        this.reaBack = (RelativeLayout) bindings[1];
        this.tvPersonSearch = (TextView) bindings[2];
        this.tvSum = (TextView) bindings[5];
        this.setRootTag(root);
        // Leaves the flag at 1 and asks for a binding pass.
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
        // False, because no observable is registered and no field can make the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without keeping the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Clears the pending state; there are no expressions to evaluate.
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        // For example R.id.expand_choose_person maps to 4, so the ExpandableListView with that id
        // ends up in bindings[4] and then in expandChoosePerson.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.rea_back, 1);
        viewIndexById.put(R.id.tv_person_search, 2);
        viewIndexById.put(R.id.btn_search_over, 3);
        viewIndexById.put(R.id.expand_choose_person, 4);
        viewIndexById.put(R.id.tv_sum, 5);
        viewIndexById.put(R.id.btn_select_ok, 6);
    }
}

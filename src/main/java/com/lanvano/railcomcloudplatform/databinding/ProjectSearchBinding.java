/*
 * Wraps the project search screen: a back area, two text views, a search control and the project
 * ListView. Both bind overloads accept a view only while its tag is still the layout tag. The
 * constructor then maps six slots, clears that tag on the root LinearLayout, records the binding
 * on the root and requests a rebind. A second bind on the same view therefore sees a null tag and
 * throws. dirtyFlags is 1 after invalidateAll and 0 after executeBindings.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Views of act_check_project: back, community and project pickers, search and the project list. Nothing is bound by expression, so executeBindings has no work.
 */
public class ProjectSearchBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rea_back, 1);
        sViewsWithIds.put(R.id.tv_community, 2);
        sViewsWithIds.put(R.id.tv_project, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.lst_project, 5);
    }
    public final RelativeLayout reaBack;
    public final TextView tvCommunity;
    public final TextView tvProject;
    /**
     * Declared as a TextView although its id is btn_search, so the layout element must be a
     * TextView or a subclass such as Button.
     */
    public final TextView btnSearch;
    public final ListView lstProject;
    private final LinearLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ProjectSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reaBack = (RelativeLayout) bindings[1];
        this.tvCommunity = (TextView) bindings[2];
        this.tvProject = (TextView) bindings[3];
        this.btnSearch = (TextView) bindings[4];
        this.lstProject = (ListView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public static ProjectSearchBinding bind(View view) {
        // Supplies the default component from DataBindingUtil to the checking overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProjectSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal comes first, so a null tag returns false and leads to the exception rather
        // than a NullPointerException.
        if (!"layout/act_check_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProjectSearchBinding(bindingComponent, view);
    }
}

/*
 * Gives handles to the search view cvSearch and the image buttons ibLocate, ibFilterMarkers and
 * ibNearstMarker. Unlike the other bindings here, it keeps no dirty state. The constructor never
 * calls invalidateAll, invalidateAll and executeBindings have empty bodies, and hasPendingBindings
 * always returns false, so this class never schedules a rebind.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for frag_device_map: the map container and the buttons over it.
 */
public class MapSearchBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.cv_search, 1);
        viewsWithIds.put(R.id.ib_locate, 2);
        viewsWithIds.put(R.id.ib_filter_markers, 3);
        viewsWithIds.put(R.id.ib_nearst_marker, 4);
    }
    /**
     * Typed as a plain View, so a view of any type can carry the id cv_search. Callers must cast
     * it to reach widget-specific methods.
     */
    public final View cvSearch;
    public final ImageButton ibLocate;
    public final ImageButton ibFilterMarkers;
    public final ImageButton ibNearstMarker;

    public MapSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus four ids, with no included layouts.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        cvSearch = (View) bindings[1];
        ibLocate = (ImageButton) bindings[2];
        ibFilterMarkers = (ImageButton) bindings[3];
        ibNearstMarker = (ImageButton) bindings[4];
        setRootTag(root);
    }

    public static MapSearchBinding bind(View root) {
        return new MapSearchBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

/*
 * Looks up its views with findViewById on the root instead of a slot table. The refreshable_rv
 * view is wrapped in its own RefreshableRvBinding, and refresh listeners pass straight through to
 * that child.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;

import com.lanvano.railcomcloudplatform.R;

/** Binding for frag_two_bottom_btns_rv: the included refreshable list above two bottom buttons. */
public class RefreshBottomBinding extends ViewsBinding {
    public final RefreshableRvBinding refreshableRv;
    public final Button btnStartBottom;
    public final Button btnEndBottom;

    public RefreshBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when refreshable_rv is absent, and the child binding then
        // receives null.
        refreshableRv = new RefreshableRvBinding(bindingComponent, root.findViewById(R.id.refreshable_rv));
        btnStartBottom = root.findViewById(R.id.btn_start_bottom);
        btnEndBottom = root.findViewById(R.id.btn_end_bottom);
    }

    /** Data binding 3.x API the callers use; nothing here observes LiveData. */
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        // Forwards the listener unchanged; this class keeps no reference to it.
        refreshableRv.setOnRefreshListener(listener);
    }
}

/*
 * Keeps typed references to a pull-to-refresh container, the list inside it and an index bar
 * layout, all under a frame root. The constructor resolves the three views once from the inflated
 * root and marks the binding dirty. No variables are bound, so a binding pass only resets the
 * dirty flag. Wiring the list to the index bar is up to callers.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvano.railcomcloudplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import qdx.indexbarlayout.IndexLayout;

public class RefreshableIndexBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final FrameLayout rootLayout;

  public final IndexLayout indexLayout;
  public final RecyclerView rvRefreshable;

  public final SmartRefreshLayout srlCommon;
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.srl_common, 1);
    sViewsWithIds.put(R.id.rv_refreshable, 2);
    sViewsWithIds.put(R.id.index_layout, 3);
  }

  public RefreshableIndexBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Four slots: the root frame at 0, the refresh layout at 1, the list at 2 and the index layout
    // at 3.
    Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.indexLayout = (IndexLayout) bindings[3];
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvRefreshable = (RecyclerView) bindings[2];
    this.srlCommon = (SmartRefreshLayout) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Holding the lock keeps this write separate from the read-and-clear in executeBindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags atomically. With nothing to bind, the pass leaves every view untouched.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }
}

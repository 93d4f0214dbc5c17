/*
 * Holds direct references to the views of a layout with a refresh container, a list and a no-data
 * text, found once when the binding is built. The constructor fills a slot array through
 * mapBindings using the static id-to-slot map, casts each slot to its field, tags the root and
 * requests a rebind. No variables are bound, so a rebind only clears the dirty flags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class FragPracticeBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
   * highest slot here is 3.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.refreshLayout, 1);
    viewsWithIds.put(R.id.recyclerView, 2);
    viewsWithIds.put(R.id.tv_no_data, 3);
  }
  /**
   * Every bit is set at the start, so hasPendingBindings reports true even before the
   * constructor's invalidateAll runs.
   */
  private long dirtyFlags = -1L;
  // views
  private final android.widget.LinearLayout rootLayout;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  public final android.widget.TextView noDataText;

  public FragPracticeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size 4 must cover slots 0 through 3, one more than the largest slot in viewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
    this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
    this.noDataText = (android.widget.TextView) bindings[3];
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor passed zero to super, so no observable fields are
    // registered.
    return false;
  }
}

/*
 * Wraps a paging layout under a LinearLayout root: a ViewPager, a plain View with the id
 * view_line, and previous and next buttons. Its rootLayout field is public, so callers can reach
 * the root through it as well as through getRoot(). The constructor fills a five-slot array
 * through mapBindings and schedules one rebind, which only clears the dirty flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class ViewPagerBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.view_line, 1);
    viewsWithIds.put(R.id.view_pager, 2);
    // pre_page and next_page sit at slots 3 and 4, read into prePageButton and nextPageButton. No
    // click listener is set here, so moving the pager with these buttons is left to whoever holds
    // the binding.
    viewsWithIds.put(R.id.pre_page, 3);
    viewsWithIds.put(R.id.next_page, 4);
  }
  private long dirtyFlags = -1L;
  // views
  public final android.widget.Button nextPageButton;
  public final android.widget.Button prePageButton;
  public final android.view.View lineView;
  public final android.widget.LinearLayout rootLayout;
  public final android.support.v4.view.ViewPager viewPager;

  public ViewPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Five slots are the root plus the four mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
    this.nextPageButton = (android.widget.Button) bindings[4];
    this.prePageButton = (android.widget.Button) bindings[3];
    this.lineView = (android.view.View) bindings[1];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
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
    // Returns false because no observable fields were registered.
    return false;
  }
}

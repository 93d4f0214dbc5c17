/*
 * Holds the views of an out-storage screen: a left scroll area, two pick texts, a search row with
 * its input field, and a TabLayout with a ViewPager. The constructor asks mapBindings for an
 * eight-slot array, casts the RelativeLayout root and each of the seven mapped views, and
 * schedules a rebind that only clears the dirty flags. setHandler sends clicks from both pick
 * texts to one listener, so that listener tells them apart by the clicked view.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class OutStorageTabBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // An id's name does not fix its field type. Slot 4 (tv_search) is cast to the LinearLayout
    // searchLayout, so the view with that id must be a LinearLayout or the cast throws
    // ClassCastException.
    viewsWithIds.put(R.id.ns_left_content, 1);
    viewsWithIds.put(R.id.tv_GR_pick, 2);
    viewsWithIds.put(R.id.tv_ZD_pick, 3);
    viewsWithIds.put(R.id.tv_search, 4);
    viewsWithIds.put(R.id.et_search, 5);
    viewsWithIds.put(R.id.tablayout_out_storage, 6);
    viewsWithIds.put(R.id.vp_out_storage, 7);
  }
  private long dirtyFlags = -1L;
  // views
  private final android.widget.RelativeLayout rootLayout;
  public final android.widget.EditText searchField;
  public final android.support.v4.widget.NestedScrollView leftContent;
  public final android.support.design.widget.TabLayout tabLayout;
  public final android.widget.TextView grPickText;
  public final android.widget.LinearLayout searchLayout;
  public final android.widget.TextView zdPickText;
  public final android.support.v4.view.ViewPager viewPager;

  public OutStorageTabBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size 8 holds the root at slot 0 and slots 1 to 7 from viewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds);
    this.searchField = (android.widget.EditText) bindings[5];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.leftContent = (android.support.v4.widget.NestedScrollView) bindings[1];
    this.tabLayout = (android.support.design.widget.TabLayout) bindings[6];
    this.grPickText = (android.widget.TextView) bindings[2];
    this.searchLayout = (android.widget.LinearLayout) bindings[4];
    this.zdPickText = (android.widget.TextView) bindings[3];
    this.viewPager = (android.support.v4.view.ViewPager) bindings[7];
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
    // Returns false because no observable fields exist to change.
    return false;
  }

  /** The layout's two pick tabs call handler.onClick. */
  public void setHandler(View.OnClickListener handler) {
    // Both texts share one handler, which can compare the clicked View's getId() with
    // R.id.tv_GR_pick or R.id.tv_ZD_pick to learn which was picked.
    grPickText.setOnClickListener(handler);
    zdPickText.setOnClickListener(handler);
  }
}

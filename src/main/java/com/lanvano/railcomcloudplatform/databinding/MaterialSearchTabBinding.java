/*
 * Keeps typed references to a search bar with a text field and button above a tab strip and a view
 * pager. The constructor resolves the four views once from the inflated root and marks the binding
 * dirty. No variables are bound, so binding passes only reset the dirty flag. Pairing the tabs
 * with the pager and handling the search button are left to callers.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;

public class MaterialSearchTabBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final LinearLayout rootLayout;
  public final Button btnSearch;
  public final EditText edtMaterialSearch;
  public final TabLayout tlTop;
  public final ViewPager vpBottom;
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.edt_material_search, 1);
    sViewsWithIds.put(R.id.btn_search, 2);
    sViewsWithIds.put(R.id.tl_top, 3);
    sViewsWithIds.put(R.id.vp_bottom, 4);
  }

  public MaterialSearchTabBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The array has five slots: 0 is the root and 1 to 4 come from the static table. For example,
    // tlTop reads slot 3 and vpBottom reads slot 4.
    Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.btnSearch = (Button) bindings[2];
    this.edtMaterialSearch = (EditText) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tlTop = (TabLayout) bindings[3];
    this.vpBottom = (ViewPager) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Written under the lock shared with executeBindings and hasPendingBindings, so the flag is
      // never read half-updated.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true from inside the lock as soon as any bit is set; otherwise it falls through to
      // false.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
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

/*
 * Holds a RecyclerView and a Button inside a ConstraintLayout root. Both are found once through
 * mapBindings into a three-slot array and cast to fields. No variables are bound, so invalidateAll
 * and executeBindings only set and clear the dirty flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class SimpleRecyclerBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // recyclerView gets slot 1 and button slot 2. The id R.id.recyclerView is also mapped in
    // FragPracticeBinding, but mapBindings searches only this binding's root, so the two bindings
    // do not clash.
    viewsWithIds.put(R.id.recyclerView, 1);
    viewsWithIds.put(R.id.button, 2);
  }
  private long dirtyFlags = -1L;
  // views
  public final android.widget.Button button;
  private final android.support.constraint.ConstraintLayout rootLayout;
  public final android.support.v7.widget.RecyclerView recyclerView;

  public SimpleRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size 3 is the root at slot 0 plus the two mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
    this.button = (android.widget.Button) bindings[2];
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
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
      // Returns true from construction until executeBindings has zeroed the flags.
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
    return false;
  }
}

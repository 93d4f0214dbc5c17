/*
 * Binds the views of an out-storage detail layout under a RelativeLayout root: reference-code,
 * out-storage-type and selected-count texts, a goods list and a submit text. The constructor maps
 * the five ids to slots 1 to 5 of a six-slot array, casts each slot to its field and requests a
 * first rebind. setHandler passes the submit text's clicks to a listener the caller supplies; the
 * binding itself holds no data.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class OutStorageDetailBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.tv_ref_code, 1);
    viewsWithIds.put(R.id.tv_out_storage_type, 2);
    viewsWithIds.put(R.id.tv_select_material_count, 3);
    viewsWithIds.put(R.id.rv_goods, 4);
    viewsWithIds.put(R.id.tv_submit, 5);
  }
  /**
   * The -1 start keeps hasPendingBindings true until the first executeBindings clears it.
   */
  private long dirtyFlags = -1L;
  // views
  private final android.widget.RelativeLayout rootLayout;
  public final android.support.v7.widget.RecyclerView goodsList;
  public final android.widget.TextView outStorageTypeText;
  public final android.widget.TextView refCodeText;
  public final android.widget.TextView selectedCountText;
  public final android.widget.TextView submitText;

  public OutStorageDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size 6 is the root at slot 0 plus the five mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // goodsList reads slot 4, the rv_goods id, and selectedCountText reads slot 3,
    // tv_select_material_count.
    this.goodsList = (android.support.v7.widget.RecyclerView) bindings[4];
    this.outStorageTypeText = (android.widget.TextView) bindings[2];
    this.refCodeText = (android.widget.TextView) bindings[1];
    this.selectedCountText = (android.widget.TextView) bindings[3];
    this.submitText = (android.widget.TextView) bindings[5];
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
    return false;
  }

  /** The layout's submit text calls handler.onClick. */
  public void setHandler(View.OnClickListener handler) {
    // Each call replaces the listener set before, and the handler receives the submit text as the
    // View argument of onClick.
    submitText.setOnClickListener(handler);
  }
}

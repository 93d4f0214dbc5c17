/*
 * Exposes the views of an out-storage audit layout: eighteen views in slots 1 to 18, among them
 * rows wrapped in their own LinearLayouts, a RecyclerView and an audit button. At construction
 * mapBindings walks the root and puts each view whose id appears in viewsWithIds at its slot in a
 * 19-slot array. The constructor then casts every slot, clears the root's tag and tags the root
 * with this binding. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings resets the flag, since no variables feed the views.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class OutStorageAuditBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The wrapper layouts ll_goods, ll_warehouse, ll_adjust_odd and ll_type have their own slots
    // (3, 5, 10, 12), separate from the text views inside them at 4, 6, 11 and 13. Callers
    // therefore get a handle on each whole row as well as on its text.
    viewsWithIds.put(R.id.tv_company, 1);
    viewsWithIds.put(R.id.tv_support, 2);
    viewsWithIds.put(R.id.ll_goods, 3);
    viewsWithIds.put(R.id.tv_goods, 4);
    viewsWithIds.put(R.id.ll_warehouse, 5);
    viewsWithIds.put(R.id.tv_warehouse, 6);
    viewsWithIds.put(R.id.tv_state, 7);
    viewsWithIds.put(R.id.tv_odd, 8);
    viewsWithIds.put(R.id.tv_profit_odd, 9);
    viewsWithIds.put(R.id.ll_adjust_odd, 10);
    viewsWithIds.put(R.id.tv_adjust_odd, 11);
    viewsWithIds.put(R.id.ll_type, 12);
    viewsWithIds.put(R.id.tv_type, 13);
    viewsWithIds.put(R.id.tv_personnel, 14);
    viewsWithIds.put(R.id.tv_start_time, 15);
    viewsWithIds.put(R.id.tv_end_time, 16);
    viewsWithIds.put(R.id.rv_refreshable, 17);
    viewsWithIds.put(R.id.btn_audit, 18);
  }
  /**
   * -1L sets all 64 bits, and executeBindings is the only place that brings the value back to 0.
   */
  private long dirtyFlags = -1L;
  // views
  public final android.widget.Button auditButton;
  public final android.widget.LinearLayout adjustOddLayout;
  public final android.widget.LinearLayout goodsLayout;
  public final android.widget.LinearLayout typeLayout;
  public final android.widget.LinearLayout warehouseLayout;
  private final android.widget.LinearLayout rootLayout;
  public final android.support.v7.widget.RecyclerView refreshableList;
  public final android.widget.TextView adjustOddText;
  public final android.widget.TextView companyText;
  public final android.widget.TextView endTimeText;
  public final android.widget.TextView goodsText;
  public final android.widget.TextView oddText;
  public final android.widget.TextView personnelText;
  public final android.widget.TextView profitOddText;
  public final android.widget.TextView startTimeText;
  public final android.widget.TextView stateText;
  public final android.widget.TextView supportText;
  public final android.widget.TextView typeText;
  public final android.widget.TextView warehouseText;

  public OutStorageAuditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 19 covers the root at slot 0 plus slots 1 through 18. Adding a view to the map means
    // raising this count to one more than the new slot.
    final Object[] bindings = mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds);
    this.auditButton = (android.widget.Button) bindings[18];
    this.adjustOddLayout = (android.widget.LinearLayout) bindings[10];
    this.goodsLayout = (android.widget.LinearLayout) bindings[3];
    this.typeLayout = (android.widget.LinearLayout) bindings[12];
    this.warehouseLayout = (android.widget.LinearLayout) bindings[5];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // refreshableList comes from slot 17, the rv_refreshable id, and is cast to a plain
    // RecyclerView.
    this.refreshableList = (android.support.v7.widget.RecyclerView) bindings[17];
    this.adjustOddText = (android.widget.TextView) bindings[11];
    this.companyText = (android.widget.TextView) bindings[1];
    this.endTimeText = (android.widget.TextView) bindings[16];
    this.goodsText = (android.widget.TextView) bindings[4];
    this.oddText = (android.widget.TextView) bindings[8];
    this.personnelText = (android.widget.TextView) bindings[14];
    this.profitOddText = (android.widget.TextView) bindings[9];
    this.startTimeText = (android.widget.TextView) bindings[15];
    this.stateText = (android.widget.TextView) bindings[7];
    this.supportText = (android.widget.TextView) bindings[2];
    this.typeText = (android.widget.TextView) bindings[13];
    this.warehouseText = (android.widget.TextView) bindings[6];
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
      // Stays true from construction or invalidateAll until executeBindings resets the flags.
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
      // Copies and zeroes the flags inside the lock, so an invalidateAll that comes after this
      // point sets a fresh bit and is not lost.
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

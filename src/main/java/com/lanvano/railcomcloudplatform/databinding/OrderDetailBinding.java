/*
 * Keeps typed references to an order detail screen: status, number, people and time labels, a row
 * container, a refreshable list, a tab strip and a view pager. The constructor resolves thirteen
 * views from the inflated root through the static id-to-slot table and then requests a rebind.
 * There are no layout variables or observable fields, so a binding pass just clears the dirty
 * flag. Every value shown comes from callers writing to the public fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class OrderDetailBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 13 are filled in the static block below. Each slot must match the index that the
   * constructor reads.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final LinearLayout rootLayout;

  public final LinearLayout llKfzName;
  public final RecyclerView rvRefreshable;
  public final TabLayout tlTop;
  public final TextView tvApplyPeople;
  public final TextView tvNumber;
  public final TextView tvNumberName;
  public final TextView tvReceiveOrder;
  public final TextView tvSku;
  public final TextView tvStatus;
  public final TextView tvSupportName;
  public final TextView tvTime;
  public final TextView tvTimeQuantum;
  public final ViewPager vpBottom;
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.tv_status, 1);
    sViewsWithIds.put(R.id.tv_number, 2);
    sViewsWithIds.put(R.id.tv_number_name, 3);
    sViewsWithIds.put(R.id.tv_receive_order, 4);
    sViewsWithIds.put(R.id.tv_support_name, 5);
    sViewsWithIds.put(R.id.tv_apply_people, 6);
    sViewsWithIds.put(R.id.ll_kfz_name, 7);
    sViewsWithIds.put(R.id.tv_time_quantum, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
    sViewsWithIds.put(R.id.tv_sku, 10);
    sViewsWithIds.put(R.id.rv_refreshable, 11);
    sViewsWithIds.put(R.id.tl_top, 12);
    sViewsWithIds.put(R.id.vp_bottom, 13);
  }

  public OrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 14 slots are the root plus thirteen mapped ids. For example, R.id.tv_status maps to 1, so
    // tvStatus is bindings[1]. A view absent from the layout leaves its field null.
    Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.llKfzName = (LinearLayout) bindings[7];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvRefreshable = (RecyclerView) bindings[11];
    this.tlTop = (TabLayout) bindings[12];
    this.tvApplyPeople = (TextView) bindings[6];
    this.tvNumber = (TextView) bindings[2];
    this.tvNumberName = (TextView) bindings[3];
    this.tvReceiveOrder = (TextView) bindings[4];
    this.tvSku = (TextView) bindings[10];
    this.tvStatus = (TextView) bindings[1];
    this.tvSupportName = (TextView) bindings[5];
    this.tvTime = (TextView) bindings[9];
    this.tvTimeQuantum = (TextView) bindings[8];
    this.vpBottom = (ViewPager) bindings[13];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Must run under the lock because executeBindings may clear the same field at the same time.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value means a pass is still owed, including -1 before construction completes.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing together means an invalidation during this pass is not wiped out.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means no observed field change ever requests a rebind; none were registered with the
    // super constructor.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }
}

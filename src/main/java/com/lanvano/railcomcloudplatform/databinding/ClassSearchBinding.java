/*
 * Keeps typed references to the views of a search screen: two category lists, a filter row with
 * three buttons, a pull-to-refresh result list and a no-data label. The constructor finds every
 * view once in the inflated root through a table that maps resource ids to array slots, then marks
 * the binding dirty. The layout wires no variables or observable fields, so a binding pass only
 * clears the dirty flag and never touches a view. Callers set adapters, listeners and text through
 * the public fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassSearchBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final RelativeLayout rootLayout;

  public final Button btnAll;
  public final Button btnNoRead;
  public final Button btnRead;
  public final TextView btnStatu;
  public final EditText edtSearch;
  public final ImageView imgOpen;
  public final LinearLayout linClickStatu;
  public final LinearLayout linLean;
  public final LinearLayout linStatu;
  public final RecyclerView recyclerClassOne;
  public final RecyclerView recyclerClassTwo;

  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final TextView tvNoData;
  /**
   * Starts at -1, which is nonzero, so the binding counts as pending even before invalidateAll
   * replaces the value with 1.
   */
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.recycler_class_one, 1);
    sViewsWithIds.put(R.id.lin_lean, 2);
    sViewsWithIds.put(R.id.edt_search, 3);
    sViewsWithIds.put(R.id.lin_click_statu, 4);
    sViewsWithIds.put(R.id.btn_statu, 5);
    sViewsWithIds.put(R.id.img_open, 6);
    sViewsWithIds.put(R.id.recycler_class_two, 7);
    sViewsWithIds.put(R.id.lin_statu, 8);
    sViewsWithIds.put(R.id.btn_all, 9);
    sViewsWithIds.put(R.id.btn_read, 10);
    sViewsWithIds.put(R.id.btn_no_read, 11);
    sViewsWithIds.put(R.id.refreshLayout, 12);
    sViewsWithIds.put(R.id.recyclerView, 13);
    sViewsWithIds.put(R.id.tv_no_data, 14);
  }

  public ClassSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size 15 must be one more than the highest slot in the id table, which is 14. An id that
    // is missing from the inflated tree leaves its slot null. A slot holding a view of another
    // type makes its cast below throw ClassCastException.
    Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.btnAll = (Button) bindings[9];
    this.btnNoRead = (Button) bindings[11];
    this.btnRead = (Button) bindings[10];
    this.btnStatu = (TextView) bindings[5];
    this.edtSearch = (EditText) bindings[3];
    this.imgOpen = (ImageView) bindings[6];
    this.linClickStatu = (LinearLayout) bindings[4];
    this.linLean = (LinearLayout) bindings[2];
    this.linStatu = (LinearLayout) bindings[8];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerClassOne = (RecyclerView) bindings[1];
    this.recyclerClassTwo = (RecyclerView) bindings[7];
    this.recyclerView = (RecyclerView) bindings[13];
    this.refreshLayout = (SmartRefreshLayout) bindings[12];
    this.tvNoData = (TextView) bindings[14];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // The flags are copied and zeroed under the lock so a concurrent invalidateAll is not lost. No
    // view is bound from the copy, so afterwards hasPendingBindings returns false until the next
    // invalidation.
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

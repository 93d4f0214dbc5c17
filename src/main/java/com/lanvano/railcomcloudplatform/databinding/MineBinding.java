/*
 * Keeps typed references to a profile screen: a card, three text rows with dividers, labels for
 * user name, type and company, and a logout row. The constructor resolves nine views once from the
 * inflated root and marks the binding dirty. A view model can be routed in through setVariable or
 * set directly, and a fragment can be stored. Neither value feeds any view, and setting them
 * schedules no rebind.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.mine.MineViewModel;

public class MineBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final CardView cardView;
  public final View divider15;
  public final View divider16;
  public final TextView tvCompanyName;
  public final TextView tvLogout;
  public final TextView tvMessageCenter;
  public final TextView tvSettings;
  public final TextView tvUserName;
  public final TextView tvUserType;
  private final ConstraintLayout rootLayout;
  private MineViewModel viewModel;
  /**
   * Starts at -1 and is replaced by 0x2 in invalidateAll. Only nonzero versus zero is ever tested.
   */
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
    sViewsWithIds.put(R.id.tv_user_type, 3);
    sViewsWithIds.put(R.id.tv_company_name, 4);
    sViewsWithIds.put(R.id.tv_message_center, 5);
    sViewsWithIds.put(R.id.tv_settings, 6);
    sViewsWithIds.put(R.id.tv_logout, 7);
    sViewsWithIds.put(R.id.divider15, 8);
    sViewsWithIds.put(R.id.divider16, 9);
  }

  public MineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.cardView = (CardView) bindings[1];
    this.divider15 = (View) bindings[8];
    this.divider16 = (View) bindings[9];
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCompanyName = (TextView) bindings[4];
    this.tvLogout = (TextView) bindings[7];
    this.tvMessageCenter = (TextView) bindings[5];
    this.tvSettings = (TextView) bindings[6];
    this.tvUserName = (TextView) bindings[2];
    this.tvUserType = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Unlike the bindings that use bit 0x1, this one uses bit 0x2. The exact bit does not
      // matter, because only a nonzero check reads the field.
      dirtyFlags = 0x2L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 2 is accepted; it is cast to MineViewModel, so a value of another type
    // throws ClassCastException. Any other id returns false, telling the caller the variable was
    // not taken.
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((MineViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. It neither sets a dirty bit nor requests a rebind, so no view
   * changes when it is called.
   */
  public void setViewModel(MineViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  /** The hosting fragment; the layout binds no handler, so it is only kept. */
  public void setFragment(com.lanvano.railcomcloudplatform.module.mine.MineFragment fragment) {
    this.fragment = fragment;
  }

  private com.lanvano.railcomcloudplatform.module.mine.MineFragment fragment;

  @Override
  protected void executeBindings() {
    // The flags are swapped to zero under the lock. The stored view model is never read here, so
    // the pass binds nothing.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

}

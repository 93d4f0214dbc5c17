/*
 * Keeps typed references to the views of a leave form: labelled rows with their text views, two
 * separator views, a horizontal picture list and a bottom button. The constructor finds all
 * eighteen views in one walk of the inflated root, using the static id-to-slot table, and then
 * requests a rebind. No layout variables or observed fields exist, so each binding pass only
 * resets the dirty flag. All view content is set by callers through the public fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class LeaveApplyBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Filled once in the static block with slots 1 to 18; slot 0 always holds the root layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final LinearLayout rootLayout;

  public final Button btnAudit;
  public final LinearLayout llEndTime;
  public final LinearLayout llLeaveTime;
  public final LinearLayout llLeaveType;
  public final LinearLayout llMultipleBirth;
  public final LinearLayout llReasonLeave;
  public final LinearLayout llStartTime;
  public final RecyclerView rvPictureHorz;
  public final TextView tvEndTime;
  public final TextView tvKtvValid;
  public final TextView tvLeaveTime;
  public final TextView tvLeaveType;
  public final TextView tvMultipleBirth;
  public final TextView tvReasonLeave;
  public final TextView tvStartTime;
  public final TextView tvTravelReason;
  public final View vAa;
  public final View vBb;
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.ll_leave_type, 1);
    sViewsWithIds.put(R.id.tv_leave_type, 2);
    sViewsWithIds.put(R.id.tv_ktv_valid, 3);
    sViewsWithIds.put(R.id.ll_reason_leave, 4);
    sViewsWithIds.put(R.id.tv_reason_leave, 5);
    sViewsWithIds.put(R.id.v_aa, 6);
    sViewsWithIds.put(R.id.ll_multiple_birth, 7);
    sViewsWithIds.put(R.id.tv_multiple_birth, 8);
    sViewsWithIds.put(R.id.v_bb, 9);
    sViewsWithIds.put(R.id.ll_start_time, 10);
    sViewsWithIds.put(R.id.tv_start_time, 11);
    sViewsWithIds.put(R.id.ll_end_time, 12);
    sViewsWithIds.put(R.id.tv_end_time, 13);
    sViewsWithIds.put(R.id.ll_Leave_time, 14);
    sViewsWithIds.put(R.id.tv_Leave_time, 15);
    sViewsWithIds.put(R.id.tv_travel_reason, 16);
    sViewsWithIds.put(R.id.rv_picture_horz, 17);
    sViewsWithIds.put(R.id.btn_audit, 18);
  }

  public LeaveApplyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The array size is 19, one above the top slot 18, so every slot index used below is in range.
    // For example, btnAudit comes from slot 18, which is the last entry.
    Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    this.btnAudit = (Button) bindings[18];
    this.llEndTime = (LinearLayout) bindings[12];
    this.llLeaveTime = (LinearLayout) bindings[14];
    this.llLeaveType = (LinearLayout) bindings[1];
    this.llMultipleBirth = (LinearLayout) bindings[7];
    this.llReasonLeave = (LinearLayout) bindings[4];
    this.llStartTime = (LinearLayout) bindings[10];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that the layout placed on the root during lookup. setRootTag below then
    // attaches this binding object to the root view, so it can be found from that view later.
    this.rootLayout.setTag(null);
    this.rvPictureHorz = (RecyclerView) bindings[17];
    this.tvEndTime = (TextView) bindings[13];
    this.tvKtvValid = (TextView) bindings[3];
    this.tvLeaveTime = (TextView) bindings[15];
    this.tvLeaveType = (TextView) bindings[2];
    this.tvMultipleBirth = (TextView) bindings[8];
    this.tvReasonLeave = (TextView) bindings[5];
    this.tvStartTime = (TextView) bindings[11];
    this.tvTravelReason = (TextView) bindings[16];
    this.vAa = (View) bindings[6];
    this.vBb = (View) bindings[9];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The lock pairs with executeBindings, which reads and zeroes the same field, so neither
      // write is lost between threads.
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

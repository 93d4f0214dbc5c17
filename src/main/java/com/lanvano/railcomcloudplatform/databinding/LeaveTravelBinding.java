/*
 * Keeps typed references to the views of a longer leave form. It adds to the leave rows a date
 * row, a titled second section with its own start and end time rows, a day-count input, two reason
 * inputs, a picture list and a bottom button. The constructor resolves thirty views in one pass
 * over the inflated root via the static id-to-slot table, then marks itself dirty. Nothing in the
 * layout is bound to variables, so a binding pass clears the flag and leaves the views as callers
 * set them.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class LeaveTravelBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 30, with slot 0 kept for the root. A new view needs its own unused slot here and a
   * matching assignment in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final LinearLayout rootLayout;

  public final Button btnEndBottom;
  public final EditText etLeaveDay;
  public final EditText etTravelReason;
  public final EditText etTravelReason1;
  public final LinearLayout llDateBirth;
  public final LinearLayout llEndTime;
  public final LinearLayout llEndTime1;
  public final LinearLayout llLeaveDay;
  public final LinearLayout llLeaveTime;
  public final LinearLayout llLeaveType;
  public final LinearLayout llMultipleBirth;
  public final LinearLayout llReasonLeave;
  public final LinearLayout llStartTime;
  public final LinearLayout llStartTime1;
  public final LinearLayout llTitle;
  public final RecyclerView rvPictureHorz;
  public final TextView tvDateBirth;
  public final TextView tvEndTime;
  public final TextView tvEndTime1;
  public final TextView tvKtvValid;
  public final TextView tvLeaveTime;
  public final TextView tvLeaveType;
  public final TextView tvMultipleBirth;
  public final TextView tvReasonLeave;
  public final TextView tvStartTime;
  public final TextView tvStartTime1;
  public final TextView tvTitle;
  public final View vAa;
  public final View vBb;
  public final View vLl;
  /**
   * Initial -1 is nonzero, so hasPendingBindings already answers true during construction, before
   * invalidateAll sets it to 1.
   */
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
    sViewsWithIds.put(R.id.ll_date_birth, 10);
    sViewsWithIds.put(R.id.tv_date_birth, 11);
    sViewsWithIds.put(R.id.v_ll, 12);
    sViewsWithIds.put(R.id.ll_start_time, 13);
    sViewsWithIds.put(R.id.tv_start_time, 14);
    sViewsWithIds.put(R.id.ll_end_time, 15);
    sViewsWithIds.put(R.id.tv_end_time, 16);
    sViewsWithIds.put(R.id.ll_Leave_time, 17);
    sViewsWithIds.put(R.id.tv_Leave_time, 18);
    sViewsWithIds.put(R.id.et_travel_reason, 19);
    sViewsWithIds.put(R.id.rv_picture_horz, 20);
    sViewsWithIds.put(R.id.ll_title, 21);
    sViewsWithIds.put(R.id.tv_title, 22);
    sViewsWithIds.put(R.id.ll_start_time_1, 23);
    sViewsWithIds.put(R.id.tv_start_time_1, 24);
    sViewsWithIds.put(R.id.ll_end_time_1, 25);
    sViewsWithIds.put(R.id.tv_end_time_1, 26);
    sViewsWithIds.put(R.id.ll_Leave_day, 27);
    sViewsWithIds.put(R.id.et_Leave_day, 28);
    sViewsWithIds.put(R.id.et_travel_reason_1, 29);
    sViewsWithIds.put(R.id.btn_end_bottom, 30);
  }

  public LeaveTravelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 31 slots cover the root at 0 plus the thirty ids mapped in the static block. For example,
    // R.id.tv_title maps to 22, so tvTitle is read from bindings[22]. A view that the layout does
    // not contain leaves its field null.
    Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
    this.btnEndBottom = (Button) bindings[30];
    this.etLeaveDay = (EditText) bindings[28];
    this.etTravelReason = (EditText) bindings[19];
    this.etTravelReason1 = (EditText) bindings[29];
    this.llDateBirth = (LinearLayout) bindings[10];
    this.llEndTime = (LinearLayout) bindings[15];
    this.llEndTime1 = (LinearLayout) bindings[25];
    this.llLeaveDay = (LinearLayout) bindings[27];
    this.llLeaveTime = (LinearLayout) bindings[17];
    this.llLeaveType = (LinearLayout) bindings[1];
    this.llMultipleBirth = (LinearLayout) bindings[7];
    this.llReasonLeave = (LinearLayout) bindings[4];
    this.llStartTime = (LinearLayout) bindings[13];
    this.llStartTime1 = (LinearLayout) bindings[23];
    this.llTitle = (LinearLayout) bindings[21];
    this.rootLayout = (LinearLayout) bindings[0];
    // The root keeps no binding tag of its own after lookup. setRootTag then stores this binding
    // on the root view.
    this.rootLayout.setTag(null);
    this.rvPictureHorz = (RecyclerView) bindings[20];
    this.tvDateBirth = (TextView) bindings[11];
    this.tvEndTime = (TextView) bindings[16];
    this.tvEndTime1 = (TextView) bindings[26];
    this.tvKtvValid = (TextView) bindings[3];
    this.tvLeaveTime = (TextView) bindings[18];
    this.tvLeaveType = (TextView) bindings[2];
    this.tvMultipleBirth = (TextView) bindings[8];
    this.tvReasonLeave = (TextView) bindings[5];
    this.tvStartTime = (TextView) bindings[14];
    this.tvStartTime1 = (TextView) bindings[24];
    this.tvTitle = (TextView) bindings[22];
    this.vAa = (View) bindings[6];
    this.vBb = (View) bindings[9];
    this.vLl = (View) bindings[12];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks work as pending. requestRebind then schedules executeBindings
      // instead of running it at once.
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
    // Reading and zeroing happen together under the lock; an invalidateAll arriving later sets the
    // flag again and schedules another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registered zero local fields, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Answers true for every variable id without keeping the value, because there is nothing in
      // this layout to bind it to.
      return true;
  }
}

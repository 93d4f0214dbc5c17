/*
 * Keeps typed references to a map screen's views: a frame that hosts a map, date and
 * current-location labels and a toggle button. The constructor resolves the four views through the
 * id-to-slot table and then requests a rebind. The binding holds no variable state, so a binding
 * pass only clears the dirty flag. The toggle's state and the label text are managed by callers.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lanvano.railcomcloudplatform.R;

public class MapUploadBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout rootLayout;

  public final ToggleButton btnToggleUploadLocation;
  public final FrameLayout flMapFrag;
  public final TextView tvCurLocation;
  public final TextView tvDate;
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.fl_map_frag, 1);
    sViewsWithIds.put(R.id.tv_date, 2);
    sViewsWithIds.put(R.id.tv_cur_location, 3);
    sViewsWithIds.put(R.id.btn_toggle_upload_location, 4);
  }

  public MapUploadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 5 means the root at slot 0 plus slots 1 to 4. The ToggleButton cast relies on slot 4
    // being R.id.btn_toggle_upload_location.
    Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.btnToggleUploadLocation = (ToggleButton) bindings[4];
    this.flMapFrag = (FrameLayout) bindings[1];
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCurLocation = (TextView) bindings[3];
    this.tvDate = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  /** The layout declares a handler variable but binds nothing to it. */
  public void setHandler(View.OnClickListener handler) {
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single flag bit under the lock, then asks the framework to run executeBindings on
      // a later pass.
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
    // Takes and resets the flags atomically. Because no expression depends on them, the pass ends
    // without changing any view.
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

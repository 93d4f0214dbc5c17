/*
 * Gives typed access to the views of an odd-detail screen: seven text views, a TimelineLayout and
 * an audit button, all located once when the binding is built. mapBindings fills a ten-slot array
 * with the root LinearLayout in slot 0, and the constructor casts each slot to its field before
 * tagging the root and scheduling a rebind. Because the layout binds no variables, a rebind does
 * nothing beyond clearing the dirty flags, and the views keep whatever the caller sets on them.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class OddDetailBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Slots 1 to 9 follow the order listed here, and the array passed to mapBindings is sized 10 so
   * it can also hold the root in slot 0.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.tv_odd, 1);
    viewsWithIds.put(R.id.tv_state, 2);
    viewsWithIds.put(R.id.tv_reason, 3);
    viewsWithIds.put(R.id.tv_associated, 4);
    viewsWithIds.put(R.id.tv_retard_start, 5);
    viewsWithIds.put(R.id.tv_retard_end, 6);
    viewsWithIds.put(R.id.tv_apply_time, 7);
    viewsWithIds.put(R.id.timeline_layout, 8);
    viewsWithIds.put(R.id.btn_audit, 9);
  }
  private long dirtyFlags = -1L;
  // views
  public final android.widget.Button auditButton;
  private final android.widget.LinearLayout rootLayout;
  public final com.lanvano.railcomcloudplatform.data.local.TimelineLayout timelineLayout;
  public final android.widget.TextView applyTimeText;
  public final android.widget.TextView associatedText;
  public final android.widget.TextView oddText;
  public final android.widget.TextView reasonText;
  public final android.widget.TextView retardEndText;
  public final android.widget.TextView retardStartText;
  public final android.widget.TextView stateText;

  public OddDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);
    this.auditButton = (android.widget.Button) bindings[9];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapBindings has used it to place the root at slot 0; setRootTag
    // below then tags the root with this binding instead.
    this.rootLayout.setTag(null);
    this.timelineLayout = (com.lanvano.railcomcloudplatform.data.local.TimelineLayout) bindings[8];
    this.applyTimeText = (android.widget.TextView) bindings[7];
    this.associatedText = (android.widget.TextView) bindings[4];
    this.oddText = (android.widget.TextView) bindings[1];
    this.reasonText = (android.widget.TextView) bindings[3];
    this.retardEndText = (android.widget.TextView) bindings[6];
    this.retardStartText = (android.widget.TextView) bindings[5];
    this.stateText = (android.widget.TextView) bindings[2];
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a single dirty bit under the lock, and requestRebind is called only after the lock is
      // released.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, means executeBindings has not run since the
      // last invalidation.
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
    // The constructor registered zero observable fields, so no field change can call for a rebind.
    return false;
  }
}

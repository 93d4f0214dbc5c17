/*
 * Keeps typed references to a title bar and a list below it. The title bar holds a back area and
 * icon, a title label, a line image, right-side text and a score label. The constructor resolves
 * eight views once from the inflated root, using the static id-to-slot table, then requests a
 * rebind. There are no layout variables, so a binding pass only clears the dirty flag. Callers
 * fill the title and the list through the public fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class TitleListBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps resource ids to slots 1 to 8. Note that R.id.back is stored in backLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final RelativeLayout backLayout;
  public final ImageView baseIvLine;
  public final RelativeLayout reaTitle;
  public final RecyclerView recyclerView;
  public final TextView score;
  public final ImageView titleIvBack;
  public final TextView titleTv;
  public final TextView tvBaseRightText;
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.rea_title, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.title_iv_back, 3);
    sViewsWithIds.put(R.id.title_tv, 4);
    sViewsWithIds.put(R.id.base_iv_line, 5);
    sViewsWithIds.put(R.id.tv_base_rightText, 6);
    sViewsWithIds.put(R.id.score, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
  }

  public TitleListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 9 means the root at 0 plus eight ids. For example, titleTv is R.id.title_tv at slot 4.
    Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.backLayout = (RelativeLayout) bindings[2];
    this.baseIvLine = (ImageView) bindings[5];
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the lookup tag from the root; setRootTag below then ties this binding to the root
    // view.
    this.rootLayout.setTag(null);
    this.reaTitle = (RelativeLayout) bindings[1];
    this.recyclerView = (RecyclerView) bindings[8];
    this.score = (TextView) bindings[7];
    this.titleIvBack = (ImageView) bindings[3];
    this.titleTv = (TextView) bindings[4];
    this.tvBaseRightText = (TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value would do, because only the zero check is ever applied.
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
    // Takes and zeroes the flags together under the lock, so hasPendingBindings turns false after
    // the pass.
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
      // Every id is reported as accepted, and the value is discarded.
      return true;
  }
}

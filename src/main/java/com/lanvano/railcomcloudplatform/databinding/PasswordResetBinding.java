/*
 * Gives a password-reset screen typed handles on its code, new-password and confirm-password
 * EditTexts, their labels, and a resend text. mapBindings fills a nine-slot array from the id map,
 * and the constructor casts slot 0 to the root LinearLayout and slots 1 to 8 to the eight view
 * fields. No data is bound, so reading what the user typed and reacting to the resend text belong
 * to the code that holds the binding.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class PasswordResetBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // passwordLabelText reads slot 1 (tv_passwordname0) and passwordNameText reads slot 2
    // (tv_password_name). Likewise each id ending in 0 feeds a label field: slot 5 feeds
    // newPasswordLabel and slot 7 feeds confirmPasswordLabel.
    viewsWithIds.put(R.id.tv_passwordname0, 1);
    viewsWithIds.put(R.id.tv_password_name, 2);
    viewsWithIds.put(R.id.edt_code, 3);
    viewsWithIds.put(R.id.tv_resend, 4);
    viewsWithIds.put(R.id.txt_new_password0, 5);
    viewsWithIds.put(R.id.edt_new_password, 6);
    viewsWithIds.put(R.id.txt_conform_new_password0, 7);
    viewsWithIds.put(R.id.edt_conform_new_password, 8);
  }
  /**
   * Every bit is set, so the binding counts as pending until its first executeBindings.
   */
  private long dirtyFlags = -1L;
  // views
  private final android.widget.LinearLayout rootLayout;
  public final android.widget.EditText codeField;
  public final android.widget.EditText confirmPasswordField;
  public final android.widget.EditText newPasswordField;
  public final android.widget.TextView passwordNameText;
  public final android.widget.TextView passwordLabelText;
  public final android.widget.TextView resendText;
  public final android.widget.TextView confirmPasswordLabel;
  public final android.widget.TextView newPasswordLabel;

  public PasswordResetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Nine slots are the root plus the eight mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
    this.codeField = (android.widget.EditText) bindings[3];
    // confirmPasswordField reads slot 8, whose id is edt_conform_new_password.
    this.confirmPasswordField = (android.widget.EditText) bindings[8];
    this.newPasswordField = (android.widget.EditText) bindings[6];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.passwordNameText = (android.widget.TextView) bindings[2];
    this.passwordLabelText = (android.widget.TextView) bindings[1];
    this.resendText = (android.widget.TextView) bindings[4];
    this.confirmPasswordLabel = (android.widget.TextView) bindings[7];
    this.newPasswordLabel = (android.widget.TextView) bindings[5];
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
      // Reading and clearing happen under one lock, so hasPendingBindings never sees a
      // half-updated value.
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
}

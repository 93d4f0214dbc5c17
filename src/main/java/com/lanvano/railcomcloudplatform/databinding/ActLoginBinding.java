/*
 * Two-way binding runs as a loop: a FieldWatcher sets the view model's field on each edit, the
 * change reaches onFieldChange, which marks the binding dirty, and executeBindings writes values
 * back through setText, which skips equal text so the loop ends. Until setViewModel supplies a
 * view model, the watchers, the click listener and executeBindings leave views and fields alone.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.login.LoginActivity;
import com.lanvano.railcomcloudplatform.module.login.LoginViewModel;

/**
 * Binding for act_login: account and password are two-way bound to the view model's fields, the
 * login button is disabled while a request is loading, and the forget-password link asks the
 * view model for that screen.
 */
public class ActLoginBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.edt_account, 1);
        viewsWithIds.put(R.id.edt_password, 2);
        viewsWithIds.put(R.id.btn_login, 3);
        viewsWithIds.put(R.id.tv_forget_password, 4);
    }
    private final LinearLayout rootLayout;
    public final EditText edtAccount;
    public final EditText edtPassword;
    public final Button btnLogin;
    public final TextView tvForgetPassword;
    private LoginViewModel viewModel;
    /**
     * Stored only: executeBindings never reads it, so setHandler does not invalidate.
     */
    private LoginActivity handler;
    private long dirtyFlags = -1;

    public ActLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 3 local slots, one for each observable registered in executeBindings: 0 account, 1
        // password, 2 loading.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, viewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        edtAccount = (EditText) bindings[1];
        edtPassword = (EditText) bindings[2];
        btnLogin = (Button) bindings[3];
        tvForgetPassword = (TextView) bindings[4];
        // Watcher index 0 targets account; any other index targets password.
        edtAccount.addTextChangedListener(new FieldWatcher(0));
        edtPassword.addTextChangedListener(new FieldWatcher(1));
        // Reads viewModel at click time, so a view model set after construction is still used.
        tvForgetPassword.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.requestForgetPassword();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates so that the next executeBindings re-registers observers on the new view model's
     * fields and copies their values in.
     */
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public LoginViewModel getViewModel() {
        return viewModel;
    }

    public void setHandler(LoginActivity handler) {
        this.handler = handler;
    }

    public LoginActivity getHandler() {
        return handler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so generic variable setting has no effect; use setViewModel
        // and setHandler instead.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to any of the three fields marks the whole binding dirty; returning true lets
        // the framework schedule a rebind.
        synchronized (this) {
            dirtyFlags = 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        LoginViewModel vm = viewModel;
        // With a null view model, passing null drops the listeners on the previous model's fields,
        // so its later changes no longer rebind this view.
        updateRegistration(0, vm == null ? null : vm.account);
        updateRegistration(1, vm == null ? null : vm.password);
        updateRegistration(2, vm == null ? null : vm.loading);
        if (vm != null) {
            setText(edtAccount, vm.account.get());
            setText(edtPassword, vm.password.get());
            btnLogin.setEnabled(!vm.loading.get());
        }
    }

    private static void setText(EditText view, String text) {
        // A null value counts as empty: a null field with an empty box means no setText. Without
        // this check, identical text would re-fire afterTextChanged, set the field, notify and
        // rebind without end, and the cursor would move.
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }

    /** The view-to-field half of the two-way binding. */
    private final class FieldWatcher implements TextWatcher {
        private final int field;

        FieldWatcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (viewModel != null) {
                ObservableField<String> target = field == 0 ? viewModel.account : viewModel.password;
                target.set(s.toString());
            }
        }
    }
}

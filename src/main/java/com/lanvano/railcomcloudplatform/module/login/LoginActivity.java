/*
 * Drives the login screen. The layout is bound to a LoginViewModel from the injected factory, and
 * the login button, the keyboard go/done action and the forgot-password event all call into that
 * view model. Login progress comes back through loginResult, whose status switches a tagged
 * loading dialog on or off, routes onward, or toasts the message. The account saved on a
 * successful login is read back into the account field the next time the screen is created.
 * Property callbacks are added in onCreate and removed in onDestroy.
 */
package com.lanvano.railcomcloudplatform.module.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.local.SharedPreferencesUtils;
import com.lanvano.railcomcloudplatform.databinding.ActLoginBinding;
import com.lanvano.railcomcloudplatform.module.Injector;
import com.lanvano.railcomcloudplatform.util.LoginStatistics;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.widget.CustomDialogFragCompat;

import timber.log.Timber;

public class LoginActivity extends BaseActivity implements DialogInterface.OnCancelListener, View.OnClickListener {

    private ActLoginBinding binding;
    private LoginViewModel viewModel;

    private Observable.OnPropertyChangedCallback enabledCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
        }
    };

    private Observable.OnPropertyChangedCallback passwordCallback = new Observable
            .OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
        }
    };

    private Observable.OnPropertyChangedCallback credentialsCallback = new Observable
            .OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            String credentials = viewModel.account.get();
            String password = viewModel.password.get();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays while
        // credentials are on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams
                .FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.act_login);

        // Registered with LoginStatistics, whose finishAll is called on the Password branch of a
        // successful login.
        LoginStatistics.addActivity(this);
        // The view model is scoped to this activity, so it survives configuration changes along
        // with any request in flight.
        viewModel = ViewModelProviders
                .of(this, Injector.provideViewModelFactory(getApplication()))
                .get(LoginViewModel.class);


        binding.setViewModel(viewModel);
        binding.setHandler(this);
        binding.btnLogin.setOnClickListener(this);
        // forgetPasswordEvent is the single-live event fired by requestForgetPassword, so each
        // request opens the forgetPwd route once.
        viewModel.forgetPasswordEvent.observe(this, v -> {
            Router.build("forgetPwd").go(activity);
        });

        viewModel.loading.addOnPropertyChangedCallback(enabledCallback);
        viewModel.enabled.addOnPropertyChangedCallback(passwordCallback);
        viewModel.account.addOnPropertyChangedCallback(credentialsCallback);

        // Returns true, consuming the keyboard action, only when both fields have text and login
        // was started. Otherwise it returns false and leaves the action to default handling.
        binding.edtPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                String credentials = viewModel.account.get();
                String password = viewModel.password.get();

                if (!TextUtils.isEmpty(credentials) && !TextUtils.isEmpty(password)) {
                    viewModel.login();
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        });
        viewModel.loginResult.observe(this, o -> {
            Preconditions.checkNotNull(o);
            // The dialog is looked up by tag so that one already added, for example before a
            // rotation, is reused instead of stacking a second copy.
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) getSupportFragmentManager().findFragmentByTag
                    ("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (o.status) {
                case 0:
                    // Status 0 shows the dialog only if it is not yet added, since showing an
                    // already added fragment again throws.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // A data value of exactly "0" goes to the Password route, carrying that value
                    // as type. Any other value, including null or empty, stores the account under
                    // "account_number" and opens main.
                    if (!TextUtils.isEmpty(o.data) && TextUtils.equals("0", o.data)) {
                        Router.build("Password")
                                .with("type", o.data)
                                .go(activity);
                        LoginStatistics.finishAll();
                    } else {
                        SharedPreferencesUtils.put(this, "account_number", viewModel
                                .account.get());
                        Router.build("main").go(activity);
                    }
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong(o.message);
                    break;
            }
        });
        // Runs after the callbacks are registered, so setting the account here also notifies
        // credentialsCallback.
        loadSavedAccount();
    }

    private void loadSavedAccount() {
        // The default "" means the field becomes an empty string rather than null when no account
        // was saved.
        viewModel.account.set((String) SharedPreferencesUtils.get(this, "account_number", ""));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Called when a dialog using this activity as its cancel listener is cancelled; the
        // pending request is aborted through the view model.
        Timber.d("onCancel");
        viewModel.cancelRequest();
    }

    @Override
    public void onClick(View v) {
        // Login button handler; login reads whatever the bound account and password fields hold at
        // this moment.
        viewModel.login();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model outlives the activity and these anonymous callbacks capture it, so
        // leaving them registered would keep the destroyed activity reachable.
        viewModel.loading.removeOnPropertyChangedCallback(enabledCallback);
        viewModel.enabled.removeOnPropertyChangedCallback(passwordCallback);
        viewModel.account.removeOnPropertyChangedCallback(credentialsCallback);
    }
}

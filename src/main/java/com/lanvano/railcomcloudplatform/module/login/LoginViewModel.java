/*
 * Holds login-screen state as bindable fields and starts login, verification-code and
 * password-reset requests through UserRepository. Each request's Resource stream is forwarded into
 * a public MediatorLiveData that observers keep across calls. Before a new request, the previous
 * source is removed, so only the latest request's updates reach the observers.
 */
package com.lanvano.railcomcloudplatform.module.login;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;
import com.mimetor.base.databinding.SingleLiveEvent;
import com.umeng.message.PushAgent;

public class LoginViewModel extends BaseRequestViewModel {

    /**
     * Observed by LoginActivity through a property callback; nothing in this class changes it.
     */
    public ObservableBoolean enabled = new ObservableBoolean(false);

    public ObservableField<String> account = new ObservableField<>();

    public ObservableField<String> password = new ObservableField<>();

    public SingleLiveEvent<Void> forgetPasswordEvent = new SingleLiveEvent<>();

    private UserRepository repository;

    public MediatorLiveData<Resource<String>> loginResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<Object>> sendCodeResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<Object>> resetResult = new MediatorLiveData<>();
    private LiveData<Resource<String>> loginSource;
    private LiveData<Resource<Object>> sendCodeSource;
    private LiveData<Resource<Object>> resetSource;

    public LoginViewModel(Application application, UserRepository repository) {
        super(application);
        // The repository is required at construction; checkNotNull fails fast with a
        // NullPointerException otherwise.
        this.repository = Preconditions.checkNotNull(repository);
    }

    /**
     * Sends the current fields together with the push registration id; each call replaces the
     * previous request as the source of loginResult.
     */
    public void login() {
        // The fields may still be null if never set; they are passed to the repository as they
        // are.
        String credentials = account.get();
        String password = this.password.get();
        String alicode = PushAgent.getInstance(context).getRegistrationId();
        LiveData<Resource<String>> loginLiveData = repository.login(
                credentials,
                password,
                alicode
        );

        // Removing the old source stops a still-running earlier login from overwriting the result
        // of this one.
        if (loginSource != null) {
            loginResult.removeSource(loginSource);
        }
        loginSource = loginLiveData;
        loginResult.addSource(loginLiveData, res -> {
            loginResult.setValue(res);
        });
    }

    public void sendVerificationCode(String accountNumber) {
        // No validation happens here; ForgetPasswordFrag checks that the account is non-empty
        // before calling.
        LiveData<Resource<Object>> resLiveData = repository.registerPassword(accountNumber);
        if (sendCodeSource != null) {
            sendCodeResult.removeSource(sendCodeSource);
        }
        sendCodeSource = resLiveData;
        sendCodeResult.addSource(resLiveData, res -> {
            sendCodeResult.setValue(res);
        });
    }

    public void resetPassword(String accountNumber, String newPassword, String verifyCode, String confirmPwd) {
        // Checks run in order: account, new password, code, then confirmation. The first one that
        // fails toasts and returns without any request. confirmPwd must be non-null, since equals
        // is called on it.
        if (TextUtils.isEmpty(accountNumber)) {
            ToastUtils.showShort("账号未填");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort("密码未填");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("验证码未填");
            return;
        }
        if (!confirmPwd.equals(newPassword)){
            ToastUtils.showShort("确认密码与新密码不一致");
            return;
        }

        LiveData<Resource<Object>> resLiveData = repository.forgetPassword(accountNumber, newPassword, verifyCode);
        if (resetSource != null) {
            resetResult.removeSource(resetSource);
        }
        resetSource = resLiveData;
        resetResult.addSource(resLiveData, res -> {
            resetResult.setValue(res);
        });
    }

    public void requestForgetPassword() {
        // Fires the single event that LoginActivity turns into navigation to the forgetPwd route.
        forgetPasswordEvent.call();
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Dropped on clear, so no request method may be called after the view model is cleared.
        repository = null;
    }
}

/*
 * Holds the account actions shared by the mine and settings screens: reading and clearing the
 * logged-in user through UserRepository, requesting a verification code and changing the password.
 * Each request returns a fresh LiveData from the repository, which is relayed into a long-lived
 * public MediatorLiveData that screens observe, so their observers stay attached across repeated
 * requests.
 */
package com.lanvano.railcomcloudplatform.module.mine;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;
import com.mimetor.base.databinding.SingleLiveEvent;

public class MineViewModel extends BaseRequestViewModel {

    private UserRepository userRepository;
    public MediatorLiveData<Resource<String>> sendCodeResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<String>> changePasswordResult = new MediatorLiveData<>();
    public SingleLiveEvent<Void> logoutEvent;
    /**
     * The LiveData of the last request attached to each mediator, kept so the next request can
     * detach it.
     */
    private LiveData<Resource<String>> sendCodeSource;
    private LiveData<Resource<String>> changePasswordSource;

    public MineViewModel(Application application, UserRepository userRepository) {
        super(application);
        this.userRepository = Preconditions.checkNotNull(userRepository);
        logoutEvent = new SingleLiveEvent<>();
    }

    /**
     * Clears the stored user first, then fires logoutEvent, so observers navigate away after the
     * user is already cleared.
     */
    public void logout() {
        userRepository.clearLoggedInUser();
        logoutEvent.call();
    }

    /**
     * Hands back the repository's LiveData as is, without caching it here.
     */
    public LiveData<Resource<UserBean>> getUserInfo() {
        return userRepository.observeLoggedInUser();
    }

    public void sendVerifyCode() {
        LiveData<Resource<String>> data = userRepository.fetchUserCode();
        // Detaching the previous request means only the newest one updates sendCodeResult, so a
        // slower older request cannot overwrite a newer result.
        if (sendCodeSource != null) {
            sendCodeResult.removeSource(sendCodeSource);
        }
        sendCodeSource = data;
        sendCodeResult.addSource(data, resource -> {
            sendCodeResult.setValue(resource);
        });
    }

    public void changePassword(String verifyCode, String newPassword, String confirmedPassword) {
        // The checks run in this order and stop at the first failure with a toast, before any
        // request is made; for example code "1234", new "abc" and confirm "abd" pass the empty
        // checks and stop at the mismatch.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("\u9a8c\u8bc1\u7801\u672a\u586b");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort("\u65b0\u5bc6\u7801\u672a\u586b");
            return;
        }
        if (TextUtils.isEmpty(confirmedPassword)) {
            ToastUtils.showShort("\u786e\u8ba4\u5bc6\u7801\u672a\u586b");
            return;
        }
        if (!confirmedPassword.equals(newPassword)) {
            ToastUtils.showShort("\u786e\u8ba4\u5bc6\u7801\u4e0e\u65b0\u5bc6\u7801\u4e0d\u4e00\u81f4");
            return;
        }
        LiveData<Resource<String>> data = userRepository.changePassword(verifyCode, newPassword);
        // This is the same swap as in sendVerifyCode, so only the latest change request feeds
        // changePasswordResult.
        if (changePasswordSource != null) {
            changePasswordResult.removeSource(changePasswordSource);
        }
        changePasswordSource = data;
        changePasswordResult.addSource(data, resource -> {
            changePasswordResult.setValue(resource);
        });
    }

}

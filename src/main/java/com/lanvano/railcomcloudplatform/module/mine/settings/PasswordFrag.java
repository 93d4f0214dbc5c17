/*
 * Lets the user request a verification code and set a new password through the activity-scoped
 * MineViewModel. Tapping the resend label starts a 60-second ResendTimer and a code request; the
 * confirm menu item passes the three fields to changePassword. Results arrive through the
 * ViewModel's mediators and drive a shared loading dialog, toasts and the resend label. A
 * successful change logs out, after which logoutEvent routes to login. The type field, filled from
 * arguments, decides whether backing out also logs out.
 */
package com.lanvano.railcomcloudplatform.module.mine.settings;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.databinding.PasswordResetBinding;
import com.lanvano.railcomcloudplatform.module.Injector;
import com.lanvano.railcomcloudplatform.module.mine.MineViewModel;
import com.lanvano.railcomcloudplatform.util.LoginStatistics;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

public class PasswordFrag extends BaseTitleFragment implements View.OnClickListener {

    private PasswordResetBinding binding;
    private MineViewModel viewModel;
    /**
     * Created in initData and cancelled from the result observer and onDestroyView, both of which
     * check it for null first.
     */
    public ResendTimer countDownTimer;
    String type;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_password, container, false);
        // Fills type from the fragment arguments, which the back-button handler set up in initData
        // reads later.
        Router.injectParams(this);
        Injector injector = Injector.getInstance(Preconditions.checkNotNull(getActivity()).getApplication());
        viewModel = ViewModelProviders.of(getActivity(), injector).get(MineViewModel.class);
        setTitleText(getString(R.string.change_password));
        // The confirm item is identified by this integer resource, which onMenuItemClick compares
        // against.
        addMenuItem(R.integer.menu_item_confirm, getString(R.string.commit));
        binding.resendText.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // 60000 ms with 1000 ms ticks gives a one-minute countdown that updates once a second.
        countDownTimer = new ResendTimer(60000, 1000);
        LiveData<Resource<UserBean>> userLiveData = viewModel.getUserInfo();
        if (!userLiveData.hasObservers()) {
            userLiveData.observe(this, resource -> {
                Preconditions.checkNotNull(resource);
                // Shows the user's phone number once the user resource succeeds; other statuses
                // leave the label unchanged.
                if (resource.status == 1) {
                    UserBean userBean = Preconditions.checkNotNull(resource.data);
                    binding.passwordNameText.setText(userBean.getPhone());
                }
            });
        }
        setNavigationIcon(R.drawable.ic_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a type of exactly "0" logs the user out before leaving; any other or
                // missing type just finishes the activity.
                if (!TextUtils.isEmpty(type) && TextUtils.equals("0", type)) {
                    viewModel.logout();
                }
                requireActivity().finish();
            }
        });
        subscribeResults();
    }

    public void subscribeResults() {
        viewModel.sendCodeResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // The dialog is looked up by tag so that one already shown is reused and later
            // dismissed, instead of a new one being made for each status change.
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            // status 0: loading, 1: succeeded, 2: failed
            switch (resource.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort("\u77ed\u4fe1\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
                    break;
                // cancel does not trigger onFinish, so the resend label is reset by hand here to
                // let the user retry at once.
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort("\u77ed\u4fe1\u9a8c\u8bc1\u7801\u53d1\u9001\u5931\u8d25");
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    binding.resendText.setText("\u91cd\u65b0\u53d1\u9001");
                    binding.resendText.setClickable(true);
                    binding.resendText.setBackgroundResource(R.drawable.shape_bg_materials_suite_name);
                    break;
                default:
                    break;
            }
        });
        viewModel.changePasswordResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                // On success the countdown stops, saved login info is cleared and logout runs; the
                // logoutEvent observer below then opens login and finishes the activity.
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort("\u5bc6\u7801\u4fee\u6539\u6210\u529f");
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    LoginStatistics.clearLoginInfo();
                    viewModel.logout();
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // A failed change shows the message carried by the resource.
                    ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }
        });
        // Guarded because the activity-scoped event may already have an observer attached.
        if (!viewModel.logoutEvent.hasObservers()) {
            viewModel.logoutEvent.observe(this, aVoid -> {
                Router.build("login").go(getContext());
                getActivity().finish();
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Starting the timer before the request disables the label on its first tick, and a
            // failed send cancels the timer again in subscribeResults.
            case R.id.tv_resend:
                countDownTimer.start();
                viewModel.sendVerifyCode();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean onMenuItemClick(int id, String viewType) {
        if (id == R.integer.menu_item_confirm) {
            // Validation happens in changePassword, which shows a toast and sends nothing when a
            // field is empty or the passwords differ.
            viewModel.changePassword(binding.codeField.getText().toString(), binding.newPasswordField.getText().toString(), binding.confirmPasswordField.getText().toString());
        }
        // The base class decides the return value for every item, including confirm.
        return super.onMenuItemClick(id, viewType);
    }

    /**
     * Drives the resend label: each tick disables it and shows the remaining whole seconds, and
     * onFinish makes it clickable again.
     */
    class ResendTimer extends CountDownTimer {

        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.resendText.setClickable(false);
            // Integer division truncates, so 59500 ms remaining shows as 59.
            binding.resendText.setText("\u91cd\u65b0\u53d1\u9001(" + millisUntilFinished / 1000 + ")");
            binding.resendText.setBackgroundColor(Color.parseColor("#CFCFCF"));
        }

        @Override
        public void onFinish() {
            binding.resendText.setText("\u91cd\u65b0\u53d1\u9001");
            binding.resendText.setClickable(true);
            binding.resendText.setBackgroundColor(Color.parseColor("#5A89F3"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer here keeps its ticks from writing to a binding whose view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

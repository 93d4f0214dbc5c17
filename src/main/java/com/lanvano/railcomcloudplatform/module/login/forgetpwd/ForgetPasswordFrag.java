/*
 * Lets the user reset a forgotten password. Tapping resend with a filled account sends a
 * verification code, and the confirm menu item submits account, new password, code and
 * confirmation to a LoginViewModel scoped to this fragment. A 60-second countdown locks the resend
 * button after each send and is ended early if the send fails. Both request streams drive one
 * loading dialog shared by tag, and a successful reset toasts and finishes the hosting activity.
 */
package com.lanvano.railcomcloudplatform.module.login.forgetpwd;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ChangePasswordBinding;
import com.lanvano.railcomcloudplatform.module.Injector;
import com.lanvano.railcomcloudplatform.module.login.LoginViewModel;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

/**
 * 忘记密码页面
 */

public class ForgetPasswordFrag extends BaseTitleFragment implements View.OnClickListener {

    private ChangePasswordBinding binding;
    private LoginViewModel viewModel;
    private CountDownTimerCompat countDownTimer;

    public static ForgetPasswordFrag newInstance() {
        Bundle args = new Bundle();
        ForgetPasswordFrag fragment = new ForgetPasswordFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_forget_password, container, false);
        // Scoped to this fragment rather than the activity, so this view model instance is
        // separate from the login screen's.
        viewModel = ViewModelProviders
                .of(this, Injector.provideViewModelFactory(requireActivity().getApplication()))
                .get(LoginViewModel.class);
        initTitleBar();
        setTitleText("忘记密码");
        // The menu id is an integer resource value, matched again in onMenuItemClick.
        addMenuItem(R.integer.menu_item_confirm, getString(R.string.commit));
        binding.tvResend.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // 60000 ms with 1000 ms ticks gives a countdown of about sixty one-second steps before
        // onFinish.
        countDownTimer = new CountDownTimerCompat(60000, 1000);
        viewModel.sendCodeResult.observe(this, o -> {
            Preconditions.checkNotNull(o);
            // Both observers look up the same dialog tag, so the send and reset requests reuse one
            // loading dialog.
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag
                    ("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (o.status) {
                case 0:
                    // Showing only when not yet added avoids adding the same dialog fragment
                    // twice.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort("短信验证码发送成功");
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort("短信验证码发送失败");
                    // On failure the countdown is stopped and the resend button restored at once,
                    // so the user can retry without waiting.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    binding.tvResend.setText("重新发送");
                    binding.tvResend.setClickable(true);
                    binding.tvResend.setBackgroundResource(R.drawable.shape_bg_materials_suite_name);
                    break;
            }
        });

        viewModel.resetResult.observe(this, o -> {
            Preconditions.checkNotNull(o);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag
                    ("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (o.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort("密码修改成功");
                    // Cancelled before finishing so no tick runs against the views of a closing
                    // screen.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    requireActivity().finish();
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(o.message);
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_resend:
                String accountNumber = binding.edtAccountNumber.getText().toString();
                // An empty account stops here, before the timer starts or any request is sent.
                if (TextUtils.isEmpty(accountNumber)) {
                    ToastUtils.showShort("账号未填");
                    return;
                }
                // The timer starts before the request, so the button is locked from the first tick
                // while the code is being sent.
                countDownTimer.start();
                viewModel.sendVerificationCode(binding.edtAccountNumber.getText().toString());
                break;
        }
    }

    /**
     * An inner, not static, class because onTick and onFinish update this fragment's binding
     * views; it must be cancelled before those views go away.
     */
    class CountDownTimerCompat extends CountDownTimer {

        public CountDownTimerCompat(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            binding.tvResend.setClickable(false);
            // Shows whole seconds left by integer division, e.g. 45300 ms remaining shows 45.
            binding.tvResend.setText("重新发送(" + l / 1000 + ")");
            binding.tvResend.setBackgroundColor(Color.parseColor("#CFCFCF"));
        }

        @Override
        public void onFinish() {
            binding.tvResend.setText("重新发送");
            binding.tvResend.setClickable(true);
            binding.tvResend.setBackgroundColor(Color.parseColor("#5A89F3"));
        }
    }

    @Override
    protected boolean onMenuItemClick(int id, String title) {
        // All four fields are read as non-null strings. Validation happens in resetPassword, which
        // toasts on the first problem and sends nothing.
        if (id == R.integer.menu_item_confirm) {
            String account = binding.edtAccountNumber.getText().toString();
            String newPassword = binding.edtNewPassword.getText().toString();
            String verifyCode = binding.edtCode.getText().toString();
            String confirmPwd = binding.edtConformNewPassword.getText().toString();
            viewModel.resetPassword(account,newPassword,verifyCode,confirmPwd);
        }
        // Returns the base class's result for every id, including the confirm item.
        return super.onMenuItemClick(id, title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops ticks that would otherwise write to the views of the destroyed
        // binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}

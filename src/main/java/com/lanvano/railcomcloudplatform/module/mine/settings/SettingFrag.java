/*
 * Shows account details of the logged-in user and links to password change. It takes the
 * activity-scoped MineViewModel through the Injector factory and observes the user LiveData behind
 * a hasObservers guard. Both the account-number and bind-email labels are filled from the user's
 * phone number. Tapping the change-password row opens the "Password" route.
 */
package com.lanvano.railcomcloudplatform.module.mine.settings;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.databinding.AccountSecurityBinding;
import com.lanvano.railcomcloudplatform.module.Injector;
import com.lanvano.railcomcloudplatform.module.mine.MineViewModel;
import com.mimetor.base.fragment.BaseTitleFragment;

public class SettingFrag extends BaseTitleFragment implements View.OnClickListener {

    private AccountSecurityBinding binding;
    private MineViewModel viewModel;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static SettingFrag newInstance() {
        Bundle arguments = new Bundle();
        SettingFrag fragment = new SettingFrag();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_setting, container, false);
        Injector injector = Injector.getInstance(Preconditions.checkNotNull(getActivity()).getApplication());
        viewModel = ViewModelProviders.of(getActivity(), injector).get(MineViewModel.class);
        enableBackNavigation();
        setTitleText(getString(R.string.settings));
        binding.llChangePassword.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        LiveData<Resource<UserBean>> userLiveData = viewModel.getUserInfo();
        // Registers only when nothing observes this LiveData yet.
        if (!userLiveData.hasObservers()) {
            userLiveData.observe(this, resource -> {
                Preconditions.checkNotNull(resource);
                // Only status 1 updates the labels, and both of them show the phone number.
                if (resource.status == 1) {
                    UserBean userBean = Preconditions.checkNotNull(resource.data);
                    binding.tvAccountNumber.setText(userBean.getPhone());
                    binding.tvBindEmail.setText(userBean.getPhone());
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_change_password:
                // Opens the "Password" route from the hosting activity without passing a type.
                Router.build("Password").go(requireActivity());
                break;
            default:
                break;
        }
    }
}

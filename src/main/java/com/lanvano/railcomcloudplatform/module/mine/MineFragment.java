/*
 * Shows the signed-in user's name, duty and company, and offers settings and logout actions. Its
 * MineViewModel comes from the hosting activity's ViewModel store through the Injector factory, so
 * fragments of the same activity share one instance and its logged-in-user LiveData. Logout runs
 * as a chain: the logout row opens a confirm dialog, the positive button calls viewModel.logout,
 * and the logoutEvent observer registered in observeData routes to the login screen and finishes
 * the activity.
 */
package com.lanvano.railcomcloudplatform.module.mine;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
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
import com.lanvano.railcomcloudplatform.databinding.MineBinding;
import com.lanvano.railcomcloudplatform.module.Injector;
import com.mimetor.base.fragment.BaseTitleFragment;

public class MineFragment extends BaseTitleFragment implements DialogInterface.OnClickListener, View.OnClickListener {

    private MineBinding binding;
    private MineViewModel viewModel;

    /**
     * Creates the fragment with an empty arguments bundle, since it reads no arguments.
     */
    public static MineFragment newInstance() {
        Bundle arguments = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_mine, container, false);
        // The layout gets both this fragment and the ViewModel as binding variables.
        binding.setFragment(this);
        Injector injector = Injector.getInstance(Preconditions.checkNotNull(getActivity()).getApplication());
        // Scoping to getActivity rather than this keeps the instance alive beyond this fragment
        // and shares it with sibling fragments in the same activity.
        viewModel = ViewModelProviders.of(getActivity(), injector).get(MineViewModel.class);
        binding.setViewModel(viewModel);
        setTitleText(getString(R.string.mine));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvMessageCenter.setOnClickListener(this);
        binding.tvSettings.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);
    }

    @Override
    protected void observeData() {
        // Because the ViewModel is activity-scoped, an observer may already be attached, and this
        // guard keeps a second one from being added for the same event.
        if (!viewModel.logoutEvent.hasObservers()) {
            viewModel.logoutEvent.observe(this, aVoid -> {
                Router.build("login").go(getContext());
                getActivity().finish();
            });
        }
        LiveData<Resource<UserBean>> userLiveData = viewModel.getUserInfo();
        if (!userLiveData.hasObservers()) {
            // Loading and failed resources leave the previous label text in place.
            userLiveData.observe(this, resource -> {
                Preconditions.checkNotNull(resource);
                // status 1: request succeeded
                if (resource.status == 1) {
                    UserBean userBean = Preconditions.checkNotNull(resource.data);
                    binding.tvUserName.setText(userBean.getUserName());
                    binding.tvUserType.setText(userBean.getDutyName());
                    binding.tvCompanyName.setText(userBean.getCompanyName());
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // The message center row has a listener but no action, and the settings row opens the
        // SettingAct route.
        switch (v.getId()) {
            case R.id.tv_message_center:
                break;
            case R.id.tv_settings:
                Router.build("SettingAct").go(requireActivity());
                break;
            case R.id.tv_logout:
                // The confirm button reports back to onClick(DialogInterface, int) on this
                // fragment, and no listener is passed for cancel.
                showAlertDialog(true, R.string.logout_prompt, R.string.confirm, this, R.string.cancel, null, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button logs out, which clears the stored user and fires logoutEvent
        // for the observer set up in observeData.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                viewModel.logout();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The user observer was registered with the fragment, not its view, as owner, so it
        // outlives the view; removing it here lets the hasObservers guard in observeData register
        // again later.
        viewModel.getUserInfo().removeObservers(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}

/*
 * Shows a single receive item for editing its approval number. itemBean, injected from the
 * arguments, is wrapped in a one-element list for a MultiType adapter with pull-to-refresh and
 * load-more turned off. The bottom button sends the approval number and id to the view model. On
 * success, itemBean goes back under "itemAppBean" and the host finishes with RESULT_OK, which
 * ReceiveDetailFrag handles as request code 1. itemBean must be injected before initData and
 * onClick read it.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.ReceiveOrdersItemAppBean;
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.adapter.ReceiveOrdersAdapter;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ReceiveDetailListFragment extends BaseTitleFragment implements View.OnClickListener {

    private FragBottomBtnRvBinding binding;
    private MultiTypeAdapter adapter;

    private InitiatedListVm viewModel;

    ReceiveOrdersItemAppBean itemBean;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
        // Takes the view model from ReceiveDetailListAct's helper, so it is the instance scoped to
        // the host activity.
        viewModel = ReceiveDetailListAct.obtainViewModel(requireActivity());
        Router.injectParams(this);
        initTitleBar();
        setTitleText("领用物资详情");
        configureFooter();
        initRecyclerView();
        binding.btnEndBottom.setOnClickListener(this);
        return binding.getRoot();
    }

    private void configureFooter() {
        // The list always holds one fixed item, so refresh, load-more and auto load-more are all
        // turned off.
        binding.layoutRv.refreshLayout.setEnableRefresh(false);
        binding.layoutRv.refreshLayout.setEnableLoadMore(false);
        binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initRecyclerView() {
        Context context = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.layoutRv.recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        binding.layoutRv.recyclerView.addItemDecoration(decoration);
        // Only ReceiveOrdersItemAppBean is registered, so that is the only item type this list can
        // bind.
        adapter = new DiffListAdapter();
        adapter.register(ReceiveOrdersItemAppBean.class, new ReceiveOrdersAdapter());
        binding.layoutRv.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // The list holds the itemBean reference itself, and that same reference goes into the
        // result intent on success.
        List<ReceiveOrdersItemAppBean> items = new ArrayList<>();
        items.add(itemBean);
        adapter.setItems(items);

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void observeData() {
        // status: 0 loading, 1 success, 2 error
        viewModel.approvalNumberResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
                // A newly created dialog is targeted at this fragment.
                dialog.setTargetFragment(this, 0);

            }
            switch (resource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                // Success returns the current itemBean to the caller and closes this screen.
                case 1: {
                    if (dialog.isVisible()) dialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("itemAppBean", itemBean);
                    requireActivity().setResult(Activity.RESULT_OK, intent);
                    requireActivity().finish();
                    break;
                }
                case 2:
                    if (dialog.isVisible()) dialog.dismiss();
                    // Errors keep the screen open and show the message as a long toast.
                    if (ValidationUtils.isNotEmpty(resource.message)) ToastUtils.showLong(resource.message);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_end_bottom) {
            // Sends the bean's current approval number together with its id; the outcome arrives
            // through approvalNumberResult.
            viewModel.requestApprovalNumber(itemBean.getApprovalNumber(), itemBean.getId());
        }
    }
}

/*
 * Shows one customer return or exchange order and lets the user open an audit screen for it. After
 * the view is built and route arguments are injected, loadData picks a request on the
 * InitiatedListVm by whether taskId is present, then observes clientRollbackOrdersInfo. A loading
 * update shows a tagged dialog, a success fills the header fields, a horizontal goods list and a
 * vertical timeline, and an error shows a toast. Tapping the audit button routes to "AuditAct"
 * with request code 0, and a RESULT_OK reply for that code sets RESULT_OK on the host activity and
 * finishes it.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.RouteCallback;
import com.chenenyu.router.RouteStatus;
import com.chenenyu.router.Router;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.item.GuestClientRollbackOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersInfoRes;
import com.lanvano.railcomcloudplatform.databinding.ItemFragReturnsDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemTimelineBinding;
import com.lanvano.railcomcloudplatform.databinding.ReturnOrderDetailBinding;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

public class ReturnsDetailFrag extends BaseTitleFragment implements View.OnClickListener, RouteCallback {
    /**
     * Route parameters filled by Router.injectParams from the fragment's arguments; an empty
     * taskId puts the screen in view-only mode.
     */
    String refCode;
    String taskId;

    private ReturnOrderDetailBinding mBinding;
    private InitiatedListVm mViewModel;
    private GuestClientRollbackOrdersInfoRes bean;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_returns_detail, container, false);
        // Must run before loadData reads refCode and taskId; a key missing from the arguments
        // leaves its field as it was.
        Router.injectParams(this);
        // Obtained through ReturnsDetailAct.obtainViewModel with the host activity; both request
        // branches in loadData and the observer use this one instance.
        mViewModel = ReturnsDetailAct.obtainViewModel(requireActivity());

        initTitleBar();
        setTitleText("客户退换货详情");

        setupRecyclerView();

        mBinding.btnAudit.setOnClickListener(this);
        return mBinding.getRoot();
    }

    private void setupRecyclerView() {
        // Horizontal layout, so the goods lines scroll sideways in a single row.
        mBinding.rvRefreshable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ReturnsDetailAdapter();
        mBinding.rvRefreshable.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // No task id means the order is only viewed, so the audit button is hidden and the order
        // is fetched by refCode alone; with a task id both values go into the request and the
        // button stays.
        if (TextUtils.isEmpty(taskId)) {
            mBinding.btnAudit.setVisibility(View.GONE);
            mViewModel.requestClientRollbackOrdersByCode(refCode);
        } else {
            mViewModel.requestClientRollbackOrdersInfo(refCode, taskId);
        }
        // LiveData hands its latest value to an observer when it becomes active, so registering
        // after the request still receives an update posted in between.
        mViewModel.clientRollbackOrdersInfo.observe(this, res -> {
            Preconditions.checkNotNull(res);
            // The loading dialog is looked up by tag so successive updates reuse the one already
            // attached; a fresh, unattached instance is made only when none is found.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (res.status) {
                case 1: // success
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // The response is kept in the bean field; a null payload leaves the screen as
                    // it was.
                    bean = res.data;
                    if (bean != null) {
                        showDetail(bean);
                    }
                    break;
                case 0: // loading
                    // isAdded prevents adding the same dialog a second time when several loading
                    // updates arrive in a row.
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 2: // error
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(res.message);
                    break;
            }
        });
    }

    /**
     * Copies header fields from the response into the layout, hands the goods lines to the adapter
     * when present, and builds the timeline from the flow items.
     */
    private void showDetail(GuestClientRollbackOrdersInfoRes bean) {
        mBinding.tvStatus.setText(bean.getStatus());
        mBinding.tvNumber.setText(bean.getNumber());//单号
        mBinding.tvReturnOrder.setText(bean.getGuestRollbackCode());//客户退换货编号
        mBinding.tvBroadbandAccount.setText(bean.getAccount());
        mBinding.tvLinkman.setText(bean.getLinkMan());//联系人
        mBinding.tvPhone.setText(bean.getLinkPhone());//联系人电话
        mBinding.tvAcceptanceDepartment.setText(bean.getSupportName());
        mBinding.tvBusinessType.setText(bean.getRollbackTypeName());
        mBinding.tvSku.setText(bean.getSku());

        if (bean.getGuestClientRollbackOrdersItemAppList() != null) {
            adapter.updateItems(bean.getGuestClientRollbackOrdersItemAppList());
        }

        List<FlowItemsVoList> flowItemsVoList = bean.getFlowItemsVoList();
        if (flowItemsVoList != null) {
            // Each flow item is inserted at its own list index, so for three items the views land
            // at positions 0, 1 and 2 of timelineLayout in list order, ahead of any children it
            // already held.
            for (int i = 0; i < flowItemsVoList.size(); i++) {
                addFlowItem(flowItemsVoList.get(i), i);
            }
            // Only the last flow entry decides whether the rejection note is shown; the empty
            // check comes first so size() - 1 is never -1.
            if (!flowItemsVoList.isEmpty()
                    && flowItemsVoList.get(flowItemsVoList.size() - 1).getEventName().equals("审核拒绝")) {
                mBinding.tvCheck.setVisibility(View.VISIBLE);
                mBinding.tvCheck.setText("(不符合规定)");
            }
        }
    }

    private void addFlowItem(FlowItemsVoList flowItem, int index) {
        // Inflated with attachToRoot false so the parent's layout params apply; the view is then
        // added explicitly at the given index.
        View item = LayoutInflater.from(requireActivity()).inflate(R.layout.item_timeline, mBinding.timelineLayout, false);
        ItemTimelineBinding binding = ItemTimelineBinding.bind(item);
        binding.address.setText(flowItem.getUserName() + " " + flowItem.getEventName());
        binding.time.setText(flowItem.getCreateTime());
        mBinding.timelineLayout.addView(item, index);
    }

    @Override
    public void onClick(View v) {
        // Passes both route parameters on and uses request code 0, which onActivityResult matches.
        Router.build("AuditAct")
                .with("refCode", refCode)
                .with("taskId", taskId)
                .callback(this)
                .requestCode(0)
                .go(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and request code 0 must match; other results leave the screen open. On
        // success the result is passed up so the activity that opened this one also sees
        // RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            FragmentActivity activity = requireActivity();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void callback(RouteStatus routeResponse, Uri uri, String message) {

    }

    private ReturnsDetailAdapter adapter;

    /**
     * Adapter for the horizontal goods list; items arrive through updateItems and each is read
     * back with getItem as a GuestClientRollbackOrdersItemAppListBean.
     */
    private class ReturnsDetailAdapter extends BaseRecyclerAdapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View v = getInflater().inflate(R.layout.item_frag_returns_detail, parent, false);
            return new ItemViewHolder(v);
        }

        /**
         * Shows the goods name and the quantity prefixed by X, so a rollback number of 3 displays
         * as X3.
         */
        public void bindItem(ItemViewHolder holder, int position) {
            GuestClientRollbackOrdersItemAppListBean item =
                    (GuestClientRollbackOrdersItemAppListBean) getItem(position);
            holder.binding.tvGoodsName.setText(item.getGoodsName());
            holder.binding.tvRollbackNumber.setText("X" + item.getRollbackNumber());
        }


        /**
         * Keeps the binding made once per inflated row, so binding a position only sets text.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {

            ItemFragReturnsDetailBinding binding;

            public ItemViewHolder(View itemView) {
                super(itemView);
                binding = ItemFragReturnsDetailBinding.bind(itemView);
            }
        }
    }
}

/*
 * Shows one receive order and runs the actions on it, in one of two modes chosen by taskId. With
 * an empty taskId it loads receive info and offers recall; otherwise it loads audit info and
 * offers audit. Four view-model results are observed, and all of them share one loading dialog
 * found by tag. Audit opens AuditAct with request code 0. Tapping a goods row, which works only in
 * audit mode, opens ReceiveDetailListAct with request code 1. onActivityResult then either
 * finishes the host with RESULT_OK or copies the edited approval number back onto the tapped row.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.RouteCallback;
import com.chenenyu.router.Router;
import com.chenenyu.router.RouteStatus;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.Picker;
import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.item.ReceiveOrdersItemAppBean;
import com.lanvano.railcomcloudplatform.data.model.response.GetReceiveInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestReceiveAuditInfoRes;
import com.lanvano.railcomcloudplatform.databinding.ApplyDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemFragReturnsDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemTimelineBinding;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * RouteCallback is implemented so the audit route can register this fragment as its callback; the
 * callback body does nothing.
 */
public class ReceiveDetailFrag extends BaseTitleFragment implements View.OnClickListener, RouteCallback {
    private ApplyDetailBinding mBinding;
    private ReceiveItemAdapter adapter;
    /**
     * The goods row last tapped in audit mode, kept so the request-code-1 result can update that
     * same object.
     */
    private ReceiveOrdersItemAppBean mCurrentBean;
    private InitiatedListVm mViewModel;

    /**
     * These three fields are package-private so the param injector can write them; note that
     * actionCode is read from the argument key "ActionCode", with a capital A.
     */
    String refCode;
    String taskId;
    String actionCode;
    /**
     * Holds the Y and N options for the tvFetch picker; the picker's selected index is used
     * directly as an index into this list.
     */
    private List<Picker> mPickList;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_receive_detail, container, false);
        mViewModel = ReceiveDetailAct.obtainViewModel(requireActivity());
        // Must run before the actionCode check below; otherwise actionCode is still null and the
        // else branch is always taken.
        Router.injectParams(this);
        initTitleBar();
        // Calling equals on the literal means a null actionCode falls to the else branch without
        // an exception; only "GRLL" shows the llKfzName row.
        if ("GRLL".equals(actionCode)) {
            setTitleText("个人领用详情");
            mBinding.llKfzName.setVisibility(View.VISIBLE);
        } else {
            setTitleText("站点领用详情");
            mBinding.llKfzName.setVisibility(View.GONE);
        }

        initRecyclerView();
        initPickList();
        mBinding.btnAudit.setOnClickListener(this);
        mBinding.tvFetch.setOnClickListener(this);
        mBinding.btnRecall.setOnClickListener(this);
        return mBinding.getRoot();
    }

    private void initPickList() {
        mPickList = new ArrayList<>();
        mPickList.add(new Picker("Y","是"));
        mPickList.add(new Picker("N","否"));
    }

    private void initRecyclerView() {
        // Goods are laid out in a horizontal list.
        mBinding.rvRefreshable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ReceiveItemAdapter();
        mBinding.rvRefreshable.setAdapter(adapter);
    }

    @Override
    protected void observeData() {
        // A null or empty taskId selects view mode: audit is hidden, recall is shown and the plain
        // receive info is requested. Any other taskId requests audit info and leaves both buttons
        // at their layout visibility.
        if (TextUtils.isEmpty(taskId)) {
            mBinding.btnAudit.setVisibility(View.GONE);
            mViewModel.requestReceiveInfo(refCode, actionCode);
            mBinding.btnRecall.setVisibility(View.VISIBLE);
        } else {
            mViewModel.requestReceiveAudit(refCode, taskId,actionCode);
        }

        // status: 0 loading, 1 success, 2 error
        mViewModel.receiveInfo.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // Looking the dialog up by tag reuses one that is already shown, so repeated loading
            // states never add a second copy.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            // A fresh instance is never added, so for success or error isVisible is false and
            // dismiss is skipped.
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            // A success without data only closes the dialog and leaves the views untouched.
            switch (resource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    if (resource.data != null){
                        GetReceiveInfoRes info = resource.data;
                        bindReceiveInfo(info);
                    }
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    if (ValidationUtils.isNotEmpty(resource.message)) ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }
        });
        // Handles audit-mode data the same way as the receiveInfo observer, but binds a
        // GuestReceiveAuditInfoRes.
        mViewModel.receiveAuditInfo.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    if (resource.data != null){
                        GuestReceiveAuditInfoRes info = resource.data;
                        bindAuditInfo(info);
                    }
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    if (ValidationUtils.isNotEmpty(resource.message)) ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }
        });

        // Result of the Y/N picker request. Success and error both only toast the message; tvFetch
        // already shows the chosen label.
        mViewModel.isAgentResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    if (ValidationUtils.isNotEmpty(resource.message)) ToastUtils.showShort(resource.message);
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    if (ValidationUtils.isNotEmpty(resource.message)) ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }
        });

        // Result of the recall request. On success the host finishes with RESULT_OK so that its
        // caller can react.
        mViewModel.updateReceiveStatusResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: {
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    FragmentActivity activity = requireActivity();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                }
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    if (ValidationUtils.isNotEmpty(resource.message)) ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }

        });

    }

    /**
     * Fills the shared header views from view-mode data. The total is appended to "" to get text,
     * tvKfzName is only overwritten when a name is present, and the goods list is replaced only
     * when items are non-null.
     */
    private void bindReceiveInfo(GetReceiveInfoRes item) {
        mBinding.tvStatus.setText(item.getStatus());
        mBinding.tvNumber.setText(item.getTotalReceiveNumber()+"");
        mBinding.tvReceiveOrder.setText(item.getReceiveCode());
        mBinding.tvSupportName.setText(item.getSupportName());
        mBinding.tvApplyPeople.setText(item.getUserName());
        mBinding.tvSku.setText(item.getSku());
        mBinding.tvUse.setText(item.getPurpose());
        mBinding.tvRemark.setText(item.getRemark());
        if(ValidationUtils.isNotEmpty(item.getWideserName())){
            mBinding.tvKfzName.setText(item.getWideserName());
        }
        if (item.getItems() != null) {
            adapter.updateItems(item.getItems());
        }

        // Entry i is inserted at index i of timelineLayout, so the entries keep list order ahead
        // of any child views already in the layout.
        List<FlowItemsVoList> timelineItem = item.getFlowItems();
        if (timelineItem != null) {
            for (int i = 0; i < timelineItem.size(); i++) {
                addTimelineItem(timelineItem.get(i), i);
            }
            // The isEmpty check keeps get(size - 1) from using index -1. For 3 entries, only index
            // 2 is compared with the rejection event name; on a match tvCheck is shown with its
            // note.
            if (!timelineItem.isEmpty()
                    && timelineItem.get(timelineItem.size() - 1).getEventName().equals("审核拒绝")) {
                mBinding.tvCheck.setVisibility(View.VISIBLE);
                mBinding.tvCheck.setText("(不符合规定)");
            }
        }
    }

    /**
     * Mirrors bindReceiveInfo for audit-mode data. Here the number comes from getNumber as is, the
     * goods from getReceiveOrdersItemApp and the flow from getFlowItemsVoList.
     */
    private void bindAuditInfo(GuestReceiveAuditInfoRes item) {
        mBinding.tvStatus.setText(item.getStatus());
        mBinding.tvNumber.setText(item.getNumber());
        mBinding.tvReceiveOrder.setText(item.getReceiveCode());
        mBinding.tvSupportName.setText(item.getSupportName());
        mBinding.tvApplyPeople.setText(item.getUserName());
        mBinding.tvSku.setText(item.getSku());
        mBinding.tvUse.setText(item.getPurpose());
        mBinding.tvRemark.setText(item.getRemark());
        if(ValidationUtils.isNotEmpty(item.getWideserName())){
            mBinding.tvKfzName.setText(item.getWideserName());
        }
        if (item.getReceiveOrdersItemApp() != null) {
            adapter.updateItems(item.getReceiveOrdersItemApp());
        }

        List<FlowItemsVoList> timelineItem = item.getFlowItemsVoList();
        if (timelineItem != null) {
            for (int i = 0; i < timelineItem.size(); i++) {
                addTimelineItem(timelineItem.get(i), i);
            }
            if (!timelineItem.isEmpty()
                    && timelineItem.get(timelineItem.size() - 1).getEventName().equals("审核拒绝")) {
                mBinding.tvCheck.setVisibility(View.VISIBLE);
                mBinding.tvCheck.setText("(不符合规定)");
            }
        }
    }

    private void addTimelineItem(FlowItemsVoList item, int i) {
        // The view is inflated against timelineLayout for its layout params but is not attached;
        // addView below places it at the requested index.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_timeline, mBinding.timelineLayout, false);
        ItemTimelineBinding binding = ItemTimelineBinding.bind(view);
        // The row text is the user name and the event name joined by one space.
        binding.address.setText(item.getUserName() + " " + item.getEventName());
        binding.time.setText(item.getCreateTime());
        mBinding.timelineLayout.addView(view, i);
    }

    @Override
    public void onClick(View v) {
        // Sends refCode and taskId to AuditAct under request code 0; a RESULT_OK from it finishes
        // this host in onActivityResult.
        if (v.getId() == R.id.btn_audit) {
            Router.build("AuditAct")
                    .with("refCode", refCode)
                    .with("taskId", taskId)
                    .callback(this)
                    .requestCode(0)
                    .go(this);
        } else if (v.getId() == R.id.tv_fetch) {
            // A new picker is built on each tap. options1 indexes mPickList, so 0 gives Y and 1
            // gives N; the chosen label is shown and its id is sent with refCode.
            OptionsPickerView<Picker> pick = new OptionsPickerBuilder(requireContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    Picker picker = mPickList.get(options1);
                    mBinding.tvFetch.setText(picker.getName());
                    mViewModel.requestIsAgent(picker.getId(),refCode);
                }
            }).build();
            pick.setPicker(mPickList);
            pick.show();
        } else if (v.getId() == R.id.btn_recall) {
            // Recall is only reachable in view mode, where observeData made the button visible;
            // the outcome arrives through updateReceiveStatusResult.
            mViewModel.updateReceiveStatus(refCode,actionCode);
        }
    }

    @Override
    public void callback(RouteStatus request, Uri uri, String message) {

    }

    /**
     * An inner class, so binding can read taskId and record the tapped row in mCurrentBean.
     */
    private class ReceiveItemAdapter extends BaseRecyclerAdapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_frag_returns_detail, parent, false);
            return new ItemViewHolder(view);
        }

        public void bindItem(ItemViewHolder holder, int position) {
            // Items set through updateItems are cast back to ReceiveOrdersItemAppBean.
            ReceiveOrdersItemAppBean item = (ReceiveOrdersItemAppBean) getItem(position);
            holder.binding.tvGoodsName.setText(item.getGoodsName());
            // Shows the received and approved counts, for example 5 and 3 as "5/3".
            holder.binding.tvNumber.setText(item.getReceiveNumber() + "/" + item.getApprovalNumber());
            // Rows become clickable only in audit mode.
            if (ValidationUtils.isNotEmpty(taskId)) {
                holder.itemView.setOnClickListener(view -> {
                    //跳转到领用清单页面
                    mCurrentBean = item;
                    // Passes the row bean as the Parcelable "itemAppBean" under request code 1;
                    // the returned copy is merged in onActivityResult.
                    Router.build("ReceiveDetailListAct")
                            .with("itemAppBean", item)
                            .requestCode(1)
                            .go(ReceiveDetailFrag.this);


                });
            }
        }

        /**
         * The row binding is created once per holder and then reused on each bind.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemFragReturnsDetailBinding binding;

            public ItemViewHolder(View itemView) {
                super(itemView);
                binding = ItemFragReturnsDetailBinding.bind(itemView);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The audit finished successfully, so this host also finishes with RESULT_OK and
                // passes the outcome one level up.
                case 0:
                    FragmentActivity activity = requireActivity();
                    //审批返回数据
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 1:
                    try{
                        //申请清单返回数据
                        ReceiveOrdersItemAppBean itemAppBean = data.getParcelableExtra("itemAppBean");
                        // Returns when no row was tapped or when the result carried no bean.
                        if (ValidationUtils.isEmpty(mCurrentBean) || ValidationUtils.isEmpty(itemAppBean)){
                            return;
                        }
                        mCurrentBean.setApprovalNumber(itemAppBean.getApprovalNumber());
                        adapter.notifyDataSetChanged();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

}

/*
 * Shows the header and item lines of a profit-and-loss order, or of an adjustment order when the
 * action code is "CKTZD", and lets the user start an audit of it. onCreateContentView inflates the
 * layout, injects refCode, taskId and actionCode from the route arguments, and takes the
 * InitiatedListVm scoped to the host activity. observeData relies on those values, so it must run
 * after onCreateContentView. It requests the audit info and reacts to each LiveData state by
 * showing a loading dialog, showing a toast, or binding the fields and list. The audit button
 * opens "AuditAct"; an OK reply finishes the host activity. Tapping a code row of an item stacks a
 * "ProfitOddDetailFrag" showing that item's code list.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chenenyu.router.RouteCallback;
import com.chenenyu.router.RouteStatus;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.CheckOrdersItemAppList;
import com.lanvano.railcomcloudplatform.data.model.response.CheckOrdersAuditInfoRes;
import com.lanvano.railcomcloudplatform.databinding.ItemProfitOddBinding;
import com.lanvano.railcomcloudplatform.databinding.OutStorageAuditBinding;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 损益单详情
 */
public class ProfitOddFrag extends BaseTitleFragment implements View.OnClickListener, RouteCallback {

    /**
     * Set by Router.injectParams from the "refCode" argument. The field is package-private so the
     * injector in the same package can assign it.
     */
    String refCode;
    /**
     * Also decides whether auditing is offered: when it is null or empty, initList removes the
     * audit button.
     */
    String taskId;
    /**
     * Must be non-null once the view is created, because equals is called on it. "CKTZD" selects
     * the adjustment title and the adjustment-number row.
     */
    String actionCode;
    private InitiatedListVm mViewModel;
    private OutStorageAuditBinding mBinding;
    private ProfitOddAdapter adapter;
    /**
     * Holds the data of the latest success emission, which may be null; only a non-null value is
     * bound.
     */
    private CheckOrdersAuditInfoRes res;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_profit_odd, container, false);
        // Injection must come before the actionCode check below and before observeData reads
        // refCode and taskId.
        Router.injectParams(this);
        // Every fragment that obtains the ViewModel this way from the same activity gets the same
        // InitiatedListVm and therefore sees the same LiveData.
        mViewModel = ProfitOddAct.obtainViewModel(requireActivity());
        initTitleBar();
        if (actionCode.equals("CKTZD")) {
            setTitleText("调整单详情");
        } else {
            setTitleText("损益单详情");
        }
        initList();
        mBinding.auditButton.setOnClickListener(this);
        return mBinding.getRoot();
    }

    private void initList() {
        mBinding.refreshableList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ProfitOddAdapter();
        mBinding.refreshableList.setAdapter(adapter);
        // A null or empty taskId sets the button to GONE, so the screen stays read-only and
        // onClick can never fire.
        if (TextUtils.isEmpty(taskId)) {
            mBinding.auditButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void observeData() {
        // The request is sent before the observer is added. LiveData passes its latest value to a
        // new active observer, so the first state is still delivered.
        mViewModel.requestCheckOrdersAudit(refCode, taskId);
        mViewModel.checkOrdersAuditInfo.observe(this, res -> {
            Preconditions.checkNotNull(res);
            // The dialog is looked up by tag so that repeated emissions reuse the one already
            // shown instead of stacking dialogs. When none exists, a new instance is created; on
            // success or error it is not visible, so nothing is dismissed.
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat)
                    requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
            }

            // Any status other than 0, 1 or 2 falls through with no action.
            switch (res.status) {
                case 1: // success
                    if (dialogFragment.isVisible())
                        dialogFragment.dismiss();
                    // The field is assigned even when data is null, but only non-null data is
                    // bound, so the views keep their last values.
                    this.res = res.data;
                    if (this.res != null) {
                        bindAuditInfo(this.res);
                    }
                    break;
                case 2: // error
                    if (dialogFragment.isVisible())
                        dialogFragment.dismiss();
                    ToastUtils.showShort(res.message);
                    break;
                case 0: // loading
                    // The isAdded check stops a second show of the same tagged dialog when the
                    // loading state is emitted more than once.
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
            }
        });
    }

    /**
     * Copies the response into the header views and sets the warehouse and type rows to VISIBLE on
     * every bind. The adjustment row is shown only for "CKTZD" and is never hidden again here. A
     * null item list leaves the adapter's previous rows in place.
     */
    private void bindAuditInfo(CheckOrdersAuditInfoRes res) {
        mBinding.companyText.setText(res.getCompanyName());
        mBinding.supportText.setText(res.getSupportName());
        mBinding.stateText.setText(res.getStatus());
        mBinding.warehouseLayout.setVisibility(View.VISIBLE);
        mBinding.warehouseText.setText(res.getWarehouseName());
        mBinding.typeLayout.setVisibility(View.VISIBLE);
        mBinding.typeText.setText(res.getCheckType());

        mBinding.oddText.setText(res.getCheckCode());
        mBinding.personnelText.setText(res.getCheckName());
        mBinding.startTimeText.setText(res.getStartTime());
        mBinding.endTimeText.setText(res.getEndedTime());
        mBinding.profitOddText.setText(res.getProandlossCode());
        if (actionCode.equals("CKTZD")) {
            mBinding.adjustOddLayout.setVisibility(View.VISIBLE);
            mBinding.adjustOddText.setText(res.getAdjustCode());
        }
        if (res.getCheckOrdersItemAppList() != null)
            adapter.updateItems(res.getCheckOrdersItemAppList());
    }

    @Override
    public void onClick(View v) {
        // Only the audit button has this listener. It passes the same refCode and taskId to
        // "AuditAct" with request code 0, which onActivityResult matches.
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
        // An OK result for request 0 hands RESULT_OK up to whoever started the host activity and
        // then closes it. Any other result leaves this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Activity act = requireActivity();
            act.setResult(Activity.RESULT_OK);
            act.finish();
        }
    }

    /**
     * Required by RouteCallback; every routing outcome of the audit navigation is ignored.
     */
    @Override
    public void callback(RouteStatus status, Uri uri, String message) {

    }

    /**
     * onCreateViewHolder always returns a ProfitOddViewHolder, which is what makes the cast in
     * onBindViewHolder hold.
     */
    private class ProfitOddAdapter extends BaseRecyclerAdapter<CheckOrdersItemAppList, RecyclerView.ViewHolder> {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ProfitOddViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public ProfitOddViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_profit_odd, parent, false);
            return new ProfitOddViewHolder(view);
        }

        public void bindItem(ProfitOddViewHolder holder, int position) {
            CheckOrdersItemAppList item = getItem(position);
            // Despite its name, itemCode holds the genre name, and that is the key GenreIconMapper
            // turns into the icon resource that Glide loads.
            String itemCode = item.getGoodsGenreName();
            Glide.with(requireContext())
                    .load(GenreIconMapper.getIconRes(itemCode))
                    .into(holder.binding.commodityImage);
            // For example, name "Cable" and spec "10m" give "Cable(10m)".
            holder.binding.goodsNameText.setText(item.getGoodsName() + "(" + item.getGoodsSpec() + ")");
            holder.binding.goodsCodeText.setText(item.getGoodsGenreName());
            holder.binding.goodsUnitText.setText("基本单位:" + item.getGoodsUnit());
            holder.binding.num1Text.setText("库存：" + item.getSumRepertory());
            holder.binding.num2Text.setText("盘点：" + item.getCheckNumber());
            holder.binding.num3Text.setText("差额：" + item.getProandlossNumber());
            // The three code rows are hidden first because a recycled holder may still show them
            // from the previous item. Only GoodsBarType "1" shows them again.
            holder.binding.columbiaLayout.setVisibility(View.GONE);
            holder.binding.checkLayout.setVisibility(View.GONE);
            holder.binding.balanceLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getGoodsBarType())) {
                if (item.getGoodsBarType().equals("1")) {
                    holder.binding.columbiaLayout.setVisibility(View.VISIBLE);
                    holder.binding.checkLayout.setVisibility(View.VISIBLE);
                    holder.binding.balanceLayout.setVisibility(View.VISIBLE);
                    // For barcode-type items, these rows repeat the stock, counted and difference
                    // figures that are also shown in the num texts above.
                    holder.binding.columbiaValue.setText(item.getSumRepertory());
                    holder.binding.checkValue.setText(item.getCheckNumber());
                    holder.binding.balanceValue.setText(item.getProandlossNumber());
                }
            }
        }

        /**
         * Listens for clicks on the three code rows and opens the matching code list for the item
         * at the clicked position.
         */
        class ProfitOddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ItemProfitOddBinding binding;

            public ProfitOddViewHolder(View itemView) {
                super(itemView);
                binding = ItemProfitOddBinding.bind(itemView);
                // The listeners are attached once, when the holder is created, not on every bind,
                // so the click handler reads its item by position at click time.
                binding.columbiaLayout.setOnClickListener(this);
                binding.balanceLayout.setOnClickListener(this);
                binding.checkLayout.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while the row is being removed or laid
                // out, and a click then is ignored.
                if (RecyclerView.NO_POSITION == pos) return;
                CheckOrdersItemAppList item = getItem(pos);
                // If the clicked view's id matches none of the three cases, this empty list is
                // what gets sent.
                List list = new ArrayList();
                switch (v.getId()) {
                    case R.id.ll_columbia:
                        list = item.getCheckOrdersItemCodeAppListRecStockCode();
                        break;
                    case R.id.ll_balance:
                        list = item.getCheckOrdersItemCodeAppListRecLossCode();
                        break;
                    case R.id.ll_check:
                        list = item.getCheckOrdersItemCodeAppListCheckCode();
                        break;
                }
                // Passes the chosen list under "ProfitOddDetailList" to the detail fragment, which
                // is created with this fragment as the route's source.
                Fragment f = (Fragment) Router.build("ProfitOddDetailFrag")
                        .with("ProfitOddDetailList", list)
                        .getFragment(ProfitOddFrag.this);
                // The detail fragment is added into R.id.fl_container of the host activity.
                // checkNotNull fails at once if this fragment is no longer attached.
                FragmentUtils.addFragment(Preconditions.checkNotNull(getActivity()), R.id.fl_container, f, true,
                        ProfitOddFrag.this, true, true);
            }
        }
    }
}

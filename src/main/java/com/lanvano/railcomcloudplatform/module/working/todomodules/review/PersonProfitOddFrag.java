/*
 * Shows the detail of one inventory profit-and-loss order or personal adjustment order, and lets
 * the user open an audit of it. The injected actionCode decides which kind it is.
 * onCreateContentView injects the route arguments, gets the InitiatedListVm through
 * PersonProfitOddAct and builds the view. observeData then requests the audit info by refCode and
 * taskId, and binds each result into the header fields and the item list. The audit button opens
 * AuditAct with request code 0, and an OK reply finishes the host activity with OK. Tapping a
 * code-list row inside an item pushes a detail fragment that carries that row's code list.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import com.lanvano.railcomcloudplatform.databinding.ItemProfitOddBinding;
import com.lanvano.railcomcloudplatform.databinding.OutStorageAuditBinding;
import com.lanvano.railcomcloudplatform.data.model.item.GuestInventoryOrdersItemAppList;
import com.lanvano.railcomcloudplatform.data.model.response.GuestInventoryCodeAuditInfoRes;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

public class PersonProfitOddFrag extends BaseTitleFragment implements View.OnClickListener, RouteCallback {

    private OutStorageAuditBinding mBinding;
    private InitiatedListVm mViewModel;

    //传参
    String refCode;
    /**
     * Filled by Router.injectParams from the fragment arguments. A null or empty value hides the
     * audit button and is passed unchanged to the audit-info request and the AuditAct route.
     */
    String taskId;
    /**
     * Compared with "GRTZD" to pick the title and to show the adjust-order row. It must be
     * non-null once params are injected, because equals is called on it directly.
     */
    String actionCode;

    public PersonProfitOddFrag() {

    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_profit_odd,
                container, false);
        // Must run before actionCode and taskId are read below. It fills them from getArguments()
        // through the generated ParamInjector.
        Router.injectParams(this);
        mViewModel = PersonProfitOddAct.obtainViewModel(requireActivity());

        initTitleBar();
        // For example, actionCode "GRTZD" gives the personal adjustment title, and any other value
        // gives the profit-and-loss title.
        if (actionCode.equals("GRTZD")) {
            setTitleText("个人调整单详情");
        } else {
            setTitleText("损益单详情");
        }
        setupRecyclerView();

        mBinding.auditButton.setOnClickListener(this);
        return mBinding.getRoot();
    }

    /**
     * Assigned on every status-1 emission, even when the data is null, but it is only bound when
     * non-null.
     */
    private GuestInventoryCodeAuditInfoRes res;

    private void setupRecyclerView() {
        mBinding.refreshableList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ProfitOddAdapter();
        mBinding.refreshableList.setAdapter(adapter);

        // TextUtils.isEmpty treats null and "" alike, so either one makes the audit button GONE,
        // and it takes no layout space.
        if (TextUtils.isEmpty(taskId)){
            mBinding.auditButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void observeData() {
        // The request is fired before observing. The observer still gets the result, because
        // LiveData hands its latest value to a newly active observer.
        mViewModel.requestInventoryCodeAudit(refCode, taskId);

        mViewModel.inventoryCodeAuditInfo.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // The loading dialog is looked up by tag, so each emission reuses the one already in
            // the fragment manager instead of stacking new dialogs.
            CustomDialogFragCompat f =
                    (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (f == null) {
                f = CustomDialogFragCompat.newInstance(null);
            }

            switch (resource.status) {
                case 0:
                    // isAdded stops the same dialog from being shown twice when status 0 is
                    // emitted again.
                    if (!f.isAdded()) {
                        f.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    // Only a visible dialog is dismissed. A dialog created fresh in this emission
                    // was never shown, so it needs no dismissal.
                    if (f.isVisible()) {
                        f.dismiss();
                    }

                    res = resource.data;

                    if (res != null) {
                        bindAuditInfo(res);
                    }
                    break;
                case 2:
                    if (f.isVisible()) {
                        f.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });
    }

    /**
     * Copies the response's fields into the header texts. The adjust-order row is made visible
     * only for GRTZD; otherwise it keeps the state the layout declares. A null item list leaves
     * whatever the adapter already holds.
     */
    private void bindAuditInfo(GuestInventoryCodeAuditInfoRes res) {
        mBinding.companyText.setText(res.getCompanyName());
        mBinding.supportText.setText(res.getSupportName());
        mBinding.stateText.setText(res.getStatus());
        mBinding.oddText.setText(res.getInventoryCode());
        mBinding.personnelText.setText(res.getUserName());
        mBinding.startTimeText.setText(res.getStartTime());
        mBinding.endTimeText.setText(res.getEndedTime());
        mBinding.profitOddText.setText(res.getProandlossCode());

        if (actionCode.equals("GRTZD")) {
            mBinding.adjustOddLayout.setVisibility(View.VISIBLE);
            mBinding.adjustOddText.setText(res.getAdjustCode());
        }

        if (res.getGuestInventoryOrdersItemAppList()!= null) {
            adapter.updateItems(res.getGuestInventoryOrdersItemAppList());
        }
    }

    /**
     * Only the audit button registers this listener. It starts AuditAct with request code 0, and
     * the result returns through onActivityResult below, which checks that same code.
     */
    @Override
    public void onClick(View v) {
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
        // Needs both an OK result and request code 0. The host activity then passes OK on to its
        // own caller and closes, so this detail screen does not stay behind after a finished
        // audit.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            FragmentActivity f = requireActivity();
            f.setResult(Activity.RESULT_OK);
            f.finish();
        }
    }

    /**
     * Route outcome notifications are received and ignored.
     */
    @Override
    public void callback(RouteStatus route, Uri uri, String action) {

    }

    /**
     * Created in setupRecyclerView and filled by bindAuditInfo. The item holders read their rows
     * back from it through getItem.
     */
    private ProfitOddAdapter adapter;

    /**
     * Has a single view type: every row is a ProfitOddItemHolder, so the cast in onBindViewHolder
     * holds at every position.
     */
    private class ProfitOddAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ProfitOddItemHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public ProfitOddItemHolder createItemHolder(ViewGroup parent, int viewType) {
            View itemView = getInflater()
                    .inflate(R.layout.item_profit_odd, parent, false);
            return new ProfitOddItemHolder(itemView);
        }

        public void bindItem(ProfitOddItemHolder holder, int pos) {
            // The items are the GuestInventoryOrdersItemAppList entries that bindAuditInfo passed
            // to updateItems, which is why this cast is used.
            GuestInventoryOrdersItemAppList res = (GuestInventoryOrdersItemAppList) getItem(pos);

            String type= res.getGoodsGenreName();
            // GenreIconMapper picks the icon resource from the goods genre name, and Glide loads
            // it using this fragment's context.
            Glide.with(requireContext())
                    .load(GenreIconMapper.getIconRes(type))
                    .into(holder.binding.commodityImage);
            // For example, goods name Cable with spec 2m shows as Cable(2m). A null part is
            // printed as the text null by string concatenation.
            holder.binding.goodsNameText.setText(res.getGoodsName()+"("+res.getGoodsSpec()+")");
            holder.binding.goodsCodeText.setText(res.getGoodsGenreName());
            holder.binding.goodsUnitText.setText("基本单位:"+res.getGoodsUnit());
            // Stock, counted and difference numbers are shown here with labels, and for bar type 1
            // they are shown again in the code-list rows below.
            holder.binding.num1Text.setText("库存："+res.getSumRepertory());
            holder.binding.num2Text.setText("盘点："+res.getCheckNumber());
            holder.binding.num3Text.setText("差额："+res.getDifferenceNum());

            // Only bar type "1" makes the three code-list rows visible and fills them. A null,
            // empty or other bar type hides them.
            if ("1".equals(res.getGoodsBarType())){
                    holder.binding.columbiaLayout.setVisibility(View.VISIBLE);
                    holder.binding.checkLayout.setVisibility(View.VISIBLE);
                    holder.binding.balanceLayout.setVisibility(View.VISIBLE);
                    holder.binding.columbiaValue.setText(res.getSumRepertory());
                    holder.binding.checkValue.setText(res.getCheckNumber());
                    holder.binding.balanceValue.setText(res.getDifferenceNum());
            } else {
                holder.binding.columbiaLayout.setVisibility(View.GONE);
                holder.binding.checkLayout.setVisibility(View.GONE);
                holder.binding.balanceLayout.setVisibility(View.GONE);
            }

        }

        class ProfitOddItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

            ItemProfitOddBinding binding;

            public ProfitOddItemHolder(View itemView) {
                super(itemView);
                binding = ItemProfitOddBinding.bind(itemView);
                // All three code-list rows share this holder as their click listener, and onClick
                // tells them apart by view id.
                binding.columbiaLayout.setOnClickListener(this);
                binding.balanceLayout.setOnClickListener(this);
                binding.checkLayout.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();

                // A holder that is being removed, or is not yet laid out, has no adapter position,
                // so the click is dropped.
                if (RecyclerView.NO_POSITION == position) {
                    return;
                }

                GuestInventoryOrdersItemAppList res = (GuestInventoryOrdersItemAppList) getItem(position);

                // Starts as an empty list, so a view id that matches no case below still routes
                // with an empty list.
                List item= new ArrayList<>();

                switch (v.getId()) {
                    case R.id.ll_columbia:
                        item = res.getGuestInventoryCodeList();
                        break;
                    case R.id.ll_check:
                        item = res.getGuestInventoryStockCodeList();
                        break;
                    case R.id.ll_balance:
                        item = res.getGuestInventoryLoseCodeList();
                        break;
                }


                // The chosen list travels under the ProfitOddDetailList key, the same key
                // ProfitOddDetailFrag's injector reads. The new fragment is added into the
                // activity's fl_container by FragmentUtils.addFragment, with this fragment passed
                // along.
                Fragment f = (Fragment) Router.build("PersonProfitOddDetailFrag")
                        .with("ProfitOddDetailList",item)
                        .getFragment(PersonProfitOddFrag.this);
                FragmentUtils.addFragment(Preconditions.checkNotNull(PersonProfitOddFrag.this.getActivity()), R.id.fl_container, f, true,
                        PersonProfitOddFrag.this, true, true);

            }
        }
    }

}

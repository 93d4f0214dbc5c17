/*
 * Shows one grid stock record. On create it reads three codes from the intent, asks an
 * InventoryInquireVm scoped to this activity for the detail, and renders what it observes on
 * gridStockResData. While the status is 0, a single tagged loading dialog is shown. Status 1 or 2
 * hides the dialog, then either fills the header fields and the per-person distribution list or
 * toasts the message. The inner adapter binds each GuestStockAppList row of that list.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ActInventoryInquireDetailsBinding;
import com.lanvano.railcomcloudplatform.databinding.InventoryInquireDetailsBinding;
import com.lanvano.railcomcloudplatform.data.model.item.GuestStockAppList;
import com.lanvano.railcomcloudplatform.data.model.response.GridStockRes;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.widget.CustomDialogFragCompat;

public class GridDetailsAct extends BaseActivity implements View.OnClickListener {

    private ActInventoryInquireDetailsBinding binding;
    private InventoryInquireVm viewModel;

    /**
     * Package-private rather than private so the param injector in this package can assign it;
     * stays null when the intent has no such extra.
     */
    String gridCode;

    String goodsCode;

    String goodsGenreCode;

    private GridStockRes gridStockRes;
    private GridDetailsAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_inventory_inquire_details);
        // Must run before loadData, which passes these three fields to the query.
        Router.injectParams(this);
        // Scoped to this activity, so it is a different instance from the one InventoryInquireAct
        // shares with its tabs.
        viewModel = ViewModelProviders.of(this, MaterialsViewModelFactory.getInstance(getApplication()))
                .get(InventoryInquireVm.class);
        initView();
        loadData();
    }

    private void initView() {
        binding.titleText.setText("网格库存详情");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.codeRecycler.setLayoutManager(linearLayoutManager);
        adapter = new GridDetailsAdapter();
        binding.codeRecycler.setAdapter(adapter);
        binding.reaBack.setOnClickListener(this);
    }

    private void loadData() {
        viewModel.queryGridStockDetail(gridCode, goodsCode, goodsGenreCode);
        // Registering after the query has started still works, because LiveData hands its latest
        // value to an observer that becomes active later.
        viewModel.gridStockResData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // Looks up the dialog by tag first, so repeated loading values reuse the dialog
            // already shown instead of adding a second one.
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat) getSupportFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (null == dialogFragment) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    // isAdded keeps the same instance from being shown twice while it is still
                    // attached.
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    // The result is kept in a field as well as rendered; null data leaves the
                    // screen unchanged.
                    gridStockRes = resource.data;
                    if (null != gridStockRes) {
                        showGridStock(gridStockRes);
                    }
                    break;
                case 2:
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    // The message is the text the view model built from the failure.
                    ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }
        });
    }

    private void showGridStock(GridStockRes gridStockRes) {
        binding.goodsNameText.setText(gridStockRes.getGoodsName());
        binding.goodsCodeText.setText(gridStockRes.getGoodsCode());
        binding.goodsGenreText.setText(gridStockRes.getGoodsGenreName());
        // The bar-code row appears only for a non-empty bar code, and the same test chooses the
        // distribution heading text.
        if (!TextUtils.isEmpty(gridStockRes.getGoodsBarCode())) {
            binding.barCodeLayout.setVisibility(View.VISIBLE);
            binding.barCodeText.setText(gridStockRes.getGoodsBarCode());
            binding.tvDistribution.setText("库存分布");
        } else {
            binding.tvDistribution.setText("物资分布");
        }
        binding.unitText.setText(gridStockRes.getGoodsUnit());
        // For sum 10, available 7 and locked 3 this gives "总计10(可用7不可以3)".
        String totalCount = "总计" + gridStockRes.getSumRepertory() +
                "(可用" + gridStockRes.getCanRepertory() + "不可以" + gridStockRes.getLockRepertory() + ")";
        binding.stockText.setText(totalCount);
        binding.minStockText.setText(gridStockRes.getWarehouseMinStock());
        binding.maxStockText.setText(gridStockRes.getWarehouseMaxStock());
        // The heading is made visible only when a distribution list exists; a null list skips the
        // adapter update.
        if (gridStockRes.getGuestStockAppList() != null) {
            binding.tvDistribution.setVisibility(View.VISIBLE);
            adapter.updateItems(gridStockRes.getGuestStockAppList());
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back row is handled; other ids do nothing.
        switch (view.getId()) {
            case R.id.rea_back:
                finish();
                break;
        }
    }

    /**
     * Row adapter for the distribution list; items arrive through updateItems and are read back
     * with getItem.
     */
    private class GridDetailsAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((GuestStockHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public GuestStockHolder createHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_inventory_inquire_details, parent, false);
            return new GuestStockHolder(view);
        }

        public void bindItem(GuestStockHolder holder, int position) {
            // The cast relies on every item having come from getGuestStockAppList.
            GuestStockAppList guestStockAppList = (GuestStockAppList) getItem(position);
            // Each row shows the user name with the phone in brackets, then a totals line in the
            // same format as the header.
            String name = guestStockAppList.getUserName() + "(" + guestStockAppList.getPhone() + ")";
            holder.binding.nameText.setText(name);
            String totalCount = "总计" + guestStockAppList.getSumRepertory() +
                    "(可用" + guestStockAppList.getCanRepertory() + "不可以" + guestStockAppList.getLockRepertory() + ")";
            holder.binding.totalText.setText(totalCount);
        }

        class GuestStockHolder extends RecyclerView.ViewHolder {

            InventoryInquireDetailsBinding binding;

            public GuestStockHolder(View itemView) {
                super(itemView);
                // The binding is created once per holder and reused on every rebind.
                binding = InventoryInquireDetailsBinding.bind(itemView);
            }
        }
    }
}

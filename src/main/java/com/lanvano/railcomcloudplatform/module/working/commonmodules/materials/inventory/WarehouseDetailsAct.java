/*
 * Shows the stock of one goods item in a given warehouse. onCreate fills warehouseCode and
 * goodsCode from the route, queries InventoryInquireVm for the warehouse stock detail, and
 * observes warehouseStockResData. The observer maps each status to a loading dialog, to showStock
 * filling the detail layout, or to an error toast. When the response lists unique codes, they fill
 * a list of MAC and serial pairs. Only the back view is handled as a click, and it closes the
 * screen.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppList;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseStockRes;
import com.lanvano.railcomcloudplatform.databinding.ActInventoryInquireDetailsBinding;
import com.lanvano.railcomcloudplatform.databinding.InventoryInquireDetailsBinding;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;

public class WarehouseDetailsAct extends BaseActivity implements View.OnClickListener {

    /**
     * Router.injectParams fills these from the route extras of the same names; they are
     * package-private so the injector in this package can assign them.
     */
    String warehouseCode;
    String goodsCode;

    private ActInventoryInquireDetailsBinding binding;
    private InventoryInquireVm viewModel;
    private WarehouseDetailsCodeAdapter adapter;
    private WarehouseStockRes stockRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_inventory_inquire_details);
        // Has to come before observeData, whose query reads warehouseCode and goodsCode.
        Router.injectParams(this);
        viewModel = ViewModelProviders.of(this, MaterialsViewModelFactory.getInstance(getApplication())).get(InventoryInquireVm.class);
        initView();
        observeData();
    }

    private void initView(){
        // PersonDetailsAct uses the same layout, so the title is what tells the two screens apart.
        binding.titleText.setText("仓库库存详情");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        binding.codeRecycler.setLayoutManager(linearLayoutManager);
        adapter=new WarehouseDetailsCodeAdapter();
        binding.codeRecycler.setAdapter(adapter);
        binding.reaBack.setOnClickListener(this);
    }

    private void observeData(){
        // The query starts before the observer is attached; LiveData passes its latest value to a
        // newly active observer, so an early result is not lost.
        viewModel.queryWarehouseStockDetail(warehouseCode,goodsCode);
        viewModel.warehouseStockResData.observe(this, new Observer<Resource<WarehouseStockRes>>() {
            @Override
            public void onChanged(@Nullable Resource<WarehouseStockRes> resource) {
                Preconditions.checkNotNull(resource);
                // Finding the dialog by tag reuses one already on screen, so a later success or
                // error can dismiss it and repeated loading states don't add a second one.
                CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) getSupportFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
                if (loadingDialog == null) loadingDialog = CustomDialogFragCompat.newInstance(null);
                switch (resource.status){
                    // 0 shows loading, 1 delivers data and 2 delivers a failure message; any other
                    // value does nothing.
                    case 0:
                        if (!loadingDialog.isAdded())
                            loadingDialog.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                        break;

                    case 1:
                        if (loadingDialog.isVisible()) loadingDialog.dismiss();
                        stockRes=resource.data;
                        // With null data, only the dialog is dismissed and the fields keep their
                        // current text.
                        if(null!=stockRes){
                            showStock(stockRes);
                        }
                        break;

                    case 2:
                        if (loadingDialog.isVisible()) loadingDialog.dismiss();
                        ToastUtils.showShort(resource.message);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void showStock(WarehouseStockRes data) {
        binding.goodsNameText.setText(data.getGoodsName());
        binding.goodsCodeText.setText(data.getGoodsCode());
        binding.goodsGenreText.setText(data.getGoodsGenreName());
        // The bar code row appears only for a non-empty bar code and is never hidden again here.
        if(!TextUtils.isEmpty(data.getGoodsBarCode())){
            binding.barCodeLayout.setVisibility(View.VISIBLE);
            binding.barCodeText.setText(data.getGoodsBarCode());
        }
        binding.unitText.setText(data.getGoodsUnit());
        // For example, sum 20, ok 18 and no 2 give 总计20(可用18不可以2).
        String stockSum="总计"+data.getSumNumber()+"(可用"+data.getOkNumber()+"不可以"+data.getNoNUmber()+")";
        binding.stockText.setText(stockSum);
        binding.minStockText.setText(data.getWarehouseMinStock());
        binding.maxStockText.setText(data.getWarehouseMaxStock());
        // An empty but non-null list still reveals the unique-code section, while null leaves it
        // as it was.
        if(data.getBasicGoodsUniqueCodeAppList()!=null){
            binding.uniqueCodeLayout.setVisibility(View.VISIBLE);
            adapter.updateItems(data.getBasicGoodsUniqueCodeAppList());
        }
    }

    @Override
    public void onClick(View v) {
        // rea_back is the only view that initView gives this listener.
        switch (v.getId()){
            case R.id.rea_back:
                finish();
                break;
        }
    }

    /**
     * Its rows come from the BasicGoodsUniqueCodeAppList items passed to updateItems in showStock.
     */
    private class WarehouseDetailsCodeAdapter extends BaseRecyclerAdapter {

        @Override
        public WarehouseDetailsCodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return newHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            bindHolder((WarehouseDetailsCodeHolder) holder, position);
        }


        public WarehouseDetailsCodeHolder newHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_inventory_inquire_details, parent, false);
            return new WarehouseDetailsCodeHolder(view);
        }

        public void bindHolder(WarehouseDetailsCodeHolder holder, int position) {
            BasicGoodsUniqueCodeAppList bean = (BasicGoodsUniqueCodeAppList) getItem(position);
            // For example, mac 01:02 and sn X9 show as 01:02/X9.
            String mac_sn=bean.getMac()+"/"+bean.getSn();
            holder.binding.nameText.setText(mac_sn);
        }

        class WarehouseDetailsCodeHolder extends RecyclerView.ViewHolder {
            InventoryInquireDetailsBinding binding;

            public WarehouseDetailsCodeHolder(View itemView) {
                super(itemView);
                // The row binding is created once per holder and reused on every bind.
                binding = InventoryInquireDetailsBinding.bind(itemView);
            }
        }
    }
}

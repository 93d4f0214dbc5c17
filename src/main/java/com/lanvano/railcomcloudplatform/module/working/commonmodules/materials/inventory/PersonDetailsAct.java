/*
 * Shows the personal stock of one goods item in detail. onCreate fills goodsCode and
 * goodsGenreCode from the launching route, asks InventoryInquireVm for the detail, and observes
 * guestStockResData. Each status the observer receives drives one of three things: a loading
 * dialog, the detail fields through showStock, or an error toast. When the item has unique codes,
 * they fill a list whose rows show MAC and serial number pairs. The back view is the only click
 * that is handled, and it closes the screen.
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
import com.lanvano.railcomcloudplatform.data.model.response.GuestStockRes;
import com.lanvano.railcomcloudplatform.databinding.ActInventoryInquireDetailsBinding;
import com.lanvano.railcomcloudplatform.databinding.InventoryInquireDetailsBinding;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;

public class PersonDetailsAct extends BaseActivity implements View.OnClickListener {

    /**
     * Router.injectParams sets these from the route extras; they are package-private so the
     * injector in this package can write them, and they stay null when the route carried no such
     * extra.
     */
    String goodsCode;
    String goodsGenreCode;

    private ActInventoryInquireDetailsBinding binding;
    private InventoryInquireVm viewModel;
    private GuestStockRes stockRes;
    private PersonDetailsCodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_inventory_inquire_details);
        // Must run before observeData, because the detail query reads goodsCode and
        // goodsGenreCode.
        Router.injectParams(this);
        viewModel = ViewModelProviders.of(this, MaterialsViewModelFactory.getInstance(getApplication())).get(InventoryInquireVm.class);
        initView();
        observeData();
    }

    private void initView(){
        binding.titleText.setText("个人库存详情");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        binding.codeRecycler.setLayoutManager(linearLayoutManager);
        adapter=new PersonDetailsCodeAdapter();
        binding.codeRecycler.setAdapter(adapter);
        binding.reaBack.setOnClickListener(this);
    }

    private void observeData(){
        // The query starts before the observer is attached; LiveData hands its latest value to a
        // newly active observer, so a result set in between is still delivered.
        viewModel.queryGuestStockDetail(goodsCode,goodsGenreCode);
        viewModel.guestStockResData.observe(this, new Observer<Resource<GuestStockRes>>() {
            @Override
            public void onChanged(@Nullable Resource<GuestStockRes> resource) {
                Preconditions.checkNotNull(resource);
                // Looking the dialog up by tag reuses any instance already shown, so repeated
                // loading states don't stack dialogs, and a later success or error can dismiss the
                // one on screen.
                CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) getSupportFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
                if (loadingDialog == null) loadingDialog = CustomDialogFragCompat.newInstance(null);
                switch (resource.status){
                    // Status 0 shows the loading dialog, 1 carries data and 2 carries an error
                    // message; any other value is ignored.
                    case 0:
                        if (!loadingDialog.isAdded())
                            loadingDialog.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                        break;

                    case 1:
                        if (loadingDialog.isVisible()) loadingDialog.dismiss();
                        stockRes=resource.data;
                        // A successful result with no data only dismisses the dialog and leaves
                        // the fields as they were.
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

    private void showStock(GuestStockRes data) {
        binding.goodsNameText.setText(data.getGoodsName());
        binding.goodsCodeText.setText(data.getGoodsCode());
        binding.goodsGenreText.setText(data.getGoodsGenreName());
        // The bar code row is made visible only when there is a non-empty bar code; otherwise it
        // keeps whatever visibility it already has.
        if(!TextUtils.isEmpty(data.getGoodsBarCode())){
            binding.barCodeLayout.setVisibility(View.VISIBLE);
            binding.barCodeText.setText(data.getGoodsBarCode());
        }
        binding.unitText.setText(data.getGoodsUnit());
        // Builds one line of totals; for example, sum 10, can 7 and lock 3 give 总计10(可用7不可以3).
        String stockSum="总计"+data.getSumRepertory()+"(可用"+data.getCanRepertory()+"不可以"+data.getLockRepertory()+")";
        binding.stockText.setText(stockSum);
        binding.minStockText.setText(data.getWarehouseMinStock());
        binding.maxStockText.setText(data.getWarehouseMaxStock());
        // An empty but non-null list still reveals the unique-code section, while a null list
        // leaves the section as it was and the list empty.
        if(data.getBasicGoodsUniqueCodeAppList()!=null){
            binding.uniqueCodeLayout.setVisibility(View.VISIBLE);
            adapter.updateItems(data.getBasicGoodsUniqueCodeAppList());
        }
    }

    @Override
    public void onClick(View v) {
        // initView registers only the back view with this listener, so every other id falls
        // through.
        switch (v.getId()){
            case R.id.rea_back:
                finish();
                break;
        }
    }

    /**
     * Holds the unique-code rows, whose items are the BasicGoodsUniqueCodeAppList objects passed
     * to updateItems in showStock.
     */
    private class PersonDetailsCodeAdapter extends BaseRecyclerAdapter {

        @Override
        public PersonDetailsCodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return newHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            bindHolder((PersonDetailsCodeHolder) holder, position);
        }


        public PersonDetailsCodeHolder newHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_inventory_inquire_details, parent, false);
            return new PersonDetailsCodeHolder(view);
        }

        public void bindHolder(PersonDetailsCodeHolder holder, int position) {
            BasicGoodsUniqueCodeAppList bean = (BasicGoodsUniqueCodeAppList) getItem(position);
            // For example, mac AA:BB and sn 123 show as AA:BB/123.
            String mac_sn=bean.getMac()+"/"+bean.getSn();
            holder.binding.nameText.setText(mac_sn);
        }

        class PersonDetailsCodeHolder extends RecyclerView.ViewHolder {
            InventoryInquireDetailsBinding binding;

            public PersonDetailsCodeHolder(View itemView) {
                super(itemView);
                // The row binding is created once per holder, so bindHolder can set text without
                // finding views again.
                binding = InventoryInquireDetailsBinding.bind(itemView);
            }
        }
    }
}

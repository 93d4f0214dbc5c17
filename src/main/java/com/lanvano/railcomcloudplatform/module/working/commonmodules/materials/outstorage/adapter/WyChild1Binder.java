/*
 * Binds one quality entry of a barcode-type outbound row to the item_out_storage_wy_child1 layout:
 * its warehouse name plus a nested list of the entry's unique codes, each bound by WyChild2Binder.
 * BarcodeItemBinder registers it for its quality list. Rows therefore form three levels: goods
 * row, quality entry, unique code.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemOutStorageWyChild1Binding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemQualityAppListBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class WyChild1Binder extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHolder((WyChild1ViewHolder) holder, (ShippedOutItemQualityAppListBean) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    public class WyChild1ViewHolder extends RecyclerView.ViewHolder {

        ItemOutStorageWyChild1Binding binding;

        WyChild1ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemOutStorageWyChild1Binding) binding;
        }
    }

    /**
     * Unlike the parent binders, this binder adds no divider to the nested unique code list.
     */
    protected WyChild1ViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {

        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_out_storage_wy_child1,
                parent,
                false
        );

        return new WyChild1ViewHolder(binding);
    }

    protected void bindHolder(WyChild1ViewHolder holder, ShippedOutItemQualityAppListBean item) {
        // The context is used only to build the nested list's layout manager.
        Context context = holder.itemView.getContext();

        String warehouse = item.getWarehouseName();

        // The warehouse text is set when the name is not empty and cleared otherwise.
        if (ValidationUtils.isNotEmpty(warehouse)) {
            holder.binding.warehouseNameText.setText(warehouse);
        } else {
            holder.binding.warehouseNameText.setText("");
        }

        setupChildList(context, holder, item);
    }

    /**
     * A new adapter is built on each bind, so a recycled holder lists only the current entry's
     * unique codes. When the entry has none, the list is attached with no items set.
     */
    private void setupChildList(Context context, WyChild1ViewHolder holder, ShippedOutItemQualityAppListBean item) {

        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.binding.uniqueCodeList.setLayoutManager(manager);

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();

        multiTypeAdapter.register(
                BasicGoodsUniqueCodeAppListBean.class,
                new WyChild2Binder()
        );

        // Only the unique code list is handed down; WyChild2Binder reads each code's mac value and
        // quality name.
        List<BasicGoodsUniqueCodeAppListBean> basicGoodsUniqueCode = item.getBasicGoodsUniqueCodeAppList();
        if (ValidationUtils.isNotEmpty(basicGoodsUniqueCode)) {
            multiTypeAdapter.setItems(basicGoodsUniqueCode);
        }

        holder.binding.uniqueCodeList.setAdapter(multiTypeAdapter);
    }
}

/*
 * Binds one unique-code row that belongs to a goods item: MAC, a status label, quality and
 * warehouse. The binder is built with the goods item's index. When showActions is set, each row it
 * binds reports that index together with its own position if the quality or warehouse row is
 * tapped. Missing values are cleared, and each arrow shows only while its value is empty.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemInStorageWyChildBinding;
import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppListBean;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

public class UniqueCodeItemBinder extends ItemViewBinder<BasicGoodsUniqueCodeAppListBean, UniqueCodeItemBinder.UniqueCodeViewHolder> {

    private boolean showActions;

    public interface UniqueCodeListener {

        void onQualityClick(TextView qualityText, ImageView arrowView, int goodsIndex, int position);

        void onWarehouseClick(TextView warehouseText, ImageView arrowView, int goodsIndex, int position);
    }

    /**
     * Index of the goods item whose codes this binder shows. For example, a binder built with 2
     * reports goodsIndex 2 and position 3 when its fourth code row is tapped.
     */
    private int index;
    private UniqueCodeListener listener;

    public UniqueCodeItemBinder(boolean showActions, UniqueCodeListener listener, int index) {
        this.index = index;
        this.listener = listener;
        this.showActions = showActions;
    }

    @NonNull
    @Override
    protected UniqueCodeViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_in_storage_wy_child, parent, false);
        return new UniqueCodeViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull UniqueCodeViewHolder holder, @NonNull BasicGoodsUniqueCodeAppListBean item) {
        final Context context = holder.itemView.getContext();

        //mac码
        final String mac = item.getMac();

        final String uniqueStatus = item.getUniqueStatus();

        //质量类型
        final String qualityName = item.getQualityName();

        final String warehouseName = item.getWarehouseName();


        if (ValidationUtils.isNotEmpty(mac)) {
            holder.binding.tvMac.setText(mac);
        } else {
            // Setting null clears the text, just as an empty string would.
            holder.binding.tvMac.setText(null);
        }
        // An empty status hides the label but leaves its old text, which the next non-empty status
        // overwrites.
        if (ValidationUtils.isNotEmpty(uniqueStatus)) {
            holder.binding.tvUniqueStatus.setText(uniqueStatus);
            holder.binding.tvUniqueStatus.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvUniqueStatus.setVisibility(View.GONE);
        }
        // There is no else branch: with showActions false no listeners are set, and because
        // showActions is fixed for the binder, holders it binds never get them.
        if (showActions) {
            // The position is read when the row is tapped, while the goods index is the value
            // fixed at construction.
            holder.binding.llQuality.setOnClickListener(v -> dispatchQualityClick(holder.binding.tvQuality, holder.binding.ivQualityArrow, index, holder.getAdapterPosition()));
            holder.binding.llWarehouse.setOnClickListener(v -> dispatchWarehouseClick(holder.binding.tvWarehouse, holder.binding.ivWarehouseArrow, index, holder.getAdapterPosition()));
        }

        // The arrow is hidden once a value is present. An empty value clears the text and shows it.
        if (ValidationUtils.isNotEmpty(qualityName)) {
            holder.binding.tvQuality.setText(qualityName);
            holder.binding.ivQualityArrow.setVisibility(View.GONE);
        } else {
            holder.binding.tvQuality.setText(null);
            holder.binding.ivQualityArrow.setVisibility(View.VISIBLE);
        }

        if (ValidationUtils.isNotEmpty(warehouseName)) {
            holder.binding.tvWarehouse.setText(warehouseName);
            holder.binding.ivWarehouseArrow.setVisibility(View.GONE);
        } else {
            holder.binding.tvWarehouse.setText(null);
            holder.binding.ivWarehouseArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when the listener is null. dispatchWarehouseClick behaves the same way.
     */
    private void dispatchQualityClick(TextView qualityText, ImageView arrowView, int goodsIndex, int position) {
        if (ValidationUtils.isNotEmpty(listener)) {
            listener.onQualityClick(qualityText, arrowView, goodsIndex, position);
        }
    }

    private void dispatchWarehouseClick(TextView warehouseText, ImageView arrowView, int goodsIndex, int position) {
        if (ValidationUtils.isNotEmpty(listener)) {
            listener.onWarehouseClick(warehouseText, arrowView, goodsIndex, position);
        }
    }

    static class UniqueCodeViewHolder extends RecyclerView.ViewHolder {
        ItemInStorageWyChildBinding binding;

        UniqueCodeViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast requires the binding to be inflated from item_in_storage_wy_child.
            this.binding = (ItemInStorageWyChildBinding) binding;
        }
    }
}

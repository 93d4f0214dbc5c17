/*
 * Binds rollback order items as rows with goods texts, a quantity field, increase and decrease
 * buttons, and quality and warehouse pickers. The binder itself changes no data: each tap is
 * reported to RollbackListener with the holder and its adapter position at tap time. bindItem
 * reads every value from the item, so changed counts, quality or warehouse show after the row is
 * bound again. The listener can also reach the views at once through the holder's public binding.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemInStorageTyBinding;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoTLRKRes;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.IntRangeInputFilter;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

public class RollbackOrdersAdapter extends ItemViewBinder {
    private RollbackListener listener;
    /**
     * When false, bindItem sets no click handlers, and the row only displays values.
     */
    private boolean editable;

    public RollbackOrdersAdapter(boolean editable, RollbackListener listener) {
        this.listener = listener;
        this.editable = editable;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((RollbackViewHolder) holder, (InStorageInfoTLRKRes.RollbackOrdersItemAppListBean) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createItemHolder(inflater, parent);
    }

    protected RollbackViewHolder createItemHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_in_storage_ty, parent, false);
        return new RollbackViewHolder(binding);
    }

    protected void bindItem(@NonNull RollbackViewHolder holder,
                            @NonNull InStorageInfoTLRKRes.RollbackOrdersItemAppListBean item) {
        Context context = holder.itemView.getContext();

        String goodsName = item.getGoodsName();
        String goodsCode = item.getGoodsCode();
        String goodsGenreName = item.getGoodsGenreName();
        String goodsUnit = item.getGoodsUnit();
        // The same value both fills the quantity field and sets the upper bound of its input
        // filter.
        int rollbackNumber = item.getRollbackNumber();
        String qualityName = item.getQualityName();
        String warehouseName = item.getWarehouseName();

        Glide.with(context)
                .load(GenreIconMapper.getIconRes(goodsGenreName))
                .into(holder.binding.ivGoods);

        if (ValidationUtils.isNotEmpty(goodsName)) {
            holder.binding.tvGoodsName.setText(goodsName);
        } else {
            holder.binding.tvGoodsName.setText("");
        }
        if (ValidationUtils.isNotEmpty(goodsCode)) {
            holder.binding.tvGoodsCode.setText(goodsCode);
        } else {
            holder.binding.tvGoodsCode.setText("");
        }
        if (ValidationUtils.isNotEmpty(goodsGenreName)) {
            holder.binding.tvGoodsGenre.setText(goodsGenreName);
        } else {
            holder.binding.tvGoodsGenre.setText("");
        }
        if (ValidationUtils.isNotEmpty(goodsUnit)) {
            holder.binding.tvGoodsUnit.setText(goodsUnit);
        } else {
            holder.binding.tvGoodsUnit.setText("");
        }

        // Concatenating with "" passes a String; setText with a bare int would be read as a string
        // resource id.
        holder.binding.etRollbackNumber.setText(rollbackNumber + "");
        // The filter is rebuilt on each bind from the current count, so a count of 4 gives an
        // IntRangeInputFilter with bounds 0 and 4.
        holder.binding.etRollbackNumber.setFilters(
                new InputFilter[]{new IntRangeInputFilter(0, rollbackNumber)});

        if (editable) {
            // Positions are read at tap time, not captured at bind time.
            holder.binding.btnIncrease.setOnClickListener(v -> {
                notifyIncrease(holder, holder.getAdapterPosition());
            });

            holder.binding.btnDecrease.setOnClickListener(v -> {
                notifyDecrease(holder, holder.getAdapterPosition());
            });
            // The whole quality and warehouse layouts are the tap targets, not only their text
            // views.
            holder.binding.llQuality.setOnClickListener(v -> listener.onQualityClick(holder, holder.getAdapterPosition()));
            holder.binding.llWarehouse.setOnClickListener(v -> listener.onWarehouseClick(holder, holder.getAdapterPosition()));
        }

        // The value and its hint never show together; the warehouse block below follows the same
        // rule.
        if (ValidationUtils.isNotEmpty(qualityName)) {
            holder.binding.tvQuality.setText(qualityName);
            holder.binding.qualityHint.setVisibility(View.GONE);
        } else {
            holder.binding.tvQuality.setText("");
            holder.binding.qualityHint.setVisibility(View.VISIBLE);
        }

        if (ValidationUtils.isNotEmpty(warehouseName)) {
            holder.binding.tvWarehouse.setText(warehouseName);
            holder.binding.warehouseHint.setVisibility(View.GONE);
        } else {
            holder.binding.tvWarehouse.setText("");
            holder.binding.warehouseHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This helper and notifyDecrease skip the call when listener fails isNotEmpty.
     */
    private void notifyIncrease(@NonNull RollbackViewHolder holder, int position) {
        if (ValidationUtils.isNotEmpty(listener)) {
            listener.onIncrease(holder, position);
        }
    }

    private void notifyDecrease(@NonNull RollbackViewHolder holder, int position) {
        if (ValidationUtils.isNotEmpty(listener)) {
            listener.onDecrease(holder, position);
        }
    }

    public interface RollbackListener {
        //增加
        void onIncrease(@NonNull RollbackViewHolder holder, int position);

        //减少
        void onDecrease(@NonNull RollbackViewHolder holder, int position);

        // quality / warehouse of a row of goods bar type "0"
        void onQualityClick(@NonNull RollbackViewHolder holder, int position);

        void onWarehouseClick(@NonNull RollbackViewHolder holder, int position);
    }

    public static class RollbackViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so that RollbackListener implementations, which receive the holder, can reach the
         * row's views.
         */
        public ItemInStorageTyBinding binding;

        RollbackViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast holds because createItemHolder inflates item_in_storage_ty.
            this.binding = (ItemInStorageTyBinding) binding;
        }
    }
}

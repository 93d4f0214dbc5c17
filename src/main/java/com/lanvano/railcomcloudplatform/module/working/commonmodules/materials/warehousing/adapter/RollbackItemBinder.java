/*
 * Binds one returned goods line: an icon chosen by genre, then name, code, genre, unit, return
 * quantity, quality and warehouse. When showActions is set, taps on the quality and warehouse rows
 * go to RollbackItemListener with the matching text view, arrow view and adapter position. The
 * quality and warehouse arrows show only while their value is empty.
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

import com.bumptech.glide.Glide;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemInStorageTyBinding;
import com.lanvano.railcomcloudplatform.data.model.item.GuestClientRollbackOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

public class RollbackItemBinder extends ItemViewBinder<GuestClientRollbackOrdersItemAppListBean, RollbackItemBinder.RollbackItemViewHolder> {

    /**
     * Fixed for the binder, so every holder it binds has both click handlers or has none.
     */
    private boolean showActions;

    public interface RollbackItemListener {

        void onQualityClick(TextView qualityText, ImageView arrowView, int position);

        void onWarehouseClick(TextView warehouseText, ImageView arrowView, int position);
    }

    private RollbackItemListener listener;

    public RollbackItemBinder(boolean showActions, RollbackItemListener listener) {
        this.listener = listener;
        this.showActions = showActions;
    }

    @NonNull
    @Override
    protected RollbackItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_in_storage_ty, parent, false);
        return new RollbackItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull RollbackItemViewHolder holder, @NonNull GuestClientRollbackOrdersItemAppListBean item) {
        final Context context = holder.itemView.getContext();

        //商品名称
        final String goodsName = item.getGoodsName();

        //商品编码
        final String goodsCode = item.getGoodsCode();

        //商品类别
        final String goodsGenreName = item.getGoodsGenreName();

        //商品单位
        final String goodsUnit = item.getGoodsUnit();

        //退货数量
        final String rollbackNumber = item.getRollbackNumber();

        //质量类型
        final String qualityName = item.getQualityName();

        final String warehouseName = item.getWarehouseName();


        Glide.with(context).load(GenreIconMapper.getIconRes(goodsGenreName)).into(holder.binding.ivGoods);

        // Empty values are written as "" so a recycled holder shows nothing left over from an
        // earlier line. Code, genre, unit and quantity follow the same rule.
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
        if (ValidationUtils.isNotEmpty(rollbackNumber)) {
            holder.binding.etRollbackNumber.setText(rollbackNumber);
        } else {
            holder.binding.etRollbackNumber.setText("");
        }

        // Both branches make the quantity field non-focusable, so it cannot take typing focus,
        // whatever showActions is.
        if (showActions) {
            holder.binding.etRollbackNumber.setFocusable(false);
            // The position is read at tap time rather than bind time, so it follows moves in the
            // list. It is RecyclerView.NO_POSITION when the row is no longer in the adapter.
            holder.binding.llQuality.setOnClickListener(v -> dispatchQualityClick(holder.binding.tvQuality, holder.binding.ivQualityArrow, holder.getAdapterPosition()));
            holder.binding.llWarehouse.setOnClickListener(v -> dispatchWarehouseClick(holder.binding.tvWarehouse, holder.binding.ivWarehouseArrow, holder.getAdapterPosition()));
        } else {
            holder.binding.etRollbackNumber.setFocusable(false);
        }

        // The arrow is hidden once a quality is present. An empty quality clears the text and
        // shows the arrow.
        if (ValidationUtils.isNotEmpty(qualityName)) {
            holder.binding.tvQuality.setText(qualityName);
            holder.binding.ivQualityArrow.setVisibility(View.GONE);
        } else {
            holder.binding.tvQuality.setText("");
            holder.binding.ivQualityArrow.setVisibility(View.VISIBLE);
        }

        // Warehouse follows the same rule as quality: text with a hidden arrow when set, blank
        // text with a visible arrow when empty.
        if (ValidationUtils.isNotEmpty(warehouseName)) {
            holder.binding.tvWarehouse.setText(warehouseName);
            holder.binding.ivWarehouseArrow.setVisibility(View.GONE);
        } else {
            holder.binding.tvWarehouse.setText("");
            holder.binding.ivWarehouseArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null listener makes the tap do nothing. dispatchWarehouseClick behaves the same way.
     */
    private void dispatchQualityClick(TextView qualityText, ImageView arrowView, int position) {
        if (ValidationUtils.isNotEmpty(listener)) {
            listener.onQualityClick(qualityText, arrowView, position);
        }
    }

    private void dispatchWarehouseClick(TextView warehouseText, ImageView arrowView, int position) {
        if (ValidationUtils.isNotEmpty(listener)) {
            listener.onWarehouseClick(warehouseText, arrowView, position);
        }
    }

    static class RollbackItemViewHolder extends RecyclerView.ViewHolder {
        ItemInStorageTyBinding binding;

        RollbackItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast requires the binding to be inflated from item_in_storage_ty.
            this.binding = (ItemInStorageTyBinding) binding;
        }
    }
}

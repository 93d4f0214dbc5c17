/*
 * Binds one quality entry (ShippedOutItemQualityAppListBean) of an outbound row to the
 * item_out_storage_ty_child layout. The row shows its warehouse name, inbound code, quality name
 * and real count. PlainItemBinder registers it for each nested quality row; it has no nested list
 * of its own.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemOutStorageTyChildBinding;
import com.lanvano.railcomcloudplatform.util.NumberParser;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemQualityAppListBean;

import me.drakeet.multitype.ItemViewBinder;

public class TyChildBinder extends ItemViewBinder {
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHolder((TyChildViewHolder) holder, (ShippedOutItemQualityAppListBean) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    public class TyChildViewHolder extends RecyclerView.ViewHolder {

        ItemOutStorageTyChildBinding binding;

        TyChildViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemOutStorageTyChildBinding) binding;
        }
    }

    /**
     * No decoration or listener is attached, so the holder only carries the binding.
     */
    protected TyChildViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_out_storage_ty_child,
                parent,
                false
        );

        return new TyChildViewHolder(binding);
    }

    protected void bindHolder(TyChildViewHolder holder, ShippedOutItemQualityAppListBean item) {
        holder.itemView.getContext();

        String warehouseName = item.getWarehouseName();
        // recordCode holds the value from getInCode and fills inCodeText.
        String recordCode = item.getInCode();
        String qualityName = item.getQualityName();
        String realNum = item.getRealNumber();

        // Each text field is set when its value is not empty and cleared otherwise.
        if (ValidationUtils.isNotEmpty(warehouseName)) {
            holder.binding.warehouseNameText.setText(warehouseName);
        } else {
            holder.binding.warehouseNameText.setText("");
        }

        if (ValidationUtils.isNotEmpty(recordCode)) {
            holder.binding.inCodeText.setText(recordCode);
        } else {
            holder.binding.inCodeText.setText("");
        }

        if (ValidationUtils.isNotEmpty(qualityName)) {
            holder.binding.qualityNameText.setText(qualityName);
        } else {
            holder.binding.qualityNameText.setText("");
        }

        // NumberParser.toInt turns the count string into an int, and the "" + concatenation turns
        // it back into text. Passing the int straight to setText would select
        // TextView.setText(int), which treats it as a string resource id. A count parsed as 12 is
        // shown as "12".
        holder.binding.realNumberText.setText("" + NumberParser.toInt(realNum));
    }
}

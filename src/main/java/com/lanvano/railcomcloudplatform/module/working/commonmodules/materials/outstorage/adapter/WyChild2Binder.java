/*
 * Binds one unique code (BasicGoodsUniqueCodeAppListBean) to the item_out_storage_wy_child2
 * layout, showing its mac value with a label and its quality name in parentheses. WyChild1Binder
 * registers it for each quality entry's nested code list, the innermost level under a barcode-type
 * goods row.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemOutStorageWyChild2Binding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppListBean;

import me.drakeet.multitype.ItemViewBinder;

public class WyChild2Binder extends ItemViewBinder {
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHolder((WyChild2ViewHolder) holder, (BasicGoodsUniqueCodeAppListBean) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    public class WyChild2ViewHolder extends RecyclerView.ViewHolder {

        ItemOutStorageWyChild2Binding binding;

        WyChild2ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemOutStorageWyChild2Binding) binding;
        }
    }

    protected WyChild2ViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_out_storage_wy_child2,
                parent,
                false
        );

        // No listener or decoration is attached, so the rows are display-only.
        return new WyChild2ViewHolder(binding);
    }

    protected void bindHolder(WyChild2ViewHolder holder, BasicGoodsUniqueCodeAppListBean item) {
        holder.itemView.getContext();

        // Each value is checked on its own, so one field can be filled while the other is cleared.
        String macCode = item.getMac();
        String qualityName = item.getQualityName();

        // For example, a mac value "X1" is shown as "mac码:X1". The text is cleared when the value
        // is empty.
        if (ValidationUtils.isNotEmpty(macCode)) {
            holder.binding.macText.setText("mac码:" + macCode);
        } else {
            holder.binding.macText.setText("");
        }
        // For example, a quality name "Q" is shown as "(Q)". An empty name clears the text rather than
        // being shown as "()".
        if (ValidationUtils.isNotEmpty(qualityName)) {
            holder.binding.qualityNameText.setText("(" + qualityName + ")");
        } else {
            holder.binding.qualityNameText.setText("");
        }
    }
}

/*
 * Renders the title row of the rollback material list from a TitleBean, picking one of two string
 * formats by the bean's type and filling in its count.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemMaterialTitleBinding;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 标题.
 */
public class RollbackTitleAdapter extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Items routed here must be TitleBean, or this cast fails.
        bindTitle(((RollbackTitleViewHolder) holder), ((TitleBean) item));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    protected RollbackTitleViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {

        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_material_title, parent, false);
        return new RollbackTitleViewHolder(binding);
    }

    protected void bindTitle(RollbackTitleViewHolder holder, TitleBean title) {
        Context context = holder.itemView.getContext();
        // The int count is the single format argument for whichever string is chosen below.
        int count = title.getCount();

        // Only type "0" selects roll_back_material, and any other value, null included, uses
        // swap_back_material; for type "0" and count 3 the title is roll_back_material formatted
        // with 3.
        if ("0".equals(title.getType())){
            holder.binding.tvTitle.setText(context.getString(R.string.roll_back_material,count));
        }else {
            holder.binding.tvTitle.setText(context.getString(R.string.swap_back_material,count));
        }

    }

    static class RollbackTitleViewHolder extends RecyclerView.ViewHolder {
        ItemMaterialTitleBinding binding;

        RollbackTitleViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemMaterialTitleBinding) binding;
        }
    }

}

/*
 * Binds the single header row of the checking list, showing how many commodities are selected. The
 * fragment keeps one MaterialsHeader object at row 0, updates its commodityNum in place and asks
 * for that row to be redrawn.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.checking;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.databinding.LeftTextBinding;

import me.drakeet.multitype.ItemViewBinder;

public class MaterialsHeaderAdapter extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The raw ItemViewBinder forces casts here; the fragment registers this binder only for
        // MaterialsHeader.
        bindHeader((HeaderViewHolder) holder, (MaterialsHeader) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    protected HeaderViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.include_left_tv,
                parent, false);

        return new HeaderViewHolder(binding);
    }

    protected void bindHeader(HeaderViewHolder holder, MaterialsHeader header) {
        // The count fills the select_materials format string, so a header with commodityNum 3
        // shows that string formatted with 3.
        String title = holder.itemView.getContext()
                .getString(R.string.select_materials, header.commodityNum);
        holder.binding.tvLeft.setText(title);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        LeftTextBinding binding;

        HeaderViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());

            this.binding = (LeftTextBinding) itemView;
        }
    }
}

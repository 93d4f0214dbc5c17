/*
 * Binds the section title row of a materials list. It shows a fixed title followed by the
 * `TitleBean` count in parentheses.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;
import com.lanvano.railcomcloudplatform.databinding.ItemMaterialTitleBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Item binder for `TitleBean` rows; the title text is fixed when the binder is built.
 */
public class TitleAdapter extends ItemViewBinder {

    /**
     * The same title is used for every row this binder renders.
     */
    private String title;

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHolder((TitleHolder) holder, (TitleBean) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root) {
        return createHolder(inflater, root);
    }

    public TitleAdapter(String title) {
        this.title = title;
    }

    protected TitleHolder createHolder(LayoutInflater inflater, ViewGroup root) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_material_title, root, false);
        return new TitleHolder(binding);
    }

    /**
     * The count is read from the item on each bind. When `MaterialAdapter` decrements it and
     * refreshes the list, the new count shows. For example, title "Goods" with count 3 renders
     * "Goods(3)".
     */
    protected void bindHolder(TitleHolder holder, TitleBean item) {
        holder.itemView.getContext();
        int count = item.getCount();
        holder.binding.tvTitle.setText(title + "("+ count +")");
    }

    /**
     * Holds the typed title binding; the cast fails for any layout other than
     * `item_material_title`.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        ItemMaterialTitleBinding binding;

        TitleHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemMaterialTitleBinding) binding;
        }
    }
}

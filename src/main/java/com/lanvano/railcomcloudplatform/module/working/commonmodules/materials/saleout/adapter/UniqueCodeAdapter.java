/*
 * Renders one unique code inside the nested list that `MaterialAdapter` builds for each goods row,
 * showing the code's mac value as plain text.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.databinding.ItemUniqueBinding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Item binder for `UniqueCode` entries. It is registered with a fresh `MultiTypeAdapter` on every
 * goods-row bind.
 */
public class UniqueCodeAdapter extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHolder((UniqueCodeHolder) holder, (UniqueCode) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root) {
        return createHolder(inflater, root);
    }

    protected UniqueCodeHolder createHolder(LayoutInflater inflater, ViewGroup root) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_unique1, root, false);
        return new UniqueCodeHolder(binding);
    }

    /**
     * Only the mac value is shown; other fields of `UniqueCode` are not used here.
     */
    protected void bindHolder(UniqueCodeHolder holder, UniqueCode item) {
        String mac = item.getMac();
        // When the mac is empty the text view is cleared so a recycled row shows no stale text.
        if (ValidationUtils.isNotEmpty(mac)) {
            holder.binding.unique.setText(mac);
        } else {
            holder.binding.unique.setText("");
        }
    }

    /**
     * Holds the typed binding for `item_unique1`; the binding must be an `ItemUniqueBinding`, or
     * the cast throws.
     */
    static class UniqueCodeHolder extends RecyclerView.ViewHolder {
        ItemUniqueBinding binding;

        UniqueCodeHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemUniqueBinding) binding;
        }
    }
}

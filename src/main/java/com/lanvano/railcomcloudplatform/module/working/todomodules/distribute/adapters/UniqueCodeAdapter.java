/*
 * Shows each UniqueCode as a one-line row with its MAC text; ReceiveOrdersAdapter registers it as
 * the row binder for its nested unique-code list.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemUniqueBinding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;

import me.drakeet.multitype.ItemViewBinder;

public class UniqueCodeAdapter extends ItemViewBinder<UniqueCode, UniqueCodeAdapter.UniqueCodeHolder> {

    @NonNull
    @Override
    protected UniqueCodeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is inflated through DataBindingUtil, and the holder casts the returned
        // binding to ItemUniqueBinding, so item_unique1 must keep generating that class.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_unique1, parent, false);
        return new UniqueCodeHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull UniqueCodeHolder holder, @NonNull UniqueCode item) {
        String mac = item.getMac();

        // A null or empty MAC clears the view.
        if (ValidationUtils.isNotEmpty(mac)) {
            holder.binding.unique.setText(mac);
        } else {
            holder.binding.unique.setText("");
        }
    }

    static class UniqueCodeHolder extends RecyclerView.ViewHolder {

        ItemUniqueBinding binding;

        UniqueCodeHolder(ViewDataBinding binding) {
            // The binding's root becomes the item view, so the holder and the binding point at the
            // same inflated layout.
            super(binding.getRoot());
            this.binding = (ItemUniqueBinding) binding;
        }
    }
}

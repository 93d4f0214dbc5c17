/*
 * Builds the row view for ChangeClassBottomItem entries in a MultiType RecyclerView list:
 * onCreateViewHolder inflates the item_change_class3 layout, and the holder attaches that layout's
 * generated view binding to it.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemChangeClass3Binding;
import com.lanvano.railcomcloudplatform.data.model.item.ChangeClassBottomItem;

import me.drakeet.multitype.ItemViewBinder;

public class BottomItemAdapter extends ItemViewBinder<ChangeClassBottomItem, BottomItemAdapter.BottomItemHolder> {

    @NonNull
    @Override
    protected BottomItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the returned view to its parent itself.
        View itemView = inflater.inflate(R.layout.item_change_class3, parent, false);
        return new BottomItemHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull BottomItemHolder holder, @NonNull ChangeClassBottomItem item) {

    }

    static class BottomItemHolder extends RecyclerView.ViewHolder {

        ItemChangeClass3Binding binding;

        BottomItemHolder(View itemView) {
            super(itemView);
            // bind() wraps the view that is already inflated instead of inflating a new one, so
            // the binding's fields point at this row's widgets.
            binding = ItemChangeClass3Binding.bind(itemView);
        }
    }
}

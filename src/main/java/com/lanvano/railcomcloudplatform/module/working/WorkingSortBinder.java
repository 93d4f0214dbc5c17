/*
 * Shows a WorkingSort item of a multi-type list as a single row holding its name.
 * onCreateViewHolder inflates item_working_sort and wraps it in a WorkingSortViewHolder.
 * onBindViewHolder casts the item and writes its name into tvSortName.
 */
package com.lanvano.railcomcloudplatform.module.working;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SortItemBinding;
import com.lanvano.railcomcloudplatform.data.model.item.WorkingSort;

import me.drakeet.multitype.ItemViewBinder;

public class WorkingSortBinder extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindWorkingSort((WorkingSortViewHolder) holder, (WorkingSort) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateWorkingSort(inflater, parent);
    }

    protected WorkingSortViewHolder inflateWorkingSort(LayoutInflater inflater, ViewGroup parent) {
        // The holder casts the binding to SortItemBinding, so this layout must produce that
        // binding class or the cast throws.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_working_sort, parent, false);
        return new WorkingSortViewHolder(binding);
    }

    protected void bindWorkingSort(WorkingSortViewHolder holder, WorkingSort item) {
        holder.binding.tvSortName.setText(item.name);
    }

    /**
     * Static, so it holds no reference to the binder; it only keeps the typed binding.
     */
    static class WorkingSortViewHolder extends RecyclerView.ViewHolder {
        SortItemBinding binding;

        WorkingSortViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (SortItemBinding) binding;
        }
    }
}

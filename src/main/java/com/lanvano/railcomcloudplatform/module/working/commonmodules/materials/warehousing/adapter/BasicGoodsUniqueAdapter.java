/*
 * Shows one unique-code row (MAC, status, quality, warehouse) inside a nested list that belongs to
 * one row of an outer list. bindItem fills the texts, switches hint views and wires the buttons.
 * Primary and secondary taps go to a ChildActionListener with both the parent index and this row's
 * own index. A remove tap first deletes the row from this binder's adapter list. Only then does it
 * call ItemRemovedListener.onItemRemoved with the parent index, so the outer owner
 * (RollbackParentAdapter) updates its count after the child list has already shrunk.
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

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemInStorageWyChildBinding;
import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppListBean;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

public class BasicGoodsUniqueAdapter extends ItemViewBinder {
    private ItemRemovedListener removeListener;
    private ChildActionListener childListener;
    /**
     * Index of the outer row that owns this nested list. It is fixed when the binder is built and
     * is sent unchanged as parentIndex in every callback; only a new binder, made when the outer
     * row is bound again, carries a changed index.
     */
    private int position;
    /**
     * When false, bindItem gives the primary and secondary buttons no click listener; the remove
     * button is shown and wired either way.
     */
    private boolean editable;


    public BasicGoodsUniqueAdapter(boolean editable, ItemRemovedListener removeListener,
                                   ChildActionListener childListener, int position) {
        this.position = position;
        this.childListener = childListener;
        this.removeListener = removeListener;
        this.editable = editable;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((ChildViewHolder) holder, (BasicGoodsUniqueCodeAppListBean) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createItemHolder(inflater, parent);
    }

    protected ChildViewHolder createItemHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_in_storage_wy_child, parent, false);
        return new ChildViewHolder(binding);
    }

    protected void bindItem(@NonNull ChildViewHolder holder,
                            @NonNull BasicGoodsUniqueCodeAppListBean item) {

        Context context = holder.itemView.getContext();

        String mac = item.getMac();
        String uniqueStatus = item.getUniqueStatus();
        String qualityName = item.getQualityName();
        String warehouseName = item.getWarehouseName();

        // Holders are reused, so an empty MAC is written as "" to keep an earlier row's MAC from
        // staying on screen.
        if (ValidationUtils.isNotEmpty(mac)) {
            holder.binding.tvMac.setText(mac);
        } else {
            holder.binding.tvMac.setText("");
        }
        // An empty status hides the label instead of clearing its text.
        if (ValidationUtils.isNotEmpty(uniqueStatus)) {
            holder.binding.tvUniqueStatus.setText(uniqueStatus);
            holder.binding.tvUniqueStatus.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvUniqueStatus.setVisibility(View.GONE);
        }

        if (editable) {
            holder.binding.btnPrimary.setOnClickListener(v -> {
                // getAdapterPosition is read at tap time, so this index accounts for rows removed
                // after binding.
                notifyPrimaryClick(holder, position, holder.getAdapterPosition());
            });
            holder.binding.btnSecondary.setOnClickListener(v -> {
                notifySecondaryClick(holder, position, holder.getAdapterPosition());
            });
        }

        // The value and its hint never show together: a name hides qualityHint, and no name clears
        // the text and shows the hint. The warehouse block below follows the same rule.
        if (ValidationUtils.isNotEmpty(qualityName)) {
            holder.binding.tvQuality.setText(qualityName);
            holder.binding.qualityHint.setVisibility(View.GONE);
        } else {
            holder.binding.tvQuality.setText("");
            holder.binding.qualityHint.setVisibility(View.VISIBLE);
        }

        if (ValidationUtils.isNotEmpty(warehouseName)) {
            holder.binding.tvWarehouse.setText(warehouseName);
            holder.binding.warehouseHint.setVisibility(View.GONE);
        } else {
            holder.binding.tvWarehouse.setText("");
            holder.binding.warehouseHint.setVisibility(View.VISIBLE);
        }

        holder.binding.btnRemove.setVisibility(View.VISIBLE);
        holder.binding.btnRemove.setOnClickListener(v -> {
            // NO_POSITION means the holder is no longer tied to a row, for example on a second tap
            // while its removal is still pending; such a tap does nothing.
            int childIndex = holder.getAdapterPosition();
            if (childIndex == RecyclerView.NO_POSITION) {
                return;
            }
            // The row leaves the backing list before notifyItemRemoved, so the item count already
            // matches when RecyclerView handles the notice. The parent is told last, with the
            // stored parent index rather than this row's index: removing the third code under
            // outer row 1 removes index 2 here and reports 1 upward.
            getAdapter().getItems().remove(childIndex);
            getAdapter().notifyItemRemoved(childIndex);
            notifyRemoved(position);
        });
    }

    /**
     * Skips the callback when removeListener fails isNotEmpty.
     */
    private void notifyRemoved(int parentIndex) {
        if (ValidationUtils.isNotEmpty(removeListener)) {
            removeListener.onItemRemoved(parentIndex);
        }
    }

    /**
     * This helper and notifySecondaryClick skip the call when childListener fails isNotEmpty.
     */
    private void notifyPrimaryClick(@NonNull ChildViewHolder childHolder,
                                    int parentIndex, int thisIndex) {
        if (ValidationUtils.isNotEmpty(childListener)) {
            childListener.onPrimaryClick(childHolder, parentIndex, thisIndex);
        }
    }

    private void notifySecondaryClick(@NonNull ChildViewHolder childHolder,
                                      int parentIndex, int thisIndex) {
        if (ValidationUtils.isNotEmpty(childListener)) {
            childListener.onSecondaryClick(childHolder, parentIndex, thisIndex);
        }
    }


    /**
     * This binder never calls onAllRemoved itself; RollbackParentAdapter calls it when an item's
     * last unit has been removed.
     */
    public interface ChildActionListener {
        void onAllRemoved();

        void onPrimaryClick(@NonNull ChildViewHolder childHolder,
                            int parentIndex, int thisIndex);

        void onSecondaryClick(@NonNull ChildViewHolder childHolder,
                              int parentIndex, int thisIndex);
    }


    /**
     * Package-private; RollbackParentAdapter implements it and passes itself in as removeListener.
     */
    interface ItemRemovedListener {
        void onItemRemoved(int parentIndex);
    }


    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public so that listener code, which receives the holder in each callback, can reach the
         * row's views.
         */
        public ItemInStorageWyChildBinding binding;

        ChildViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast holds because createItemHolder inflates item_in_storage_wy_child.
            this.binding = (ItemInStorageWyChildBinding) binding;
        }
    }

}

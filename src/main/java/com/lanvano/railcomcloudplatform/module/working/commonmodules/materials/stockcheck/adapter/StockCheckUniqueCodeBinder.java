/*
 * Binds each UniqueCode into an item_unique2 row with a MAC text field and a remove button, for
 * the nested list inside a bar type "1" stock-check row. Typing writes the MAC back into the
 * UniqueCode at once. The remove button deletes the entry from the adapter's items and then calls
 * OnDeleteListener so the owning row can lower its count. The label given at construction is shown
 * as every row's quality text.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemMacQualityBinding;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

public class StockCheckUniqueCodeBinder extends ItemViewBinder<UniqueCode, StockCheckUniqueCodeBinder.UniqueCodeViewHolder> {

    private TextWatcher textWatcher;
    /**
     * Called after each removal; the stock-check row uses it to subtract one from its check
     * number.
     */
    private OnDeleteListener listener;
    private String label;

    @Override
    protected void onBindViewHolder(UniqueCodeViewHolder holder, UniqueCode item) {
        bindItem(holder, item);
    }

    @Override
    protected UniqueCodeViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    public StockCheckUniqueCodeBinder(OnDeleteListener listener, String label) {
        this.listener = listener;
        this.label = label;
    }

    protected UniqueCodeViewHolder inflateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_unique2, parent, false);
        return new UniqueCodeViewHolder(binding);
    }

    protected void bindItem(UniqueCodeViewHolder holder, UniqueCode item) {
        // The label is the same for every row of this binder; an empty label leaves the layout's
        // existing text in place.
        if (ValidationUtils.isNotEmpty(label)) {
            holder.binding.quality.setText(label);
        }
        holder.binding.reduceButton.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind, because earlier removals
            // shift the rows below.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Removes from the adapter's own items list, then notifies only that position so the
            // other rows keep their views.
            getAdapter().getItems().remove(position);
            getAdapter().notifyItemRemoved(position);
            notifyDeleted();
        });
        bindMacText(holder, item);
    }

    private void bindMacText(UniqueCodeViewHolder holder, UniqueCode item) {
        // The old watcher is removed first so that setText with this item's MAC is not written
        // into the previously bound UniqueCode.
        if (holder.textWatcher != null) {
            holder.binding.macInput.removeTextChangedListener(holder.textWatcher);
        }
        holder.binding.macInput.setText(item.getMac());
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field stores "" so the old MAC does not linger on the item.
                if (ValidationUtils.isEmpty(editable)) {
                    item.setMac("");
                } else {
                    item.setMac(editable.toString());
                }
            }
        };

        holder.textWatcher = textWatcher;
        holder.binding.macInput.addTextChangedListener(textWatcher);

    }

    // 解除输入监听并清除焦点
    @Override
    public void onViewRecycled(UniqueCodeViewHolder holder) {
        super.onViewRecycled(holder);
        holder.binding.macInput.removeTextChangedListener(holder.textWatcher);
        // Clearing the reference lets the null check in bindMacText skip removal for a holder that
        // has no watcher.
        holder.textWatcher = null;
        holder.binding.macInput.clearFocus();
    }

    private void notifyDeleted() {
        // The delete callback runs only when ValidationUtils treats the listener as present.
        if (ValidationUtils.isNotEmpty(listener)) {
            listener.onDelete();
        }
    }

    static class UniqueCodeViewHolder extends RecyclerView.ViewHolder {
        ItemMacQualityBinding binding;
        TextWatcher textWatcher;

        UniqueCodeViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemMacQualityBinding) binding;
        }
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}

/*
 * Binds one BasicGoodsUniqueCodeAppListBean per row of the rollback item list, with an EditText
 * for the mac, one for the unit price, and a delete button. bindItem wires the delete button to
 * remove the row from the MultiTypeAdapter's item list. Each field helper then loads the bean's
 * value and attaches a TextWatcher that writes edits back, recording it in both the holder and an
 * adapter field. onViewRecycled removes the watchers the holder recorded and drops focus before
 * the holder is reused.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemClientRollbackWyBinding;
import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppListBean;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 物品 适配器
 */
public class RollbackItemAdapter extends ItemViewBinder {
    /**
     * These fields hold the most recently created watchers; each holder also keeps its own so that
     * onViewRecycled(RollbackItemViewHolder) can detach them.
     */
    private TextWatcher priceWatcher;
    private TextWatcher macWatcher;

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Casts and forwards to the typed overload, whose super call reaches ItemViewBinder rather
        // than this method.
        onViewRecycled(((RollbackItemViewHolder) holder));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Items routed here must be BasicGoodsUniqueCodeAppListBean, or this cast fails.
        bindItem(((RollbackItemViewHolder) holder), ((BasicGoodsUniqueCodeAppListBean) item));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    protected RollbackItemViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_client_rollback_wy, parent, false);
        return new RollbackItemViewHolder(binding);
    }

    protected void bindItem(final RollbackItemViewHolder holder, final BasicGoodsUniqueCodeAppListBean bean) {
        holder.binding.btnDelete.setOnClickListener(v -> {
            // The position is read when the click happens rather than at bind time, because
            // earlier deletions shift the rows below.
            getAdapter().getItems().remove(holder.getAdapterPosition());
            getAdapter().notifyItemRemoved(holder.getAdapterPosition());
        });

        bindMacField(holder, bean);

        bindPriceField(holder, bean);

    }

    private void bindPriceField(RollbackItemViewHolder holder, final BasicGoodsUniqueCodeAppListBean bean) {
        // setText runs before the new watcher is added, so loading the bean's value does not write
        // back into the bean.
        holder.binding.etUnitPrice.setText(bean.getUnitPrice());
        holder.priceWatcher = priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied price field is stored as "0", not as an empty string; typing 12.5
                // stores the text "12.5", and no number parsing happens here.
                if (ValidationUtils.isEmpty(s)) {
                    bean.setUnitPrice("0");
                } else {
                    bean.setUnitPrice(s.toString());
                }
            }
        };

        holder.binding.etUnitPrice.addTextChangedListener(priceWatcher);
    }

    private void bindMacField(RollbackItemViewHolder holder, final BasicGoodsUniqueCodeAppListBean bean) {
        // setText runs before the new watcher is added, so loading the bean's mac does not write
        // back into the bean.
        holder.binding.etMac.setText(bean.getMac());
        holder.macWatcher = macWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the price, an emptied mac field is stored as an empty string.
                if (ValidationUtils.isEmpty(s)) {
                    bean.setMac("");
                } else {
                    bean.setMac(s.toString());
                }
            }
        };

        holder.binding.etMac.addTextChangedListener(macWatcher);
    }

    /**
     * Detaches the watchers held by the holder and drops focus before the holder is reused, so
     * typing cannot reach the bean it was previously bound to.
     */
    public void onViewRecycled(RollbackItemViewHolder holder) {
        super.onViewRecycled(holder);
        holder.binding.etUnitPrice.removeTextChangedListener(holder.priceWatcher);
        holder.binding.etMac.removeTextChangedListener(holder.macWatcher);
        holder.binding.etUnitPrice.clearFocus();
        holder.binding.etMac.clearFocus();
    }

    /**
     * Records the two watchers attached at bind time so that onViewRecycled can remove exactly
     * those.
     */
    static class RollbackItemViewHolder extends RecyclerView.ViewHolder {
        ItemClientRollbackWyBinding binding;
        TextWatcher priceWatcher;
        TextWatcher macWatcher;

        RollbackItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemClientRollbackWyBinding) binding;
        }
    }
}

package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.using;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.CommodityEditBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.util.NumberParser;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds editable commodity rows. A confirmed long press removes the item from getAdapter().getItems() and from the
 * commodities list passed in.
 */
public class CommodityAdapter extends ItemViewBinder {

    private ObservableList<Commodity> commodities;

    public CommodityAdapter(ObservableList<Commodity> commodities) {
        this.commodities = commodities;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHolder((CommodityHolder) holder, (Commodity) item);
    }

    protected CommodityHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_commodity_1, parent, false);
        return new CommodityHolder(binding);
    }

    protected void bindHolder(CommodityHolder holder, Commodity commodity) {
        Context context = holder.itemView.getContext();

        // bind model
        String n1 = context.getString(R.string.formatter_1, commodity.getGoodsName(), commodity.getGoodsSpec());
        holder.binding.commodityName.setText(n1);

        holder.binding.commodityUse.setText(commodity.getGoodsGenreName());

        String n2 = context.getString(R.string.commodity_unit, commodity.getGoodsUnit());
        holder.binding.commodityUnit.setText(n2);

        String n3 = context.getString(R.string.number_of_using, commodity.getCanRepertory());
        holder.binding.stockNum.setText(n3);

        // The holder's own watcher writes into this field, so storing the current commodity is
        // what routes typed counts to the right item after reuse. The field then shows this
        // commodity's count (empty for 0), not the text a reused row last held.
        holder.commodity = commodity;
        holder.binding.numberEdit.setText(commodity.getInputNum() == 0 ? "" : commodity.getInputNum() + "");


        // on LongClick
        // delete list item
        holder.itemView.setOnLongClickListener(v -> {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.prompt_del_wuzi)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        // Item 0 of getAdapter().getItems() must be the MaterialsHeader, or this cast fails. Its
                        // commodityNum drops by one per removed row.
                        // Position is read when the dialog is confirmed, not when it was opened.
                        int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        MaterialsHeader materials = (MaterialsHeader) getAdapter().getItems().get(0);
                        materials.commodityNum--;

                        getAdapter().getItems().remove(position);
                        getAdapter().notifyDataSetChanged();

                        // Matched by id, so getId() must not be null for the removed commodity.
                        // Only the first match is removed, and the loop stops there.
                        for (Commodity c : commodities) {
                            if (commodity.getId().equals(c.getId())) {
                                commodities.remove(c);
                                break;
                            }
                        }
                    })
                    .show();

            return true;
        });
    }

    /**
     * Registered as a text watcher once in the constructor, so rebinding never stacks watchers on
     * numberEdit.
     */
    static class CommodityHolder extends RecyclerView.ViewHolder implements TextWatcher {
        CommodityEditBinding binding;
        Commodity commodity;

        CommodityHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (CommodityEditBinding) binding;
            this.binding.numberEdit.addTextChangedListener(this);
        }

        // TextWatcher
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text becomes 0, which commit() in MaterialsUsingVm rejects with a prompt.
            if (TextUtils.isEmpty(s)) {
                commodity.setInputNum(0);
            } else {
                commodity.setInputNum(NumberParser.toInt(s.toString()));
            }
        }
    }
}

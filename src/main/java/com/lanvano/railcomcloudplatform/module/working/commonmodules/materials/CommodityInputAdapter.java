/*
 * Binds each commodity in an observable list to a row with a label and a numeric input, and writes
 * what the user types back into that commodity's input number. The base binder calls the two hooks
 * to inflate and bind rows. Each holder registers itself as the input field's watcher once, when
 * it is created, and after that writes to whichever commodity was bound to it last.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.NumInputBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.util.NumberParser;

public class CommodityInputAdapter extends CommodityViewBinder<CommodityInputAdapter.CommodityViewHolder> {

    private int labelRes;

    public CommodityInputAdapter(int labelRes, ObservableList<Commodity> commodities) {
        super(commodities);
        this.labelRes = labelRes;
    }

    @Override
    protected CommodityViewHolder createSubHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.include_horz_spread_tv_et, parent, false);
        return new CommodityViewHolder(binding);
    }

    @Override
    protected void bindSubHolder(CommodityViewHolder holder, Commodity item) {
        // Must come before setText, because setting the text fires afterTextChanged, which writes
        // into holder.commodity. The new item has to be in place already, or the value would land
        // in the commodity the row showed before.
        holder.commodity = item;
        holder.binding.tvName.setText(labelRes);
        // The stored number is shown as plain decimal text, so a zero shows as "0" rather than as
        // an empty field.
        String inputNum = String.valueOf(item.getInputNum());
        holder.binding.etNum.setText(inputNum);
    }

    class CommodityViewHolder extends BindingHolder<NumInputBinding> implements TextWatcher {

        Commodity commodity;

        public CommodityViewHolder(ViewDataBinding itemView) {
            super(itemView);
            // Registered once per holder; rebinding only swaps the commodity this watcher writes
            // to.
            binding.etNum.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field counts as zero
            if (TextUtils.isEmpty(s)) {
                commodity.setInputNum(0);
                return;
            }
            // A value above 2147483647 is stored as 2147483647.
            commodity.setInputNum(NumberParser.toInt(s.toString()));
        }
    }
}

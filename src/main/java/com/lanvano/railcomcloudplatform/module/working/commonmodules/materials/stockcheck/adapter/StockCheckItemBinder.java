/*
 * Binds one stock-check line (CheckOrdersItemAppListBean) into an item_material3 row and writes
 * user edits back into that bean. Goods with bar type "1" show a nested list of unique codes, and
 * their count changes only through the add button and the nested delete callback. Other goods show
 * their quality and an editable count limited to 0 through the stock. A long press asks for
 * confirmation. It then removes the row from the parent adapter, lowers the title count held at
 * index 1 and drops the matching Commodity from the shared observable list.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemMaterial3Binding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.IntRangeInputFilter;
import com.lanvano.railcomcloudplatform.util.NumberParser;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.CheckOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class StockCheckItemBinder extends ItemViewBinder<CheckOrdersItemAppListBean, StockCheckItemBinder.StockCheckItemViewHolder> {

    private TextWatcher textWatcher;
    /**
     * Shared commodity list; an entry whose id matches a deleted row is removed from it.
     */
    private ObservableList<Commodity> commodities;

    @Override
    protected void onBindViewHolder(StockCheckItemViewHolder holder, CheckOrdersItemAppListBean item) {
        bindItem(holder, item);
    }

    @Override
    protected StockCheckItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    public StockCheckItemBinder(ObservableList<Commodity> commodities) {

        this.commodities = commodities;
    }

    protected StockCheckItemViewHolder inflateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_material3, parent, false);
        return new StockCheckItemViewHolder(binding);
    }

    /**
     * Text fields are cleared, not left alone, when a value is empty, so a recycled row never
     * shows the previous bean's values.
     */
    protected void bindItem(StockCheckItemViewHolder holder, CheckOrdersItemAppListBean bean) {
        Context context = holder.itemView.getContext();
        String name = bean.getGoodsName();
        String code = bean.getGoodsCode();
        String genre = bean.getGoodsGenreName();
        String barTpe = bean.getGoodsBarType();
        String quality = bean.getQualityName();
        String accountRepertory = bean.getSumRepertory();//盘点库存数量
        int num = bean.getCheckNumber();
        Glide
                .with(context)
                .load(GenreIconMapper.getIconRes(genre))
                .into(holder.binding.genreIcon);

        if (ValidationUtils.isNotEmpty(name)) {
            holder.binding.nameText.setText(name);
        } else {
            holder.binding.nameText.setText("");
        }
        if (ValidationUtils.isNotEmpty(code)) {
            holder.binding.codeText.setText(code);
        } else {
            holder.binding.codeText.setText("");
        }
        if (ValidationUtils.isNotEmpty(genre)) {
            holder.binding.genreText.setText(genre);
        } else {
            holder.binding.genreText.setText("");
        }
        if (ValidationUtils.isNotEmpty(accountRepertory)) {
            holder.binding.repertoryText.setText("库存:" + accountRepertory);
        } else {
            holder.binding.repertoryText.setText("");
        }
        // The watcher from an earlier bind is removed before setText, so writing this bean's count
        // does not flow into the bean that watcher was made for; bar type "1" rows get no new
        // watcher and stay read-only.
        holder.binding.numberInput.removeTextChangedListener(holder.textWatcher);
        holder.binding.numberInput.setText(num + "");

        if ("1".equals(barTpe)) {
            //单码
            holder.binding.uniqueCodeList.setVisibility(View.VISIBLE);
            holder.binding.qualityLayout.setVisibility(View.GONE);
            holder.binding.addButton.setVisibility(View.VISIBLE);
            holder.binding.numberInput.setEnabled(false);
            bindUniqueCodes(context, holder, bean);
        } else {
            holder.binding.uniqueCodeList.setVisibility(View.GONE);
            holder.binding.addButton.setVisibility(View.GONE);
            holder.binding.numberInput.setEnabled(true);
            holder.binding.qualityLayout.setVisibility(View.VISIBLE);
            if (ValidationUtils.isNotEmpty(quality)) {
                holder.binding.qualityText.setText(quality);
            } else {
                holder.binding.qualityText.setText("");
            }
            bindQuantityInput(holder, bean);
        }

        holder.binding.addButton.setOnClickListener(v -> {
            // The stock string is parsed for the comparison: with stock "5", a count of 4 rises to
            // 5, and the next tap at 5 shows a toast and leaves the count unchanged.
            if (bean.getCheckNumber() >= NumberParser.toInt(accountRepertory)) {
                ToastUtils.showShort("不能超过库存数量");
                return;
            }
            bean.setCheckNumber(bean.getCheckNumber() + 1);
            holder.binding.numberInput.setText(bean.getCheckNumber() + "");
            // Each unit added to a bar type "1" row gets a blank UniqueCode in the code list given
            // to the nested adapter in bindUniqueCodes, so that list grows by one row.
            if ("1".equals(barTpe)) {
                bean.getCheckOrdersItemCodeAppList().add(new UniqueCode());
                holder.binding.uniqueCodeList.getAdapter().notifyDataSetChanged();
            }
        });

        holder.itemView.setOnLongClickListener(v -> {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.prompt_del_wuzi)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        // The row may already be gone, for example when a second dialog is
                        // confirmed for the same row; this check stops a second removal.
                        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Index 1 of the parent adapter's items must be the TitleBean that counts
                        // the rows; any other item there throws ClassCastException.
                        TitleBean title = (TitleBean) getAdapter().getItems().get(1);
                        title.setCount(title.getCount() - 1);
                        int position = holder.getAdapterPosition();
                        getAdapter().getItems().remove(position);
                        getAdapter().notifyDataSetChanged();

                        if (ValidationUtils.isNotEmpty(commodities)) {
                            for (Commodity c : commodities) {
                                if (bean.getId().equals(c.getId())) {
                                    // The event is posted before the commodity is removed, and
                                    // break ends the loop right after the removal so the for-each
                                    // never continues over the changed list.
                                    EventBus.getDefault().post(new EventMessage("isNeedNanRemove"));
                                    commodities.remove(c);
                                    break;
                                }
                            }
                        }
                    })
                    .show();

            return true;
        });
    }

    /**
     * Attaches a watcher that parses every edit into the bean's check number and stores it on the
     * holder, so the next bind or recycle can detach it.
     */
    private void bindQuantityInput(StockCheckItemViewHolder holder, CheckOrdersItemAppListBean bean) {
        // Input is limited to 0 through the stock; stock "12" allows 0..12. The stock is parsed
        // the same way as for the add button's limit.
        holder.binding.numberInput.setFilters(new InputFilter[]{new IntRangeInputFilter(0, NumberParser.toInt(bean.getSumRepertory()))});
        holder.binding.numberInput.setText(bean.getCheckNumber() + "");
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit updates the bean at once, so the bean always holds the last typed
                // count without a separate save step.
                bean.setCheckNumber(NumberParser.toInt(editable.toString()));
            }
        };
        // Removal uses the holder's copy, because the binder-wide field only holds the watcher of
        // the last row bound.
        holder.textWatcher = textWatcher;
        holder.binding.numberInput.addTextChangedListener(textWatcher);
    }

    /**
     * A new nested adapter is built on every bind; its delete callback lowers the check number by
     * one and shows the new value.
     */
    private void bindUniqueCodes(Context context, StockCheckItemViewHolder holder, CheckOrdersItemAppListBean bean) {
        List<UniqueCode> macAppList = bean.getCheckOrdersItemCodeAppList();

        // An empty code list is replaced with a new list stored on the bean, so the nested adapter
        // and the add button work on the same list.
        if (ValidationUtils.isEmpty(macAppList)) {
            macAppList = new ArrayList<>();
            bean.setCheckOrdersItemCodeAppList(macAppList);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.binding.uniqueCodeList.setLayoutManager(layoutManager);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(UniqueCode.class, new StockCheckUniqueCodeBinder(() -> {
            bean.setCheckNumber(bean.getCheckNumber() - 1);
            holder.binding.numberInput.setText(bean.getCheckNumber() + "");
        },bean.getQualityName()));
        adapter.setItems(macAppList);
        holder.binding.uniqueCodeList.setAdapter(adapter);
    }

    // 解除输入监听并清除焦点
    @Override
    public void onViewRecycled(StockCheckItemViewHolder holder) {
        super.onViewRecycled(holder);
        holder.binding.numberInput.removeTextChangedListener(holder.textWatcher);
        holder.binding.numberInput.clearFocus();
    }

    /**
     * Keeps the typed binding and the watcher now attached to numberInput, so a rebind or recycle
     * removes exactly that watcher.
     */
    static class StockCheckItemViewHolder extends RecyclerView.ViewHolder {
        ItemMaterial3Binding binding;
        TextWatcher textWatcher;

        StockCheckItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemMaterial3Binding) binding;
        }
    }
}

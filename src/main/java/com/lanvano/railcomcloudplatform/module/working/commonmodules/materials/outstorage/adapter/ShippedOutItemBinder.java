/*
 * Binds stock rows for an outbound order; each row can be toggled as selected and, for some goods,
 * given an outbound quantity. Selection and quantity are written back onto the bean, and the
 * optional listener is told after each toggle and after each quantity edit. A bar type of "0"
 * shows an editable quantity limited to the available stock. Any other bar type shows the unique
 * code instead and fixes the quantity at "1". Each holder keeps its TextWatcher so onViewRecycled
 * can detach it before the view is reused.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemOutStorageStockBinding;
import com.lanvano.railcomcloudplatform.util.IntRangeInputFilter;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemQualityAppListBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 已出库货品的
 */
public class ShippedOutItemBinder extends ItemViewBinder<ShippedOutItemQualityAppListBean, ShippedOutItemBinder.StockViewHolder> {
    /**
     * May be absent; every callback is guarded by ValidationUtils.isNotEmpty.
     */
    private ShippedOutItemBinder.OnStockActionListener listener;

    public ShippedOutItemBinder(ShippedOutItemBinder.OnStockActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ShippedOutItemBinder.StockViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_out_storage_stock, parent, false);
        return new ShippedOutItemBinder.StockViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ShippedOutItemBinder.StockViewHolder holder, @NonNull ShippedOutItemQualityAppListBean item) {
        Context context = holder.itemView.getContext();

        String canRepertory = item.getCanRepertory();
        String uniqueCode = item.getUniqueCode();
        String goodsBarType = item.getGoodsBarType();
        String qualityName = item.getQualityName();
        String inTypeName = item.getInTypeName();
        String inCreateTime = item.getInCreateTime();

        // Each text field is set or cleared on every bind so a reused holder never shows the
        // previous bean's values.
        if (ValidationUtils.isNotEmpty(inCreateTime)) {
            holder.binding.tvInCreateTime.setText(inCreateTime);
        } else {
            holder.binding.tvInCreateTime.setText("");
        }

        if (ValidationUtils.isNotEmpty(inTypeName)) {
            holder.binding.tvInTypeName.setText(inTypeName);
        } else {
            holder.binding.tvInTypeName.setText("");
        }
        if (ValidationUtils.isNotEmpty(qualityName)) {
            holder.binding.tvQualityName.setText(qualityName);
        } else {
            holder.binding.tvQualityName.setText("");
        }

        // Bar type "0" marks goods counted by quantity: the quantity field is shown and the label
        // reports the available stock. Any other value, including null, is treated as a single
        // coded unit.
        if ("0".equals(goodsBarType)) {
            holder.binding.layoutRealNumber.setVisibility(View.VISIBLE);
            holder.binding.tvStockInfo.setText(context.getString(R.string.number_of_stock1, "" + canRepertory));
        } else {
            holder.binding.layoutRealNumber.setVisibility(View.GONE);
            if (ValidationUtils.isNotEmpty(uniqueCode)) {
                holder.binding.tvStockInfo.setText("" + uniqueCode);
            } else {
                holder.binding.tvStockInfo.setText("");
            }
            // Written on each bind, before bindRealNumber, so the hidden quantity field and the
            // bean both hold 1 for coded units.
            item.setRealNumber("1");
        }

        // The icon is set from the bean's own flag because the holder may be showing a different
        // bean's state.
        updateCheckedIcon(holder, item);

        bindRealNumber(holder, item);

        // The toggle flips the bean's flag, redraws the icon and notifies the listener. It then
        // hides the keyboard and requests focus on the row.
        holder.itemView.setOnClickListener(v -> {
            // 切换选择的状态
            boolean select = item.isSelect();
            item.setSelect(!select);
            updateCheckedIcon(holder, item);
            notifyItemSelected(item);
            KeyboardUtils.hideSoftInput(holder.itemView);
            holder.itemView.requestFocus();
        });
    }

    /**
     * 绑定实际出库库存数量
     */
    private void bindRealNumber(StockViewHolder holder, ShippedOutItemQualityAppListBean bean) {
        // The text is set before the watcher is attached, so filling the field here does not write
        // back to the bean or fire onQuantityChanged.
        holder.binding.etRealNumber.setText(bean.getRealNumber());
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared input is stored as "0", so the bean never holds an empty quantity; the
                // listener is notified on every edit.
                if (ValidationUtils.isEmpty(s)) {
                    bean.setRealNumber("0");
                } else {
                    bean.setRealNumber(s.toString());
                }
                notifyQuantityChanged();
            }
        };
        holder.binding.etRealNumber.addTextChangedListener(holder.textWatcher);

        String canRepertory = bean.getCanRepertory();
        // Limits typing to 0 through the available stock, e.g. canRepertory "12" allows at most
        // 12. Integer.parseInt throws NumberFormatException if the value is not a whole number.
        if (ValidationUtils.isNotEmpty(canRepertory)) {
            holder.binding.etRealNumber.setFilters(new InputFilter[]{new IntRangeInputFilter(0, Integer.parseInt(canRepertory))});
        } else {
            // An empty filter array removes a limit left on the reused field by an earlier row.
            holder.binding.etRealNumber.setFilters(new InputFilter[0]);
        }
    }


    /**
     * Detaching the watcher stops a reused field from writing into the bean it showed before;
     * clearing focus drops any focus still on that field.
     */
    @Override
    public void onViewRecycled(ShippedOutItemBinder.StockViewHolder holder) {
        super.onViewRecycled(holder);
        // remove掉监听器
        holder.binding.etRealNumber.removeTextChangedListener(holder.textWatcher);
        holder.binding.etRealNumber.clearFocus();
    }

    /**
     * The checked and unchecked drawables mirror the bean's isSelect flag only; nothing else
     * changes the icon.
     */
    private void updateCheckedIcon(ShippedOutItemBinder.StockViewHolder viewHolder, ShippedOutItemQualityAppListBean stockItem) {
        if (stockItem.isSelect()) {
            viewHolder.binding.ivChecked.setImageResource(R.drawable.ic_commodity_checked);
        } else {
            viewHolder.binding.ivChecked.setImageResource(R.drawable.ic_commodity_unchecked);
        }
    }

    /**
     * Passes the toggled bean itself, so the listener can read its new isSelect value.
     */
    private void notifyItemSelected(ShippedOutItemQualityAppListBean shippedOutItemQualityAppList) {
        if (ValidationUtils.isNotEmpty(listener)) {
            listener.onItemSelected(shippedOutItemQualityAppList);
        }
    }

    /**
     * Carries no data; the listener must read quantities from the beans.
     */
    private void notifyQuantityChanged() {
        if (ValidationUtils.isNotEmpty(listener)) {
            listener.onQuantityChanged();
        }
    }

    /**
     * textWatcher holds the current bind's watcher so the exact instance can be removed on
     * recycle.
     */
    public class StockViewHolder extends RecyclerView.ViewHolder {
        ItemOutStorageStockBinding binding;
        TextWatcher textWatcher;

        StockViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemOutStorageStockBinding) binding;
        }
    }

    /**
     * onItemSelected fires after each row toggle, with the bean already updated; onQuantityChanged
     * fires after each edit of a quantity field.
     */
    public interface OnStockActionListener {
        void onItemSelected(ShippedOutItemQualityAppListBean stockItem);

        void onQuantityChanged();
    }
}

/*
 * Binds a stock-check order header (WarehouseStockCheckOrdersRes) into the item_stock_check_head
 * layout for a MultiType list. Five names from the order are copied into text views, each only
 * when ValidationUtils finds it non-empty. The warehouse, check type and check way views share one
 * click listener supplied at construction.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemStockCheckHeadBinding;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseStockCheckOrdersRes;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

public class StockCheckHeadBinder extends ItemViewBinder<WarehouseStockCheckOrdersRes, StockCheckHeadBinder.StockCheckHeadViewHolder> {

    /**
     * Shared by the three selectable fields, so the listener has to tell them apart by the clicked
     * View.
     */
    private View.OnClickListener clickListener;

    @Override
    protected void onBindViewHolder(StockCheckHeadViewHolder holder, WarehouseStockCheckOrdersRes item) {
        bindHead(holder, item);
    }

    @Override
    protected StockCheckHeadViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    public StockCheckHeadBinder( View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches item views itself.
     */
    protected StockCheckHeadViewHolder inflateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_stock_check_head, parent, false);
        return new StockCheckHeadViewHolder(binding);
    }

    /**
     * An empty value skips setText, so the view keeps whatever text it already shows, such as text
     * from a previously bound order.
     */
    protected void bindHead(StockCheckHeadViewHolder holder, WarehouseStockCheckOrdersRes res) {
        holder.itemView.getContext();
        String outWarName = res.getSupportName();
        String staffName = res.getCompanyName();
        String CIn = res.getWarehouseName();
        String CpType = res.getCheckTypeName();
        String Cpway = res.getCheckWayName();
        if (ValidationUtils.isNotEmpty(CIn)) {
            holder.binding.warehouseText.setText(CIn);
        }
        if (ValidationUtils.isNotEmpty(CpType)) {
            holder.binding.checkTypeText.setText(CpType);
        }
        if (ValidationUtils.isNotEmpty(Cpway)) {
            holder.binding.checkWayText.setText(Cpway);
        }
        if (ValidationUtils.isNotEmpty(outWarName)) {
            holder.binding.supportText.setText(outWarName);
        }
        if (ValidationUtils.isNotEmpty(staffName)) {
            holder.binding.companyText.setText(staffName);
        }
        // Listeners are set again on every bind; the support and company texts get none.
        holder.binding.warehouseText.setOnClickListener(clickListener);
        holder.binding.checkTypeText.setOnClickListener(clickListener);
        holder.binding.checkWayText.setOnClickListener(clickListener);
    }

    /**
     * The cast assumes item_stock_check_head generates ItemStockCheckHeadBinding; any other
     * binding throws ClassCastException.
     */
    static class StockCheckHeadViewHolder extends RecyclerView.ViewHolder {
        ItemStockCheckHeadBinding binding;

        StockCheckHeadViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemStockCheckHeadBinding) binding;
        }
    }
}

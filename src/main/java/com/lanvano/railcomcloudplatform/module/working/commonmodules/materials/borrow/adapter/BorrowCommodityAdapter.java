/*
 * Displays each commodity as a row with its name and spec, warehousing department, preserver and
 * unique code. A long press deletes the row after the user confirms. A delete changes three things
 * together: the adapter's item list, the count held by the MaterialsHeader that must sit at index
 * 0 of that list, and the shared list of chosen commodities passed in at construction, matched by
 * id.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemCommodityBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import java.util.Iterator;

import me.drakeet.multitype.ItemViewBinder;

public class BorrowCommodityAdapter extends ItemViewBinder {

    /**
     * The selection shared with the caller; a confirmed delete also removes the matching entry
     * here, so the caller sees the change.
     */
    private ObservableList<Commodity> commodities;

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindCommodity((BorrowCommodityViewHolder) holder, (Commodity) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public BorrowCommodityAdapter(ObservableList<Commodity> commodities) {
        this.commodities = commodities;
    }

    protected BorrowCommodityViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding view = DataBindingUtil.inflate(inflater, R.layout.item_toolborrow, parent, false);
        return new BorrowCommodityViewHolder(view);
    }

    protected void bindCommodity(BorrowCommodityViewHolder holder, Commodity commodity) {
        Context context = holder.itemView.getContext();
        // formatter_1 combines goods name and spec into one line.
        String formatted = context.getString(R.string.formatter_1, commodity.getGoodsName(), commodity.getGoodsSpec());
        holder.binding.commodityName.setText(formatted);
        String outDeptName = commodity.getOutDeptName();
        String outUserName = commodity.getOutUserName();
        // Falls back to the user name when no department is set
        if (ValidationUtils.isNotEmpty(outDeptName)) {
            formatted = context.getString(R.string.warehousing_department, outDeptName);
        } else {
            formatted = context.getString(R.string.warehousing_department, outUserName);
        }
        holder.binding.commodityUse.setText(formatted);
        // The preserver line always shows the out user name, whether or not a department was found
        // above.
        formatted = context.getString(R.string.preserver, commodity.getOutUserName());
        holder.binding.commodityUnit.setText(formatted);
        formatted = context.getString(R.string.unique_code, commodity.getUniqueId());
        holder.binding.stockNum.setText(formatted);
        holder.commodity = commodity;

        // Long press removes the item from the list and from the selected commodities
        holder.itemView.setOnLongClickListener(view -> {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.prompt_del_wuzi)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        // The row may have been removed or recycled while the dialog was open; it
                        // then has no position and nothing is changed.
                        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        ((MaterialsHeader) getAdapter().getItems().get(0)).commodityNum--;
                        int adapterPosition = holder.getAdapterPosition();
                        getAdapter().getItems().remove(adapterPosition);
                        // Refreshes every row, including the header, so its new count is redrawn.
                        getAdapter().notifyDataSetChanged();
                        if (ValidationUtils.isNotEmpty(commodities)) {
                            Iterator<Commodity> iterator = commodities.iterator();
                            while (iterator.hasNext()) {
                                Commodity goodsPo = iterator.next();
                                // Ids are compared with equals called on the bound commodity's id,
                                // so that id must not be null; only the first match is removed.
                                if (commodity.getId().equals(goodsPo.getId())) {
                                    commodities.remove(goodsPo);
                                    // Leaving the loop right after the list's own remove stops the
                                    // iterator from being used on the changed list.
                                    break;
                                }
                            }
                        }
                    })
                    .show();
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }


    static class BorrowCommodityViewHolder extends RecyclerView.ViewHolder {

        ItemCommodityBinding binding;
        Commodity commodity;

        public BorrowCommodityViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemCommodityBinding) binding;
        }
    }
}

/*
 * Binds commodity rows in a multi-type list. Each row is an outer layout showing name, use and
 * unit, plus a sub-layout that a subclass creates and binds, which is placed in the row's
 * container. Subclasses may also handle payload-only refreshes that touch just the sub-layout. A
 * long press asks for confirmation and then removes the row from the adapter, decrements the count
 * in the header item at index 0, and drops the matching entry from the selected list passed to the
 * constructor.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.CommodityWithSpreadBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.util.ToastUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import timber.log.Timber;

/**
 * Description： [物资-ViewBinder]
 */
public abstract class CommodityViewBinder<SubHolder extends BindingHolder> extends ItemViewBinder<Commodity, CommodityViewBinder.CommodityBindingViewHolder> {

    /**
     * The commodities selected on the current screen; a long-press deletion removes the entry with
     * the same id. It may be null or empty, and both cases are checked before use.
     */
    private ObservableList<Commodity> commodities;

    public CommodityViewBinder(ObservableList<Commodity> commodities) {
        super();
        this.commodities = commodities;
    }

    @Override
    protected CommodityBindingViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container) {
        CommodityWithSpreadBinding ele = DataBindingUtil.inflate(inflater, R.layout.item_commodity_3, container, false);
        // Each outer holder gets its own new sub-holder, and the holder constructor links the two
        // in both directions.
        SubHolder subHolder = createSubHolder(inflater, container);
        return new CommodityBindingViewHolder(ele, subHolder);
    }

    /**
     * 子类创建子ViewHolder
     */
    protected abstract SubHolder createSubHolder(LayoutInflater inflater, ViewGroup container);

    @Override
    protected void onBindViewHolder(CommodityBindingViewHolder holder, Commodity commodity) {
        Context context = holder.itemView.getContext();
        // 绑定通用数据
        String commodityName = context.getString(R.string.formatter_1, commodity.getGoodsName(), commodity.getGoodsSpec());
        holder.binding.commodityName.setText(commodityName);
        holder.binding.commodityUse.setText(commodity.getGoodsGenreName());

        String unit = context.getString(R.string.commodity_unit, commodity.getGoodsUnit());
        holder.binding.commodityUnit.setText(unit);

        // 绑定子信息
        bindSubHolder((SubHolder) holder.holder, commodity);

        // The listener is replaced on every bind so that the lambda captures the commodity this
        // row currently shows.
        holder.itemView.setOnLongClickListener(v -> {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.prompt_del_wuzi)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        // The row may have been removed while the dialog was open, and then it has
                        // no adapter position.
                        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // 物资数量-1
                        MaterialsHeader materialsHeader = (MaterialsHeader) getAdapter().getItems().get(0);
                        materialsHeader.commodityNum--;
                        // 移除适配器里的对应的物资
                        int adapterPosition = holder.getAdapterPosition();
                        // The item is removed by the position read after the check above.
                        // notifyDataSetChanged then redraws every row, so later rows get their new
                        // positions.
                        getAdapter().getItems().remove(adapterPosition);
                        getAdapter().notifyDataSetChanged();
                        // 移除当前界面选择的物资
                        if (ValidationUtils.isNotEmpty(commodities)) {
                            // Matches by id rather than by object and removes only the first
                            // match. The break stops the loop right after the list is changed.
                            for (Commodity selected : commodities) {
                                if (!commodity.getId().equals(selected.getId())) {
                                    continue;
                                }
                                commodities.remove(selected);
                                break;
                            }
                        }
                    })
                    .show();
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    /**
     * 无负载实现
     */
    protected abstract void bindSubHolder(SubHolder holder, Commodity commodity);

    @Override
    protected void onBindViewHolder(CommodityBindingViewHolder holder, Commodity commodity, List<Object> payloads) {
        // An empty payload list means a full bind, which super routes to the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, commodity, payloads);
        } else {
            // 有负载时, 只刷新子Holder
            bindSubHolderPayload((SubHolder) holder.holder, commodity, payloads.get(0));
        }
    }

    /**
     * 有负载实现
     */
    protected void bindSubHolderPayload(SubHolder holder, Commodity commodity, Object payload) {
    }

    public static class CommodityBindingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ViewStub.OnInflateListener {

        CommodityWithSpreadBinding binding;
        /**
         * 子Holder
         */
        public BindingHolder holder;

        /**
         * The back-link set here is what BindingHolder.getPosition uses. The sub-view can be added
         * to the container because each holder inflates a new sub-view that has no parent yet.
         */
        CommodityBindingViewHolder(ViewDataBinding binding, BindingHolder holder) {
            super(binding.getRoot());
            this.binding = ((CommodityWithSpreadBinding) binding);
            this.holder = holder;
            holder.viewHolder = this;
            // Tapping the included layout shows a toast with the row's adapter position.
            this.binding.includedLayout.getRoot().setOnClickListener(this);

            this.binding.subViewContainer.addView(holder.binding.getRoot());
        }

        @Override
        public void onClick(View v) {
            ToastUtil.show(v.getContext(), "click " + this.getAdapterPosition());
        }

        @Override
        public void onInflate(ViewStub stub, View inflated) {
            // Only logs the stub inflation.
            Timber.d("onInflate: %s, %s", stub, inflated);
        }

    }

}

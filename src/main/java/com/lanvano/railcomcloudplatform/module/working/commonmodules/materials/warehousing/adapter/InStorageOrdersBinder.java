/*
 * Binds each stock-in material record as a row with name, unit, code, a count and a nested list of
 * RowsBean entries shown through UniqueCodeAdapter. The add button appends an empty RowsBean and,
 * for bar type "1", also raises realNumber; the row is then redrawn, so setRows builds a new
 * nested list. The nested adapter's change callback goes to onListChanged, which lowers realNumber
 * of the row held in the shared position field. A long press asks for confirmation, then removes
 * the record, lowers the count on the TitleBean at index 1 and drops the matching Commodity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemMaterial5Binding;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.InStorageOrdersItemRecordDto;
import com.lanvano.railcomcloudplatform.data.model.item.RowsBean;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class InStorageOrdersBinder extends ItemViewBinder<InStorageOrdersItemRecordDto, InStorageOrdersBinder.InStorageOrdersViewHolder> implements UniqueCodeAdapter.ChangeListener {

    /**
     * Shared list; deleting a record removes the first entry with the same id from it.
     */
    private ObservableList<Commodity> commodities;
    private View.OnClickListener clickListener;

    public InStorageOrdersBinder(View.OnClickListener clickListener, ObservableList<Commodity> commodities) {
        this.clickListener = clickListener;
        this.commodities = commodities;
    }

    @NonNull
    @Override
    protected InStorageOrdersViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The divider is added here, once per holder, because adding it in onBindViewHolder would
        // stack one more decoration on rvRows each time a recycled holder is rebound.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_material5, parent, false);
        ((ItemMaterial5Binding) binding).rvRows.addItemDecoration(new DividerItemDecoration(parent.getContext(), LinearLayoutManager.VERTICAL));
        return new InStorageOrdersViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull InStorageOrdersViewHolder holder, @NonNull InStorageOrdersItemRecordDto item) {
        final Context context = holder.itemView.getContext();
        // This is one field shared by every row. It is set on each bind and again by a row's
        // nested change callback, so onListChanged acts on that row.
        position = holder.getAdapterPosition();
        // 单位
        final String masterUnit = item.getMasterUnit();
        // 物资名称
        final String goodsName = item.getGoodsName();
        // 物资编码
        final String goodsCode = item.getGoodsCode();
        // 设置物资图片
        Glide.with(context).load(GenreIconMapper.getIconRes("")).into(holder.binding.ivGoods);
        //设置物资名称
        if (ValidationUtils.isNotEmpty(goodsName)) {
            holder.binding.tvGoodsName.setText(goodsName);
        } else {
            // Empty or missing values are written as "" so a recycled holder never keeps the
            // previous record's text; the unit and code below follow the same rule.
            holder.binding.tvGoodsName.setText("");
        }
        // 设置单位
        if (ValidationUtils.isNotEmpty(masterUnit)) {
            holder.binding.tvUnit.setText(masterUnit);
        } else {
            holder.binding.tvUnit.setText("");
        }
        // 设置物资编码
        if (ValidationUtils.isNotEmpty(goodsCode)) {
            holder.binding.tvGoodsCode.setText(goodsCode);
        } else {
            holder.binding.tvGoodsCode.setText("");
        }
        // 设置物资数量
        holder.binding.tvRealNumber.setText(item.getRealNumber() + "");
        // 点击添加物资
        holder.binding.btnAdd.setOnClickListener(view -> {
            // Bar type "1" raises the count along with the row list, e.g. realNumber 2 becomes 3
            // and one more empty RowsBean is added. Other bar types only get the new row.
            if ("1".equals(item.getGoodsBarType())) {
                int realNumber = item.getRealNumber();
                realNumber++;
                item.setRealNumber(realNumber);
                holder.binding.tvRealNumber.setText(item.getRealNumber() + "");
                List<RowsBean> rows = item.getRows();
                // A missing or empty list is replaced by a new one stored back on the item, so the
                // row is added to the list the item keeps.
                if (ValidationUtils.isEmpty(rows))
                    item.setRows(rows = new ArrayList<>());
                rows.add(new RowsBean());
                // The position is read at click time. Redrawing rebinds the row, and setRows then
                // builds a new nested adapter over the longer list.
                getAdapter().notifyItemChanged(holder.getAdapterPosition());
            } else {
                List<RowsBean> rows = item.getRows();
                if (ValidationUtils.isEmpty(rows))
                    item.setRows(rows = new ArrayList<>());
                rows.add(new RowsBean());
                getAdapter().notifyItemChanged(holder.getAdapterPosition());
            }
        });
        setRows(context, holder, item);
        // Only bar type "0" hides the count; "1", any other value and null show it.
        if ("0".equals(item.getGoodsBarType())) {
            holder.binding.tvRealNumber.setVisibility(View.GONE);
        } else {
            holder.binding.tvRealNumber.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnLongClickListener(view -> {
            new AlertDialog.Builder(context).setMessage(R.string.prompt_del_wuzi)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        // The row may already be out of the adapter when the dialog is confirmed;
                        // then there is nothing to delete.
                        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The cast requires the outer list to hold a TitleBean at index 1. Its
                        // count drops by one for each deleted record, e.g. 5 becomes 4.
                        TitleBean tb = (TitleBean) getAdapter().getItems().get(1);
                        tb.setCount(tb.getCount() - 1);
                        int adapterPosition = holder.getAdapterPosition();
                        getAdapter().getItems().remove(adapterPosition);
                        getAdapter().notifyDataSetChanged();
                        // The event is posted just before the matching Commodity is removed. If no
                        // id matches, nothing is posted and commodities stays as it was.
                        if (ValidationUtils.isNotEmpty(commodities)) {
                            for (Commodity commodity : commodities) {
                                if (item.getId().equals(commodity.getId())) {
                                    //是否删除物资
                                    EventBus.getDefault()
                                            .post(new EventMessage("isNeedNanRemove"));
                                    commodities.remove(commodity);
                                    // Leaving the for-each right after the removal stops the loop
                                    // from advancing through the list it has just changed.
                                    break;
                                }
                            }
                        }
                    }).show();
            return true;
        });
    }

    private void setRows(Context context, InStorageOrdersViewHolder holder, @NonNull InStorageOrdersItemRecordDto item) {
        List<RowsBean> rows = item.getRows();
        // A missing or empty list is replaced by a new list stored on the item, so the nested
        // adapter and the add button share one list instance.
        if (ValidationUtils.isEmpty(rows))
            item.setRows(rows = new ArrayList<>());
        // A new layout manager and adapter are made on every bind, and setAdapter replaces
        // whatever nested adapter the recycled holder had.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.binding.rvRows.setLayoutManager(layoutManager);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The nested adapter gets this row's position, a change listener that points onListChanged
        // at this row, and the bar type.
        adapter.register(RowsBean.class, new UniqueCodeAdapter(holder.getAdapterPosition(), () -> {
            position = holder.getAdapterPosition();
            onListChanged();
        }, item.getGoodsBarType()));
        adapter.setItems(rows);
        holder.binding.rvRows.setAdapter(adapter);
    }

    /**
     * Lowers realNumber of the record at the stored position by one and redraws that row.
     * Example: 3 becomes 2. There is no lower bound.
     */
    @Override
    public void onListChanged() {
        List<?> items = getAdapter().getItems();
        // The cast requires the item at position to be an InStorageOrdersItemRecordDto. position
        // comes from the latest bind or nested callback.
        InStorageOrdersItemRecordDto itemRecordDto = (InStorageOrdersItemRecordDto) items.get(position);
        int realNumber = itemRecordDto.getRealNumber();
        realNumber--;
        itemRecordDto.setRealNumber(realNumber);
        getAdapter().notifyItemChanged(position);
    }

    /**
     * Starts at 0 until the first bind. onListChanged uses it as an index into the outer adapter's
     * items.
     */
    private int position;

    static class InStorageOrdersViewHolder extends RecyclerView.ViewHolder {
        ItemMaterial5Binding binding;

        InStorageOrdersViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast requires the binding to be inflated from item_material5, as
            // onCreateViewHolder does.
            this.binding = (ItemMaterial5Binding) binding;
        }
    }


}

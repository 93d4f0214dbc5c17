/*
 * Shows guest rollback order items, each with a genre icon, goods texts, a rollback number and a
 * nested list of unique codes. bindItem fills the row's fields and then calls bindChildList. That
 * method builds a fresh DiffListAdapter on every bind and registers UniqueCodeItemBinder with the
 * shared editable flag, the shared listener and this row's adapter position at bind time. The
 * nested list is therefore rebuilt from the item's getBasicGoodsUniqueCodeAppList each time the
 * row is bound.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemInStorageWyBinding;
import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.GuestClientRollbackOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

public class GuestRollbackAdapter extends ItemViewBinder {
    private UniqueCodeItemBinder.UniqueCodeListener listener;
    /**
     * The initial true is always overwritten, because the only constructor assigns this field.
     */
    private boolean editable = true;

    public GuestRollbackAdapter(boolean editable, UniqueCodeItemBinder.UniqueCodeListener listener) {
        this.listener = listener;
        this.editable = editable;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((GuestRollbackViewHolder) holder, (GuestClientRollbackOrdersItemAppListBean) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createItemHolder(inflater, parent);
    }

    protected GuestRollbackViewHolder createItemHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_in_storage_wy, parent, false);
        GuestRollbackViewHolder holder = new GuestRollbackViewHolder(binding);
        // The divider is added once per holder here, not in bindItem. Item decorations accumulate,
        // so adding one on every bind would stack dividers on a reused holder.
        holder.binding.rvUniqueCodes.addItemDecoration(new DividerItemDecoration(parent.getContext(), LinearLayoutManager.VERTICAL));
        return holder;
    }

    /**
     * Each text field is written with its value when it passes isNotEmpty. Otherwise the field is
     * cleared.
     */
    protected void bindItem(@NonNull GuestRollbackViewHolder holder, @NonNull GuestClientRollbackOrdersItemAppListBean item) {
        Context context = holder.itemView.getContext();

        String goodsName = item.getGoodsName();
        String goodsCode = item.getGoodsCode();
        String goodsGenreName = item.getGoodsGenreName();
        String goodsUnit = item.getGoodsUnit();
        // The rollback number is text in this item type, unlike the int used by
        // InStorageInfoTLRKRes items.
        String rollbackNumber = item.getRollbackNumber();

        // The genre name goes to GenreIconMapper before the empty checks below, so the mapper also
        // receives names that fail isNotEmpty.
        Glide.with(context)
                .load(GenreIconMapper.getIconRes(goodsGenreName))
                .into(holder.binding.ivGoods);

        if (ValidationUtils.isNotEmpty(goodsName)) {
            holder.binding.tvGoodsName.setText(goodsName);
        } else {
            holder.binding.tvGoodsName.setText("");
        }
        if (ValidationUtils.isNotEmpty(goodsCode)) {
            holder.binding.tvGoodsCode.setText(goodsCode);
        } else {
            holder.binding.tvGoodsCode.setText("");
        }
        if (ValidationUtils.isNotEmpty(goodsGenreName)) {
            holder.binding.tvGenreName.setText(goodsGenreName);
        } else {
            holder.binding.tvGenreName.setText("");
        }
        if (ValidationUtils.isNotEmpty(goodsUnit)) {
            holder.binding.tvUnit.setText(goodsUnit);
        } else {
            holder.binding.tvUnit.setText("");
        }
        if (ValidationUtils.isNotEmpty(rollbackNumber)) {
            holder.binding.tvRollbackNumber.setText(rollbackNumber);
        } else {
            holder.binding.tvRollbackNumber.setText("");
        }

        // The nested list is built last, after the row's own texts.
        bindChildList(context, holder, item);
    }


    /**
     * 绑定子类列表
     *
     * @param context 上下文
     * @param holder  View容器
     * @param item    数据实体
     */
    private void bindChildList(Context context, @NonNull GuestRollbackViewHolder holder, GuestClientRollbackOrdersItemAppListBean item) {
        // Each bind installs a new layout manager and a new adapter, replacing those left on the
        // holder by its previous item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.binding.rvUniqueCodes.setFocusableInTouchMode(false);
        holder.binding.rvUniqueCodes.setFocusable(false);
        holder.binding.rvUniqueCodes.setLayoutManager(layoutManager);
        DiffListAdapter adapter = new DiffListAdapter();
        // holder.getAdapterPosition() is read during binding. It becomes the parent index that the
        // child binder carries until this row is bound again.
        adapter.register(BasicGoodsUniqueCodeAppListBean.class,
                new UniqueCodeItemBinder(editable, listener, holder.getAdapterPosition()));
        adapter.appendItems(item.getBasicGoodsUniqueCodeAppList());

        holder.binding.rvUniqueCodes.setAdapter(adapter);
    }

    static class GuestRollbackViewHolder extends RecyclerView.ViewHolder {

        /**
         * Same layout binding type as RollbackParentAdapter uses for its rows.
         */
        ItemInStorageWyBinding binding;

        GuestRollbackViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemInStorageWyBinding) binding;
        }

    }

}

/*
 * Shows rollback order items that carry unique codes: each row shows goods texts and a rollback
 * count above a nested list of codes bound by BasicGoodsUniqueAdapter. Each child binder gets this
 * binder as its ItemRemovedListener, along with the shared ChildActionListener and the row's
 * adapter position at bind time. When a child removes a code from its own list, onItemRemoved
 * lowers the item's rollbackNumber by one. It then either binds the row again or, when the count
 * reaches zero, removes the row and calls onAllRemoved. So the count and the nested list shrink
 * together, one code per removal.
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
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoTLRKRes;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class RollbackParentAdapter extends ItemViewBinder
        implements BasicGoodsUniqueAdapter.ItemRemovedListener {

    /**
     * Passed to every child binder; this class also calls its onAllRemoved itself.
     */
    private BasicGoodsUniqueAdapter.ChildActionListener childListener;
    /**
     * Only handed on to the child binders; the parent row has no edit controls of its own.
     */
    private boolean editable;

    public RollbackParentAdapter(boolean editable, BasicGoodsUniqueAdapter.ChildActionListener childListener) {
        this.childListener = childListener;
        this.editable = editable;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((ParentViewHolder) holder, (InStorageInfoTLRKRes.RollbackOrdersItemAppListBean) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createItemHolder(inflater, parent);
    }

    protected ParentViewHolder createItemHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_in_storage_wy, parent, false);
        return new ParentViewHolder(binding);
    }

    protected void bindItem(@NonNull ParentViewHolder holder,
                            @NonNull InStorageInfoTLRKRes.RollbackOrdersItemAppListBean item) {
        Context context = holder.itemView.getContext();

        String goodsName = item.getGoodsName();
        String goodsCode = item.getGoodsCode();
        String goodsGenreName = item.getGoodsGenreName();
        String goodsUnit = item.getGoodsUnit();
        // The unit count shown in tvRollbackNumber and lowered by one in onItemRemoved.
        int rollbackNumber = item.getRollbackNumber();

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

        // Concatenating with "" avoids setText(int), which would be read as a resource id.
        holder.binding.tvRollbackNumber.setText(rollbackNumber + "");
        bindChildList(context, holder, item);
    }


    /**
     * 绑定子类列表
     *
     * @param context 上下文
     * @param holder  View容器
     * @param item    数据实体
     */
    private void bindChildList(Context context, @NonNull ParentViewHolder holder,
                               InStorageInfoTLRKRes.RollbackOrdersItemAppListBean item) {
        // Each bind makes a new layout manager and child adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.binding.rvUniqueCodes.setLayoutManager(layoutManager);
        // The child binder stores holder.getAdapterPosition() as its parent index. That is why
        // rows below a removed row must be bound again (see onItemRemoved).
        DiffListAdapter adapter = new DiffListAdapter();
        adapter.register(BasicGoodsUniqueCodeAppListBean.class,
                new BasicGoodsUniqueAdapter(editable, this, childListener, holder.getAdapterPosition()));
        adapter.appendItems(item.getBasicGoodsUniqueCodeAppList());

        holder.binding.rvUniqueCodes.setAdapter(adapter);
    }

    @Override
    public void onItemRemoved(int parentIndex) {
        // parentIndex is the position the child binder stored when this row was last bound.
        List<?> items = getAdapter().getItems();
        InStorageInfoTLRKRes.RollbackOrdersItemAppListBean item = (InStorageInfoTLRKRes.RollbackOrdersItemAppListBean) items.get(parentIndex);
        // The count is read before the decrement; the next statement writes back size - 1.
        int size = item.getRollbackNumber();
        ((InStorageInfoTLRKRes.RollbackOrdersItemAppListBean) items.get(parentIndex)).setRollbackNumber(size - 1);

        // A count of 3 becomes 2 and the row is bound again with the new count. A count of 1
        // becomes 0: the row is removed, the rows below are bound again and onAllRemoved fires.
        if (size - 1 == 0) {
            items.remove(parentIndex);
            // Removal is announced before the range change, so the range refers to the shortened
            // list. With 5 rows, removing index 1 leaves 4 and binds indexes 1 to 3 again, a count
            // of 3.
            getAdapter().notifyItemRemoved(parentIndex);
            // The rows below shift up; rebinding them gives their code lists the new parent index.
            getAdapter().notifyItemRangeChanged(parentIndex, items.size() - parentIndex);
            childListener.onAllRemoved();
        } else {
            // Binding the row again redraws the count and rebuilds its nested list through
            // bindChildList.
            getAdapter().notifyItemChanged(parentIndex);
        }
    }

    static class ParentViewHolder extends RecyclerView.ViewHolder {

        ItemInStorageWyBinding binding;

        ParentViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemInStorageWyBinding) binding;
            // The divider is added once, in the constructor, so rows bound again do not pile up
            // decorations.
            this.binding.rvUniqueCodes.addItemDecoration(new DividerItemDecoration(binding.getRoot().getContext(), LinearLayoutManager.VERTICAL));
        }
    }

}

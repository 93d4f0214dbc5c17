/*
 * Shows each returned-material commodity as a row whose nested list holds the unique codes picked
 * for it, and lets the user reopen the picker for that row. The parent CommodityViewBinder calls
 * createSubHolder once per row view and bindSubHolder on each full bind. A partial bind with a
 * payload goes to bindSubHolderPayload, which writes the new selection into the Commodity and
 * refreshes the nested list and the count. Each ReturningViewHolder owns one UniqueCodeAdapter and
 * keeps the last bound Commodity, which its click handler reads when it routes to the selection
 * fragment with the row position.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.returning;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemSubCheckingList1Binding;
import com.lanvano.railcomcloudplatform.databinding.ItemSubCommodityBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BindingHolder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.CommodityViewBinder;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.util.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 退料适配器.
 */
public class ReturningAdapter extends CommodityViewBinder<ReturningAdapter.ReturningViewHolder> {

    /**
     * Host fragment that the selection screen is built against and whose activity receives it; the
     * constructor rejects null with a NullPointerException through Guava's checkNotNull.
     */
    private Fragment parentFragment;

    public ReturningAdapter(Fragment fragment, ObservableList<Commodity> data) {
        super(data);
        this.parentFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    protected ReturningViewHolder createSubHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_sub_checking_list_1, parent, false);
        return new ReturningViewHolder(binding);
    }

    @Override
    protected void bindSubHolder(ReturningViewHolder holder, Commodity commodity) {
        // Both the holder and its nested adapter are repointed at the new commodity, because
        // holders are reused across rows and the click handler reads holder.commodity only when
        // the click happens.
        holder.commodity = commodity;
        holder.adapter.setCommodity(commodity);

        // 退料数量标题
        holder.binding.tvNumLabel.setText(R.string.returning_num);

        // 逐个绑定子项
        final List<UniqueCode> uniqueCodeList = commodity.getUniqueCodeList();
        // A null list is replaced by an empty one, so a reused holder does not keep showing the
        // codes of the row it was bound to before.
        if (null != uniqueCodeList) {
            holder.adapter.updateItems(uniqueCodeList);
        } else {
            holder.adapter.updateItems(new ArrayList<UniqueCode>());
        }

        // 记录个数
        if (null != uniqueCodeList && !uniqueCodeList.isEmpty()) {
            // The count and the hint are shown exclusively: three codes show "3" with no hint,
            // while a null or empty list clears the count and shows the pls_select text.
            final int subCount = uniqueCodeList.size();
            final String subCountStr = String.valueOf(subCount);
            holder.binding.tvNum.setText(subCountStr);
            holder.binding.tvSelectHint.setText(null);
        } else {
            holder.binding.tvNum.setText(null);
            holder.binding.tvSelectHint.setText(R.string.pls_select);
        }
    }

    @Override
    protected void bindSubHolderPayload(ReturningViewHolder holder, Commodity commodity, Object payload) {
        super.bindSubHolderPayload(holder, commodity, payload);

        // 更新dataModel
        final ArrayList<UniqueCode> selList = (ArrayList<UniqueCode>) payload;
        // The payload must be a non-null ArrayList of UniqueCode, and any other type fails at the
        // cast above. The same list becomes the commodity's list, so later full binds and the next
        // click see the new selection.
        commodity.setUniqueCodeList(selList);
        // 并更新UI
        holder.adapter.updateItems(selList);

        // 未选择时显示提示
        if (selList.isEmpty()) {
            // Same count and hint rule as bindSubHolder, applied to the fresh selection.
            holder.binding.tvNum.setText(null);
            holder.binding.tvSelectHint.setText(R.string.pls_select);
        } else {
            holder.binding.tvNum.setText(String.valueOf(selList.size()));
            holder.binding.tvSelectHint.setText(null);
        }
    }

    /**
     * 物品二级ViewHolder
     */
    class ReturningViewHolder extends BindingHolder<ItemSubCheckingList1Binding>
            implements View.OnClickListener {
        // noinspection ConstantConditions
        ReturningViewHolder(ViewDataBinding binding) {
            // Runs once per created row view; the layout manager, nested adapter and click
            // listener set up here stay in place across every later rebind.
            super(binding);

            // 初始化物品三级列表
            final Context context = binding.getRoot().getContext();
            final LinearLayoutManager lm = new LinearLayoutManager(context);
            lm.setOrientation(OrientationHelper.VERTICAL);
            this.binding.rvUniqueCode.setLayoutManager(lm);
            // One nested adapter per holder; bindSubHolder and bindSubHolderPayload swap its items
            // instead of creating a new adapter.
            this.adapter = new UniqueCodeAdapter();
            this.binding.rvUniqueCode.setAdapter(this.adapter);
            // 编辑本条记录
            this.binding.layoutSelectUniqueCode.setOnClickListener(this);
        }

        Commodity commodity;
        UniqueCodeAdapter adapter;

        /**
         * 编辑本条记录(所有本商品的所有物品)
         */
        @Override
        public void onClick(View v) {
            // 配置fragment中当前实例对应的Adapter中的position
            final int position = getPosition();
            // NO_POSITION means the holder is not tied to an adapter row at this moment, so the
            // click is ignored.
            if (RecyclerView.NO_POSITION == position) {
                return;
            }

            // The selection fragment is looked up by its route name and receives the module name,
            // this row's position and the commodity's current codes and goods codes as extras.
            Fragment frag = (Fragment) Router.build("selUniqueCodeFrag")
                    .with("materialsModuleName", "materialsReturning")
                    .with("KEY_INT_EXTRA_ADAPTER_POSITION", position)
                    .with("KEY_PARCELABLE_LIST_EXTRA_SELECTED_UNIQUE_CODE", this.commodity.getUniqueCodeList())
                    .with("KEY_STRING_EXTRA_GOODS_CODE", this.commodity.getGoodsCode())
                    .with("KEY_STRING_EXTRA_GOODS_GENRE_CODE", this.commodity.getGoodsGenreCode())
                    .getFragment(parentFragment);
            // The fragment is shown in the fl_container view of the host fragment's activity, with
            // the host fragment passed along.
            FragmentUtils.addFragment(parentFragment.requireActivity(),
                    R.id.fl_container, frag, true, parentFragment, true, true);
        }
    }

    /**
     * Nested list adapter for one commodity's unique codes; each of its rows shows only the code's
     * mac text.
     */
    private class UniqueCodeAdapter extends BaseRecyclerAdapter {

        Commodity commodity;

        void setCommodity(Commodity commodity) {
            this.commodity = commodity;
        }

        public UniqueCodeViewHolder createUniqueCodeViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_sub_commodity, parent, false);
            return new UniqueCodeViewHolder(binding);
        }

        public void bindUniqueCode(UniqueCodeViewHolder holder, int position) {
            // BaseRecyclerAdapter holds its items untyped, so each is cast back to UniqueCode; the
            // outer class fills the list through updateItems.
            UniqueCode code = (UniqueCode) getItem(position);
            holder.binding.tvMac.setText(code.getMac());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createUniqueCodeViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindUniqueCode(((UniqueCodeViewHolder) holder), position);
        }

        class UniqueCodeViewHolder extends RecyclerView.ViewHolder {
            ItemSubCommodityBinding binding;

            public UniqueCodeViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = (ItemSubCommodityBinding) binding;
            }
        }
    }
}

/*
 * Shows the detail of one sales outbound order. refCode from the fragment arguments is used to
 * request the record from the InitiatedListVm obtained through SalesOutboundDetailAct. Observing
 * appGuestSalesOutInfo drives a loading dialog, a failure toast, or rendering of the order's code,
 * type, consignee, phone and item list into a vertical RecyclerView. Each row shows the goods name
 * and code, usage and outbound quantity. Rows whose bar type is "1" also carry one child line per
 * unique item, showing its MAC or else its SN, and tapping a row shows or hides that block.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.GuestOutOrdersItemList;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueItems;
import com.lanvano.railcomcloudplatform.data.model.response.AppGuestSalesOutInfoRes;
import com.lanvano.railcomcloudplatform.databinding.InventoryInquireDetailsBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemSalesOutboundDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.OrderInfoBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

public class SalesOutboundDetailFrag extends BaseTitleFragment {

    String refCode;
    String taskId;

    private AppGuestSalesOutInfoRes outInfo;
    private OrderInfoBinding binding;
    private InitiatedListVm viewModel;
    private SalesOutboundAdapter goodsAdapter;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_sales_outbound_detail, container, false);
        // Scoped to the host activity, so it is shared with any other fragment of that activity
        // that obtains it the same way.
        viewModel = SalesOutboundDetailAct.obtainViewModel(requireActivity());
        // Fills refCode and taskId from getArguments(), which SalesOutboundDetailAct supplies
        // through Router.build(...).with.
        Router.injectParams(this);
        initTitleBar();
        setTitleText("销售出库详情");
        setupRecyclerView();
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        Context context = requireContext();
        binding.rvRefreshable.setLayoutManager(new LinearLayoutManager(context));
        binding.rvRefreshable.addItemDecoration(new DividerItemDecoration(context, LinearLayout.VERTICAL));
        goodsAdapter = new SalesOutboundAdapter();
        binding.rvRefreshable.setAdapter(goodsAdapter);
    }

    @Override
    protected void observeData() {
        // The request is made before observing; the observer still receives the latest value once
        // it is active.
        viewModel.requestAppGuestSalesOutInfo(refCode);
        viewModel.appGuestSalesOutInfo.observe(this, out -> {
            Preconditions.checkNotNull(out);
            // Reuses a loading dialog already added under this tag, so repeated loading updates do
            // not open a second one.
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
            }
            switch (out.status) {
                case 0:
                    //加载中
                    if (!dialogFragment.isAdded())
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    //成功
                    if (dialogFragment.isVisible()) dialogFragment.dismiss();
                    // The field is assigned before the null check, so a success with null data
                    // sets outInfo to null and leaves the views showing the earlier result.
                    SalesOutboundDetailFrag.this.outInfo = out.data;
                    if (outInfo != null) {
                        showOutInfo(outInfo);
                    }
                    break;
                case 2:
                    //失败
                    if (dialogFragment.isVisible()) dialogFragment.dismiss();
                    ToastUtils.showShort(out.message);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 渲染数据
     */
    private void showOutInfo(AppGuestSalesOutInfoRes outInfo) {

        binding.tvOdd.setText(outInfo.getOutCode());
        binding.tvType.setText(outInfo.getOutTypeName());
        binding.tvLinkman.setText(outInfo.getConsignee());
        binding.tvPhone.setText(outInfo.getPhone());
        // A null item list keeps whatever rows the adapter already holds.
        if (outInfo.getGuestOutOrdersItemAppList() != null) {
            goodsAdapter.updateItems(outInfo.getGuestOutOrdersItemAppList());
        }
    }

    private class SalesOutboundAdapter extends BaseRecyclerAdapter {

        /**
         * Points at the item layout of the holder being bound; it is set in bindHolder just before
         * addUniqueItemView inserts into it, so it is meaningful only during that call.
         */
        private LinearLayout container;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((SalesOutboundViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public SalesOutboundViewHolder createHolder(ViewGroup parent, int viewType) {
            View itemView = getInflater().inflate(R.layout.item_sales_outbound_detail, parent, false);
            return new SalesOutboundViewHolder(itemView);
        }

        public void bindHolder(SalesOutboundViewHolder holder, int position) {
            GuestOutOrdersItemList info = (GuestOutOrdersItemList) getItem(position);
            //商品名称
            String goodName = getString(R.string.formatter_1, info.getGoodsName(), info.getGoodsCode());//名称+代码
            holder.binding.commodityNameText.setText(goodName);
            //商品用途
            holder.binding.commodityUseText.setText(info.getGoodsGenreCode());
            //出库数量
            String number = info.getRealNumber() + info.getGoodsUnit();//数量+单位
            holder.binding.commodityUnitText.setText(getString(R.string.number_of_output, number));

            container = holder.binding.itemLayout;
            // A recycled holder still has the unique rows from its previous bind at the front of
            // itemLayout. Removing exactly uniqueViewCount children from index 0 clears them and
            // keeps the layout's own children. E.g. a holder that showed 3 codes and now binds an
            // item with 2 removes 3 rows, resets to 0, then adds 2.
            container.removeViews(0, holder.uniqueViewCount);
            holder.uniqueViewCount = 0;
            // Unique rows are built only for bar type "1"; TextUtils.isEmpty rules out a null type
            // before equals is called.
            if (!TextUtils.isEmpty(info.getGoodsBarType()) && (info.getGoodsBarType().equals("1"))) {
                holder.binding.itemLayout.setVisibility(View.VISIBLE);
                //唯一码明细布局
                List<UniqueItems> uniqueItems = info.getUniqueItems();
                if (uniqueItems != null) {
                    for (int i = 0; i < uniqueItems.size(); i++) {
                        // Using index i keeps the rows in list order at the front of the layout,
                        // ahead of its own children.
                        addUniqueItemView(uniqueItems.get(i), i);//添加明细条目
                        holder.uniqueViewCount++;
                    }
                }
            }
        }

        private void addUniqueItemView(UniqueItems items, int index) {
            //填充一个明细布局
            View view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_inventory_inquire_details, container, false);
            //获取控件
            InventoryInquireDetailsBinding detailsItemBinding = InventoryInquireDetailsBinding.bind(view);
            //添加数据
            if (!TextUtils.isEmpty(items.getMac())) {
                // The MAC is preferred; the SN is shown only when the MAC is null or empty.
                detailsItemBinding.nameText.setText(items.getMac());
            } else {
                detailsItemBinding.nameText.setText(items.getSn());
            }
            //将item添加到布局
            container.addView(view, index);
        }

        class SalesOutboundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ItemSalesOutboundDetailBinding binding;
            /**
             * Number of unique rows this holder has inserted into itemLayout, so the next bind
             * removes exactly those.
             */
            int uniqueViewCount;

            public SalesOutboundViewHolder(View itemView) {
                super(itemView);
                binding = ItemSalesOutboundDetailBinding.bind(itemView);
                // The whole row is the click target for showing or hiding its unique-item block.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // -1 is RecyclerView.NO_POSITION, returned while the holder is being removed or
                // its position is not yet known; such clicks are ignored.
                if (-1 == getAdapterPosition()) return;
                // The switch has only a default branch, so every click, whatever the view id,
                // toggles the block.
                switch (v.getId()) {
                    default:
                        //显示和隐藏
                        if (binding.itemLayout.getVisibility() == View.VISIBLE) {
                            binding.itemLayout.setVisibility(View.GONE);
                        } else {
                            binding.itemLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }
    }
}

/*
 * Shows a fixed, read-only list of code entries passed in as the ProfitOddDetailList argument, one
 * row per entry showing its MAC value. onCreateContentView inflates the refreshable list layout
 * and injects the argument into items. Only then does it build the RecyclerView, because that
 * setup reads items. No data is requested, so observeData does nothing, and pull-to-refresh and
 * load-more are turned off.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.CheckOrdersItemCodeAppList;
import com.lanvano.railcomcloudplatform.databinding.InventoryInquireDetailsBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.util.ArrayList;

public class ProfitOddDetailFrag extends BaseTitleFragment {

    private RefreshableRvBinding binding;

    /**
     * Null when the argument was absent, in which case the list stays empty.
     */
    ArrayList<CheckOrdersItemCodeAppList> items;

    public ProfitOddDetailFrag() {

    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.refreshable_rv, container, false);
        // Must come before setupRecyclerView, which hands items to the adapter.
        Router.injectParams(this);

        initTitleBar();
        setTitleText("库存损益单物资详情");
        setupRecyclerView();
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        // The entries arrive complete through the arguments, so both the refresh and the paging
        // gestures are disabled.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        Context context = requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Draws a divider line between rows of the vertical list.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        adapter = new ProfitOddDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        if (items!=null)
            adapter.updateItems(items);
    }

    @Override
    protected void observeData() {

    }

    private ProfitOddDetailAdapter adapter;

    private class ProfitOddDetailAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ProfitOddDetailItemHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public ProfitOddDetailItemHolder createItemHolder(ViewGroup parent, int viewType) {
            View itemView = getInflater()
                    .inflate(R.layout.item_inventory_inquire_details, parent, false);
            return new ProfitOddDetailItemHolder(itemView);
        }

        public void bindItem(ProfitOddDetailItemHolder holder, int pos) {
            CheckOrdersItemCodeAppList res = (CheckOrdersItemCodeAppList) getItem(pos);
            // Sets a left padding of 20 pixels, since setPadding takes pixels, not dp. Only the
            // MAC is shown for each entry.
            holder.binding.nameText.setPadding(20,0,0,0);
            String mac = res.getMac();
            holder.binding.nameText.setText(mac);

        }

        class ProfitOddDetailItemHolder extends RecyclerView.ViewHolder {

            InventoryInquireDetailsBinding binding;

            public ProfitOddDetailItemHolder(View itemView) {
                super(itemView);
                binding = InventoryInquireDetailsBinding.bind(itemView);
            }
        }
    }

}

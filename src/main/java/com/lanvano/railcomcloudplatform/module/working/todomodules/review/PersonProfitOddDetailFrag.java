/*
 * Lists the items of a record passed in as a serializable argument, one row per item showing its
 * MAC value. The list is injected before setupRecyclerView runs, so the adapter is filled once
 * during view creation and is not reloaded. Pull-to-refresh and load-more are switched off.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.InventoryInquireDetailsBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.model.item.GuestInventoryCodeAppList;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.util.ArrayList;

public class PersonProfitOddDetailFrag extends BaseTitleFragment {
    ArrayList<GuestInventoryCodeAppList> profitOddList;

    private RefreshableRvBinding binding;
    private ProfitOddDetailAdapter adapter;//适配器

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RefreshableRvBinding) DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        Router.injectParams(this);
        initTitleBar();
        setTitleText("个人损益单物资详情");
        // Must follow injectParams, because it reads profitOddList.
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    private void setupRecyclerView() {
        // The items come only from the arguments, so there is nothing to refresh or page in.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        Context context = requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        adapter = new ProfitOddDetailAdapter();
        binding.recyclerView.setAdapter(adapter);

        // A missing argument leaves profitOddList null and the list empty.
        if (profitOddList != null) {
            adapter.updateItems(profitOddList);
        }
    }

    /**
     * Casts each item to GuestInventoryCodeAppList, so updateItems must be given elements of that
     * type.
     */
    private class ProfitOddDetailAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((InventoryViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public InventoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_inventory_inquire_details, parent, false);
            return new InventoryViewHolder(view);
        }

        public void bindItem(InventoryViewHolder h, int position) {
            GuestInventoryCodeAppList profitOddResList = (GuestInventoryCodeAppList) getItem(position);

            // A left padding of 20 indents the MAC text; setPadding takes pixels, not dp.
            h.binding.nameText.setPadding(20, 0,0,0);
            String mac = profitOddResList.getMac();
            h.binding.nameText.setText(mac);
        }

        class InventoryViewHolder extends RecyclerView.ViewHolder {
            InventoryInquireDetailsBinding binding;

            /**
             * Binding once per holder lets each bindItem call reuse the bound views instead of
             * finding them again.
             */
            public InventoryViewHolder(View itemView) {
                super(itemView);
                binding = InventoryInquireDetailsBinding.bind(itemView);
            }

        }

    }
}

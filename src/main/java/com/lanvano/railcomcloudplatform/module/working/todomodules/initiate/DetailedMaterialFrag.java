/*
 * Shows a read-only list of material rows, each with goods name, use number, total value, total
 * added and average added. Rows are never fetched here. The fragment registers on EventBus while
 * its view exists, and a GuestCheckInfoEvent whose flag is set and whose item list is present
 * replaces the adapter's contents. The same event type also carries the business list that
 * AcceptBusinessFrag reads, so one post can feed both.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.event.GuestCheckInfoEvent;
import com.lanvano.railcomcloudplatform.data.model.item.GuestFeedbackOrdersItemAppList;
import com.lanvano.railcomcloudplatform.databinding.DetailedMaterialBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshListBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DetailedMaterialFrag extends BaseFragment {

    private RefreshListBinding binding;
    private MaterialAdapter adapter;

    public static DetailedMaterialFrag newInstance() {
        Bundle args = new Bundle();
        DetailedMaterialFrag fragment = new DetailedMaterialFrag();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Empty: data only arrives through refreshSupport.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_detailed_material, container, false);
        // Must stay paired with the unregister in onDestroyView, or EventBus keeps a reference to
        // this fragment. refreshSupport relies on the adapter that setupViews then creates.
        EventBus.getDefault().register(this);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        // Pull-to-refresh and load-more are both disabled, so the event is the only way rows
        // change.
        binding.srlCommon.setEnableRefresh(false);
        binding.srlCommon.setEnableLoadMore(false);
        Context ctx = requireContext();
        binding.rvRefreshable.setLayoutManager(new LinearLayoutManager(ctx));
        binding.rvRefreshable.addItemDecoration(new DividerItemDecoration(ctx, LinearLayoutManager.VERTICAL));
        binding.rvRefreshable.setNestedScrollingEnabled(false);
        adapter = new MaterialAdapter();
        binding.rvRefreshable.setAdapter(adapter);
    }

    private class MaterialAdapter extends BaseRecyclerAdapter {

        public MaterialAdapter() {
            super();
        }

        /**
         * Called when RecyclerView needs a new holder of the given type to represent an item.
         *
         * @param parent   The ViewGroup into which the new View will be added.
         * @param viewType The view type of the new View.
         * @return A new holder for the item row.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // One row layout serves all items, so viewType is unused.
            return createHolder(parent, viewType);
        }

        /**
         * Called by RecyclerView to display the data at the specified position.
         *
         * @param holder   The holder which should be updated for the item at the given position.
         * @param position The position of the item within the adapter's data set.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((MaterialViewHolder) holder, position);
        }

        public MaterialViewHolder createHolder(ViewGroup parent, int viewType) {
            View itemView = getInflater().inflate(R.layout.item_detailed_material, parent, false);
            return new MaterialViewHolder(itemView);
        }

        /**
         * getItem is cast to GuestFeedbackOrdersItemAppList, so any other item type in the adapter
         * throws ClassCastException. Each of the five getters fills one text field of the row.
         */
        public void bindHolder(MaterialViewHolder holder, int position) {
            GuestFeedbackOrdersItemAppList data =
                    (GuestFeedbackOrdersItemAppList) getItem(position);
            holder.binding.goods.setText(data.getGoodsName());
            holder.binding.totalMaterial.setText(data.getUseNumber());
            holder.binding.totalBasic.setText(data.getTotalValue());
            holder.binding.totalLoading.setText(data.getTotalAdd());
            holder.binding.averageLoading.setText(data.getAverageAdd());
        }

         class MaterialViewHolder extends RecyclerView.ViewHolder {

            DetailedMaterialBinding binding;
             public MaterialViewHolder(View itemView) {
                 super(itemView);
                 binding = DetailedMaterialBinding.bind(itemView);
             }
         }
    }

    /**
     * Runs on the thread that posted the event, which is EventBus's default thread mode. A false
     * isABoolean or a null item list leaves the current rows untouched.
     */
    @Subscribe
    public void refreshSupport(GuestCheckInfoEvent event) {
        if (event.isABoolean) {
            if (event.getRes().getGuestFeedbackOrdersItemAppList() != null) {
                adapter.updateItems(event.getRes().getGuestFeedbackOrdersItemAppList());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered when the view is torn down; onCreateContentView registers again if the view
        // is rebuilt.
        EventBus.getDefault().unregister(this);
    }
}

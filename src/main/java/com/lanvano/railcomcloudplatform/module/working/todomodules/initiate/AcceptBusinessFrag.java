/*
 * Shows a read-only, divider-separated list of business rows, each rendered as a name and a
 * number. No data is fetched here. Rows arrive through EventBus, which the fragment joins when its
 * view is built and leaves in onDestroyView. Each qualifying GuestCheckInfoEvent replaces the
 * adapter's items with the business list it carries. Refresh and load-more are switched off, so
 * the event is the only way the list changes.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.event.GuestCheckInfoEvent;
import com.lanvano.railcomcloudplatform.data.model.item.GuestFeedbackOrdersBusinessAppList;
import com.lanvano.railcomcloudplatform.databinding.InventoryInquireDetailsBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AcceptBusinessFrag extends BaseFragment {

    private RefreshableRvBinding binding;
    private BusinessAdapter adapter;

    public static AcceptBusinessFrag newInstance() {
        Bundle args = new Bundle();
        AcceptBusinessFrag fragment = new AcceptBusinessFrag();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Empty because the rows come only from refreshSupport.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        // Registration is paired with the unregister in onDestroyView. refreshSupport uses
        // adapter, which setupViews creates right after this.
        EventBus.getDefault().register(this);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        Context ctx = requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(ctx, LinearLayoutManager.VERTICAL));
        // Nested scrolling is off, so the list does not dispatch nested scroll events to a
        // scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setBackgroundColor(Color.WHITE);
        adapter = new BusinessAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private class BusinessAdapter extends BaseRecyclerAdapter {

        public BusinessAdapter() {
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
            // viewType is ignored: every row uses the same layout.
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
            bindHolder((BusinessViewHolder) holder, position);
        }

        public BusinessViewHolder createHolder(ViewGroup parent, int viewType) {
            View itemView = getInflater().inflate(R.layout.item_inventory_inquire_details, parent, false);
            return new BusinessViewHolder(itemView);
        }

        /**
         * The item is cast to GuestFeedbackOrdersBusinessAppList, so the adapter must hold only
         * that type. The text joins name and number with one space; for example, name "Repair" and
         * number "3" give "Repair 3". A null field prints as "null".
         */
        public void bindHolder(BusinessViewHolder holder, int position) {
            GuestFeedbackOrdersBusinessAppList data =
                    (GuestFeedbackOrdersBusinessAppList) getItem(position);
            // Sets a left padding of 20 pixels, reapplied on every bind since holders are
            // recycled.
            holder.binding.nameText.setPadding(20,0,0,0);
            String s = data.getBusinessName() + " " + data.getNumber();
            holder.binding.nameText.setText(s);

        }

        class BusinessViewHolder extends RecyclerView.ViewHolder {

            InventoryInquireDetailsBinding binding;

            public BusinessViewHolder(View itemView) {
                super(itemView);
                binding = InventoryInquireDetailsBinding.bind(itemView);
            }
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread. Events with isABoolean
     * false, or with no business list, are ignored, and the current rows stay as they are.
     */
    @Subscribe
    public void refreshSupport(GuestCheckInfoEvent event) {
        if (event.isABoolean) {
            if (event.getRes().getGuestFeedbackOrdersBusinessAppList() != null) {
                adapter.updateItems(event.getRes().getGuestFeedbackOrdersBusinessAppList());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view keeps events from reaching the adapter after its views are
        // gone. A rebuilt view registers again in onCreateContentView.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Runs a paged address search and lists the matching locations, and lets the user open the device
 * list for one of them. A submitted query, a pull-to-refresh and a load-more all call
 * viewModel.searchDevices with the shared query and page fields and a page size of 10. Results
 * come back through the observed locationsResource, which drives a loading dialog, replaces or
 * appends the adapter's items, and finishes the refresh or load-more gesture. Tapping a row adds a
 * DeviceListFrag for that location, and a DeviceListEvent from the event bus triggers a back press
 * on the host activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.LocationBean;
import com.lanvano.railcomcloudplatform.data.model.event.DeviceListEvent;
import com.lanvano.railcomcloudplatform.databinding.PlaceSearchBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

public class SearchAddrFrag extends BaseTitleFragment
        implements SearchView.OnQueryTextListener, OnRefreshLoadMoreListener {

    private PlaceSearchBinding binding;
    private SearchResultAdapter adapter;
    private DeviceMapVm viewModel;

    /**
     * This is the page of the last request, set to 1 on submit and refresh. onLoadMore raises it
     * before requesting, and the observer lowers it again when that load fails.
     */
    private int page;
    /**
     * This holds the trimmed text of the last submitted query, which refresh and load-more reuse.
     * It stays null until the first submit.
     */
    private String query;

    public static SearchAddrFrag newInstance() {
        Bundle bundle = new Bundle();

        SearchAddrFrag fragment = new SearchAddrFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this fragment into event bus registration, which onDeviceListEvent
        // needs in order to receive events.
        return true;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_search_place, container, false);

        viewModel = DeviceMapAct.obtainViewModel(this);

        initTitleBar();
        setTitleText(getString(android.R.string.search_go));
        initSearchView();
        initRefresh();
        initRecycler();

        return binding.getRoot();
    }

    private void initRefresh() {
        binding.refreshableRv.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initRecycler() {
        Context context = requireContext();

        binding.refreshableRv.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.refreshableRv.recyclerView.addItemDecoration(
                new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        adapter = new SearchResultAdapter();
        binding.refreshableRv.recyclerView.setAdapter(adapter);
    }

    private void initSearchView() {
        binding.svPlace.setOnQueryTextListener(this);
    }

    @Override
    protected void initData() {
        // Each status update first looks up the loading dialog by tag, so a dialog already shown
        // for an earlier update is reused rather than stacked. A new instance is made only when
        // none is found.
        viewModel.locationsResource.observe(this, resource -> {
            Preconditions.checkNotNull(resource);

            FragmentManager fragmentManager = requireFragmentManager();

            CustomDialogFragCompat loadingDialog =
                    (CustomDialogFragCompat) fragmentManager
                            .findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null)
                loadingDialog = CustomDialogFragCompat.newInstance(null);

            SmartRefreshLayout refreshLayout = binding.refreshableRv.refreshLayout;

            // Focus leaves the search box on every update, whatever the status.
            binding.svPlace.clearFocus();


            boolean success = false;
            switch (resource.status) {
                // loading
                case 0:
                    // The isAdded check keeps repeated loading updates from showing the same
                    // dialog a second time.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(fragmentManager, "TAG_LOADING_DIALOG");
                    }
                    break;
                // success
                case 1:
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();

                    assert resource.data != null;
                    // If a load-more is in progress, the result is the next page and is appended.
                    // Otherwise, after a new search or a refresh, it replaces the whole list.
                    if (refreshLayout.isLoading())
                        adapter.addItems(resource.data);
                    else
                        adapter.updateItems(resource.data);
                // error
                case 2:
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();

                    // Case 1 has no break, so a success falls through into this shared block for
                    // dialog dismissal and gesture finishing. The success flag is true only on
                    // that path.
                    success = resource.status == 1;
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(success);
                    } else if (refreshLayout.isLoading()) {
                        // A failed load-more rolls the page back, so the next attempt asks for the
                        // same page. For example, at page 2 a failure sets page to 1, and the next
                        // onLoadMore requests page 2 again.
                        if (!success)
                            --page;
                        refreshLayout.finishLoadMore(success);
                    }

                    break;
            }
        });
    }

    @Override
    protected void initView() {
        // The keyboard is opened only if the search box actually took focus.
        if (binding.svPlace.requestFocus())
            KeyboardUtils.showSoftInput();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This hides the keyboard that initView may have opened, once this view is gone.
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Every submit restarts at page 1. Returning false leaves the SearchView's default submit
        // handling in place, as its listener contract defines.
        page = 1;
        this.query = query.trim();
        viewModel.searchDevices(this.query, page, 10);
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 with the stored query, which is still null if nothing has
        // been submitted yet.
        page = 1;
        viewModel.searchDevices(query, page, 10);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ++page;
        viewModel.searchDevices(query, page, 10);
    }

    @Subscribe
    public void onDeviceListEvent(DeviceListEvent event) {
        // Any DeviceListEvent posted on the bus makes this fragment press back on its host
        // activity.
        requireActivity().onBackPressed();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Nothing happens while typing; a search starts only on submit.
        return false;
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    /**
     * Each row is the stock single-line list item and shows one LocationBean's address.
     */
    private class SearchResultAdapter
            extends BaseRecyclerAdapter<LocationBean, SearchResultAdapter.AddressViewHolder> {

        @Override
        public void onBindViewHolder(AddressViewHolder holder, int position) {
            bindItem(holder, position);
        }

        @Override
        public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public AddressViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View itemView =
                    getInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            return new AddressViewHolder(itemView);
        }

        public void bindItem(AddressViewHolder holder, int position) {
            LocationBean locationBean = getItem(position);
            holder.text.setText(locationBean.getAddress());
        }

        public class AddressViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {

            TextView text;

            public AddressViewHolder(View itemView) {
                super(itemView);

                text = itemView.findViewById(android.R.id.text1);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // The adapter position can be NO_POSITION while the list is changing, and such
                // taps are ignored instead of reading a wrong item.
                if (RecyclerView.NO_POSITION == position)
                    return;

                // The tapped LocationBean goes to DeviceListFrag.newInstance, and the new fragment
                // is added into the activity's fl_container through FragmentUtils.
                DeviceListFrag fragment =
                        DeviceListFrag.newInstance(getItem(position));
                FragmentUtils.addFragment(requireActivity(), R.id.fl_container, fragment,
                        true, SearchAddrFrag.this, true, true);
            }
        }

    }
}

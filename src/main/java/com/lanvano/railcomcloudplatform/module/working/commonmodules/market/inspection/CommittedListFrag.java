/*
 * Shows the paged list of committed inspections inside the inspection tab pager. The fragment gets
 * its view model from the parent fragment, so it shares one InspectionListVm with the other tab.
 * Pull-to-refresh loads page 1 and load-more asks for the next page. The observer decides whether
 * to replace or append by checking which gesture the refresh layout is running. It then ends that
 * gesture with the outcome. Tapping a row opens the inspection's detail screen through Router.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.Inspection;
import com.lanvano.railcomcloudplatform.databinding.CommittedInspectionBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.util.FragmentUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CommittedListFrag extends BaseFragment implements OnRefreshLoadMoreListener {

    private RefreshableRvBinding binding;
    private InspectionListVm viewModel;
    private CommittedAdapter adapter;
    /**
     * Page last requested. A refresh sets it to 1, each load-more adds one, and a failed load-more
     * takes it back one. It starts at 0 until the first refresh.
     */
    private int page;

    public static CommittedListFrag newInstance() {
        Bundle args = new Bundle();

        CommittedListFrag fragment = new CommittedListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);

        // Scoped to the parent fragment, so this list and the to-be-committed tab get the same
        // InspectionListVm instance, while each observes its own LiveData.
        viewModel = InspectionFrag.obtainListViewModel(getParentFragment());

        setRefreshListener();
        setupRecyclerView();

        return binding.getRoot();
    }

    private void setRefreshListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void setupRecyclerView() {
        Context context = requireContext();

        DividerItemDecoration divider = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        Drawable out1 = ContextCompat.getDrawable(context, R.drawable.shape_thick_divider);
        assert null != out1;
        divider.setDrawable(out1);
        binding.recyclerView.addItemDecoration(divider);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);

        adapter = new CommittedAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Replace or append is decided by the layout's state. Data arriving during a refresh
        // replaces the list, and data arriving during a load-more is appended to it.
        viewModel.committedInspections.observe(this, resource -> {
            Preconditions.checkNotNull(resource);

            // Status 1 carries data and counts as success, and status 2 counts as failure. Any
            // other status returns before the refresh layout is finished.
            switch (resource.status) {
                case 1:
                    assert null != resource.data;
                    if (binding.refreshLayout.isRefreshing()) {
                        adapter.updateItems(resource.data);
                    } else if (binding.refreshLayout.isLoading()) {
                        adapter.addItems(resource.data);
                    }

                // Status 1 falls through into this break, so both success and failure reach the
                // finishing step below.
                case 2:
                    break;

                default:
                    return;
            }

            boolean success = 1 == resource.status;
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh(success);
            } else if (binding.refreshLayout.isLoading()) {
                // Stepping back lets the next load-more retry the same page. If page 3 fails, page
                // returns to 2, and the next swipe asks for 3 again.
                if (!success) page--;
                binding.refreshLayout.finishLoadMore(success);
            }
        });
    }

    @Override
    protected void loadIfEmpty() {
        // autoRefresh shows the refresh animation and fires onRefresh, which loads page 1. A list
        // that already has items is left untouched.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.loadCommitted(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        viewModel.loadCommitted(page);
    }

    private class CommittedAdapter extends BaseRecyclerAdapter {

        class CommittedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            CommittedInspectionBinding binding;

            public CommittedViewHolder(View itemView) {
                super(itemView);

                binding = CommittedInspectionBinding.bind(itemView);

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // A click that arrives while the adapter is changing gives NO_POSITION and is
                // ignored.
                int position = getAdapterPosition();
                if (RecyclerView.NO_POSITION == position) {
                    return;
                }

                Inspection item = (Inspection) getItem(position);

                FragmentActivity fm = requireActivity();
                Fragment from = getParentFragment();
                // The detail route receives the tapped Inspection as a parcelable extra. The
                // parent fragment is passed as the one being left, because this list lives inside
                // its pager.
                Object reqCode = Router.build("inspectionDetailFrag")
                        .with("KEY_PARCELABLE_EXTRA_INSPECTION", item)
                        .getFragment(fm);
                Fragment to = (Fragment) reqCode;
                FragmentUtils.showFragment(fm, R.id.fl_container, to, true, from, true, true);
            }
        }

        public CommittedViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_committed_inspection, parent, false);
            return new CommittedViewHolder(view);
        }

        public void bindItem(CommittedViewHolder holder, int position) {
            Inspection item = (Inspection) getItem(position);

            holder.binding.inspectionName.setText(item.getInspectionName());
            holder.binding.inspectionStatus.setText(item.getStatusStr());
            // The company, support and wideser names are joined with no separator.
            holder.binding.serviceStationName.setText(
                    item.getCompanyName() + item.getSupportName() + item.getWideserName()
            );
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((CommittedViewHolder) holder, position);
        }

    }

}

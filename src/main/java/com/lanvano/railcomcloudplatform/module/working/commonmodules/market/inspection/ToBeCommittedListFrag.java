/*
 * Shows the paged list of inspections still to be committed, the first page of the inspection tab
 * pager. It shares InspectionListVm with the committed tab by taking it from the parent fragment.
 * It uses the same cycle as the committed list: refresh loads page 1 and load-more loads the next
 * page. The observer replaces or appends depending on which gesture is running, then ends it. Each
 * row has two tap targets: the row opens the detail screen, and the commit button opens the commit
 * screen with request code 1. onActivityResult listens for that code to reload the list.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.lanvano.railcomcloudplatform.databinding.ItemToBeCommittedInspectionBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.util.FragmentUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ToBeCommittedListFrag extends BaseFragment implements OnRefreshLoadMoreListener {

    private RefreshableRvBinding binding;
    private InspectionListVm viewModel;
    private ToBeCommittedAdapter adapter;
    /**
     * Page last requested. A refresh sets it to 1, each load-more adds one, and a failed load-more
     * takes it back one.
     */
    private int page;

    public static ToBeCommittedListFrag newInstance() {
        Bundle args = new Bundle();

        ToBeCommittedListFrag fragment = new ToBeCommittedListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);

        // Scoped to the parent fragment, so this list and the committed tab share one
        // InspectionListVm.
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
        Drawable out = ContextCompat.getDrawable(context, R.drawable.shape_thick_divider);
        assert null != out;
        divider.setDrawable(out);
        binding.recyclerView.addItemDecoration(divider);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);

        adapter = new ToBeCommittedAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Data arriving during a refresh replaces the list, and data arriving during a load-more
        // is appended.
        viewModel.toBeCommittedInspections.observe(this, resource -> {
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

                // Status 1 falls through here, so both outcomes reach the finishing step below.
                case 2:
                    break;

                default:
                    return;
            }

            boolean success = 1 == resource.status;
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh(success);
            } else if (binding.refreshLayout.isLoading()) {
                // A failed load-more of page 4 sets page back to 3, so the next swipe requests
                // page 4 again.
                if (!success) page--;
                binding.refreshLayout.finishLoadMore(success);
            }
        });
    }

    @Override
    protected void loadIfEmpty() {
        // autoRefresh fires onRefresh and loads page 1. This happens only while the list has no
        // items.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.loadToBeCommitted(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        viewModel.loadToBeCommitted(page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the number given in the commit route below. Only an OK result from
        // there acts on the list, passing 500 to refreshLayout.autoRefresh.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode) {
            binding.refreshLayout.autoRefresh(500);
        }
    }

    private class ToBeCommittedAdapter extends BaseRecyclerAdapter {

        class ToBeCommittedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ItemToBeCommittedInspectionBinding binding;

            public ToBeCommittedViewHolder(View itemView) {
                super(itemView);

                binding = ItemToBeCommittedInspectionBinding.bind(itemView);

                itemView.setOnClickListener(this);
                // The row and its commit button share this listener, and onClick tells them apart
                // by the view it receives.
                binding.commitButton.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // A click that arrives while the adapter is changing gives NO_POSITION and is
                // ignored.
                if (RecyclerView.NO_POSITION == position) {
                    return;
                }

                Fragment to = null;

                Inspection item = (Inspection) getItem(position);

                FragmentActivity from = requireActivity();
                Fragment fm = getParentFragment();
                if (v == itemView) {
                    // A row tap passes the Inspection to the detail route as a parcelable extra,
                    // building the route's fragment with this list fragment.
                    Object reqCode = Router.build("inspectionDetailFrag")
                            .with("KEY_PARCELABLE_EXTRA_INSPECTION", item)
                            .getFragment(ToBeCommittedListFrag.this);
                    to = (Fragment) reqCode;
                } else if (v == binding.commitButton) {
                    // A commit tap passes only the plan code. Request code 1 matches the check in
                    // onActivityResult that triggers the delayed refresh.
                    Object reqCode = Router.build("commitInspection")
                            .with("KEY_STRING_EXTRA_PLAN_CODE", item.getPlanCode())
                            .requestCode(1)
                            .getFragment(ToBeCommittedListFrag.this);
                    to = (Fragment) reqCode;
                }
                // Only the row and the button have this listener, so one branch has always set the
                // target. It opens in fl_container, with the parent fragment passed as the one
                // being left.
                FragmentUtils.showFragment(from, R.id.fl_container, to, true, fm, true, true);
            }
        }

        public ToBeCommittedViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_to_be_committed_inspection, parent, false);
            return new ToBeCommittedViewHolder(view);
        }

        public void bindItem(ToBeCommittedViewHolder holder, int position) {
            Inspection item = (Inspection) getItem(position);

            holder.binding.name.setText(item.getInspectionName());
            // The three names are joined with no separator.
            holder.binding.serviceStation.setText(
                    item.getCompanyName() + item.getSupportName() + item.getWideserName()
            );
            // Statuses 2 and 4 to 7 leave the button text unchanged, and status 3 sets
            // commit_rectification. Any other value, such as 1, sets commit_inspection.
            switch (item.getStatus()) {
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                    break;

                case 3:
                    holder.binding.commitButton.setText(R.string.commit_rectification);
                    break;

                default:
                    holder.binding.commitButton.setText(R.string.commit_inspection);
                    break;
            }
            holder.binding.status.setText(item.getStatusStr());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ToBeCommittedViewHolder) holder, position);
        }

    }

}

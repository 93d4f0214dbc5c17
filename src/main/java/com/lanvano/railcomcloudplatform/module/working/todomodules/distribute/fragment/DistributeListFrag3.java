/*
 * Shows a paged, pull-to-refresh list of WaitListRes records filtered by one status value, loaded
 * through DistributeListVm3. onRefresh and onLoadMore update pageNum and isRefresh, then call
 * loadList. The view model's listResult LiveData delivers loading, success and error states to a
 * single observer, which manages a tagged loading dialog and routes results to showListResult or
 * showListError. Those methods use isRefresh to choose between replacing and appending adapter
 * rows and to end the matching refresh-layout animation. The nested adapter renders a title plus
 * up to six key:value lines per record and opens a read-only detail route when a row is tapped.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.request.WaitListRes;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.databinding.ItemWaitForSigningBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.activity.DistributeActivity;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.vm.DistributeListVm3;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DistributeListFrag3 extends BaseFragment implements OnRefreshLoadMoreListener {

    private RefreshableRvBinding binding;
    private DistributeListVm3 viewModel;
    private ListAdapter adapter;
    /**
     * Page number of the latest request, starting at 1. A refresh resets it and a load-more
     * increments it.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Tells the shared result handlers whether the arriving response answers a refresh or a
     * load-more.
     */
    private boolean isRefresh;
    /**
     * Status read from the arguments and sent as-is with every list request.
     */
    private int status;

    /**
     * Stores the status under "KEY_STATUS" in the arguments, which onCreateContentView reads and
     * which are kept when the fragment is re-created.
     */
    public static DistributeListFrag3 newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("KEY_STATUS", status);
        DistributeListFrag3 fragment = new DistributeListFrag3();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        viewModel = DistributeActivity.obtainListVm3(this);

        Bundle args = getArguments();
        assert args != null;
        // Depends on the fragment having been built by newInstance; a missing key reads as 0.
        status = args.getInt("KEY_STATUS");
        // Initialises paging before the refresh listener is attached, so the first load-more
        // starts counting from page 1.
        resetPaging();

        setupRefresh();
        setupRecyclerView();

        return binding.getRoot();
    }

    /**
     * Start state: first page, 20 rows per request, and the next result is handled as a refresh.
     */
    private void resetPaging() {
        pageNum = 1;
        pageSize = 20;
        isRefresh = true;
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void setupRecyclerView() {
        Context context = requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        adapter = new ListAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void observeData() {
        viewModel.listResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // Looked up by tag so a dialog already present in the fragment manager is reused
            // instead of a second one being shown.
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
                loadingDialog.setTargetFragment(this, 0);
            }

            switch (resource.status) {
                // loading
                case 0:
                    // Prevents a repeated loading state from showing a dialog that is already
                    // added.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                // success
                case 1:
                    // Dismisses only a visible dialog. The instance made above when none existed
                    // was never shown, so it is left alone.
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();
                    showListResult(resource);
                    break;
                // error
                case 2:
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();
                    showListError(resource);
                    break;
                default:
                    break;
            }
        });
    }

    private void showListResult(Resource<BaseListResponse<List<WaitListRes>>> resource) {
        // getRows is called without a null check, so a success must carry non-null data.
        List<WaitListRes> data = resource.data.getRows();

        // On refresh the adapter contents are replaced with the returned page, even an empty one,
        // which drops rows from earlier loads.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
            adapter.updateItems(data);
        } else {
            binding.refreshLayout.finishLoadMore();

            // An empty later page adds nothing; the load-more animation still ends above.
            if (ValidationUtils.isNotEmpty(data)) {
                adapter.addItems(data);
            }
        }
    }

    private void showListError(Resource<BaseListResponse<List<WaitListRes>>> resource) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            // Reverses onLoadMore's increment so the next attempt asks for the same page again: a
            // failure on page 4 sets pageNum to 3, and the next load-more requests 4.
            --pageNum;
            binding.refreshLayout.finishLoadMore();
        }

        // Only a refresh whose error message equals "500" empties the list. Other failures leave
        // the current rows in place.
        if ("500".equals(resource.message) && isRefresh)
            adapter.updateItems(new ArrayList<>());

        // Every error shows the same no-data message, whatever the failure.
        ToastUtils.showLong(requireContext().getString(R.string.list_no_data));
    }

    @Override
    protected void lazyLoad() {
        // Refreshes only while the adapter is empty, so rows already loaded are kept when the
        // method runs again. autoRefresh reaches onRefresh through the listener attached in
        // setupRefresh.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset to the first page; the result will replace the adapter rows.
        isRefresh = true;
        pageNum = 1;
        viewModel.loadList(status, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page's rows will be appended. showListError undoes the increment if the request
        // fails.
        isRefresh = false;
        ++pageNum;
        viewModel.loadList(status, pageNum, pageSize);
    }

    // Adapter 定义
    private class ListAdapter extends BaseRecyclerAdapter {


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Safe cast, since createItemViewHolder is the only place holders are made.
            bindItem((ItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return createItemViewHolder(viewGroup, viewType);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemWaitForSigningBinding binding;

            public ItemViewHolder(View itemView) {
                super(itemView);
                binding = ItemWaitForSigningBinding.bind(itemView);
            }
        }

        @NonNull
        public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds item views itself. There is only one
            // layout, so viewType is not used.
            View view = getInflater().inflate(R.layout.item_wait_for_signing, parent, false);
            return new ItemViewHolder(view);
        }

        public void bindItem(@NonNull ItemViewHolder holder, int position) {
            // Items are cast to WaitListRes, so the adapter must only hold WaitListRes lists,
            // which is what showListResult supplies.
            WaitListRes data = (WaitListRes) getItem(position);

            String title = data.getTitle();
            String oneKey = data.getOneKey();
            String oneValue = data.getOneValue();
            String twoKey = data.getTwoKey();
            String twoValue = data.getTwoValue();
            String threeKey = data.getThreeKey();
            String threeValue = data.getThreeValue();
            String fourKey = data.getFourKey();
            String fourValue = data.getFourValue();
            String fiveKey = data.getFiveKey();
            String fiveValue = data.getFiveValue();
            String sixKey = data.getSixKey();
            String sixValue = data.getSixValue();

            // Visibility is set in both branches because recycled views keep their previous state.
            // Without the GONE branch, a hidden or shown row would carry over to the next record
            // bound to that view.
            if (ValidationUtils.isNotEmpty(title)) {
                holder.binding.eventName.setVisibility(View.VISIBLE);
                holder.binding.eventName.setText(title);
            } else {
                holder.binding.eventName.setVisibility(View.GONE);
            }

            // A row is shown only when both its key and its value are non-empty, joined as
            // "key:value". For example, "Qty" and "5" give "Qty:5", while an empty key hides the
            // row.
            if (ValidationUtils.isNotEmpty(oneKey) && ValidationUtils.isNotEmpty(oneValue)) {
                holder.binding.rowOne.setVisibility(View.VISIBLE);
                holder.binding.rowOne.setText(oneKey + ":" + oneValue);
            } else {
                holder.binding.rowOne.setVisibility(View.GONE);
            }

            if (ValidationUtils.isNotEmpty(twoKey) && ValidationUtils.isNotEmpty(twoValue)) {
                holder.binding.rowTwo.setVisibility(View.VISIBLE);
                holder.binding.rowTwo.setText(twoKey + ":" + twoValue);
            } else {
                holder.binding.rowTwo.setVisibility(View.GONE);
            }

            if (ValidationUtils.isNotEmpty(threeKey) && ValidationUtils.isNotEmpty(threeValue)) {
                holder.binding.rowThree.setVisibility(View.VISIBLE);
                holder.binding.rowThree.setText(threeKey + ":" + threeValue);
            } else {
                holder.binding.rowThree.setVisibility(View.GONE);
            }

            if (ValidationUtils.isNotEmpty(fourKey) && ValidationUtils.isNotEmpty(fourValue)) {
                holder.binding.rowFour.setVisibility(View.VISIBLE);
                holder.binding.rowFour.setText(fourKey + ":" + fourValue);
            } else {
                holder.binding.rowFour.setVisibility(View.GONE);
            }

            if (ValidationUtils.isNotEmpty(fiveKey) && ValidationUtils.isNotEmpty(fiveValue)) {
                holder.binding.rowFive.setVisibility(View.VISIBLE);
                holder.binding.rowFive.setText(fiveKey + ":" + fiveValue);
            } else {
                holder.binding.rowFive.setVisibility(View.GONE);
            }

            if (ValidationUtils.isNotEmpty(sixKey) && ValidationUtils.isNotEmpty(sixValue)) {
                holder.binding.rowSix.setVisibility(View.VISIBLE);
                holder.binding.rowSix.setText(sixKey + ":" + sixValue);
            } else {
                holder.binding.rowSix.setVisibility(View.GONE);
            }

            // Captures this record and routes to "distributeDetail", passing its refCode as
            // receiveCode and isEdit false so the detail opens without editing.
            holder.itemView.setOnClickListener(view ->
                    Router.build("distributeDetail")
                            .with("receiveCode", data.getRefCode())
                            .with("isEdit", false)
                            .go(requireContext())
            );
        }
    }
}

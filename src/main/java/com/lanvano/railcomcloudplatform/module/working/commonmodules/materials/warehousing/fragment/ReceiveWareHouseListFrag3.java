/*
 * Shows one page-based list of in-storage records for a fixed type and status, with
 * pull-to-refresh, explicit load-more and search by code. Every request goes through a view model
 * that comes from the hosting activity, and the single inStorageListLiveData observer turns its
 * loading, success and failure states into a loading dialog and list updates. The refreshing flag
 * and pageNum are set just before each request and read back when the response arrives. That flag
 * decides whether the result replaces the list or is appended to it. A load-more that fails rolls
 * the page number back.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoRes;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.InStorageAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.InStorageReturnBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.ReceiveWareHouseActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.ReceiveWareHouseListVm3;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ReceiveWareHouseListFrag3 extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    private RefreshableRvBinding binding;
    private DiffListAdapter adapter;
    private ReceiveWareHouseListVm3 viewModel;

    private InStorageReturnBinder itemBinder;

    private String type;
    private String status;

    /**
     * One-based page number of the most recent request; it advances before each load-more and
     * drops back by one if that load-more fails.
     */
    private int pageNum;
    private int pageSize;

    private String searchCode;

    /**
     * True when the next response should replace the list (refresh, search or first load), false
     * when it should be appended (load-more); each request path sets it before calling the view
     * model.
     */
    private boolean refreshing;

    /**
     * Shared loading dialog that is looked up by the tag "TAG_LOADING_DIALOG" so an existing
     * instance can be reused.
     */
    private CustomDialogFragCompat loadingDialog;

    /**
     * Stores type and status in the arguments bundle; onCreateContentView reads them back under
     * the same keys.
     */
    public static ReceiveWareHouseListFrag3 newInstance(String type, String status) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("status", status);
        ReceiveWareHouseListFrag3 fragment = new ReceiveWareHouseListFrag3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setHandler(this);
        type = getArguments().getString("type");
        status = getArguments().getString("status");
        // The view model is obtained through the hosting activity rather than created per
        // fragment; onDestroy cancels its pending request.
        viewModel = ReceiveWareHouseActivity.obtainViewModel3(requireActivity());
        // Must run before the first lazyLoad, which sends pageNum and pageSize (1 and 20) with the
        // request.
        initParams();
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRefreshLayout();
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        // Reuses a dialog the fragment manager already holds under this tag, so only one loading
        // dialog instance is shown.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
        if (loadingDialog == null) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(this); //加载更多、刷新
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Load-more then runs only when the user pulls up, not automatically on reaching the end
        // of the list.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initParams() {
        pageNum = 1;
        pageSize = 20;
        refreshing = true;
    }

    private void initRecyclerView() {
        Context context = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new DiffListAdapter();
        // Kept in a field so reload can later pass a changed type to this binder.
        itemBinder = new InStorageReturnBinder("YGB", type);
        adapter.register(InStorageInfoRes.class)
                .to(new InStorageAdapter(), itemBinder)
                .withClassLinker((index, item) -> {
                    if (type.equals("CLSRK")) {
                        return InStorageAdapter.class;
                    } else
                        return InStorageReturnBinder.class;
                });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Fetches only while the list is empty, so returning to a fragment that already shows
        // items sends no new request.
        if (adapter.getItemCount() == 0) {
            viewModel.loadInStorageList(pageNum, pageSize, type, status, searchCode);
        }
    }

    @Override
    protected void observeData() {
        viewModel.inStorageListLiveData.observe(this, response -> {
            // A null emission throws here rather than being treated as any of the three states.
            Preconditions.checkNotNull(response);
            switch (response.status) {
                case 0: // 加载中
                    // Repeated loading emissions would otherwise try to show the same dialog
                    // fragment a second time.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // 成功
                    if (loadingDialog.isAdded()) loadingDialog.dismiss();
                    handleSuccess(response);
                    break;
                case 2: // 失败
                    if (loadingDialog.isAdded()) loadingDialog.dismiss();
                    handleFailure(response);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 加载失败
     *
     * @param response 响应数据
     */
    private void handleFailure(Resource<BaseListResponse<List<InStorageInfoRes>>> response) {
        // Ends whichever animation matches the failed request. A failed load-more undoes its
        // increment: pageNum 2 goes back to 1, so the next pull asks for page 2 again.
        if (refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
            pageNum--;
        }

        // Only a refresh or search that fails with message "500" empties the list; other failures
        // leave the current items on screen.
        if ("500".equals(response.message) && refreshing) {
            adapter.setItems(new ArrayList<>());
            adapter.notifyDataSetChanged();
        }
        // The no-data toast is shown on every failure, whatever the message.
        ToastUtils.showLong(requireContext().getString(R.string.list_no_data));
    }

    /**
     * 加载成功
     *
     * @param response 响应数据
     */
    private void handleSuccess(Resource<BaseListResponse<List<InStorageInfoRes>>> response) {
        List<InStorageInfoRes> data = response.data.getRows();
        if (refreshing) {
            binding.refreshLayout.finishRefresh();
            adapter.setItems(data);
        } else {
            binding.refreshLayout.finishLoadMore();
            // An empty load-more page leaves the list as it is and only stops the load-more
            // animation.
            if (ValidationUtils.isNotEmpty(data)) {
                // Appends to the adapter's own list in place and then sets it back.
                List items = adapter.getItems();
                items.addAll(data);
                adapter.setItems(items);
            }
        }
        // Redraws the whole list instead of computing a diff, in both the replace and the append
        // case.
        adapter.notifyDataSetChanged();
    }

    /**
     * 清空列表并重置页码
     */
    public void reload() {
        // Clears the items in place and resets to page 1 but sends no request; the emptied adapter
        // then meets the condition lazyLoad checks before it fetches.
        if (ValidationUtils.isNotEmpty(adapter.getItems())) {
            adapter.getItems().clear();
        }
        itemBinder.setSourceType(type);
        adapter.notifyDataSetChanged();
        pageNum = 1;
    }

    /**
     * Only stores the value; the binder gets the new type when reload runs.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新控件
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshing = false;
        pageNum++;
        viewModel.loadInStorageList(pageNum, pageSize, type, status, searchCode);
    }

    /**
     * 刷新
     *
     * @param refreshLayout 刷新控件
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        pageNum = 1;
        // A refresh drops any active search code and posts "clearSearchCode" so listeners can
        // clear their own search input.
        searchCode = "";
        viewModel.loadInStorageList(pageNum, pageSize, type, status, searchCode);
        postEvent(new EventMessage("clearSearchCode"));
    }

    public void searchByCode(String code) {
        // A search always starts again from page 1 and replaces the current list.
        refreshing = true;
        searchCode = code;
        pageNum = 1;
        viewModel.loadInStorageList(pageNum, pageSize, type, status, searchCode);
    }

    /**
     * Only stores the code; the next refresh resets it to "" before requesting, while the next
     * load-more sends it.
     */
    public void setSearchCode(String searchCode) {
        this.searchCode = searchCode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.cancelRequest();
    }
}

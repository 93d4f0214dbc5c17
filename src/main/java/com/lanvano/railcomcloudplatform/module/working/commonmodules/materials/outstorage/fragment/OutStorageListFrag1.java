/*
 * Shows a paged, pull-to-refresh list of out-storage records filtered by the type and status given
 * to newInstance, plus an optional barcode search code. Refresh, search and the lazy first load
 * all request page 1 with refreshing set. Load-more clears refreshing and requests the next page.
 * Results come back through the view model's listResult, where showList or showLoadError use
 * refreshing and pageNumber to replace the rows, append to them or roll back the page. A loading
 * dialog follows each request's status, and an "outStorageRefresh" event-bus message starts a
 * refresh as if the user had pulled down.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.fragment;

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
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.model.response.OutStorageInfoRes;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.adapter.OutStorageInfoBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.activity.OutStorageActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm.OutStorageVm1;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 出库列表
 */
@SuppressWarnings("unchecked")
public class OutStorageListFrag1 extends BaseFragment implements
        OnRefreshListener, OnLoadMoreListener {


    private RefreshableRvBinding binding;
    private DiffListAdapter adapter;

    /**
     * pageNumber is 1-based and holds the page last requested; pageSize is fixed at 20 by
     * initDefaults.
     */
    private int pageNumber, pageSize;
    private String type, status;

    /**
     * True when the pending result should replace the rows (refresh, search, first load), false
     * when it should be appended as a further page.
     */
    private boolean refreshing;
    /**
     * Sent with every query; searchByCode and setSearchCode set it, and onRefresh resets it to
     * empty, so a pull-down drops any earlier search.
     */
    private String searchCode;

    /**
     * The list last handed to the adapter by showList, kept so clearList can empty it; null until
     * the first successful load.
     */
    private List<OutStorageInfoRes> outStorageList;

    public static OutStorageListFrag1 newInstance(String type, String status) {

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("status", status);

        OutStorageListFrag1 fragment = new OutStorageListFrag1();
        fragment.setArguments(bundle);
        return fragment;
    }

    private OutStorageVm1 viewModel;

    private CustomDialogFragCompat loadingDialog;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setHandler(this);
        // type and status are read here because initRecyclerView, run later from onViewCreated,
        // gives type to the item binder, and every query sends both.
        type = getArguments().getString("type");
        status = getArguments().getString("status");
        viewModel = OutStorageActivity.obtainOutStorageVm1(requireActivity());
        initDefaults();
        return binding.getRoot();
    }

    private void initDefaults() {
        pageNumber = 1;
        pageSize = 20;
        refreshing = true;
        searchCode = "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRefreshLayout();
        initRecyclerView();
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        // A loading dialog already in the fragment manager under this tag is reused, so a second
        // one is not created.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager()
                .findFragmentByTag("TAG_LOADING_DIALOG");
        if (loadingDialog == null) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }
    }

    @Override
    protected void loadIfEmpty() {
        super.loadIfEmpty();
        // Queries only when nothing is shown yet, so coming back to a page that already holds rows
        // does not reload it.
        if (adapter.getItemCount() == 0) {
            viewModel.queryList(pageNumber, pageSize, type, status,searchCode);
        }
    }

    private void initRecyclerView() {
        Context context = requireContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        adapter = new DiffListAdapter();

        adapter.register(OutStorageInfoRes.class, new OutStorageInfoBinder(type));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Load-more runs only on an explicit pull-up, not automatically when scrolling reaches the
        // end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected void observeData() {
        viewModel.listResult.observe(this, (resource -> {
            Preconditions.checkNotNull(resource);

            switch (resource.status) {
                // loading
                case 0:
                    // The isAdded check keeps repeated loading emissions from showing the same
                    // dialog twice.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                // success
                case 1:
                    if (loadingDialog.isAdded()) loadingDialog.dismiss();
                    showList(resource.data.getRows());
                    break;
                // error
                case 2:
                    if (loadingDialog.isAdded()) loadingDialog.dismiss();
                    showLoadError(resource);
                    break;
                default:
                    break;
            }
        }));
    }

    private void showLoadError(Resource<BaseListResponse<List<OutStorageInfoRes>>> resource) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // Undoes the increment from onLoadMore so the same page is retried. For example, page 1 is
        // shown, a pull-up asks for 2, the failure sets it back to 1, and the next pull-up asks
        // for 2 again.
        if (!refreshing && pageNumber > 1) {
            pageNumber--;
        }

        // Only a failed replace whose message equals "500" empties the list; a failed load-more
        // keeps the rows already shown. The toast below appears on every failure.
        if ("500".equals(resource.message) && refreshing) {
            adapter.setItems(new ArrayList<>());
            adapter.notifyDataSetChanged();
        }
        ToastUtils.showLong(requireContext().getString(R.string.list_no_data));
    }

    private void showList(List<OutStorageInfoRes> list) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // A replace shows exactly the returned page. An append adds it to the adapter's current
        // items, and an empty or null page leaves them unchanged.
        if (refreshing) {
            adapter.setItems(list);
            outStorageList = list;
        } else {
            if (ValidationUtils.isNotEmpty(list)) {
                List<OutStorageInfoRes> items = (List<OutStorageInfoRes>) adapter.getItems();
                items.addAll(list);
                adapter.setItems(items);
                outStorageList = items;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Public so the tab fragment can ask the page to load; the base hook does the work. */
    @Override
    public void loadData() {
        super.loadData();
    }

    public void clearList() {
        // Empties only the list object last given to showList. pageNumber returns to 1, while
        // refreshing and searchCode keep their values.
        if (ValidationUtils.isNotEmpty(outStorageList)) {
            outStorageList.clear();
        }
        adapter.notifyDataSetChanged();
        pageNumber = 1;
    }


    /**
     * Affects only later queries; the binder registered in initRecyclerView keeps the type it was
     * built with.
     */
    public void setType(String value) {
        type = value;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshing = false;
        // Example: with page 1 shown, pageNumber becomes 2 and page 2 is requested with the same
        // type, status and search code.
        pageNumber++;
        viewModel.queryList(pageNumber, pageSize, type, status,searchCode);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        // The search code is cleared before the query, and "clearSearchCode" is posted after it,
        // so the reload is unfiltered.
        searchCode = "";
        pageNumber = 1;
        viewModel.queryList(pageNumber, pageSize, type, status,searchCode);
        postEvent(new EventMessage("clearSearchCode"));
    }

    /**
     * 通过条形码搜索
     */
    public void searchByCode(String searchCode) {
        // Starts over from page 1 filtered by the given code; the rows are replaced when the
        // result arrives.
        refreshing = true;
        this.searchCode = searchCode;
        pageNumber = 1;
        viewModel.queryList(pageNumber, pageSize, type, status,this.searchCode);
    }

    public void setSearchCode(String value) {
        searchCode = value;
    }

    @Subscribe
    public void OnEventMessage(EventMessage eventMessage) {
        if (ValidationUtils.isNotEmpty(eventMessage)) {

            String tag = eventMessage.getTag();
            if (ValidationUtils.isNotEmpty(tag) && tag.equals("outStorageRefresh")) {
                // autoRefresh drives the refresh layout, which calls onRefresh, so page, search
                // code and rows are all reset.
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected boolean useLazyLoad() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.cancelRequest();
    }
}

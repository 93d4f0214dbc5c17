/*
 * Shows the same paged, pull-to-refresh list as the first page, using its own view model from
 * obtainViewModel2 and a binder fixed to "YRK". Unlike the first page it has no remark callback,
 * does not register on EventBus and keeps no separate row list; resetList and load-more work on
 * the adapter's items directly. The parent calls setType, resetList, search, setSearchKey and
 * lazyLoad in the same way.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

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
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoRes;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.InStorageReturnBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.InStorageAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.ReceiveWareHouseActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.ReceiveWareHouseListVm2;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ReceiveWareHouseListFrag2 extends BaseFragment
            implements OnLoadMoreListener, OnRefreshListener {
    private RefreshableRvBinding binding;
    private ReceiveWareHouseListVm2 viewModel;
    private DiffListAdapter adapter;
    private CustomDialogFragCompat loadingDialog;
    private String type;
    private String status;
    private InStorageReturnBinder itemBinder;
    /**
     * 1-based page number: incremented before load-more and stepped back when that request fails.
     */
    private int page;
    private int pageSize;
    /**
     * Chooses between replacing the rows (refresh, search, first load) and appending them
     * (load-more).
     */
    private boolean isRefresh;
    private String searchKey;

    /**
     * Type and status are kept in the arguments bundle and read back in onCreateContentView, so
     * they survive recreation.
     */
    public static ReceiveWareHouseListFrag2 newInstance(String type,String status){
        Bundle args = new Bundle();
        args.putString("type",type);
        args.putString("status",status);
        ReceiveWareHouseListFrag2 frag = new ReceiveWareHouseListFrag2();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container,false);
        binding.setLifecycleOwner(this);
        type = getArguments().getString("type");
        status = getArguments().getString("status");
        // Taken from the activity, so this page shares the view model instance that
        // obtainViewModel2 returns for that activity.
        viewModel = ReceiveWareHouseActivity.obtainViewModel2(requireActivity());
        initParams();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRefreshLayout();
        initRecyclerView();
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        // Looks up the same dialog tag as the first page and only creates a new dialog when none
        // is found.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager()
                .findFragmentByTag("TAG_LOADING_DIALOG");
        if(loadingDialog == null){
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Load-more waits for an explicit pull.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initParams() {
        page =1;
        pageSize =20;
        isRefresh = true;

    }

    private void initRecyclerView() {
        Context context = requireContext();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);
        DividerItemDecoration divideLine = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        binding.recyclerView.addItemDecoration(divideLine);
        adapter = new DiffListAdapter();
        // The binder gets a fixed "YRK" plus the current type, which resetList refreshes.
        itemBinder = new InStorageReturnBinder("YRK",type);

        adapter.register(InStorageInfoRes.class)
                .to(new InStorageAdapter(),itemBinder)
                .withClassLinker((position, item) -> {
                    if(type.equals("CLSRK")){
                        return InStorageAdapter.class;
                    }else{
                        return InStorageReturnBinder.class;
                    }
                });
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        //懒加载
        if(adapter.getItemCount()==0){
            viewModel.loadInStorageList(page,pageSize,type,status,searchKey);
        }
    }

    @Override
    protected void observeData() {
        viewModel.inStorageListLiveData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // Status 0 shows the dialog unless it is already added; 1 and 2 dismiss it before
            // handling the result.
            switch (resource.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isAdded()) loadingDialog.dismiss();
                    onListSuccess(resource);
                    break;
                case 2:
                    if (loadingDialog.isAdded()) loadingDialog.dismiss();
                    onListError(resource);
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * A failed load-more steps page back so the same page is asked for again; for example, page 2
     * fails and page returns to 1. A "500" message during a refresh empties the rows, and every
     * error shows the no-data toast.
     */
    private void onListError(Resource<BaseListResponse<List<InStorageInfoRes>>> resource) {
        if(isRefresh){
            binding.refreshLayout.finishRefresh();
        }else{
            binding.refreshLayout.finishLoadMore();
            page--;
        }
        if("500".equals(resource.message) && isRefresh){
            adapter.setItems(new ArrayList());
            adapter.notifyDataSetChanged();
        }
        ToastUtils.showLong(requireContext().getString(R.string.list_no_data));
    }

    /**
     * Expects non-null data. A refresh replaces the rows; a load-more appends only a non-empty
     * response to the adapter's current items.
     */
    private void onListSuccess(Resource<BaseListResponse<List<InStorageInfoRes>>> resource) {
        BaseListResponse<List<InStorageInfoRes>> data = resource.data;
        List<InStorageInfoRes> response = data.getRows();
        if(isRefresh){
            binding.refreshLayout.finishRefresh();
            adapter.setItems(response);
        }else{
            binding.refreshLayout.finishLoadMore();
            if(ValidationUtils.isNotEmpty(response)){
                List<InStorageInfoRes> list = (List<InStorageInfoRes>) adapter.getItems();
                list.addAll(response);
                adapter.setItems(list);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the adapter's own item list in place when it has rows, so they disappear on notify.
     * It points the binder at the current type and sets page to 1 without fetching.
     */
    public void resetList(){
        if(ValidationUtils.isNotEmpty(adapter.getItems())){
            adapter.getItems().clear();
        }
        itemBinder.setSourceType(type);
        adapter.notifyDataSetChanged();
        page = 1;

    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        page++;
        viewModel.loadInStorageList(page,pageSize,type,status,searchKey);
    }

    /**
     * Drops the search filter, reloads page 1 and posts "clearSearchCode" so the parent's search
     * box is emptied too.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh=true;
        page=1;
        searchKey = "" ;
        viewModel.loadInStorageList(page,pageSize,type,status,searchKey);
        postEvent(new EventMessage("clearSearchCode"));
    }

    /**
     * A search always restarts at page 1 and replaces the rows.
     */
    public void search(String searchKey){
        isRefresh = true;
        this.searchKey = searchKey;
        page=1;
        viewModel.loadInStorageList(page,pageSize,type,status,this.searchKey);
    }

    /**
     * Stores the key for the next fetch and starts no load.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.cancelRequest();
    }
}

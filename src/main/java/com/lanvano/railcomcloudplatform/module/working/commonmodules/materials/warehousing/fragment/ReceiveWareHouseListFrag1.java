/*
 * Displays a paged, pull-to-refresh list of InStorageInfoRes rows for one type and status pair,
 * fetched through a view model obtained from the hosting activity. Every fetch passes page,
 * pageSize, type, status and searchKey to loadInStorageList. Results come back on
 * inStorageListLiveData, where isRefresh decides whether they replace the list or are appended to
 * it. Remarks typed in InStorageAdapter rows are saved with saveReviewFail, and a successful save
 * refreshes the list. The parent drives the page through setType, resetList, search, setSearchKey
 * and lazyLoad, and an EventBus "inStorageRefresh" message also refreshes it.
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
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.ReceiveWareHouseListVm1;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ReceiveWareHouseListFrag1 extends BaseFragment
        implements
        InStorageAdapter.RemarkListener, OnLoadMoreListener, OnRefreshListener {

    private RefreshableRvBinding binding;
    private ReceiveWareHouseListVm1 viewModel;
    private DiffListAdapter adapter;
    /**
     * The list last given to the adapter; onRemark looks rows up in it by position, and resetList
     * clears it in place.
     */
    private List<InStorageInfoRes> dataList;
    private CustomDialogFragCompat loadingDialog;
    private String type;
    private String status;
    private InStorageReturnBinder itemBinder;
    /**
     * 1-based page number: incremented before a load-more request and stepped back when that
     * request fails.
     */
    private int page;
    private int pageSize;
    /**
     * True for refresh, search and first load, so the results replace the list; false after
     * load-more, so they are appended.
     */
    private boolean isRefresh;
    /**
     * Null until search, setSearchKey or onRefresh sets it, and passed to the view model as it is.
     */
    private String searchKey;

    /**
     * Type and status travel in the arguments bundle so a recreated fragment reads the same values
     * in onCreateContentView.
     */
    public static ReceiveWareHouseListFrag1 newInstance(String type,String status){
        Bundle args = new Bundle();
        args.putString("type",type);
        args.putString("status",status);
        ReceiveWareHouseListFrag1 frag = new ReceiveWareHouseListFrag1();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container,false);
        binding.setLifecycleOwner(this);
        // Reads the initial type from the arguments; setType later overwrites it when the parent
        // switches selectors.
        type = getArguments().getString("type");
        status = getArguments().getString("status");
        // Taken from the activity, so this page shares the view model instance that
        // obtainViewModel1 returns for that activity.
        viewModel = ReceiveWareHouseActivity.obtainViewModel1(requireActivity());
        initParams();
        // The guard stops a second registration when the view is created again; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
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
        // Reuses a dialog already held by the fragment manager under the tag that show uses, so
        // only one loading dialog is created.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager()
                .findFragmentByTag("TAG_LOADING_DIALOG");
        if(loadingDialog == null){
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Load-more runs only on an explicit pull, not when the list reaches its end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initParams() {
        page =1;
        // Pages hold 20 rows each.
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
        // The binder gets a fixed "DRK" and the current type; resetList later updates its source
        // type.
        itemBinder = new InStorageReturnBinder("DRK",type);

        adapter.register(InStorageInfoRes.class)
                .to(new InStorageAdapter(this),itemBinder)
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
            // Status 0 shows the loading dialog unless it is already added; 1 and 2 dismiss it
            // first, then handle the success or the error.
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
         viewModel.saveReviewFailLiveData.observe(this, resource->{
            Preconditions.checkNotNull(resource);
            // Finds the dialog under the shared tag, or creates one that targets this fragment. A
            // successful save triggers autoRefresh, which ends in onRefresh and reloads page 1; a
            // failed save shows the message in a toast when there is one.
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat) requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");
             if (dialogFragment == null) {
                 dialogFragment = CustomDialogFragCompat.newInstance(null);
                 dialogFragment.setTargetFragment(this,0);
             }
             switch (resource.status) {
                 case 0:
                     if (!dialogFragment.isAdded()) {
                         dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                     }
                     break;
                 case 1:
                     if (dialogFragment.isVisible()) {
                         dialogFragment.dismiss();
                     }
                     refreshList();
                     break;
                 case 2:
                     if (dialogFragment.isVisible()) {
                         dialogFragment.dismiss();
                     }
                     if (resource.message != null) {
                         ToastUtils.showLong(resource.message);
                     }
                     break;
                 default:
                     break;
             }

        });

    }

    private void refreshList() {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * On a failed load-more, page steps back so the next pull asks for the same page again. For
     * example, a failure on page 3 leaves page at 2, and the next load-more requests 3. A message
     * of "500" during a refresh also empties the list, and every error shows the no-data toast.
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
     * Expects resource.data to be non-null. A refresh replaces the rows with the response. A
     * load-more appends a non-empty response to the adapter's current items and leaves the list
     * unchanged when the response is empty.
     */
    private void onListSuccess(Resource<BaseListResponse<List<InStorageInfoRes>>> resource) {
        BaseListResponse<List<InStorageInfoRes>> data = resource.data;
        List<InStorageInfoRes> response = data.getRows();

        if(isRefresh){
            binding.refreshLayout.finishRefresh();
            adapter.setItems(response);
            dataList = response;
        }else{
            binding.refreshLayout.finishLoadMore();
            if(ValidationUtils.isNotEmpty(response)){
                List<InStorageInfoRes> list = (List<InStorageInfoRes>) adapter.getItems();
                list.addAll(response);
                adapter.setItems(list);
                dataList = list;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Empties the rows, points the binder at the current type and puts page back to 1 without
     * fetching; the parent then calls lazyLoad or moves the pager to page 0.
     */
    public void resetList(){
        if(ValidationUtils.isNotEmpty(dataList)){
            dataList.clear();
        }
        itemBinder.setSourceType(type);
        adapter.notifyDataSetChanged();
        page = 1;

    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Appends the next page with the current filter and type.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        page++;
        viewModel.loadInStorageList(page,pageSize,type,status,searchKey);
    }

    /**
     * A refresh drops the search filter and posts "clearSearchCode" so the parent's search box is
     * emptied as well.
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
     * A new search starts again from page 1 in replace mode.
     */
    public void search(String searchKey){
        isRefresh = true;
        this.searchKey = searchKey;
        page=1;
        viewModel.loadInStorageList(page,pageSize,type,status,this.searchKey);
    }

    /**
     * Only stores the key; the next fetch uses it.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * The position indexes into dataList, so it relies on the rows shown being the same list; the
     * remark is ignored while dataList is null or empty.
     */
    @Override
    public void onRemark(int position, String remark) {
        if(ValidationUtils.isNotEmpty(dataList)){
            InStorageInfoRes res = dataList.get(position);
            viewModel.saveReviewFail(remark,res.getId());
        }
    }

    @Subscribe
    public void OnEventMessage(EventMessage message){
        if(ValidationUtils.isNotEmpty(message)){
            String tag = message.getTag();
            if(ValidationUtils.isNotEmpty(tag)){
                // autoRefresh starts the refresh animation, and the layout then calls onRefresh.
                if(tag.equals("inStorageRefresh")){
                   binding.refreshLayout.autoRefresh();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        viewModel.cancelRequest();
    }
}

/*
 * Drives a screen with a vertical list of first-level categories, a horizontal strip of
 * second-level categories, and a paged, filterable list of materials, all fed by a LearningFieldVm
 * taken from the host activity. Loading runs as a chain: the first-level result selects its first
 * item and requests its second-level types, and that result selects its first type and requests
 * page 1 of materials. The fields firstTypeId, secondTypeId, readState, keyword, pageNum and
 * loadMode hold the current query, and each reload path updates them before calling
 * loadLearnFields with a page size of 10.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.managementpractices;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.listener.ItemClickListener;
import com.lanvano.railcomcloudplatform.data.local.BaseRecyclerViewAdapter;
import com.lanvano.railcomcloudplatform.data.local.HiddenAnimUtils;
import com.lanvano.railcomcloudplatform.data.model.event.LearnET;
import com.lanvano.railcomcloudplatform.data.model.item.LearnFieldInfo;
import com.lanvano.railcomcloudplatform.data.model.item.LearnFirstTypeInfo;
import com.lanvano.railcomcloudplatform.data.model.item.LearnSecondTypeList;
import com.lanvano.railcomcloudplatform.databinding.ClassSearchBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.LearningFieldVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe：管理实践界面
 */
public class ManagementPracticesFrag extends BaseTitleFragment implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Obtained through ManagementPracticesAct.obtainViewModel with the host activity; its
     * firstTypeInfo, secondTypeList and learnFieldInfo results are each observed in observeData.
     */
    private LearningFieldVm viewModel;
    private ClassSearchBinding binding;
    /**
     * One dialog serves all three result streams: a status-0 result shows it under
     * TAG_LOADING_DIALOG unless already added, and status 1 or 2 dismisses it if visible.
     */
    private CustomDialogFragCompat loadingDialog;

    private FirstTypeAdapter firstTypeAdapter;
    private SecondTypeAdapter secondTypeAdapter;
    private LearnFieldAdapter learnFieldAdapter;

    private List<LearnFirstTypeInfo> firstTypeList = new ArrayList<>();
    private List<LearnSecondTypeList> secondTypeList = new ArrayList<>();
    /**
     * learnFieldList is handed to LearnFieldAdapter by reference, so it is only changed with clear
     * and addAll; reassigning it would leave the adapter showing the old list.
     */
    private List<LearnFieldInfo> learnFieldList = new ArrayList<>();

    /**
     * secondTypeId becomes an empty string when the chosen first-level type has no second-level
     * types, and that empty value is then sent to loadLearnFields.
     */
    private String firstTypeId = "";
    private String secondTypeId = "";
    /**
     * readState is "" after btn_all, "0" after btn_no_read and "1" after btn_read; category
     * changes do not reset it, so the filter stays applied when switching types.
     */
    private String readState = "";
    private String keyword = "";
    /**
     * pageNum is the page last requested; loadMode 1 replaces learnFieldList with the result and 2
     * appends to it. For example, two load-mores starting from page 1 request pages 2 and then 3.
     */
    private int pageNum = 1;
    private int loadMode = 1;


    public static ManagementPracticesFrag newInstance() {
        Bundle args = new Bundle();

        ManagementPracticesFrag fragment = new ManagementPracticesFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_management_practices, container, false);
        viewModel = ManagementPracticesAct.obtainViewModel(requireActivity());

        //event
        EventBus.getDefault().register(this);

        initTitleBar();
        setTitleText(getString(R.string.management_practices));

        // Uses the same tag as every show call, so a dialog the fragment manager already holds is
        // reused instead of a second instance.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
        if(loadingDialog == null){  //避免重复创建
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }

        // The status header and the three read-state buttons all go to onClick, which switches on
        // the view id.
        binding.linClickStatu.setOnClickListener(this);
        binding.btnAll.setOnClickListener(this);
        binding.btnNoRead.setOnClickListener(this);
        binding.btnRead.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    protected void observeData() {

        // Must run before the observers below, because their success branches call setItems and
        // notifyDataSetChanged on adapters created in initViews.
        initViews();

        //一级数据
        viewModel.loadFirstTypeInfo();
        // Status 0 shows the loading dialog, 1 carries data and 2 carries a message shown as a
        // toast; the other two observers use the same three-way switch. checkNotNull throws if a
        // null result is posted.
        viewModel.firstTypeInfo.observe(this, r -> {
            Preconditions.checkNotNull(r);
            switch (r.status){
                case 0:{
                    if(!loadingDialog.isAdded()){
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                }
                case 1:{
                    if(loadingDialog.isVisible()) loadingDialog.dismiss();
                    firstTypeList.addAll(r.data);
                    // When the list is non-empty, item 0 is flagged as selected and its id starts
                    // the second-level load, so the screen opens on the first category without a
                    // tap.
                    if(firstTypeList.size() > 0){
                        firstTypeList.get(0).setClick(true);
                        firstTypeAdapter.setItems(firstTypeList);

                        firstTypeId = firstTypeList.get(0).getId();
                        viewModel.loadSecondTypes(firstTypeId);
                    }
                    break;
                }
                case 2:{
                    if(loadingDialog.isVisible()) loadingDialog.dismiss();
                    ToastUtils.showShort(r.message);
                    break;
                }
            }
        });

        //二级数据
        viewModel.secondTypeList.observe(this, r -> {
            Preconditions.checkNotNull(r);
            switch (r.status){
                case 0:{
                    if(!loadingDialog.isAdded()){
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                }
                case 1:{
                    if(loadingDialog.isVisible()) loadingDialog.dismiss();

                    if(secondTypeList != null){
                        secondTypeList.clear();
                    }
                    // r.data must be non-null here, since ArrayList.addAll throws
                    // NullPointerException on a null collection.
                    secondTypeList.addAll(r.data);
                    // An empty result clears secondTypeId, so the following materials request
                    // sends only the first-level id with an empty second-level id.
                    if(secondTypeList.size() > 0){
                        secondTypeList.get(0).setClick(true);
                        secondTypeId = secondTypeList.get(0).getId();
                    }else {
                        secondTypeId = "";
                    }
                    secondTypeAdapter.setItems(secondTypeList);

                    // Any new second-level list restarts paging at page 1 in replace mode.
                    pageNum = 1;
                    loadMode = 1;
                    viewModel.loadLearnFields(firstTypeId, secondTypeId, readState, keyword, pageNum, 10);
                    break;
                }
                case 2:{
                    if(loadingDialog.isVisible()) loadingDialog.dismiss();
                    ToastUtils.showShort(r.message);
                    break;
                }
            }
        });

        //资料列表
        viewModel.learnFieldInfo.observe(this, r -> {
            Preconditions.checkNotNull(r);
            switch (r.status){
                case 0:{
                    if(!loadingDialog.isAdded()){
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                }
                case 1:{
                    if(loadingDialog.isVisible()) loadingDialog.dismiss();

                    // finishRefresh runs on every success and finishLoadMore only in mode 2, so
                    // whichever gesture started the request has its header or footer animation
                    // stopped.
                    binding.refreshLayout.finishRefresh();
                    // Mode 1 drops the old rows first; mode 2 keeps them, e.g. 10 rows plus a
                    // 10-row page 2 gives 20.
                    if(loadMode == 1){
                        learnFieldList.clear();
                    }
                    // A null page adds nothing; in mode 1 the list then stays empty and tvNoData
                    // is shown below.
                    if(r.data != null){
                        learnFieldList.addAll(r.data);
                    }

                    if (loadMode == 2) {
                        binding.refreshLayout.finishLoadMore();
                    }

                    if(learnFieldList.size() > 0){
                        binding.tvNoData.setVisibility(View.GONE);
                    }else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }

                    // A full refresh is used because the list may have been cleared and refilled
                    // rather than only extended.
                    learnFieldAdapter.notifyDataSetChanged();
                    break;
                }
                case 2:{
                    if(loadingDialog.isVisible()) loadingDialog.dismiss();
                    binding.refreshLayout.finishRefresh();
                    if (loadMode == 2) {
                        binding.refreshLayout.finishLoadMore();
                        // Undoes the increment from onLoadMore so the failed page is asked for
                        // again: at pageNum 3 a load-more requests 4, fails, and pageNum returns
                        // to 3.
                        pageNum -= 1;
                    }
                    ToastUtils.showShort(r.message);
                    break;
                }
            }
        });

    }

    public void initViews(){
        // First-level categories: a vertical list.
        binding.recyclerClassOne.setLayoutManager(new LinearLayoutManager(getContext()));
        firstTypeAdapter = new FirstTypeAdapter(requireActivity());
        binding.recyclerClassOne.setAdapter(firstTypeAdapter);
        firstTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Clears every flag before setting the tapped one, so exactly one first-level item
                // is selected.
                for(int i = 0;i < firstTypeList.size();i ++){
                    firstTypeList.get(i).setClick(false);
                }
                firstTypeList.get(position).setClick(true);
                firstTypeAdapter.notifyDataSetChanged();

                // Stored before the request because the secondTypeList observer reads firstTypeId
                // when it loads materials.
                firstTypeId = firstTypeList.get(position).getId();
                viewModel.loadSecondTypes(firstTypeList.get(position).getId());
            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });

        binding.recyclerClassTwo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        secondTypeAdapter = new SecondTypeAdapter(requireActivity());
        binding.recyclerClassTwo.setAdapter(secondTypeAdapter);
        secondTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Same single-selection pattern as the first-level list; the tap then reloads
                // materials from page 1 with the current first-level id, read state and keyword.
                for (int i = 0; i < secondTypeList.size(); i ++){
                    secondTypeList.get(i).setClick(false);
                }
                secondTypeList.get(position).setClick(true);
                secondTypeAdapter.notifyDataSetChanged();

                secondTypeId = secondTypeList.get(position).getId();
                pageNum = 1;
                loadMode = 1;
                viewModel.loadLearnFields(firstTypeId, secondTypeId, readState, keyword, pageNum, 10);
            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });

        // Pull-to-refresh and load-more gestures are routed to this fragment's onRefresh and
        // onLoadMore.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        learnFieldAdapter = new LearnFieldAdapter(requireActivity(), learnFieldList);
        learnFieldAdapter.setItemClickListener(new ItemClickListener<LearnFieldInfo>() {
            @Override
            public void onItemClick(View itemView, int position, LearnFieldInfo data) {
                // Opens ManagementPracticesDetailsAct with the tapped item's url, title, reading
                // time, read state and id as extras.
                Intent intent = new Intent(requireActivity(), ManagementPracticesDetailsAct.class);
                intent.putExtra("url", data.getUrl());
                intent.putExtra("title", data.getTitle());
                // getReadingTime must hold decimal integer text; otherwise parseInt throws
                // NumberFormatException when the item is tapped.
                intent.putExtra("time", Integer.parseInt(data.getReadingTime()));
                intent.putExtra("statu", data.getReadState());
                intent.putExtra("resourceId", data.getId());
                startActivity(intent);
            }
        });
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(learnFieldAdapter);

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, reading the keyword from the
                // field at that moment; every action returns false, so the event is never marked
                // as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    loadMode = 1;
                    keyword = binding.edtSearch.getText().toString();
                    viewModel.loadLearnFields(firstTypeId, secondTypeId, readState, keyword, pageNum, 10);
                }

                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lin_click_statu:{
                // The header only toggles the read-state panel through HiddenAnimUtils; it does
                // not reload the list.
                HiddenAnimUtils.newInstance(requireActivity(), binding.linStatu, binding.imgOpen, 100).toggle();
                break;
            }
            // Each read-state button sets readState, shows its label in btnStatu, highlights
            // itself in white on deep_blue while greying the other two, toggles the panel and
            // reloads page 1.
            case R.id.btn_all:{
                readState = "";

                binding.btnStatu.setText("全部");
                binding.btnAll.setTextColor(getResources().getColor(R.color.white));
                binding.btnNoRead.setTextColor(getResources().getColor(R.color.black));
                binding.btnRead.setTextColor(getResources().getColor(R.color.black));

                binding.btnAll.setBackgroundColor(getResources().getColor(R.color.deep_blue));
                binding.btnNoRead.setBackgroundColor(getResources().getColor(R.color.gray3));
                binding.btnRead.setBackgroundColor(getResources().getColor(R.color.gray3));

                HiddenAnimUtils.newInstance(requireActivity(), binding.linStatu, binding.imgOpen, 100).toggle();

                pageNum = 1;
                loadMode = 1;
                viewModel.loadLearnFields(firstTypeId, secondTypeId, readState, keyword, pageNum, 10);
                break;
            }
            case R.id.btn_no_read:{
                readState = "0";

                binding.btnStatu.setText("未读");
                binding.btnAll.setTextColor(getResources().getColor(R.color.black));
                binding.btnNoRead.setTextColor(getResources().getColor(R.color.white));
                binding.btnRead.setTextColor(getResources().getColor(R.color.black));

                binding.btnAll.setBackgroundColor(getResources().getColor(R.color.gray3));
                binding.btnNoRead.setBackgroundColor(getResources().getColor(R.color.deep_blue));
                binding.btnRead.setBackgroundColor(getResources().getColor(R.color.gray3));

                HiddenAnimUtils.newInstance(requireActivity(), binding.linStatu, binding.imgOpen, 100).toggle();
                pageNum = 1;
                loadMode = 1;
                viewModel.loadLearnFields(firstTypeId, secondTypeId, readState, keyword, pageNum, 10);
                break;
            }
            case R.id.btn_read:{
                readState = "1";

                binding.btnStatu.setText("已读");
                binding.btnAll.setTextColor(getResources().getColor(R.color.black));
                binding.btnNoRead.setTextColor(getResources().getColor(R.color.black));
                binding.btnRead.setTextColor(getResources().getColor(R.color.white));

                binding.btnAll.setBackgroundColor(getResources().getColor(R.color.gray3));
                binding.btnNoRead.setBackgroundColor(getResources().getColor(R.color.gray3));
                binding.btnRead.setBackgroundColor(getResources().getColor(R.color.deep_blue));

                HiddenAnimUtils.newInstance(requireActivity(), binding.linStatu, binding.imgOpen, 100).toggle();

                pageNum = 1;
                loadMode = 1;
                viewModel.loadLearnFields(firstTypeId, secondTypeId, readState, keyword, pageNum, 10);
                break;
            }
        }
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // tvNoData is hidden while reloading; the materials observer shows it again if the result
        // leaves the list empty.
        binding.tvNoData.setVisibility(View.GONE);

        loadMode = 1;
        pageNum = 1;
        viewModel.loadLearnFields(firstTypeId, secondTypeId, readState, keyword, pageNum, 10);
    }

    //上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        binding.tvNoData.setVisibility(View.GONE);

        // Moves to the next page in append mode; a failed request has the increment undone in the
        // materials observer.
        loadMode = 2;
        pageNum += 1;
        viewModel.loadLearnFields(firstTypeId, secondTypeId, readState, keyword, pageNum, 10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateContentView, so ResfhLearn stops receiving
        // LearnET once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //刷新数据
    @Subscribe
    public void ResfhLearn(LearnET event) {
        // Only an event with isABoolean true and type 1 reloads; autoRefresh plays the refresh
        // header and then calls onRefresh, which restarts at page 1.
        if (event.isABoolean) {
            if(event.getType() == 1){
                binding.refreshLayout.autoRefresh();
            }
        }
    }

}

/*
 * Shows one tab's paged list of signing items and keeps it in step with pull-to-refresh and
 * load-more gestures. Each gesture sets refreshing and pageNum, then asks the SigningVm2 obtained
 * through WaitForSigningAct.obtainSigningVm2 for a page, using the status held in the arguments.
 * Every result arrives through signingListResult, where the observer shows or dismisses a loading
 * dialog and passes the result to handleSuccess or handleError. Those two read refreshing to
 * decide whether to replace or append rows and which animation to end. Tapping a row opens the
 * pick or allocate screen, chosen by the row's business code.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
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
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity.WaitForSigningAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SigningVm2;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 已签事项列表
 *
 */
public class SigningStatusListFrag2 extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Inflated refreshable_rv layout; every later step reaches refreshLayout and recyclerView
     * through it.
     */
    private RefreshableRvBinding binding;
    private SigningVm2 viewModel;


    /** 签署状态 */
    private int signingStatus;
    /**
     * Created in initRecyclerView; lazyLoad, handleSuccess and handleError all use it, so they
     * depend on onCreateContentView having run first.
     */
    private WaitListAdapter adapter;

    /**
     * The status travels in the arguments Bundle rather than through a constructor, so it is
     * restored when the system re-creates the fragment; onCreateContentView reads it back under
     * the same key.
     */
    public static SigningStatusListFrag2 newInstance(int signingStatus) {
        Bundle args = new Bundle();
        args.putInt("KEY_INT_SIGNING_STATUS", signingStatus);
        SigningStatusListFrag2 fragment = new SigningStatusListFrag2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        // Lets the layout's bindings observe LiveData within this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        viewModel = WaitForSigningAct.obtainSigningVm2(this);

        Bundle bundle = getArguments();
        assert bundle != null;
        // Bundle.getInt returns 0 when the key is absent, so a fragment built without newInstance
        // loads status 0.
        signingStatus = bundle.getInt("KEY_INT_SIGNING_STATUS");

        // Paging defaults are set before the listener is attached, so the first onRefresh or
        // onLoadMore sees pageNum 1 and pageSize 20.
        initPaging();
        initRefresh();
        initRecyclerView();
        return binding.getRoot();
    }

    /** 初始化分页参数(设置默认值) */
    private void initPaging() {
        /* 加载消息列表数据的页码 */
        pageNum = 1;
        /* 每一页的数据条数 */
        pageSize = 20;
        /* 当前是否为下拉刷新 */
        refreshing = true;
    }

    /** 上拉、下啦刷新 */
    private void initRefresh() {
        // This fragment receives both gestures itself, through onRefresh and onLoadMore.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /** 加载消息列表数据的页码 */
    private int pageNum;
    /** 每一页的数据条数 */
    private int pageSize;
    /** 当前是否为下拉刷新 */
    private boolean refreshing;

    /** 初始化事项列表 */
    private void initRecyclerView() {
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = requireContext();
        /* 线性样式的LayoutManager */
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        /* 设置item分隔线 */
        /* 设置Divider类型为竖直 */
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        adapter = new WaitListAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void observeData() {
        // Runs on the main thread for each new Resource while this fragment is at least started.
        viewModel.signingListResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // Looks the loading dialog up by tag, so repeated emissions reuse the one already
            // shown instead of stacking new ones; a fresh instance is made only when none is
            // registered.
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
                dialogFragment.setTargetFragment(this, 0);
            }
            //noinspection ConstantConditions
            switch (resource.status) {
                case 0:
                    /* 加载中 */
                    if (!dialogFragment.isAdded()) {
                        // The isAdded check keeps the same dialog from being shown twice when two
                        // loading states arrive in a row.
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 2:
                    /* 失败 */
                    if (dialogFragment.isVisible()) {
                        // Dismissal is guarded by isVisible, so a result that arrives with no
                        // dialog on screen does nothing here.
                        dialogFragment.dismiss();
                    }
                    handleError(resource);
                    break;
                case 1:
                    /* 成功 */
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    handleSuccess(resource);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * A refresh replaces all rows with this page, even an empty one, which clears the list. A
     * load-more appends only when rows came back, so an empty last page just ends the load-more
     * animation. Example with pageSize 20: page 1 gives 20 rows, a load-more asks for page 2, 5
     * rows come back and the list shows 25.
     */
    private void handleSuccess(Resource<BaseListResponse<List<WaitListRes>>> resource) {
        //noinspection ConstantConditions
        List<WaitListRes> data = resource.data.getRows();
        if (refreshing) {
            binding.refreshLayout.finishRefresh();
            adapter.updateItems(data);
        } else {
            binding.refreshLayout.finishLoadMore();
            if (ValidationUtils.isNotEmpty(data)) {
                adapter.addItems(data);
            }
        }
    }

    /**
     * Ends whichever animation is running. A failed load-more steps pageNum back so the next
     * load-more asks for the same page again; for example, a failure on page 3 leaves pageNum at
     * 2, and the retry requests 3.
     */
    private void handleError(Resource<BaseListResponse<List<WaitListRes>>> resource) {
        if (refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            pageNum--;
            binding.refreshLayout.finishLoadMore();
        }

        /* 接口"500"表示没有数据 */
        if ("500".equals(resource.message) && refreshing) {
            // Only a refresh clears the list on this message; a failed load-more keeps the rows
            // already shown.
            adapter.updateItems(new ArrayList<>());
        }
        // The no-data toast is shown after every error, whatever the message.
        ToastUtils.showLong(requireContext().getString(R.string.list_no_data));
    }

    /** 列表为空时自动刷新 */
    @Override
    protected void lazyLoad() {
        // Starts a refresh only when nothing is shown, so a tab that already has rows keeps them.
        // autoRefresh plays the header animation and leads to onRefresh through the listener.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // refreshing and pageNum are set before the request because handleSuccess and handleError
        // read them when the result comes back.
        refreshing = true;
        pageNum = 1;
        viewModel.loadSigningList(signingStatus, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshing = false;
        // pageNum advances before the request, and handleError rolls it back if this page fails.
        pageNum++;
        viewModel.loadSigningList(signingStatus, pageNum, pageSize);
    }

    /**
     * getItem, getInflater, updateItems, addItems and isEmpty come from BaseRecyclerAdapter; this
     * subclass creates a single holder type and binds WaitListRes rows to it.
     */
    private class WaitListAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because createItemHolder makes only ItemViewHolder.
            bindItem((ItemViewHolder) holder, position);
        }

        public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_wait_for_signing, parent, false);
            return new ItemViewHolder(view);
        }

        public void bindItem(ItemViewHolder holder, final int position) {
            // Rows held by the adapter are taken to be WaitListRes.
            final WaitListRes data = (WaitListRes) getItem(position);


            String title = data.getTitle();
            String one_key = data.getOneKey();
            String one_value = data.getOneValue();
            String two_key = data.getTwoKey();
            String two_value = data.getTwoValue();
            String three_key = data.getThreeKey();
            String three_value = data.getThreeValue();
            String four_key = data.getFourKey();
            String four_value = data.getFourValue();
            String five_key = data.getFiveKey();
            String five_value = data.getFiveValue();
            String six_key = data.getSixKey();
            String six_value = data.getSixValue();
            //标题
            if (ValidationUtils.isNotEmpty(title)) {
                // Every field sets visibility on both branches because holders are recycled; a row
                // left unset would keep a previous item's visibility and text.
                holder.binding.eventName.setVisibility(View.VISIBLE);
                holder.binding.eventName.setText(title);
            } else {
                holder.binding.eventName.setVisibility(View.GONE);
            }
            //key1+value1
            if (ValidationUtils.isNotEmpty(one_key) && ValidationUtils.isNotEmpty(one_value)) {
                holder.binding.rowOne.setVisibility(View.VISIBLE);
                // Example: key "A" with value "3" shows "A:3"; if either part is empty, the whole
                // row is hidden.
                holder.binding.rowOne.setText(one_key + ":" + one_value);
            } else {
                holder.binding.rowOne.setVisibility(View.GONE);
            }
            //key2+value2
            if (ValidationUtils.isNotEmpty(two_key) && ValidationUtils.isNotEmpty(two_value)) {
                holder.binding.rowTwo.setVisibility(View.VISIBLE);
                holder.binding.rowTwo.setText(two_key + ":" + two_value);
            } else {
                holder.binding.rowTwo.setVisibility(View.GONE);
            }
            //key3+value3
            if (ValidationUtils.isNotEmpty(three_key) && ValidationUtils.isNotEmpty(three_value)) {
                holder.binding.rowThree.setVisibility(View.VISIBLE);
                holder.binding.rowThree.setText(three_key + ":" + three_value);
            } else {
                holder.binding.rowThree.setVisibility(View.GONE);
            }
            //key4+value4
            if (ValidationUtils.isNotEmpty(four_key) && ValidationUtils.isNotEmpty(four_value)) {
                holder.binding.rowFour.setVisibility(View.VISIBLE);
                holder.binding.rowFour.setText(four_key + ":" + four_value);
            } else {
                holder.binding.rowFour.setVisibility(View.GONE);
            }
            //key5+value5
            if (ValidationUtils.isNotEmpty(five_key) && ValidationUtils.isNotEmpty(five_value)) {
                holder.binding.rowFive.setVisibility(View.VISIBLE);
                holder.binding.rowFive.setText(five_key + ":" + five_value);
            } else {
                holder.binding.rowFive.setVisibility(View.GONE);
            }
            //key6+value6
            if (ValidationUtils.isNotEmpty(six_key) && ValidationUtils.isNotEmpty(six_value)) {
                holder.binding.rowSix.setVisibility(View.VISIBLE);
                holder.binding.rowSix.setText(six_key + ":" + six_value);
            } else {
                holder.binding.rowSix.setVisibility(View.GONE);
            }

            // The listener captures this row's data, so each tap uses the item bound at this
            // position. Business codes other than the two below do nothing, and both screens open
            // with isEdit false.
            holder.itemView.setOnClickListener(v -> {
                String businessCode = data.getBusinessCode();
                if ("GRLL".equals(businessCode)) {
                    //领用
                    Router.build("signPick").with("inCode", data.getRefCode()).with("isEdit", false).go(requireContext());
                } else if ("GRDB".equals(businessCode)) {
                    //调拨
                    Router.build("signAllocate").with("allotCode", data.getRefCode()).with("isEdit", false).go(requireContext());
                }
            });

        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemWaitForSigningBinding binding;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Binds to the row view that was already inflated instead of inflating a new one.
                binding = ItemWaitForSigningBinding.bind(itemView);
            }
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of items for one signing status. newInstance stores the
 * status in the arguments, and onCreateContentView reads it back and starts paging at page 1 with
 * 20 rows per page. A refresh requests page 1 and replaces the rows, while load-more advances
 * pageNum and appends. isRefresh records which kind of request is outstanding, so the single
 * signingListResult observer knows which refresh-layout animation to finish and whether to replace
 * or append rows. Tapping a row opens a sign page chosen by its business code, and a
 * "signListRefresh" event reloads the list.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.lanvano.railcomcloudplatform.databinding.ItemWaitForSigningBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.request.WaitListRes;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity.WaitForSigningAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SigningVm1;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SigningStatusListFrag1 extends BaseFragment implements OnRefreshLoadMoreListener {
    private RefreshableRvBinding binding;
    private SigningVm1 viewModel;
    private WaitListAdapter adapter;

    private int signingStatus;
    private int pageNum;
    private int pageSize;
    private boolean isRefresh;

    /**
     * The status travels in the arguments Bundle under "KEY_INT_SIGNING_STATUS", so it is read
     * back in onCreateContentView whenever the view is created, and it is passed to every
     * loadSigningList call.
     */
    public static SigningStatusListFrag1 newInstance(int signingStatus) {
        Bundle args = new Bundle();
        args.putInt("KEY_INT_SIGNING_STATUS", signingStatus);
        SigningStatusListFrag1 fragment = new SigningStatusListFrag1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean useLazyLoad() {
        return true;
    }

    /** Receives the "signListRefresh" event that the sign pages post after a successful sign. */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        viewModel = WaitForSigningAct.obtainSigningVm1(this);
        Bundle args = getArguments();
        assert args != null;
        // Bundle.getInt returns 0 when the key is missing, so a fragment created without
        // newInstance queries status 0.
        signingStatus = args.getInt("KEY_INT_SIGNING_STATUS");
        resetPaging();
        setupRefreshListener();
        setupRecyclerView();
        return binding.getRoot();
    }
    /**
     * Puts paging in its starting state: first page, 20 rows per page, next result treated as a
     * refresh. pageSize is not changed anywhere else in this class.
     */
    private void resetPaging() {
        pageNum = 1;
        pageSize = 20;
        isRefresh = true;
    }

    private void setupRefreshListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void setupRecyclerView() {
        Context context = this.requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        adapter = new WaitListAdapter();
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    protected void observeData() {
        // One observer serves both refresh and load-more results, and tells them apart only by the
        // current value of isRefresh.
        viewModel.signingListResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            // Looks up the loading dialog by tag so repeated loading states reuse one instance; a
            // new one is created only when none is attached.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) this.requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
                dialog.setTargetFragment(this, 0);
            }
            switch (result.status) {
                // loading
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(this.requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                // success
                case 1:
                    if(dialog.isVisible()) dialog.dismiss();
                    handleListResult(result);
                    break;
                // error
                case 2:
                    if(dialog.isVisible()) dialog.dismiss();
                    handleListError(result);
                    break;
            }
        });

    }
    /**
     * On a refresh the returned rows replace the list; on a load-more only a non-empty page is
     * appended. For example, page 1 with 20 rows followed by page 2 with 5 rows leaves 25 rows.
     */
    private void handleListResult(Resource<BaseListResponse<List<WaitListRes>>> result) {
        List<WaitListRes> items = result.data.getRows();
        if(isRefresh){
            binding.refreshLayout.finishRefresh();
            adapter.updateItems(items);
        }else{
            binding.refreshLayout.finishLoadMore();
            if(ValidationUtils.isNotEmpty(items)) adapter.addItems(items);
        }
    }
    /**
     * A failed load-more steps pageNum back so the next load-more asks for the same page again.
     * For example, pageNum 2 becomes 3 in onLoadMore, the request fails, and pageNum returns to 2,
     * so the next attempt requests page 3 again.
     */
    private void handleListError(Resource<BaseListResponse<List<WaitListRes>>> result) {
        if(isRefresh) binding.refreshLayout.finishRefresh();
        else {
            binding.refreshLayout.finishLoadMore();
            pageNum = pageNum - 1;
        }
        // Only a refresh whose error message is exactly "500" clears the rows; other refresh
        // errors keep the old rows on screen.
        if("500".equals(result.message)&&isRefresh){
            adapter.updateItems(new ArrayList<>());
        }
        // Every error, whatever its message, shows the same no-data text.
        ToastUtils.showLong(requireContext().getString(R.string.list_no_data));
    }
    @Override
    protected void loadData() {
        // Triggers a refresh only while the list is empty, so loadData does not refetch a list
        // that already has rows; autoRefresh reaches onRefresh through the listener set in
        // setupRefreshListener.
        if (adapter.isEmpty()) binding.refreshLayout.autoRefresh();
    }

    // refresh: start again from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNum = 1;
        viewModel.loadSigningList(signingStatus,pageNum, pageSize);
    }

    // load more: fetch the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Marking this as a load-more makes the observer finish the load-more animation and append
        // rows instead of replacing them.
        isRefresh = false;
        // pageNum advances before the request, so the page number sent is the one after the last
        // loaded page.
        pageNum = pageNum + 1;
        viewModel.loadSigningList(signingStatus, pageNum, pageSize);
    }
    /**
     * Uses a single view type; its rows are WaitListRes objects supplied through updateItems and
     * addItems by the observer.
     */
    private class WaitListAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemView((WaitListViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public WaitListViewHolder createItemHolder(ViewGroup vg, int viewType) {
            View layout = getInflater().inflate(R.layout.item_wait_for_signing, vg, false);
            return new WaitListViewHolder(layout);
        }

        /**
         * Fills a title line and up to six key-value lines. Each line is shown only when both its
         * key and value are non-empty, with the text key + ":" + value. For example, key "A" with
         * value "1" shows "A:1", while key "A" with an empty value hides that line. Visibility is
         * set in both branches because holders are recycled, and a line left hidden or filled by
         * an earlier item would otherwise carry over.
         */
        public void bindItemView(WaitListViewHolder holder, int position) {
            WaitListRes item = (WaitListRes) getItem(position);
            String firstRow = item.getTitle();
            String oneKey = item.getOneKey();
            String oneValue = item.getOneValue();
            String twoKey = item.getTwoKey();
            String twoValue = item.getTwoValue();
            String threeKey = item.getThreeKey();
            String threeValue = item.getThreeValue();
            String fourKey = item.getFourKey();
            String fourValue = item.getFourValue();
            String fiveKey = item.getFiveKey();
            String fiveValue = item.getFiveValue();
            String sixKey = item.getSixKey();
            String sixValue = item.getSixValue();

            if(ValidationUtils.isNotEmpty(firstRow)){
                holder.binding.eventName.setVisibility(View.VISIBLE);
                holder.binding.eventName.setText(firstRow);
            }else{
                holder.binding.eventName.setVisibility(View.GONE);
            }

            if(ValidationUtils.isNotEmpty(oneKey)&&ValidationUtils.isNotEmpty(oneValue)){
                holder.binding.rowOne.setVisibility(View.VISIBLE);
                holder.binding.rowOne.setText(oneKey+":"+oneValue);
            }else{
                holder.binding.rowOne.setVisibility(View.GONE);
            }

            if(ValidationUtils.isNotEmpty(twoKey)&&ValidationUtils.isNotEmpty(twoValue)){
                holder.binding.rowTwo.setVisibility(View.VISIBLE);
                holder.binding.rowTwo.setText(twoKey+":"+twoValue);
            }else{
                holder.binding.rowTwo.setVisibility(View.GONE);
            }

            if(ValidationUtils.isNotEmpty(threeKey)&&ValidationUtils.isNotEmpty(threeValue)){
                holder.binding.rowThree.setVisibility(View.VISIBLE);
                holder.binding.rowThree.setText(threeKey+":"+threeValue);
            }else{
                holder.binding.rowThree.setVisibility(View.GONE);
            }

            if(ValidationUtils.isNotEmpty(fourKey)&&ValidationUtils.isNotEmpty(fourValue))
            {
                holder.binding.rowFour.setVisibility(View.VISIBLE);
                holder.binding.rowFour.setText(fourKey+":"+fourValue);
            }else{
                holder.binding.rowFour.setVisibility(View.GONE);
            }

            if(ValidationUtils.isNotEmpty(fiveKey)&&ValidationUtils.isNotEmpty(fiveValue))
            {
                holder.binding.rowFive.setVisibility(View.VISIBLE);
                holder.binding.rowFive.setText(fiveKey+":"+fiveValue);
            }else{
                holder.binding.rowFive.setVisibility(View.GONE);
            }

            if(ValidationUtils.isNotEmpty(sixKey)&&ValidationUtils.isNotEmpty(sixValue))
            {
                holder.binding.rowSix.setVisibility(View.VISIBLE);
                holder.binding.rowSix.setText(sixKey+":"+sixValue);
            }else{
                holder.binding.rowSix.setVisibility(View.GONE);
            }
            // Chooses the sign page by business code: "GRLL" opens "signPick" with inCode, and
            // "GRDB" opens "signAllocate" with allotCode. Any other code, including null, opens
            // "signBorrow" with borrowCode and actionUrl. All three pass the row's refCode and
            // isEdit true.
            holder.itemView.setOnClickListener((view)->{
                String businessCode = item.getBusinessCode();
                if("GRLL".equals(businessCode)){
                    Router.build("signPick")
                            .with("inCode", item.getRefCode())
                            .with("isEdit",true)
                            .go(requireContext());
                }else if("GRDB".equals(businessCode)){
                    Router.build("signAllocate")
                            .with("allotCode", item.getRefCode())
                            .with("isEdit",true)
                            .go(requireContext());
                }else {
                    Router.build("signBorrow")
                            .with("borrowCode", item.getRefCode())
                            .with("isEdit",true)
                            .with("actionUrl",item.getActionUrl())
                            .go(requireContext());
                }
            });

        }

        public class WaitListViewHolder extends RecyclerView.ViewHolder  {
            ItemWaitForSigningBinding binding;

            public WaitListViewHolder(View itemView) {
                super(itemView);
                // The binding is created once per holder here, so bindItemView works with its
                // views directly on each rebind.
                binding = ItemWaitForSigningBinding.bind(itemView);
            }
        }

    }

    /**
     * Handles the event that SignPickFragment posts after a successful submission. Any other tag,
     * or a missing event or tag, is ignored; a match reloads the list from page 1 through
     * autoRefresh.
     */
    @Subscribe
    public void onMessageEvent(EventMessage eventMessage){
        if(ValidationUtils.isNotEmpty(eventMessage) && ValidationUtils.isNotEmpty(eventMessage.getTag())
                && eventMessage.getTag().equals("signListRefresh")){
            binding.refreshLayout.autoRefresh();
        }
    }
}

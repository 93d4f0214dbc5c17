/*
 * Shows the details of a completed work plan in a pull-to-refresh list, using one adapter that
 * draws both TaskDetail rows and WorkReply rows. A pull-to-refresh asks the shared view model for
 * data by workPlanId, and a load-more asks for further reply history pages by planCode. Results
 * come back through two observed streams. The historyItems stream replaces the whole list, while
 * the replyHistory stream appends a page to it. The pageIndex field is shared by the two refresh
 * callbacks and the replyHistory observer.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.model.item.TaskDetail;
import com.lanvano.railcomcloudplatform.data.model.item.WorkReply;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import timber.log.Timber;

public class CompletedWorkPlanDetailFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {
    /**
     * Filled from the arguments by Router.injectParams. The field is package-private so the
     * injector class in this package can assign it.
     */
    String workPlanId;
    String planCode;

    private RefreshableRvBinding binding;
    private WorkPlanDetailVm viewModel;
    private DiffListAdapter adapter;

    /**
     * One-based page number. A refresh resets it to 1 and a load-more raises it first. A failed
     * load-more lowers it again so the same page is asked for next time.
     */
    private int pageIndex = 1;

    @Override protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setOnRefreshListener(this);

        // The view model is scoped to the host activity, so this fragment and its sibling
        // fragments in the same activity share one instance.
        viewModel = WorkPlanDetailAct.obtainViewModel(getActivity());
        // This must run before any refresh, because onRefresh and onLoadMore read workPlanId and
        // planCode.
        Router.injectParams(this);

        initTitleBar();
        setTitleText(getString(R.string.work_plan_detail));
        setupRecyclerView();
        setupRefreshLayout();

        return binding.getRoot();
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new DiffListAdapter();
        adapter.register(TaskDetail.class, new TaskDetailAdapter(this));
        adapter.register(WorkReply.class, new ReplyHistoryAdapter());
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Refreshes every time, even when rows are already shown. The refresh goes through onRefresh,
     * so paging starts over at page 1.
     */
    @Override protected void loadIfEmpty() {
        binding.refreshLayout.autoRefresh();
    }

    // Resource status: 0 loading, 1 success, anything else error
    @Override protected void observeData() {
        // On success, this stream replaces the adapter's whole list. The loading status (0) does
        // nothing and leaves the refresh indicator running.
        viewModel.historyItems.observe(this, items -> {
            assert null != items;
            Timber.d("observe items: %s", items.data);
            switch (items.status) {
                case 0:
                    break;
                case 1:
                    assert null != items.data;
                    adapter.setItems(items.data);
                    // falls through to finish the refresh or load
                default:
                    final boolean success = items.status == 1;
                    // Whether g or h is called depends on refreshLayout.isRefreshing(); both get the same
                    // success flag.
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(success);
                    } else {
                        binding.refreshLayout.finishLoadMore(success);
                    }
                    break;
            }
        });
        // On success, this stream appends one page to the current rows rather than replacing them.
        viewModel.replyHistory.observe(this, replies -> {
            assert null != replies;
            switch (replies.status) {
                case 0:
                    break;
                case 1:
                    // Copies the current rows into a new list so setItems receives a different
                    // list object. For example, 3 shown rows plus a page of 10 replies give a new
                    // list of 13.
                    final List<Object> items = Lists.newArrayList(adapter.getItems());
                    assert null != replies.data;
                    items.addAll(replies.data);
                    adapter.setItems(items);
                    // falls through to finish the refresh or load
                default:
                    final boolean success = replies.status == 1;
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(success);
                    } else {
                        // Only a failed load-more rolls the page back. For example, if page 2
                        // fails, pageIndex returns to 1 and the next load-more asks for page 2
                        // again. A failed refresh keeps pageIndex at 1.
                        if (!success) --pageIndex;
                        binding.refreshLayout.finishLoadMore(success);
                    }
                    break;
            }
        });
    }

    @Override public void onRefresh(RefreshLayout refreshLayout) {
        // The reset happens before the request, so a later load-more asks for page 2.
        pageIndex = 1;
        viewModel.loadReplyPhotos(workPlanId, pageIndex);
    }

    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the call, so the first load-more after a refresh requests page 2 of
        // the reply history for planCode.
        ++pageIndex;
        viewModel.loadReplyHistory(planCode, pageIndex);
    }
}

/*
 * Pages through the reply history of one plan code in a pull-to-refresh list with divider lines. A
 * refresh loads page 1 and a load-more loads the next page, both through the activity-scoped view
 * model. The replyHistory observer either clears and refills the list or appends to it, depending
 * on whether a refresh is running. A failed load-more lowers the shared pageIndex. Each row shows
 * the reply date and content, plus a horizontal photo strip when the reply has photos.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemTopicPhotosBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.model.item.WorkReply;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ReplyHistoryFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {
    /**
     * Set from the arguments by Router.injectParams and used as the key for every reply history
     * request.
     */
    String planCode;

    /**
     * One-based page number, kept in step with the refresh and load-more callbacks by the
     * observer.
     */
    int pageIndex = 1;

    private RefreshableRvBinding binding;
    private WorkPlanDetailVm viewModel;
    private ReplyHistoryAdapter adapter;

    @Override protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setOnRefreshListener(this);

        Router.injectParams(this);
        viewModel = WorkPlanDetailAct.obtainViewModel(getActivity());

        initTitleBar();
        setTitleText(getString(R.string.reply_history));

        setupRecyclerView();
        setupRefreshLayout();

        return binding.getRoot();
    }

    private void setupRecyclerView() {
        final Context context = requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new ReplyHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Refreshes only when nothing is loaded yet. When the user comes back to this screen, the
     * pages already fetched are kept and no new request is made.
     */
    @Override protected void loadIfEmpty() {
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    // Resource status: 0 loading, 1 success, 2 error
    @Override protected void observeData() {
        // Reply pages arrive here from the view model that this fragment shares with the other
        // fragments of the activity.
        viewModel.replyHistory.observe(this, replies -> {
            Preconditions.checkNotNull(replies);
            switch (replies.status) {
                case 1:
                    assert null != replies.data;
                    // The list is cleared only when refreshLayout.isRefreshing() is true. Otherwise the new
                    // page is appended below the existing rows.
                    if (binding.refreshLayout.isRefreshing()) {
                        adapter.clearItems();
                    }
                    adapter.addItems(replies.data);
                    // falls through to finish the refresh or load
                case 2:
                    // This case is reached both directly on error and by falling through from
                    // success, so the flag is true only for status 1.
                    final boolean success = replies.status == 1;
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(success);
                    } else {
                        // A failed page is given back. For example, if page 3 fails, pageIndex
                        // returns to 2 and the next load-more asks for page 3 again.
                        if (!success) --pageIndex;
                        binding.refreshLayout.finishLoadMore(success);
                    }
                    break;
                // Covers the loading status (0) and any other value. Nothing is changed, so the
                // refresh or load indicator keeps running.
                default:
                    break;
            }
        });
    }

    @Override public void onRefresh(RefreshLayout refreshLayout) {
        // Starting again from page 1 pairs with the observer, which clears the list while a
        // refresh is running.
        pageIndex = 1;
        viewModel.loadReplyHistory(planCode, pageIndex);
    }

    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request. If the request fails, the observer undoes the increment.
        ++pageIndex;
        viewModel.loadReplyHistory(planCode, pageIndex);
    }

    /**
     * Row adapter for WorkReply items. Each holder keeps a typed binding and its own photo strip
     * adapter.
     */
    private class ReplyHistoryAdapter extends BaseRecyclerAdapter<WorkReply, ReplyHistoryAdapter.ReplyHistoryViewHolder> {

        @Override public ReplyHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item_reply_history layout must produce an ItemTopicPhotosBinding, because the
            // holder casts the binding to that type.
            final ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_reply_history, parent, false);
            return new ReplyHistoryViewHolder(binding);
        }

        @Override public void onBindViewHolder(ReplyHistoryViewHolder holder, int position) {
            final WorkReply reply = getItem(position);

            // Each row hides the sign view and shows the work reply label with the reply date in
            // the name-value strip.
            holder.binding.includeHorzSpreadNameValue.signView.setVisibility(View.GONE);
            holder.binding.includeHorzSpreadNameValue.nameText.setText(R.string.work_reply);
            holder.binding.includeHorzSpreadNameValue.valueText.setText(reply.replyDate);
            // Both the topic text and the content text are set from reply.content.
            holder.binding.topicText.setText(reply.content);
            holder.binding.contentText.setText(reply.content);
            // Visibility is set on both branches because rows are recycled. A row that showed
            // photos before would otherwise keep its photo group visible for a reply that has
            // none.
            if (null == reply.photos || reply.photos.isEmpty()) {
                holder.binding.groupPhotos.setVisibility(View.GONE);
            } else {
                holder.binding.groupPhotos.setVisibility(View.VISIBLE);
                holder.photoAdapter.updateItems(reply.photos);
            }
        }

        /**
         * Created once per recycled view. Its photo adapter is reused for every reply bound to it
         * and only has its items updated.
         */
        class ReplyHistoryViewHolder extends RecyclerView.ViewHolder {
            ItemTopicPhotosBinding binding;
            PhotoStripAdapter photoAdapter;

            public ReplyHistoryViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = (ItemTopicPhotosBinding) binding;
                setupPhotoList();
            }

            private void setupPhotoList() {
                final Context context = itemView.getContext();
                // The photo strip scrolls horizontally and is not reversed.
                binding.photosList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                photoAdapter = new PhotoStripAdapter();
                binding.photosList.setAdapter(photoAdapter);
            }
        }
    }
}

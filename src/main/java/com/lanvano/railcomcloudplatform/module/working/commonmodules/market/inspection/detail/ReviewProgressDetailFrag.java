/*
 * Shows a pull-to-refresh list of review entries for the plan code it receives through routing.
 * onCreateContentView wires up the binding, view model, injected plan code, title and list.
 * loadData starts a refresh, and the observed reviewProgress data fills the adapter and ends the
 * indicator. Load-more is turned off, so refreshing is the only way to reload.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionReviewProgress;
import com.lanvano.railcomcloudplatform.databinding.ItemReviewProgressBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.InspectionFrag;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Shows the review history for one plan code. Every load goes through the onRefresh callback below,
 * which is the only place the view model is asked for data.
 */
public class ReviewProgressDetailFrag extends BaseTitleFragment implements OnRefreshListener {

	// region 输入
	// injected by the router from "KEY_STRING_EXTRA_PLAN_CODE"
	String planCode;
	// endregion

	// region 界面
	private RefreshableRvBinding binding;
	// endregion

	// region 业务
	private InspectionDetailVm viewModel;
	// endregion

	// region 生命周期
	@Override protected View onCreateContentView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {

		// setLifecycleOwner lets layout expressions observe live data within this fragment's
		// lifecycle.
		binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, group, false);
		binding.setLifecycleOwner(this);

		viewModel = InspectionFrag.obtainDetailViewModel(this);

		// Must run before any refresh, because onRefresh passes planCode to the view model;
		// without it, planCode stays null.
		Router.injectParams(this);

		initTitleBar();

		setTitleText(getString(R.string.review_detail));

		// loadData's autoRefresh relies on the listener set here to reach onRefresh.
		setupRefreshLayout();

		setupRecyclerView();

		return binding.getRoot();
	}

	private void setupRecyclerView() {

		Context context = requireContext();

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

		adapter = new ReviewProgressAdapter();
		binding.recyclerView.setAdapter(adapter);
	}

	private void setupRefreshLayout() {
		binding.refreshLayout.setEnableRefresh(true);
		binding.refreshLayout.setEnableLoadMore(false);
		binding.refreshLayout.setOnRefreshListener(this);
	}

	@Override protected void observeData() {

		// The observer is tied to this fragment's lifecycle, so it stops receiving updates once
		// the fragment is destroyed.
		viewModel.reviewProgress.observe(this, resource -> {

			Preconditions.checkNotNull(resource);

			// Status 1 is loaded and 2 is failed, as the case comments mark. Any other status is
			// ignored and leaves the indicator as it is.
			switch (resource.status) {

				// loaded
				case 1:
					List<InspectionReviewProgress> progressList = resource.data;
					adapter.updateItems(progressList);
					// falls through to finish the loading state
				// failed
				case 2:
					// True only for a loaded result, so the refresh ends as a success after data
					// arrives and as a failure after an error.
					boolean canVertScroll = resource.status == 1;

					// With load-more disabled, the refresh branch is the one normally taken.
					if (binding.refreshLayout.isRefreshing()) {
						binding.refreshLayout.finishRefresh(canVertScroll);
					} else {
						binding.refreshLayout.finishLoadMore(canVertScroll);
					}
					break;

				default:
					break;
			}
		});
	}

	@Override protected void loadData() {
		// autoRefresh shows the indicator and calls onRefresh, so the first load goes through the
		// same path as a manual pull.
		binding.refreshLayout.autoRefresh();
	}
	// endregion


	// region 事件响应
	@Override public void onRefresh(final RefreshLayout refreshLayout) {
		viewModel.loadReviewProgress(planCode);
	}
	// endregion

	private ReviewProgressAdapter adapter;

	private class ReviewProgressAdapter extends BaseRecyclerAdapter<InspectionReviewProgress, RecyclerView.ViewHolder> {

		@Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
			bindItemViewHolder((ReviewProgressViewHolder) holder, position);
		}

		@Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup group, final int position) {
			return createItemViewHolder(group, position);
		}

		public ReviewProgressViewHolder createItemViewHolder(final ViewGroup group, final int position) {

			View view = getInflater().inflate(R.layout.item_review_progress, group, false);
			return new ReviewProgressViewHolder(view);
		}

		public void bindItemViewHolder(final ReviewProgressViewHolder holder, int position) {

			InspectionReviewProgress progress = getItem(position);

			// The label is the user name and the status value joined by a space.
			String reviewStatusText = progress.getUserName() + " " + progress.getStatus();
			holder.binding.reviewStatusText.setText(reviewStatusText);

			String reviewDateText = progress.getCreateTime();
			holder.binding.reviewDateText.setText(reviewDateText);

			// The first row hides its top divider, the last row hides its bottom one, and middle
			// rows show both. With a single row, position 0 matches first, so its bottom divider
			// stays visible.
			if (position == 0) {

				holder.binding.topDivider.setVisibility(View.GONE);
				holder.binding.bottomDivider.setVisibility(View.VISIBLE);

			} else if (position == getLastPosition()) {

				holder.binding.topDivider.setVisibility(View.VISIBLE);
				holder.binding.bottomDivider.setVisibility(View.GONE);

			} else {

				holder.binding.topDivider.setVisibility(View.VISIBLE);
				holder.binding.bottomDivider.setVisibility(View.VISIBLE);
			}

			holder.binding.refusedReasonText.setText(progress.getRemark());
		}


		public class ReviewProgressViewHolder extends RecyclerView.ViewHolder {
			// region 视图绑定
			ItemReviewProgressBinding binding;
			// endregion

			public ReviewProgressViewHolder(final View view) {
				super(view);

				binding = ItemReviewProgressBinding.bind(view);
			}
		}
	}
}

/*
 * Shows one page of distribution tasks with pull-to-refresh and paged load-more. The status taken
 * from the arguments set by newInstance goes with every DistributeListVm1.loadList call. The
 * isRefresh flag, set by onRefresh or onLoadMore, decides whether the observed result replaces the
 * list or is appended to it. Tapping a row opens the distribution detail in edit mode, and a
 * "distributeListRefresh" event triggers a reload from page 1.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.fragment;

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
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.request.WaitListRes;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.databinding.ItemWaitForSigningBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.activity.DistributeActivity;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.vm.DistributeListVm1;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DistributeListFrag1 extends BaseFragment implements
    OnRefreshLoadMoreListener {

  private RefreshableRvBinding binding;
  private DistributeListVm1 viewModel;
  private ListAdapter adapter;

  /**
   * The tab status read from the arguments and sent unchanged with each page request.
   */
  private int status;
  /**
   * The 1-based index of the last requested page. onLoadMore advances it before sending the
   * request and handleError steps it back, so a failed load-more asks for the same page again next
   * time.
   */
  private int pageNum;
  private int pageSize;
  /**
   * Records which kind of request was last sent, so the shared listResult observer knows whether
   * to replace or append rows and which refresh animation to finish.
   */
  private boolean isRefresh;

  public static DistributeListFrag1 newInstance(int status) {
    Bundle bundle = new Bundle();
    bundle.putInt("KEY_STATUS", status);
    DistributeListFrag1 fragment = new DistributeListFrag1();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
    binding.setLifecycleOwner(this);
    viewModel = DistributeActivity.obtainListVm1(this);
    Bundle args = getArguments();
    assert args != null;
    status = args.getInt("KEY_STATUS");
    // Runs each time the view is created, so a page whose view the pager recreates starts paging
    // again from 1 with 20 rows per page.
    resetPaging();
    setupRefresh();
    setupRecyclerView();
    return binding.getRoot();
  }

  private void resetPaging() {
    pageNum = 1;
    pageSize = 20;
    isRefresh = true;
  }

  private void setupRefresh() {
    binding.refreshLayout.setOnRefreshLoadMoreListener(this);
  }

  private void setupRecyclerView() {
    Context context = requireContext();
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    binding.recyclerView
        .addItemDecoration(new DividerItemDecoration(context,
            DividerItemDecoration.VERTICAL));
    adapter = new ListAdapter();
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  protected void observeData() {
    viewModel.listResult.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      // The dialog is shared by tag within the fragment manager this page is attached to, so pages
      // in the same pager reuse one loading dialog instead of each showing its own.
      CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
          .findFragmentByTag(
              "TAG_LOADING_DIALOG");
      if (dialog == null) {
        dialog = CustomDialogFragCompat.newInstance(null);
        dialog.setTargetFragment(this, 0);
      }

      switch (resource.status) {
        // loading
        case 0:
          if (!dialog.isAdded()) {
            dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
          }
          break;
        // success
        case 1:
          if (dialog.isVisible()) {
            dialog.dismiss();
          }
          handleSuccess(resource);
          break;
        // error
        case 2:
          if (dialog.isVisible()) {
            dialog.dismiss();
          }
          handleError(resource);
          break;
      }
    });
  }

  /**
   * A refresh replaces the adapter contents with the returned rows, even when that list is empty.
   * A load-more appends only non-empty pages. For example, two successful pages of 20 followed by
   * a third page of 5 rows leave 45 items.
   */
  private void handleSuccess(
      Resource<BaseListResponse<List<WaitListRes>>> resource) {
    List<WaitListRes> data = resource.data.getRows();
    if (isRefresh) {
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
   * Any error stops the matching animation and shows the list_no_data string as a long toast. A
   * "500" message during a refresh also clears the list. During a load-more the page number is
   * stepped back: a failed request for page 3 leaves pageNum at 2, so the next load-more asks for
   * page 3 again.
   */
  private void handleError(Resource<BaseListResponse<List<WaitListRes>>> resource) {
    if (isRefresh) {
      binding.refreshLayout.finishRefresh();
    } else {
      pageNum--;
      binding.refreshLayout.finishLoadMore();
    }
    if ("500".equals(resource.message)) {
      if (isRefresh) {
        adapter.updateItems(new ArrayList());
      }
    }

    ToastUtils.showLong(requireContext().getString(R.string.list_no_data));
  }

  @Override
  protected void loadData() {
    // Auto-refreshes only when the list is empty, so returning to a page that already has rows
    // does not reload it. autoRefresh reaches onRefresh through the listener set in setupRefresh.
    if (adapter.isEmpty()) {
      binding.refreshLayout.autoRefresh();
    }
  }

  @Override
  protected boolean useEventBus() {
    // Needed so onMessageEvent receives the refresh message that the detail screen posts after a
    // submit.
    return true;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Resets to page 1 and marks the result to replace the list; the rows come back through
    // listResult.
    isRefresh = true;
    pageNum = 1;
    viewModel.loadList(status, pageNum, pageSize);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    isRefresh = false;
    // With pageNum at 1 this moves it to 2, so the request asks for the second page of pageSize
    // rows.
    pageNum++;
    viewModel.loadList(status, pageNum, pageSize);
  }

  /**
   * Binds WaitListRes rows to the item_wait_for_signing layout, using a single view type for every
   * row.
   */
  private class ListAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindItemView((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
        int viewType) {
      return createHolder(parent, viewType);
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
      View view = getInflater()
          .inflate(R.layout.item_wait_for_signing, parent, false);
      return new ItemViewHolder(view);
    }

    /**
     * The title and each of the six rows are set to visible or gone on every bind, because holders
     * are recycled and would otherwise keep a previous row's text. A row shows "key:value" only
     * when both parts are non-empty. For example, key "Qty" with value "5" shows "Qty:5", and a
     * missing value hides that row.
     */
    public void bindItemView(ItemViewHolder holder,
        int position) {
      //title+6个请求值
      WaitListRes goodTypes = (WaitListRes) getItem(position);
      String v1Title = goodTypes.getTitle();

      String k1 = goodTypes.getOneKey();
      String v1 = goodTypes.getOneValue();

      String k2 = goodTypes.getTwoKey();
      String v2 = goodTypes.getTwoValue();

      String k3 = goodTypes.getThreeKey();
      String v3 = goodTypes.getThreeValue();

      String k4 = goodTypes.getFourKey();
      String v4 = goodTypes.getFourValue();

      String k5 = goodTypes.getFiveKey();
      String v5 = goodTypes.getFiveValue();

      String k6 = goodTypes.getSixKey();
      String v6 = goodTypes.getSixValue();

      if (ValidationUtils.isNotEmpty(v1Title)) {
        holder.binding.eventName.setVisibility(View.VISIBLE);
        holder.binding.eventName.setText(v1Title);
      } else {
        holder.binding.eventName.setVisibility(View.GONE);
      }
      if (ValidationUtils.isNotEmpty(k1) && ValidationUtils.isNotEmpty(v1)) {
        holder.binding.rowOne.setVisibility(View.VISIBLE);
        holder.binding.rowOne.setText(k1 + ":" + v1);
      } else {
        holder.binding.rowOne.setVisibility(View.GONE);
      }

      if (ValidationUtils.isNotEmpty(k2) && ValidationUtils.isNotEmpty(v2)) {
        holder.binding.rowTwo.setVisibility(View.VISIBLE);
        holder.binding.rowTwo.setText(k2 + ":" + v2);
      } else {
        holder.binding.rowTwo.setVisibility(View.GONE);
      }

      if (ValidationUtils.isNotEmpty(k3) && ValidationUtils.isNotEmpty(v3)) {
        holder.binding.rowThree.setVisibility(View.VISIBLE);
        holder.binding.rowThree.setText(k3 + ":" + v3);
      } else {
        holder.binding.rowThree.setVisibility(View.GONE);
      }

      if (ValidationUtils.isNotEmpty(k4) && ValidationUtils.isNotEmpty(v4)) {
        holder.binding.rowFour.setVisibility(View.VISIBLE);
        holder.binding.rowFour.setText(k4 + ":" + v4);
      } else {
        holder.binding.rowFour.setVisibility(View.GONE);
      }

      if (ValidationUtils.isNotEmpty(k5) && ValidationUtils.isNotEmpty(v5)) {
        holder.binding.rowFive.setVisibility(View.VISIBLE);
        holder.binding.rowFive.setText(k5 + ":" + v5);
      } else {
        holder.binding.rowFive.setVisibility(View.GONE);
      }

      if (ValidationUtils.isNotEmpty(k6) && ValidationUtils.isNotEmpty(v6)) {
        holder.binding.rowSix.setVisibility(View.VISIBLE);
        holder.binding.rowSix.setText(k6 + ":" + v6);
      } else {
        holder.binding.rowSix.setVisibility(View.GONE);
      }

      // Opens the "distributeDetail" route with the row's refCode as receiveCode and isEdit set to
      // true. These are the keys that DistributeDetailActivity's injector reads. The listener is
      // replaced on each bind, so a recycled holder opens the row it currently shows.
      holder.itemView.setOnClickListener(v ->
          Router.build("distributeDetail")
          .with("receiveCode", goodTypes.getRefCode())
              .with("isEdit",true)
          .go(requireContext()));

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

      ItemWaitForSigningBinding binding;

      public ItemViewHolder(View itemView) {
        super(itemView);
        binding = ItemWaitForSigningBinding.bind(itemView);
      }
    }
  }

  /**
   * Only the "distributeListRefresh" tag, which DistributeDetailFrag posts after a successful
   * submit, triggers a reload from page 1. Null events, null tags and other tags are ignored.
   */
  @Subscribe
  public void onMessageEvent(EventMessage event) {
    if(ValidationUtils.isNotEmpty(event)) {
      if(ValidationUtils.isNotEmpty(event.getTag())) {
        if(event.getTag().equals("distributeListRefresh")) {
          binding.refreshLayout.autoRefresh();
        }
      }
    }
  }

}

package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.RouteCallback;
import com.chenenyu.router.RouteStatus;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.WorkPlan;
import com.lanvano.railcomcloudplatform.databinding.ItemPlanBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.mimetor.base.adapter.BaseDiffCallback;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Set;

public class ToDoListFrag extends BaseFragment implements OnRefreshLoadMoreListener {

  public static ToDoListFrag newInstance() {
    Bundle args = new Bundle();
    ToDoListFrag fragment = new ToDoListFrag();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * All three are set in onCreateContentView, and the other members use them without null checks.
   */
  private ToDoListAdapter adapter;
  private RefreshableRvBinding binding;
  private WorkPlanListVm viewModel;

  @Override
  protected View onCreateContentView(LayoutInflater pInflater, @Nullable ViewGroup pContainer,
      @Nullable Bundle pSavedInstanceState) {
    binding = DataBindingUtil.inflate(pInflater, R.layout.refreshable_rv, pContainer, false);
    binding.setLifecycleOwner(this);
    // The view model comes from the host activity's ViewModelProvider, so it outlives this view
    // and is the same instance for anything that obtains it through the same activity.
    viewModel = WorkPlanAct.obtainViewModel(getActivity());
    initRecyclerView();
    initRefreshLayout();
    return binding.getRoot();
  }

  private void initRecyclerView() {
    final Context context = requireContext();

    binding.recyclerView.addItemDecoration(
        new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

    adapter = new ToDoListAdapter();
    binding.recyclerView.setAdapter(adapter);
  }

  private void initRefreshLayout() {
    // The fragment gets both the pull-to-refresh and the load-more callbacks and passes each one
    // to the view model.
    binding.refreshLayout.setOnRefreshLoadMoreListener(this);
  }

  @Override
  protected void observeData() {
    // Each emission carries a status code and, for status 1, the items of one page.
    viewModel.toDoList.observe(this, resourceList -> {
      Preconditions.checkNotNull(resourceList);

      final int status = resourceList.status;
      switch (status) {
        case 1:
          assert null != resourceList.data;
          // The header state decides the merge: during a refresh the page (page 1 after
          // refreshToDoList) replaces the list, and otherwise a later page is appended. The items
          // are applied before finishRefresh below, while isRefreshing still reports the state
          // that chose them.
          if (binding.refreshLayout.isRefreshing()) {
            adapter.updateItems(resourceList.data);
          } else {
            adapter.addItems(resourceList.data);
          }
          // Falls through to finish the refresh or load-more.
        case 2:
          // This is true only when control arrives from case 1, so status 2 closes the header or
          // footer with false. Any other status leaves both open.
          final boolean success = status == 1;
          if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh(success);
          } else {
            binding.refreshLayout.finishLoadMore(success);
          }
          break;
        default:
          break;
      }
    });
  }

  @Override
  protected void loadData() {
    // Only an empty list triggers autoRefresh, which shows the header and calls onRefresh, so a
    // list that already holds rows is kept as it is.
    if (adapter.isEmpty()) {
      binding.refreshLayout.autoRefresh();
    }
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    viewModel.loadMoreToDoList();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    viewModel.refreshToDoList();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Request code 0 matches the requestCode(0) set when a row opens the detail screen. With
    // RESULT_OK the list refreshes after a 500 ms delay and reloads from page 1.
    if (Activity.RESULT_OK == resultCode && 0 == requestCode) {
      binding.refreshLayout.autoRefresh(500);
    }
  }

  /**
   * Rows are read with getItem and cast to WorkPlan, so this adapter must only hold WorkPlan
   * objects.
   */
  private class ToDoListAdapter extends BaseRecyclerAdapter {

    public class ItemViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, RouteCallback {
      ItemPlanBinding mBinding;

      public ItemViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = (ItemPlanBinding)binding;
        // The whole row and its operation button share one click handler, so both open the same
        // detail screen.
        itemView.setOnClickListener(this);
        mBinding.operButton.setOnClickListener(this);
      }

      @Override
      public void onClick(View v) {
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row is being removed
        // or its position is pending, and such clicks are dropped.
        final int position = getAdapterPosition();
        final int NO_POSITION = -1;
        if (NO_POSITION == position) {
          return;
        }

        final WorkPlan workPlan = (WorkPlan)getItem(position);

        final String status = workPlan.getStatus();
        boolean isWaitingForReceiving;
        // Only status "4" clears the waiting-for-receiving flag. Status "1" and every other status
        // set it, so a plan with status "3" opens the detail screen with the flag true.
        switch (status) {
          case "1":
            isWaitingForReceiving = true;
            break;
          case "4":
            isWaitingForReceiving = false;
            break;
          default:
            isWaitingForReceiving = true;
        }

        // The route opens with request code 0 and this fragment as the origin, so the result comes
        // back to onActivityResult above.
        Router.build("workPlanDetail")
            .with("KEY_BOOLEAN_EXTRA_TODO_FLAG", true)
            .with("KEY_BOOLEAN_EXTRA_WAIT_FOR_RECEIVING_FLAG", isWaitingForReceiving)
            .with("KEY_STRING_EXTRA_WORK_PLAN_ID", workPlan.getWorkPlanId())
            .with("KEY_STRING_EXTRA_PLAN_CODE", workPlan.getPlanCode())
            .with("KEY_STRING_STATUS", status)
            .callback(this)
            .requestCode(0)
            .go(ToDoListFrag.this);
      }

      @Override
      public void callback(RouteStatus chain, Uri uri, String request) {
      }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      bindItem((ItemViewHolder)holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
        @NonNull List payloads) {
      // The payload-aware overload always goes through bindItemPartial, which hands empty payload
      // lists back to the superclass.
      bindItemPartial((ItemViewHolder)holder, position, payloads);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return createItemViewHolder(parent, viewType);
    }

    @Override
    protected DiffUtil.Callback createDiffCallback(List oldItems, List newItems) {
      // Supplies the DiffUtil callback that matches rows by work plan id and reports status
      // changes as payloads.
      return new ToDoListAdapter.DiffCallback(oldItems, newItems);
    }

    public ToDoListAdapter.ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      ViewDataBinding binding = DataBindingUtil.inflate(getInflater(),
          R.layout.item_todo_work_plan, parent, false);
      return new ToDoListAdapter.ItemViewHolder(binding);
    }

    public void bindItem(@NonNull ToDoListAdapter.ItemViewHolder holder, int position) {
      // A null item at this position fails here, before any view is filled.
      final WorkPlan workPlan = (WorkPlan) Preconditions.checkNotNull(getItem(position));

      final String completedTime = getString(R.string.required_completed_time,
          workPlan.getRequiredCompletedTime());
      holder.mBinding.completedTime.setText(completedTime);
      final String publishedTime = getString(R.string.published_time,
          workPlan.getPublisher(), workPlan.getPublishedTime());
      holder.mBinding.publishedTime.setText(publishedTime);
      holder.mBinding.planName.setText(workPlan.getPlanName());

      // Both views are reset first because holders are recycled. Without this, a row last bound
      // with status "3" would keep its undone view and its hidden button.
      holder.mBinding.undone.setVisibility(View.GONE);
      holder.mBinding.operButton.setVisibility(View.VISIBLE);

      // Status "1" labels the button with receive, "4" with reply, and "3" hides the button and
      // shows the undone view. Any other status hides both views.
      final String status = workPlan.getStatus();
      if ("1".equals(status)) {
        holder.mBinding.operButton.setText(R.string.receive);
      } else if ("4".equals(status)) {
        holder.mBinding.operButton.setText(R.string.reply);
      } else if ("3".equals(status)) {
        holder.mBinding.undone.setVisibility(View.VISIBLE);
        holder.mBinding.operButton.setVisibility(View.GONE);
      }else {
        holder.mBinding.operButton.setVisibility(View.GONE);
      }
    }

    public void bindItemPartial(@NonNull ToDoListAdapter.ItemViewHolder holder, int position,
        @NonNull List payloads) {
      // An empty payload list means a full rebind was requested, so the superclass handles it.
      if (payloads.isEmpty()) {
        super.onBindViewHolder(holder, position, payloads);
        return;
      }

      for (Object payload : payloads) {
        // Payloads that are not Bundles are skipped; DiffCallback only produces Bundles.
        if (!(payload instanceof Bundle)) {
          continue;
        }

        final Bundle bundle = (Bundle)payload;
        final Set<String> keys = bundle.keySet();
        for (final String key : keys) {
          // The key only signals which part changed, so the status is read from the current item
          // rather than from the Bundle's value.
          final WorkPlan workPlan = (WorkPlan)getItem(position);
          switch (key) {
            case "KEY_WORK_PLAN_STATUS":
              final String status = workPlan.getStatus();
              // The reset-then-branch rules are the same as in bindItem, so a partial bind and a
              // full bind show the same widgets for a given status.
              holder.mBinding.undone.setVisibility(View.GONE);
              holder.mBinding.operButton.setVisibility(View.VISIBLE);
              if ("1".equals(status)) {
                holder.mBinding.operButton.setText(R.string.receive);
              } else if ("4".equals(status)) {
                holder.mBinding.operButton.setText(R.string.reply);
              } else if ("3".equals(status)) {
                holder.mBinding.undone.setVisibility(View.VISIBLE);
                holder.mBinding.operButton.setVisibility(View.GONE);
              }else {
                holder.mBinding.undone.setVisibility(View.GONE);
                holder.mBinding.operButton.setVisibility(View.GONE);
              }
              break;
            default:
              break;
          }
        }
      }
    }

    /**
     * Rows are matched by work plan id here, and the contents comparison is left to
     * BaseDiffCallback.
     */
    class DiffCallback extends BaseDiffCallback<WorkPlan> {

      DiffCallback(@NonNull List<WorkPlan> oldList,
          @NonNull List<WorkPlan> newList) {
        super(oldList, newList);
      }

      @Override
      public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final WorkPlan oldItem = oldItems.get(oldItemPosition);
        final WorkPlan newItem = newItems.get(newItemPosition);
        // ObjectsCompat.equals treats two null ids as equal, so rows without ids match each other.
        return ObjectsCompat.equals(oldItem.getWorkPlanId(), newItem.getWorkPlanId());
      }

      @Nullable
      @Override
      public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        final WorkPlan oldItem = oldItems.get(oldItemPosition);
        final WorkPlan newItem = newItems.get(newItemPosition);

        final String oldStatus = oldItem.getStatus();
        final String newStatus = newItem.getStatus();
        final Bundle bundle = new Bundle();
        // For example, old status "1" and new status "4" give a Bundle holding "4" under
        // KEY_WORK_PLAN_STATUS. Equal statuses leave the Bundle empty, and null is returned.
        if (!ObjectsCompat.equals(oldStatus, newStatus)) {
          bundle.putString("KEY_WORK_PLAN_STATUS", newStatus);
        }
        // Any other change (name, times) gets no payload, so the row is bound in full.
        return bundle.isEmpty() ? null : bundle;
      }
    }
  }
}

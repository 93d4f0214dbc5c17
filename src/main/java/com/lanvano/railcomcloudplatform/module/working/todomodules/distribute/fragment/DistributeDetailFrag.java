/*
 * Shows one distribution order and submits it. The fragment injects receiveCode and isEdit and
 * shares the activity-scoped DistributeDetailVm. loadData then requests the order by code, and the
 * distributeInfoLiveData observer hands the result to showInfo, which builds a mixed list of
 * header, title row and item rows for a MultiTypeAdapter. Unique codes selected elsewhere arrive
 * over the event bus and are written into the matching item. The bottom button checks the counts
 * and submits the stored order; a successful submit posts a list refresh event and closes the
 * activity.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.fragment;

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
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.event.UniqueCommodityEvent;
import com.lanvano.railcomcloudplatform.data.model.item.ReceiveOrdersItemAppBean;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;
import com.lanvano.railcomcloudplatform.data.model.response.WaitDistributingInfoRes;
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.adapter.TitleAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.activity.DistributeDetailActivity;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.adapters.DistributeHeadAdapter;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.adapters.ReceiveOrdersAdapter;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.vm.DistributeDetailVm;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class DistributeDetailFrag extends BaseTitleFragment implements
        View.OnClickListener {

  /**
   * Package-private so the router's param injector can write it; Router.injectParams fills it in
   * onCreateContentView.
   */
  String receiveCode;
  boolean isEdit;

  private FragBottomBtnRvBinding binding;
  private DistributeDetailVm viewModel;
  private MultiTypeAdapter adapter;
  /**
   * The order last passed to showInfo, which the bottom button later hands to submitDistribute. It
   * stays null until the first successful load.
   */
  private WaitDistributingInfoRes info;

  @Override
  protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
    // Runs before initViews in onViewCreated, which reads isEdit both to set the button's
    // visibility and to configure ReceiveOrdersAdapter.
    Router.injectParams(this);
    binding.setLifecycleOwner(this);
    // Using requireActivity returns the same instance that DistributeDetailActivity.obtainDetailVm
    // gives any other caller on this activity, rather than a fragment-scoped one.
    viewModel = DistributeDetailActivity.obtainDetailVm(requireActivity());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initTitleBar();
    setTitleText(getString(R.string.pick_distribute_out));
    initViews();
    binding.btnEndBottom.setOnClickListener(this);
  }

  private void initViews() {
    //只有编辑才可以分配
    if(isEdit == true){
      binding.btnEndBottom.setVisibility(View.VISIBLE);
    }else {
      binding.btnEndBottom.setVisibility(View.GONE);
    }
    disableSelection();
    setupRecyclerView();
  }

  /**
   * Switches off pull-to-refresh, load-more and auto load-more on the shared refreshable layout,
   * because this screen shows one fixed order rather than pages.
   */
  private void disableSelection() {
    binding.layoutRv.refreshLayout.setEnableRefresh(false);
    binding.layoutRv.refreshLayout.setEnableLoadMore(false);
    binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
  }

  private void setupRecyclerView() {
    Context context = requireContext();
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    binding.layoutRv.recyclerView.setLayoutManager(layoutManager);
    binding.layoutRv.recyclerView
        .addItemDecoration(new DividerItemDecoration(context,
            DividerItemDecoration.VERTICAL));
    // Three item classes are registered: the order itself as a header, TitleBean as a section
    // title, and each order item. Any other class placed in the items list would have no binder.
    adapter = new MultiTypeAdapter();
    // The item binder gets this fragment and the isEdit flag.
    adapter.register(ReceiveOrdersItemAppBean.class,
        new ReceiveOrdersAdapter(this,isEdit));
    adapter.register(TitleBean.class, new TitleAdapter(context.getString(R.string.goods)));
    adapter.register(WaitDistributingInfoRes.class,
        new DistributeHeadAdapter());
    binding.layoutRv.recyclerView.setAdapter(adapter);
  }

  @Override
  protected void loadData() {
    // The result arrives asynchronously through distributeInfoLiveData, not as a return value.
    viewModel.receiveByCode(receiveCode);
  }

  @Override
  protected boolean useEventBus() {
    // Needed so onUniqueCodeListSelected receives UniqueCommodityEvent posts.
    return true;
  }

  @Override
  protected void observeData() {
    viewModel.distributeInfoLiveData.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      // The loading dialog is found by tag so an existing one, such as one restored after
      // rotation, is reused instead of a second copy being shown. A new instance is only shown
      // when the status is loading.
      CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
          .findFragmentByTag("TAG_LOADING_DIALOG");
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
          if (dialog.isAdded()) dialog.dismiss();
          // showInfo reads the order's item list directly, so a success resource is expected to
          // carry an order in data.
          showInfo(resource.data);
          break;
        // error
        case 2:
          if (dialog.isAdded()) dialog.dismiss();
          if (ValidationUtils.isNotEmpty(resource.message)) {
            ToastUtils.showShort(resource.message);
          }
          break;
      }
    });

    // Uses the same tagged dialog as the info observer, so a loading dialog shown for either
    // request can be dismissed by either observer.
    viewModel.submitResultLiveData.observe(this, r -> {
      Preconditions.checkNotNull(r);
      CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
          .findFragmentByTag("TAG_LOADING_DIALOG");
      if (dialog == null) {
        dialog = CustomDialogFragCompat.newInstance(null);
        dialog.setTargetFragment(this, 0);
      }
      switch (r.status) {
        // loading
        case 0:
          if (!dialog.isAdded()) {
            dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
          }
          break;
        // success
        case 1:
          if (dialog.isAdded()) dialog.dismiss();
          if(ValidationUtils.isNotEmpty(r.message)){
            ToastUtils.showShort(r.message);
          }
          // DistributeListFrag1.onMessageEvent matches this tag and auto-refreshes its list. The
          // event is posted before finish so the list reloads behind the closing detail screen.
          postEvent(new EventMessage("distributeListRefresh"));
          if(ValidationUtils.isNotEmpty(r.message)){
            ToastUtils.showShort(r.message);
          }
          // Closes the whole detail activity, not just this fragment.
          requireActivity().finish();
          break;
        // error
        case 2:
          if (dialog.isAdded()) dialog.dismiss();
          if (ValidationUtils.isNotEmpty(r.message)) {
            ToastUtils.showShort(r.message);
          }
          break;
      }
    });

  }

  /**
   * Builds the adapter list in display order: the order itself, then a TitleBean carrying the item
   * count, then each item. For an order with 3 items the list has 5 entries: position 0 is the
   * header, 1 is the title and 2 to 4 are items. These are the positions that
   * UniqueCommodityEvent.notifyChangedPos refers to.
   */
  private void showInfo(WaitDistributingInfoRes receiveOrders) {
    info = receiveOrders;
    List items = new ArrayList<>();
    items.add(receiveOrders);
    List<ReceiveOrdersItemAppBean> ordersItemApps = receiveOrders.getReceiveOrdersItemApp();
    // An empty or missing item list returns before setItems, so the adapter keeps its previous
    // contents and no header is shown for this order, though info is already updated.
    if (ValidationUtils.isEmpty(ordersItemApps)) {
      return;
    }else {
      items.add(new TitleBean(ordersItemApps.size()));
      items.addAll(ordersItemApps);
      adapter.setItems(items);
      adapter.notifyDataSetChanged();
    }

  }

  /**
   * notifyChangedPos indexes the adapter's whole items list, header and title included, so it must
   * point at a ReceiveOrdersItemAppBean or the cast fails. An empty selection leaves that item's
   * existing codes in place.
   */
  @Subscribe
  public void onUniqueCodeListSelected(UniqueCommodityEvent event) {
    ReceiveOrdersItemAppBean bean = (ReceiveOrdersItemAppBean) adapter.getItems().get(
        event.notifyChangedPos);
    if (ValidationUtils.isEmpty(event.selectedUniqueCodeList)) {
      return;
    }
    bean.setGoodsUniqueCodeAppList(event.selectedUniqueCodeList);
    adapter.notifyItemChanged(event.notifyChangedPos);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_end_bottom:
        // A failed count check skips the submit entirely; validateDistribution has already shown
        // the toast.
        if(validateDistribution()) {
          viewModel.submitDistribute(info);
        }
        break;
    }
  }

  /**
   * Checks every item whose goods bar type is "1": its unique-code list must be non-empty and its
   * size, as text, must equal getDistributingNumber. Items of other types pass unchecked, and an
   * empty adapter returns true. For example, a distributing number of "3" with 3 selected codes
   * passes. With 2 codes or none, a mismatch toast is shown and the check stops at that item.
   */
  private boolean validateDistribution() {
    List items = adapter.getItems();
    for (Object o : items) {
      if (o instanceof ReceiveOrdersItemAppBean) {
          ReceiveOrdersItemAppBean bean = (ReceiveOrdersItemAppBean) o;
          if ("1".equals(bean.getGoodsBarType())) {
            if (!ValidationUtils.isEmpty(bean.getGoodsUniqueCodeAppList())) {
              int goodsQcdeNum = bean.getGoodsUniqueCodeAppList().size();
              // The comparison is between strings, so "3" matches a list of 3, but "03" would not.
              if (!bean.getDistributingNumber().equals(goodsQcdeNum + "")) {
                ToastUtils.showShort("分配数量不符");
                return false;
              }
            } else {
              ToastUtils.showShort("分配数量不符");
              return false;
            }
          }

      }
    }
    return true;
  }

}

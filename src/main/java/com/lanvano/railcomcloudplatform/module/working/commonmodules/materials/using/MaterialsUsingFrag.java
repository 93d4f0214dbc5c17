/*
 * Builds a materials-using request as a list made of a header row, the chosen commodities and a
 * banner row, then commits it through the activity-shared MaterialsUsingVm. Commodities arrive
 * through EventBus, either as scanned items or as Commodity objects. Each one either increments
 * the count of a matching row or is added to the view model's selectedCommodity list. Inserts and
 * removals on that observable list rebuild the adapter items around the reused header. The commit
 * result is observed to show or dismiss a loading dialog, show a toast and finish the activity on
 * success.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.using;

import android.support.v7.widget.DividerItemDecoration;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.MaterialsHeaderAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class MaterialsUsingFrag extends BaseTitleFragment
    implements
    DialogInterface.OnCancelListener,
    View.OnClickListener {

  private FragBottomBtnRvBinding binding;
  private DiffListAdapter adapter;
  private MaterialsUsingVm viewModel;
  /**
   * Kept in a field so onDestroy can unregister it from the longer-lived view model list.
   */
  private ObservableList.OnListChangedCallback<ObservableList<Commodity>> commodityCallback;


  @Override
  protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
    binding.setClickListener(this);

    viewModel = MaterialsUsingActivity.obtainViewModel(requireActivity());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initTitleBar();
    setTitleText(getString(R.string.materials_using_request));
    disableRefresh();
    initRecyclerView();
    binding.btnEndBottom.setOnClickListener(this);
  }

  private void disableRefresh() {
    binding.layoutRv.refreshLayout.setEnableRefresh(false);
    binding.layoutRv.refreshLayout.setEnableLoadMore(false);
    binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
  }

  private void initRecyclerView() {
    Context context = requireContext();

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    binding.layoutRv.recyclerView.setLayoutManager(linearLayoutManager);
    binding.layoutRv.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

    adapter = new DiffListAdapter();
    adapter.register(MaterialsHeader.class, new MaterialsHeaderAdapter(R.string.use));
    // The commodity row binder is given the view model's selectedCommodity list.
    adapter.register(Commodity.class, new CommodityAdapter(viewModel.selectedCommodity));
    adapter.register(Banner.class, new BannerViewBinder(this, this));
    binding.layoutRv.recyclerView.setAdapter(adapter);

  }

  @Override
  protected void initData() {
    // The adapter is still empty here, so buildItems creates a new header with count 0 and the
    // list is just header plus banner.
    List<Object> items = buildItems(0);
    adapter.setItems(items);
  }

  @Override
  protected void observeData() {

    commodityCallback = new ObservableList.OnListChangedCallback<ObservableList<Commodity>>() {
      @Override
      public void onItemRangeInserted(ObservableList<Commodity> commodities, int positionStart, int itemCount) {
        List<Object> items = buildItems(commodities.size());
        items.addAll(1, commodities);
        // The header object is reused and changed in place, so row 0 is explicitly marked changed
        // to make it rebind with the new count.
        adapter.notifyItemChanged(0);
        adapter.setItems(items);
      }

      @Override
      public void onItemRangeRemoved(ObservableList<Commodity> commodities, int positionStart, int itemCount) {
        List<Object> items = buildItems(commodities.size());
        items.addAll(1, commodities);
        adapter.notifyItemChanged(0);
        adapter.setItems(items);
      }

      // Only inserts and removals rebuild the list; the other change kinds are ignored.
      @Override
      public void onChanged(ObservableList<Commodity> t) {
      }

      @Override
      public void onItemRangeChanged(ObservableList<Commodity> commodities, int positionStart, int itemCount) {
      }

      @Override
      public void onItemRangeMoved(ObservableList<Commodity> commodities, int fromPosition, int toPosition,
          int itemCount) {
      }
    };
    viewModel.selectedCommodity.addOnListChangedCallback(commodityCallback);

    viewModel.countResult.observe(this, result -> {
      Preconditions.checkNotNull(result);

      // An existing loading dialog is looked up by tag and reused, so later results can dismiss
      // the same dialog. A new one is created only when none exists, with this fragment as its
      // target.
      CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
          .findFragmentByTag("TAG_LOADING_DIALOG");
      if (dialog == null) {
        dialog = CustomDialogFragCompat.newInstance(null);
        dialog.setTargetFragment(this, 0);
      }

      switch (result.status) {
        // loading
        case 0:
          // The isAdded check keeps repeated loading emissions from showing the dialog twice.
          if (!dialog.isAdded()) {
            dialog.show(
                requireFragmentManager(),
                "TAG_LOADING_DIALOG"
            );
          }
          break;

        // succeeded
        case 1:
          if (dialog.isVisible()) {
            dialog.dismiss();
          }
          // result.data is cast to int and passed to showLong(int), which treats it as a string
          // resource id. The activity then finishes because the request is done.
          ToastUtils.showLong((int) result.data);
          requireActivity().finish();
          break;

        // failed
        case 2:
          if (dialog.isVisible()) {
            dialog.dismiss();
          }
          ToastUtils.showLong(result.message);
          break;

        default:
          break;
      }
    });

    viewModel.toastMessage.observe(this, ToastUtils::showShort);
  }

  /**
   * Returns a fresh list with just the header and the banner; callers insert the commodities. On
   * the first call the argument is ignored and the header starts at 0. Later calls reuse the
   * existing header from index 0 and set its count to the argument.
   */
  private List<Object> buildItems(int commodityNum) {
    List<Object> items;
    List<?> oldItems = adapter.getItems();
    if (oldItems.isEmpty()) {
      items = Lists.newArrayList();
      items.add(new MaterialsHeader(null, 0));
      items.add(new Banner());
    } else {
      MaterialsHeader header = (MaterialsHeader) oldItems.get(0);
      header.commodityNum = commodityNum;
      items = Lists.newArrayList();
      items.add(header);
      items.add(new Banner());
    }
    return items;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_scan:
        // Request code 1 identifies the scanner's result when it returns to this fragment.
        Router.build("scanQrCode")
            .requestCode(1)
            .with("materialsModuleName", "materialsUsing")
            .go(this);
        break;

      case R.id.iv_add:
        Fragment selCommodityFrag = (Fragment) Router.build("selCommodityFrag")
            .with("materialsModuleName", "materialsUsing")
            .getFragment(this);

        FragmentUtils.addFragment(
            requireActivity(),
            R.id.fl_container,
            selCommodityFrag,
            true,
            this,
            true,
            true
        );
        break;

      case R.id.btn_end_bottom:
        // The commit takes the header from row 0 and the Commodity rows in list order; the header
        // and banner rows are filtered out.
        MaterialsHeader header = (MaterialsHeader) adapter.getItem(0);
        List items = adapter.getItems();
        ArrayList commodities = new ArrayList<>(Collections2.filter(items,
            item -> item instanceof Commodity));
        Timber.tag("dev").d("commit:\n %s", commodities);

        viewModel.commit(header, commodities);
        break;

      default:
        break;
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // Cancelling the loading dialog cancels the pending commit request in the view model.
    viewModel.cancelRequest();
  }

  @Override
  public void onDestroy() {
    // The view model lives with the activity, so the callback must be removed here or the list
    // would keep calling into this destroyed fragment. The null checks cover a fragment destroyed
    // before its view model or callback was set.
    if (viewModel != null && commodityCallback != null) {
      viewModel.selectedCommodity.removeOnListChangedCallback(commodityCallback);
    }
    super.onDestroy();
  }

  @Subscribe
  public void onCommodityReceived(ScanningCommodity scannedCommodity) {
    // Existing commodities are read from the adapter rows, so an index found here is also the
    // adapter position to rebind.
    List items = adapter.getItems();
    List oldCommodities = new ArrayList<>(Collections2.filter(
        items, item -> item instanceof Commodity
    ));

    // A new commodity built from the scanned data starts with a quantity of 1. It is used only
    // when no existing row matches.
    Commodity commodity = new Commodity();
    commodity.setInputNum(1);
    commodity.setAveragePrice(scannedCommodity.getUnitPrice());
    commodity.setGoodsCode(scannedCommodity.getGoodsCode());
    commodity.setGoodsName(scannedCommodity.getGoodsName());
    commodity.setGoodsSpec(scannedCommodity.getGoodsSpec());
    commodity.setCanRepertory(scannedCommodity.getCanRepertory());
    commodity.setGoodsBarCode(scannedCommodity.getGoodsBarCode());
    commodity.setGoodsUnit(scannedCommodity.getGoodsUnit());
    commodity.setGoodsGenreCode(scannedCommodity.getGoodsGenreCode());
    commodity.setGoodsGenreName(scannedCommodity.getGoodsGenreName());

    if (oldCommodities.isEmpty()) {
      viewModel.selectedCommodity.add(commodity);
    } else {
      for (Commodity oldCommodity : (List<Commodity>) oldCommodities) {
        // A match bumps the existing row's quantity, for example from 4 to 5, and rebinds only
        // that row. selectedCommodity is not touched, so the list is not rebuilt.
        if (scannedCommodity.equals(oldCommodity)) {
          int position = items.indexOf(oldCommodity);
          oldCommodity.setInputNum(oldCommodity.getInputNum() + 1);
          adapter.notifyItemChanged(position);
          return;
        }
      }

      // With no match, adding to selectedCommodity fires onItemRangeInserted, which rebuilds the
      // adapter list.
      viewModel.selectedCommodity.add(commodity);
    }
  }

  @Subscribe
  public void onCommodityReceived(Commodity commodity) {
    // Same merge rule as the scanned-commodity handler, but the posted object itself is added when
    // nothing matches. Its own quantity is not reset to 1.
    List items = adapter.getItems();
    List oldCommodities = new ArrayList<>(Collections2.filter(items,
        item -> item instanceof Commodity));

    if (oldCommodities.isEmpty()) {
      viewModel.selectedCommodity.add(commodity);
    } else {
      for (Commodity oldCommodity : (List<Commodity>) oldCommodities) {
        if (commodity.equals(oldCommodity)) {
          int position = items.indexOf(oldCommodity);
          oldCommodity.setInputNum(oldCommodity.getInputNum() + 1);
          adapter.notifyItemChanged(position);
          return;
        }
      }

      viewModel.selectedCommodity.add(commodity);
    }
  }

  @Override
  protected boolean useEventBus() {
    return true;
  }
}

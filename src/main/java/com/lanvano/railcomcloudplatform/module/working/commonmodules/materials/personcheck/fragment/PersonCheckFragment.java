/*
 * Runs the person stock-check screen, built on a RecyclerView. Its list starts with a check-order
 * header filled from the current user, then a title row with the item count, and ends with a
 * banner. Between them sits one inventory row per commodity in the view model's observable
 * commodityList. Commodities arrive as EventBus events and are added to commodityList; a list
 * callback turns each insertion into a GuestInventoryOrdersItemAppListBean row placed before the
 * banner, and mirrors removals. Submitting gathers the inventory rows into the header order and
 * hands it to the view model, whose result LiveData drives a loading dialog, toasts and closing
 * the activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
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
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.GuestInventoryCodeAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;
import com.lanvano.railcomcloudplatform.data.model.response.GuestInventoryOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.data.model.response.GuestStockCheckOrdersRes;
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.activity.PersonCheckActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.adapter.GuestInventoryOrdersAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.adapter.StockCheckHeadAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.vm.PersonCheckVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.adapter.TitleAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class PersonCheckFragment extends BaseTitleFragment implements View.OnClickListener {

  private FragBottomBtnRvBinding binding;
  private MultiTypeAdapter adapter;
  private PersonCheckVm viewModel;
  /**
   * Set by an isNeedNanRemove event. While it is set, the next commodityList removal leaves the
   * adapter rows untouched and clears the flag, so exactly one removal is skipped.
   */
  private boolean needNanRemove = false;
  /**
   * The header order shown at adapter index 0. It is created only when getItemList builds the
   * initial list and stays null until then, which canSubmit checks.
   */
  private GuestStockCheckOrdersRes stockCheckOrder;

  /**
   * Held so onDestroyView can unregister it, since commodityList lives in the activity-scoped view
   * model and outlives this fragment's view and adapter.
   */
  private ObservableList.OnListChangedCallback<ObservableList<Commodity>> commodityListCallback;

  @Override
  protected View onCreateContentView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
    binding.setClickListener(this);
    // Taken from the activity, so this fragment shares the same view model and commodityList as
    // any other caller that passes this activity.
    viewModel = PersonCheckActivity.obtainViewModel(requireActivity());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initTitleBar();

    setTitleText(getString(R.string.person_check));
    disableRefresh();
    initRecyclerView();
    binding.btnEndBottom.setOnClickListener(this);
  }

  /** 此界面不需要刷新 */
  private void disableRefresh() {
    binding.layoutRv.refreshLayout.setEnableRefresh(false);
    binding.layoutRv.refreshLayout.setEnableLoadMore(false);
    binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
  }

  private void initRecyclerView() {
    Context context = requireContext();
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);

    binding.layoutRv.recyclerView.setLayoutManager(layoutManager);
    binding.layoutRv.recyclerView.addItemDecoration(
        new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

    adapter = new MultiTypeAdapter();
    adapter.register(
        TitleBean.class, new TitleAdapter(context.getString(R.string.select_materials_1)));
    adapter.register(GuestStockCheckOrdersRes.class, new StockCheckHeadAdapter());
    // The inventory row binder receives the same commodityList instance this fragment observes.
    adapter.register(
        GuestInventoryOrdersItemAppListBean.class,
        new GuestInventoryOrdersAdapter(viewModel.commodityList));
    adapter.register(Banner.class, new BannerViewBinder(this, this));

    binding.layoutRv.recyclerView.setAdapter(adapter);
  }

  @Override
  protected void initData() {
    // On the first call, passing 0 builds the header, title and banner rows. On an already filled
    // list it only resets the title count to 0.
    adapter.setItems(getItemList(0));
  }

  @Override
  protected void observeData() {
    viewModel.commodityList.addOnListChangedCallback(
        commodityListCallback = new ObservableList.OnListChangedCallback<ObservableList<Commodity>>() {
          @Override
          public void onItemRangeInserted(ObservableList<Commodity> sender, int positionStart, int itemCount) {
            // Only the commodity at positionStart is converted, so each callback adds one row. The
            // adapter layout is header (0), title (1), inventory rows from 2, banner last, so
            // commodity index i maps to adapter index i + 2. For example, the first commodity
            // inserted at 0 lands at index 2, pushing the banner from 2 to 3.
            Commodity commodity = sender.get(positionStart);
            GuestInventoryOrdersItemAppListBean inventoryItem = toInventoryItem(commodity);

            // Called with the new list size, so the title count already includes the inserted
            // commodity.
            List<Object> itemList = getItemList(sender.size());
            itemList.add(positionStart + 2, inventoryItem);
            adapter.notifyDataSetChanged();
          }

          @Override
          public void onItemRangeRemoved(ObservableList<Commodity> sender, int positionStart, int itemCount) {
            if (needNanRemove) {
              needNanRemove = false;
            } else {
              // Sender size is already reduced here, so the title count drops by one. The row at
              // positionStart + 2 is removed to keep the i + 2 mapping.
              List<Object> itemList = getItemList(sender.size());
              itemList.remove(positionStart + 2);
              adapter.notifyDataSetChanged();
            }
          }

          @Override
          public void onChanged(ObservableList<Commodity> sender) {}

          @Override
          public void onItemRangeChanged(ObservableList<Commodity> sender, int positionStart, int itemCount) {}

          @Override
          public void onItemRangeMoved(
              ObservableList<Commodity> sender, int fromPosition, int toPosition, int itemCount) {}
        });

    viewModel.result.observe(
        this,
        result -> {
          Preconditions.checkNotNull(result);
          // The loading dialog is looked up by tag so that repeated status 0 results do not stack
          // dialogs, and a later result can dismiss the one already shown. A new dialog is created
          // only when none is attached.
          CustomDialogFragCompat targetFragment =
              (CustomDialogFragCompat)
                  requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");

          if (targetFragment == null) {
            targetFragment = CustomDialogFragCompat.newInstance(null);
            targetFragment.setTargetFragment(this, 0);
          }

          // Status 0 shows the loading dialog. Status 1 closes it, toasts any message and finishes
          // the activity. Status 2 closes it and toasts but stays on the screen. Other values are
          // ignored.
          switch (result.status) {
            case 0:
              if (!targetFragment.isAdded()) {
                targetFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
              }
              break;
            case 1:
              if (targetFragment.isAdded()) targetFragment.dismiss();
              if (ValidationUtils.isNotEmpty(result.message)) {
                ToastUtils.showShort(result.message);
              }
              requireActivity().finish();
              break;
            case 2:
              if (targetFragment.isAdded()) targetFragment.dismiss();
              if (ValidationUtils.isNotEmpty(result.message)) {
                ToastUtils.showShort(result.message);
              }
              break;
            default:
              break;
          }
        });
  }

  @Subscribe
  public void OnMessageEvent(EventMessage message) {
    if (ValidationUtils.isNotEmpty(message)) {
      String tag = message.getTag();
      message.getPayload();
      // Only this tag has an effect; any other tag leaves the state as it was.
      if (tag.equals("isNeedNanRemove")) {
        needNanRemove = true;
      }
    }
  }

  /** 选择添加物资 */
  private GuestInventoryOrdersItemAppListBean toInventoryItem(Commodity item) {
    if (ValidationUtils.isEmpty(item)) {
      return null;
    }

    GuestInventoryOrdersItemAppListBean inventoryItem = new GuestInventoryOrdersItemAppListBean();
    inventoryItem.setId(item.getId());
    inventoryItem.setGoodsCode(item.getGoodsCode());
    inventoryItem.setGoodsBarCode(item.getGoodsBarCode());
    inventoryItem.setGoodsName(item.getGoodsName());
    inventoryItem.setGoodsSpec(item.getGoodsSpec());
    // 不可用物资数
    inventoryItem.setNotCanRepertory(item.getNotCanRepertory());
    inventoryItem.setGoodsUnit(item.getGoodsUnit());
    // Available stock is stored as text through string concatenation.
    inventoryItem.setCanRepertory(item.getCanRepertory() + "");
    inventoryItem.setGoodsGenreCode(item.getGoodsGenreCode());
    inventoryItem.setGoodsGenreName(item.getGoodsGenreName());

    // Unique commodities get bar type 1 and no code rows. Others get bar type 0 with two preset
    // GuestInventoryCodeAppListBean rows built with 0 and 1.
    if (item.isUnique) {
      inventoryItem.setGoodsBarType("1");
    } else {
      inventoryItem.setGoodsBarType("0");
      // 默认设置两项
      List<GuestInventoryCodeAppListBean> uniqueInventoryItemList = new ArrayList<>();
      uniqueInventoryItemList.add(new GuestInventoryCodeAppListBean(0));
      uniqueInventoryItemList.add(new GuestInventoryCodeAppListBean(1));
      inventoryItem.setGuestInventoryCodeAppList(uniqueInventoryItemList);
    }

    return inventoryItem;
  }

  /** 添加元素后需要在适配器中索取，并更新数量 */
  private List<Object> getItemList(int count) {
    // Works on the adapter's own list, so rows added through the returned list show up after
    // notifyDataSetChanged without another setItems call.
    List<Object> items = (List<Object>) adapter.getItems();
    // The first call builds the fixed leading rows in the order header, title, banner, which the i
    // + 2 index mapping in the list callback depends on. stockCheckOrder is created here and
    // filled from viewModel.getUser().
    if (items.isEmpty()) {
      items = Lists.newArrayList();
      stockCheckOrder = new GuestStockCheckOrdersRes();
      items.add(stockCheckOrder);
      UserBean user = viewModel.getUser();
      stockCheckOrder.setCompanyName(user.getCompanyName());
      stockCheckOrder.setCompanyCode(user.getCompanyCode());
      stockCheckOrder.setSupportCode(user.getSupportCode());
      stockCheckOrder.setSupportName(user.getSupportName());
      stockCheckOrder.setGridName(user.getGriddingName());
      stockCheckOrder.setGridCode(user.getGridding());

      items.add(new TitleBean());
      items.add(new Banner(0));
      adapter.setItems(items);
      adapter.notifyDataSetChanged();
    } else {
      // Once the list is built, index 1 holds the title row. Its count is updated in place and
      // appears at the caller's next adapter refresh.
      final Object o = items.get(1);
      if (o instanceof TitleBean) {
        ((TitleBean) o).setCount(count);
      }
    }
    return items;
  }

  @Subscribe
  public void onCommodityReceived(ScanningCommodity commodity) {
    List<Object> items = (List<Object>) adapter.getItems();
    // Gathers the Commodity objects already present in the adapter list, so a matching one can be
    // found before adding.
    List<Commodity> commodities = new ArrayList(Collections2.filter(items, x -> x instanceof Commodity));

    // Each scanned commodity starts with a count of one, priced from the scan's unit price.
    Commodity item = new Commodity();
    item.setInputNum(1);
    item.setAveragePrice(commodity.getUnitPrice());
    item.setGoodsCode(commodity.getGoodsCode());
    item.setGoodsName(commodity.getGoodsName());
    item.setGoodsBarCode(commodity.getGoodsBarCode());
    item.setGoodsUnit(commodity.getGoodsUnit());
    item.setGoodsGenreCode(commodity.getGoodsGenreCode());
    item.setGoodsGenreName(commodity.getGoodsGenreName());

    if (commodities.isEmpty()) {
      viewModel.commodityList.add(item);
    } else {
      for (Commodity x : commodities) {
        // 商品相同， 这里就计数器+1
        if (commodity.equals(x)) {
          int sameCommodityIndex = items.indexOf(x);
          x.setInputNum(x.getInputNum() + 1);
          // 更新
          adapter.notifyItemChanged(sameCommodityIndex);
          return;
        }
      }

      // 不同则单独添加
      viewModel.commodityList.add(item);
    }
  }

  @Subscribe
  public void onCommodityReceived(Commodity commodity) {
    List<Object> items = (List<Object>) adapter.getItems();
    List<GuestInventoryOrdersItemAppListBean> inventoryItems =
        new ArrayList(Collections2.filter(items, x -> x instanceof GuestInventoryOrdersItemAppListBean));

    // A commodity that equals an existing inventory row is ignored. Otherwise it goes into
    // commodityList, and the list callback adds its row.
    if (inventoryItems.isEmpty()) {
      viewModel.commodityList.add(commodity);
    } else {
      for (int i = 0; i < inventoryItems.size(); i++) {
        GuestInventoryOrdersItemAppListBean item = inventoryItems.get(i);
        if (item.equals(commodity)) {
          return;
        }
      }

      viewModel.commodityList.add(commodity);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_end_bottom:
        if (canSubmit()) {
          // The order is submitted only after canSubmit has attached the current inventory rows to
          // it.
          viewModel.submitCheck(stockCheckOrder);
        }
        break;
      case R.id.iv_add:
        // The selection fragment is routed with module name personCheck and added into the
        // activity's fl_container, with this fragment passed along.
        Fragment fragment =
            (Fragment)
                Router.build("selCommodityFrag")
                    .with("materialsModuleName", "personCheck")
                    .getFragment(this);
        FragmentUtils.addFragment(
            requireActivity(), R.id.fl_container, fragment, true, this, true, true);
        break;
      default:
        break;
    }
  }

  /** 提交前检测 */
  private boolean canSubmit() {
    // No order means the initial list was never built, so there is nothing to submit.
    if (ValidationUtils.isEmpty(stockCheckOrder)) {
      return false;
    }

    List<Object> items = (List<Object>) adapter.getItems();
    ArrayList<GuestInventoryOrdersItemAppListBean> list =
        new ArrayList(Collections2.filter(items, x -> x instanceof GuestInventoryOrdersItemAppListBean));
    if (ValidationUtils.isEmpty(list)) {
      ToastUtils.showShort("请选择物资");
      return false;
    }

    // The order receives a new list holding the inventory rows present at submit time.
    stockCheckOrder.setGuestInventoryOrdersItemAppList(list);
    return true;
  }

  @Override
  protected boolean useEventBus() {
    return true;
  }

  @Override
  public void onDestroyView() {
    // commodityList belongs to the activity-scoped view model. Without this removal, the callback
    // would keep firing into this fragment's discarded adapter after the view is gone.
    if (commodityListCallback != null) {
      viewModel.commodityList.removeOnListChangedCallback(commodityListCallback);
      commodityListCallback = null;
    }
    super.onDestroyView();
  }
}

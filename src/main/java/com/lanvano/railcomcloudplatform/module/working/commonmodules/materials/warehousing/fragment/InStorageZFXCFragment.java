/*
 * Runs an in-warehouse entry screen whose whole content is one flat MultiTypeAdapter list, with
 * goods rows kept two positions after their index in viewModel.commodityList. Scanned or selected
 * goods arrive as EventBus posts and are added to commodityList, and its list callback inserts or
 * removes the matching adapter rows. Warehouse, quality and genre-code lists are loaded on demand
 * through view-model LiveData, cached in fields and shown in option pickers. A pick is written
 * into the header or into the row chosen by groupIndex and itemIndex. Submitting validates the
 * header, copies the goods rows into it and passes it to viewModel.uploadVoucherAndSave.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment;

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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.InStorageOrdersItemRecordDto;
import com.lanvano.railcomcloudplatform.data.model.item.RowsBean;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsGenreCodeListRes;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsQualityListRes;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageZFXCRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseListRes;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.adapter.TitleAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.InStorageOrdersBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.WarehousingHeaderAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageZFXCActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageZFXCKVm;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for entering goods into a warehouse. The list shows a header (the InStorageZFXCRes being
 * edited), a title carrying the goods count, one row per good and a Banner. Goods rows mirror
 * viewModel.commodityList through the list callback in observeLiveData.
 */
public class InStorageZFXCFragment extends BaseTitleFragment implements View.OnClickListener {
  /**
   * Holds the only item list; its positions are what groupIndex and the +2 row offset refer to.
   */
  private MultiTypeAdapter adapter;
  private InStorageZFXCKVm viewModel;
  private FragBottomBtnRvBinding binding;
  /**
   * Cached warehouses, null until the first load; later taps on the warehouse name reuse them
   * without calling the view model.
   */
  private List<WarehouseListRes> warehouseList;
  /**
   * The header item, created by getItemsWithCount the first time it finds the adapter empty. While
   * null, the warehouse picker and validateInput stop without doing anything.
   */
  private InStorageZFXCRes inStorageRes;
  private List<BasicGoodsQualityListRes> qualityList;
  private List<BasicGoodsGenreCodeListRes> genreCodeList;
  /**
   * An adapter position rather than a commodityList index, because the pickers and the row-update
   * event read adapter.getItems().get(groupIndex) and cast it to a goods row.
   */
  private int groupIndex;
  /**
   * Index into getRows() of the row at groupIndex. Both indexes come from a tapped view's int[]
   * tag or from the "inStorageZfxcParentChildIndex" event.
   */
  private int itemIndex;
  /**
   * One-shot flag set by the "isNeedNanRemove" event. The next removal from commodityList then
   * leaves the adapter rows untouched.
   */
  private boolean skipRemoveNotify = false;
  /**
   * Kept so onDestroy can detach the same instance from the view model's list.
   */
  private ObservableList.OnListChangedCallback<ObservableList<Commodity>> commodityListCallback;

  @Override
  protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
    binding.setClickListener(this);
    // Taken from the host activity rather than created here, so commodityList is reached through
    // the activity's view model.
    viewModel = InStorageZFXCActivity.obtainViewModel(requireActivity());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initTitleBar();
    setTitleText(getString(R.string.now_receive_warehouse));
    setReadOnlyState();
    setupRecyclerView();
    binding.btnEndBottom.setOnClickListener(this);
  }

  private void setReadOnlyState() {
    // Pull-to-refresh and paging are off because the list is built locally and never fetched in
    // pages.
    binding.layoutRv.refreshLayout.setEnableRefresh(false);
    binding.layoutRv.refreshLayout.setEnableLoadMore(false);
    binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
  }

  private void setupRecyclerView() {
    final Context context = requireContext();
    final LinearLayoutManager layout = new LinearLayoutManager(context);
    binding.layoutRv.recyclerView.setLayoutManager(layout);
    binding.layoutRv.recyclerView.addItemDecoration(
            new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    adapter = new MultiTypeAdapter();
    adapter.register(TitleBean.class, new TitleAdapter(context.getString(R.string.select_goods)));
    // The goods-row binder also receives commodityList, so it works on the same list this fragment
    // listens to.
    adapter.register(InStorageOrdersItemRecordDto.class, new InStorageOrdersBinder(this, viewModel.commodityList));
    adapter.register(InStorageZFXCRes.class, new WarehousingHeaderAdapter(this));
    adapter.register(Banner.class, new BannerViewBinder(this, this));
    binding.layoutRv.recyclerView.setAdapter(adapter);
  }

  @Override
  protected void loadData() {
    // On the first call the adapter has no items yet, so this builds header, title and Banner. The
    // count of 0 is not applied on that path.
    adapter.setItems(getItemsWithCount(0));
  }

  @Override
  protected boolean hasTitleBar() {
    return true;
  }

  @Override
  public void onDestroy() {
    // Detaching stops later changes to the view model's list from touching this fragment's adapter
    // after it is destroyed.
    if (commodityListCallback != null) {
      viewModel.commodityList.removeOnListChangedCallback(commodityListCallback);
      commodityListCallback = null;
    }
    super.onDestroy();
  }

  @Override
  protected boolean useEventBus() {
    return true;
  }

  @Override
  protected void observeData() {
    // Only insertions and removals change the adapter; content changes and moves of commodities
    // are ignored.
    viewModel.commodityList.addOnListChangedCallback(commodityListCallback = new ObservableList.OnListChangedCallback<ObservableList<Commodity>>() {
      @Override
      public void onChanged(ObservableList<Commodity> sender) {
      }

      @Override
      public void onItemRangeChanged(ObservableList<Commodity> sender,
                                     int positionStart, int itemCount) {
      }

      @Override
      public void onItemRangeInserted(ObservableList<Commodity> sender,
                                      int positionStart, int itemCount) {
        // The row is built from the commodity at positionStart. Example: with one commodity
        // already present, adding a second gives positionStart 1, so the row goes to adapter
        // position 3, the Banner moves to 4, and the title count becomes 2.
        final Commodity commodity = sender.get(positionStart);
        final InStorageOrdersItemRecordDto dto = toRecordDto(commodity);
        // 前两项为表头和标题，物资从第三项开始
        getItemsWithCount(sender.size()).add(positionStart + 2, dto);
        adapter.notifyDataSetChanged();
      }

      @Override
      public void onItemRangeMoved(ObservableList<Commodity> sender,
                                   int fromPosition, int toPosition, int itemCount) {
      }

      @Override
      public void onItemRangeRemoved(ObservableList<Commodity> sender,
                                     int positionStart, int itemCount) {
        // 收到不需要移除的通知时跳过一次
        if (skipRemoveNotify) {
          skipRemoveNotify = false;
          return;
        }
        // sender already reflects the removal, so the title count gets the new size. Removing
        // commodity 0 drops adapter item 2.
        List<Object> list = getItemsWithCount(sender.size());
        list.remove(positionStart + 2);
        adapter.notifyDataSetChanged();
      }
    });
    // 仓库列表LiveData
    viewModel.warehouseListLiveData.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      // Each of the four observers looks up the same tagged dialog, so only one loading dialog
      // exists across them. A new one is created only when none is attached.
      CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
              .findFragmentByTag("TAG_LOADING_DIALOG");
      if (dialog == null) {
        dialog = CustomDialogFragCompat
                .newInstance(null);
        dialog.setTargetFragment(this, 0);
      }
      // Status 0 shows the dialog unless it is already added. Status 1 dismisses it and uses
      // resource.data. Status 2 only dismisses it.
      switch (resource.status) {
        case 0:
          if (!dialog.isAdded()) {
            dialog.show(requireFragmentManager(),
                    "TAG_LOADING_DIALOG");
          }
          break;
        case 1:
          if (dialog.isVisible()) {
            dialog.dismiss(); // 关闭dialog窗口
          }
          // The picker's choice is written back through showWarehousePicker's callback, not here.
          showWarehousePicker(resource.data);
          break;
        case 2:
          if (dialog.isVisible()) {
            dialog.dismiss(); // 关闭dialog窗口
          }
          break;
      }
    });
    // 商品类型编码列表LiveData
    viewModel.genreCodeListLiveData.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
              .findFragmentByTag("TAG_LOADING_DIALOG");
      if (dialog == null) {
        dialog = CustomDialogFragCompat
                .newInstance(null);
        dialog.setTargetFragment(this, 0);
      }
      switch (resource.status) {
        case 0:
          if (!dialog.isAdded()) {
            dialog.show(requireFragmentManager(),
                    "TAG_LOADING_DIALOG");
          }
          break;
        case 1:
          if (dialog.isVisible()) {
            dialog.dismiss(); // 关闭dialog窗口
          }
          showGenreCodePicker(resource.data);
          break;
        case 2:
          if (dialog.isVisible()) {
            dialog.dismiss(); // 关闭dialog窗口
          }
          break;
      }
    });
    // 质量列表LiveData
    viewModel.goodsQualityListLiveData.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
              .findFragmentByTag("TAG_LOADING_DIALOG");
      if (dialog == null) {
        dialog = CustomDialogFragCompat
                .newInstance(null);
        dialog.setTargetFragment(this, 0);
      }
      switch (resource.status) {
        case 0:
          if (!dialog.isAdded()) {
            dialog.show(requireFragmentManager(),
                    "TAG_LOADING_DIALOG");
          }
          break;
        case 1:
          if (dialog.isVisible()) {
            dialog.dismiss(); // 关闭dialog窗口
          }
          showQualityPicker(resource.data);
          break;
        case 2:
          if (dialog.isVisible()) {
            dialog.dismiss(); // 关闭dialog窗口
          }
          // Unlike the warehouse and genre observers, a failed quality load also shows the server
          // message.
          if (ValidationUtils.isNotEmpty(resource.message)) {
            ToastUtils.showShort(resource.message);
          }
          break;
      }
    });
    // 商品提交
    viewModel.saveResultLiveData.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
              .findFragmentByTag("TAG_LOADING_DIALOG");
      if (dialog == null) {
        dialog = CustomDialogFragCompat
                .newInstance(null);
        dialog.setTargetFragment(this, 0);
      }
      switch (resource.status) {
        case 0:
          if (!dialog.isAdded()) {
            dialog.show(requireFragmentManager(),
                    "TAG_LOADING_DIALOG");
          }
          break;
        case 1:
          if (dialog.isVisible()) {
            dialog.dismiss(); // 关闭dialog窗口
          }
          if (ValidationUtils.isNotEmpty(resource.message)) {
            ToastUtils.showShort(resource.message);
          }
          // A successful save shows the message, then closes the whole activity.
          requireActivity().finish();
          break;
        case 2:
          if (dialog.isVisible()) {
            dialog.dismiss(); // 关闭dialog窗口
          }
          if (ValidationUtils.isNotEmpty(resource.message)) {
            ToastUtils.showShort(resource.message);
          }
          break;
      }
    });
  }

  /**
   * 显示外面的仓库列表
   */
  private void showWarehousePicker(List<WarehouseListRes> warehouseList) {
    // Cached so a later tap on the warehouse name opens the picker without reloading.
    this.warehouseList = warehouseList;
    final OptionsPickerView pvWarehousePicker = new OptionsPickerBuilder(requireContext(),
            (options1, options2, options3, v) -> {
              // 获取选中的仓库数据
              final WarehouseListRes data = this.warehouseList.get(options1);
              // If loadData has not yet created the header, the choice is dropped.
              if (ValidationUtils.isEmpty(inStorageRes)) {
                return;
              }
              inStorageRes.setWarehouseCode(data.getWarehouseCode());
              inStorageRes.setWarehouseName(data.getWarehouseName());
              // Position 0 is the header, so only that row is redrawn.
              adapter.notifyItemChanged(0);
            }).build();
    pvWarehousePicker.setPicker(this.warehouseList);
    pvWarehousePicker.show();
  }

  /**
   * 显示外面的质量列表
   */
  private void showQualityPicker(List<BasicGoodsQualityListRes> qualityList) {
    this.qualityList = qualityList;
    // An empty quality list shows no picker at all.
    if (ValidationUtils.isEmpty(this.qualityList)) {
      return;
    }
    final OptionsPickerView pvWarehousePicker = new OptionsPickerBuilder(requireContext(),
            (options1, options2, options3, v) -> {
              if (ValidationUtils.isEmpty(this.qualityList)) {
                return;
              }
              // 质量list数据
              // 获取选中质量列表编码/质量列表名称
              final BasicGoodsQualityListRes data = this.qualityList.get(options1);
              final String qualityCode = data.getQualityCode();
              final String qualityName = data.getQualityName();
              final InStorageOrdersItemRecordDto recordDto
                      = (InStorageOrdersItemRecordDto) adapter.getItems().get(groupIndex);
              final RowsBean childBean = recordDto.getRows().get(itemIndex);
              childBean.setQualityCode(qualityCode);
              childBean.setQualityName(qualityName);
              // A full refresh is used because only the parent row's position is known, not the
              // child view's.
              adapter.notifyDataSetChanged();

            }).build();
    pvWarehousePicker.setPicker(this.qualityList);
    pvWarehousePicker.show();
  }

  /**
   * 显示商品类型编码列表
   */
  private void showGenreCodePicker(List<BasicGoodsGenreCodeListRes> genreCodeList) {
    this.genreCodeList = genreCodeList;
    // The list is cached before the picker opens; the callback re-checks it for emptiness before
    // indexing.
    final OptionsPickerView pvWarehousePicker = new OptionsPickerBuilder(requireContext(),
            (options1, options2, options3, v) -> {
              if (ValidationUtils.isEmpty(this.genreCodeList)) {
                return;
              }
              // 商品类型编码list数据
              // 获取选中商品类型编码/商品类型名称
              final BasicGoodsGenreCodeListRes data = this.genreCodeList.get(options1);
              final String goodsGenreCode = data.getGoodsGenreCode();
              final String goodsGenreName = data.getGoodsGenreName();
              final InStorageOrdersItemRecordDto recordDto
                      = (InStorageOrdersItemRecordDto) adapter.getItems().get(groupIndex);
              // Same parent/child lookup as the quality picker, so it relies on the indexes from
              // the last tv_type tap.
              final RowsBean childBean = recordDto.getRows().get(itemIndex);
              childBean.setGoodsGenreCode(goodsGenreCode);
              childBean.setGoodsGenreName(goodsGenreName);
              adapter.notifyDataSetChanged();
            }).build();
    pvWarehousePicker.setPicker(this.genreCodeList);
    pvWarehousePicker.show();
  }


  /**
   * 将商品数据{@link Commodity}转换成{@link InStorageOrdersItemRecordDto}的数据模型
   *
   * @param commodity 扫描到的原始物资数据
   * @return InStorageOrdersItemRecordDto
   */
  private InStorageOrdersItemRecordDto toRecordDto(Commodity commodity) {
    // An empty commodity gives null, which the insertion callback would then put into the adapter
    // as is.
    if (ValidationUtils.isEmpty(commodity)) {
      return null;
    }
    final InStorageOrdersItemRecordDto dto = new InStorageOrdersItemRecordDto();
    dto.setId(commodity.getId());
    dto.setGoodsCode(commodity.getGoodsCode());
    dto.setGoodsBarCode(commodity.getGoodsBarCode());
    dto.setGoodsName(commodity.getGoodsName());
    dto.setGoodsSpec(commodity.getGoodsSpec());
    // The commodity's goods unit becomes the row's master unit.
    dto.setMasterUnit(commodity.getGoodsUnit());
    // The bar type is "1" for a unique commodity and "0" for any other.
    if (commodity.isUnique) {
      dto.setGoodsBarType("1");
    } else {
      dto.setGoodsBarType("0");
    }
    return dto;
  }

  private List<Object> getItemsWithCount(int count) {
    // The returned list is the adapter's own list, so callers that add to or remove from it change
    // the adapter directly.
    List<Object> list = (List<Object>) adapter.getItems();
    if (list.isEmpty()) {
      list = Lists.newArrayList();
      inStorageRes = new InStorageZFXCRes();
      list.add(inStorageRes);
      list.add(new TitleBean());
      list.add(new Banner());
      adapter.setItems(list);
      adapter.notifyDataSetChanged();
    } else {
      // Position 1 is expected to hold the title; the count is only set on the object, and callers
      // trigger the redraw.
      final Object item = list.get(1);
      if (item instanceof TitleBean) {
        ((TitleBean) item).setCount(count);
      }
    }
    return list;
  }

  /**
   * 扫描商品二维码
   *
   * @param commodity 物资
   */
  @Subscribe
  public void onCommodityReceived(ScanningCommodity commodity) {
    // Only the Commodity entries in commodityList are compared. A match raises its input count by
    // one and redraws just its row, 2 further on. With no match, a new entry with an input count
    // of 1 is added to commodities, and the insertion callback creates its row.
    final List<Object> inPlaceList = (List<Object>) adapter.getItems();
    // The loop walks a copy of commodityList, and indexOf is then asked of the live list.
    final List<Commodity> commodities = new ArrayList(viewModel.commodityList);
    final Commodity commodity1 = new Commodity();
    commodity1.setInputNum(1);
    commodity1.setAveragePrice(commodity.getUnitPrice());
    commodity1.setGoodsCode(commodity.getGoodsCode());
    commodity1.setGoodsName(commodity.getGoodsName());
    commodity1.setGoodsBarCode(commodity.getGoodsBarCode());
    commodity1.setGoodsUnit(commodity.getGoodsUnit());
    commodity1.setGoodsGenreCode(commodity.getGoodsGenreCode());
    commodity1.setGoodsGenreName(commodity.getGoodsGenreName());
    // For the first scan the new commodity is added straight away; the insertion callback places
    // its row at position 2.
    if (commodities.isEmpty()) {
      viewModel.commodityList.add(commodity1);
      return;
    }
    for (Commodity inplaceCommodity : commodities) {
      if (commodity.equals(inplaceCommodity)) {
        final int index = viewModel.commodityList.indexOf(inplaceCommodity) + 2;
        inplaceCommodity.setInputNum(inplaceCommodity.getInputNum() + 1);
        adapter.notifyItemChanged(index);
        return;
      }
    }
    viewModel.commodityList.add(commodity1);
  }

  /**
   * 选择物资数据后的回调
   *
   * @param commodity {@link Commodity}
   */
  @Subscribe
  public void onCommodityReceived(Commodity commodity) {
    final List<Object> inPlaceList = (List<Object>) adapter.getItems();
    // Duplicates are checked against the goods rows already in the adapter, not against
    // commodityList.
    final List<InStorageOrdersItemRecordDto> resDto = new ArrayList(
            Collections2.filter(inPlaceList, item -> item instanceof InStorageOrdersItemRecordDto));
    if (resDto.isEmpty()) {
      // Adding to commodityList is what creates the row, through the insertion callback.
      viewModel.commodityList.add(commodity);
      return;
    }
    for (int i = 0; i < resDto.size(); i++) {
      final InStorageOrdersItemRecordDto dto = resDto.get(i);
      // 重复了就不添加选择出去的
      if (dto.equals(commodity)) {
        return;
      }
    }
    viewModel.commodityList.add(commodity);
  }

  @Subscribe
  public void OnMessageEvent(EventMessage event) {
    // A null event, or one with an empty tag, is ignored.
    if (ValidationUtils.isNotEmpty(event)) {
      final String msg = event.getTag();
      final Object data = event.getPayload();
      if (ValidationUtils.isNotEmpty(msg)) {
        if (msg.equals("inStorageZfxcCallBack")) {
          // 刷新item
          final InStorageOrdersItemRecordDto item
                  = (InStorageOrdersItemRecordDto) adapter.getItems().get(groupIndex);
          item.getRows().set(itemIndex, (RowsBean) data);
          adapter.notifyItemChanged(groupIndex);
        } else if (msg.equals("inStorageZfxcParentChildIndex")) {
          // 获取对应的父子索引
          final int[] indexs = (int[]) data;
          // The payload is read as {groupIndex, itemIndex}, so it needs at least two entries.
          if (ValidationUtils.isNotEmpty(indexs)) {
            groupIndex = indexs[0];
            itemIndex = indexs[1];
          }
        } else if (msg.equals("isNeedNanRemove")) {
          // Arms a skip for the next removal only; the flag clears itself in onItemRangeRemoved.
          skipRemoveNotify = true;
        }
      }
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_scan:
        // Opens the scanner with request code 1, tagged with this module's name.
        Router.build("scanQrCode")
                .requestCode(1)
                .with("materialsModuleName", "inStorageZfxc").go(this);
        break;
      case R.id.iv_add:
        // The selection fragment is added into fl_container on top of this screen; its choices
        // come back as Commodity posts.
        final Fragment addFragment = (Fragment) Router.build("selCommodityFrag")
                .with("materialsModuleName", "inStorageZfxc")
                .getFragment(this);
        FragmentUtils.addFragment(requireActivity(), R.id.fl_container,
                addFragment, true, this,
                true, true);
        break;
      case R.id.tv_warehouse_name: {
        // When nothing is cached, the load is started and the picker opens later from
        // warehouseListLiveData on success.
        if (ValidationUtils.isEmpty(warehouseList)) {
          viewModel.loadWarehouses();
          return;
        }
        showWarehousePicker(warehouseList);
      }
      break;
      case R.id.btn_end_bottom:
        // Nothing is sent unless every header field and at least one goods row pass validation.
        if (validateInput()) {
          viewModel.uploadVoucherAndSave(inStorageRes);
        }
        break;
      case R.id.tv_quality:
        // Each quality and type view carries an int[] tag of {adapter position, child index}. The
        // indexes are stored before any load so the picker callback later edits the right child.
        final int[] qualityTags = (int[]) v.getTag();
        groupIndex = qualityTags[0];
        itemIndex = qualityTags[1];
        if (ValidationUtils.isEmpty(qualityList)) {
          viewModel.loadGoodsQualities();
          return;
        }
        showQualityPicker(qualityList);
        break;
      case R.id.tv_type:
        final int[] typeTags = (int[]) v.getTag();
        groupIndex = typeTags[0];
        itemIndex = typeTags[1];
        if (ValidationUtils.isEmpty(genreCodeList)) {
          viewModel.loadGenreCodes();
          return;
        }
        showGenreCodePicker(genreCodeList);
        break;
      default:
        break;
    }
  }

  /**
   * 校验输入数据
   *
   * @return 是否通过校验
   */
  private boolean validateInput() {
    // Without a header there is nothing to validate, and no toast is shown.
    if (ValidationUtils.isEmpty(inStorageRes)) {
      return false;
    }
    // 仓库编码
    final String warehouseCode = inStorageRes.getWarehouseCode();
    // 关联单号
    final String refCode = inStorageRes.getRefCode();
    // 发货地址
    final String address = inStorageRes.getAddress();
    // 发货单位
    final String archivesUnit = inStorageRes.getArchivesUnit();
    // 发货人
    final String archivesPerson = inStorageRes.getArchivesPerson();
    // 领料单照片
    final List<String> voucherPhotos = inStorageRes.getVoucherPhotos();
    // Checks run in screen order: warehouse, reference number, sender unit, sender person,
    // address, photos, then goods. Only the first failure is reported.
    if (ValidationUtils.isEmpty(warehouseCode)) {
      ToastUtils.showShort("请选择入库仓库");
      return false;
    }
    if (ValidationUtils.isEmpty(refCode)) {
      ToastUtils.showShort("请输入关联单号");
      return false;
    }
    if (ValidationUtils.isEmpty(archivesUnit)) {
      ToastUtils.showShort("请输入发货单位");
      return false;
    }
    if (ValidationUtils.isEmpty(archivesPerson)) {
      ToastUtils.showShort("请输入发货人");
      return false;
    }
    if (ValidationUtils.isEmpty(address)) {
      ToastUtils.showShort("请输入发货地址");
      return false;
    }
    if (ValidationUtils.isEmpty(voucherPhotos)) {
      ToastUtils.showShort("请选择领料单照片");
      return false;
    }
    // Goods rows are taken from the adapter, so the submitted rows include any quality, genre or
    // child changes made in place.
    final List<Object> all = (List<Object>) adapter.getItems();
    // 重新赋值物资
    final ArrayList<InStorageOrdersItemRecordDto> rows = new ArrayList(
            Collections2.filter(all, item -> item instanceof InStorageOrdersItemRecordDto));
    if (ValidationUtils.isEmpty(rows)) {
      ToastUtils.showShort("请选择物资");
      return false;
    }
    // Validation also has a side effect: the header's rows are replaced with the current goods
    // rows just before the save call.
    inStorageRes.setRows(rows);
    return true;
  }
}

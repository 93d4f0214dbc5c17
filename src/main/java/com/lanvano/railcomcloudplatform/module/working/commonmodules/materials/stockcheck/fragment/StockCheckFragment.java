/*
 * Builds and submits a warehouse stock-check order from one recycler list whose rows are, in
 * order, the order header, a title with the goods count, one row per goods item, and a trailing
 * banner. Goods enter the activity-scoped StockCheckVm's selectedCommodity list through bus events
 * from the goods page or the scanner, and a list callback mirrors each insert and removal into the
 * rows two places further on. Header fields come from pickers that open when the view model's
 * warehouse, genre and type loads succeed, and those loads share one tagged loading dialog. The
 * submit button validates the header and rows, attaches the rows to the header and commits it; a
 * successful commit finishes the activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.fragment;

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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.event.UniqueCommodityEvent;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.CheckOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.data.model.response.CheckGenreRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckTypeRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseListRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseStockCheckOrdersRes;
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.adapter.TitleAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.adapter.StockCheckHeadBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.adapter.StockCheckItemBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.activity.StockCheckActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.vm.StockCheckVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class StockCheckFragment extends BaseTitleFragment implements View.OnClickListener {

    private FragBottomBtnRvBinding binding;

    private MultiTypeAdapter adapter;
    private StockCheckVm viewModel;
    /**
     * Last loaded warehouse options; the picker's listener indexes into this field by the chosen
     * position, so it must stay the list the picker was built with.
     */
    private List<WarehouseListRes> warehouseList;
    /**
     * Set on any warehouse pick, even before the header exists; the add button refuses to open the
     * goods page until it is set.
     */
    private WarehouseListRes selectedWarehouse;
    private List<CheckGenreRes> checkGenreList;
    private List<CheckTypeRes> checkTypeList;
    /**
     * Header row at adapter index 0, created lazily by getDataList; pickers write into it and
     * validateForm reads and fills it before commit, so it is null until getDataList first runs.
     */
    private WarehouseStockCheckOrdersRes checkOrders;
    /**
     * One-shot flag: an isNeedNanRemove event makes the next removal callback leave the rows alone
     * and clear the flag.
     */
    private boolean skipNextRemove = false;
    /**
     * Kept so onDestroy can unregister it from the view model list, which lives as long as the
     * activity and would otherwise keep calling into this destroyed fragment.
     */
    private ObservableList.OnListChangedCallback<ObservableList<Commodity>> commodityListCallback;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
        binding.setClickListener(this);

        // Same instance the activity and other pages get, so goods picked on an added page land in
        // this fragment's list.
        viewModel = StockCheckActivity.obtainStockCheckVm(requireActivity());

        return binding.getRoot();
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public void onDestroy() {
        if (commodityListCallback != null) {
            viewModel.selectedCommodity.removeOnListChangedCallback(commodityListCallback);
            commodityListCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initTitleBar();
        setTitleText(getString(R.string.stock_check));

        configureSearchBar();
        setupRecyclerView();

        binding.btnEndBottom.setOnClickListener(this);
    }

    private void configureSearchBar() {
        // The list is built locally, so pull-to-refresh and load-more are switched off.
        binding.layoutRv.refreshLayout.setEnableRefresh(false);
        binding.layoutRv.refreshLayout.setEnableLoadMore(false);
        binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void setupRecyclerView() {
        Context context = requireContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        binding.layoutRv.recyclerView.setLayoutManager(layoutManager);
        binding.layoutRv.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // One binder per row class; the goods-row binder is handed the shared selectedCommodity
        // list.
        adapter = new MultiTypeAdapter();
        adapter.register(WarehouseStockCheckOrdersRes.class, new StockCheckHeadBinder(this));
        adapter.register(TitleBean.class, new TitleAdapter(context.getString(R.string.check_material)));
        adapter.register(CheckOrdersItemAppListBean.class, new StockCheckItemBinder(viewModel.selectedCommodity));
        adapter.register(Banner.class, new BannerViewBinder(this,this));

        binding.layoutRv.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // The first getDataList call creates the header, title and banner, so later inserts find
        // the frame already in place.
        adapter.setItems(getDataList(0));
    }

    @Override
    protected void observeData() {
        // Mirrors selectedCommodity into the rows; only inserts and removals change the rows,
        // while other change callbacks do nothing.
        commodityListCallback = new ObservableList.OnListChangedCallback<ObservableList<Commodity>>() {
            @Override
            public void onChanged(ObservableList<Commodity> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<Commodity> sender, int start, int count) {

            }

            @Override
            public void onItemRangeMoved(ObservableList<Commodity> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<Commodity> sender, int start, int count) {
                // Only the item at start is converted, giving one row per callback.
                Commodity item = sender.get(start);

                CheckOrdersItemAppListBean newItem = convertToCheckItem(item);

                // 前两项为盘点单头部和标题
                List<Object> dataList = getDataList(sender.size());
                // With two goods already shown, adding a third gives start 2 and the row goes to
                // index 4, after header, title and rows 2 and 3, pushing the banner to 5;
                // getDataList has already set the title count to 3.
                dataList.add(start + 2, newItem);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Commodity> sender, int start, int count) {
                // Consumes the flag set by an isNeedNanRemove event, so this one removal leaves
                // the rows as they are.
                if (skipNextRemove) {
                    skipNextRemove = false;
                    return;
                }

                List<Object> dataList = getDataList(sender.size());
                // Removing the goods at position 0 drops adapter index 2, the first goods row; the
                // title count already shows the shorter size.
                dataList.remove(start + 2);
                adapter.notifyDataSetChanged();
            }
        };
        viewModel.selectedCommodity.addOnListChangedCallback(commodityListCallback);

        // Each load observer follows one pattern: reuse the loading dialog already added under the
        // tag, else build one; status 0 shows it, 1 and 2 dismiss it, and 1 also opens the
        // matching picker.
        viewModel.warehouseList.observe(this, result -> {
            Preconditions.checkNotNull(result);

            CustomDialogFragCompat dialogFrag = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");

            if (dialogFrag == null) {
                dialogFrag = CustomDialogFragCompat.newInstance(null);
                dialogFrag.setTargetFragment(this, 0);
            }

            switch (result.status) {
                case 0:
                    if (!dialogFrag.isAdded()) {
                        dialogFrag.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();

                    // The choice reaches the header only after the user picks in this picker.
                    showWarehousePicker(result.data);
                    break;
                case 2:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();
                    break;
            }
        });

        // Check genres feed the header's checkType fields and are requested by the tv_type button.
        viewModel.checkGenreList.observe(this, result -> {
            Preconditions.checkNotNull(result);

            CustomDialogFragCompat dialogFrag = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");

            if (dialogFrag == null) {
                dialogFrag = CustomDialogFragCompat.newInstance(null);
                dialogFrag.setTargetFragment(this, 0);
            }

            switch (result.status) {
                case 0:
                    if (!dialogFrag.isAdded()) {
                        dialogFrag.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();

                    showCheckGenrePicker(result.data);
                    break;
                case 2:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();
                    break;
            }
        });

        // Check types feed the header's checkWay fields and are requested by the tv_method button,
        // so genre and type names are crossed relative to the header setters.
        viewModel.checkTypeList.observe(this, result -> {
            Preconditions.checkNotNull(result);

            CustomDialogFragCompat dialogFrag = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");

            if (dialogFrag == null) {
                dialogFrag = CustomDialogFragCompat.newInstance(null);
                dialogFrag.setTargetFragment(this, 0);
            }
            switch (result.status) {
                case 0:
                    if (!dialogFrag.isAdded()) {
                        dialogFrag.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();

                    showCheckTypePicker(result.data);
                    break;
                case 2:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();
                    break;
            }
        });

        // Commit outcome: status 1 toasts any message and finishes the activity; status 2 toasts
        // and keeps the form for another try.
        viewModel.commitResult.observe(this, result -> {
            Preconditions.checkNotNull(result);

            CustomDialogFragCompat dialogFrag = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");

            if (dialogFrag == null) {
                dialogFrag = CustomDialogFragCompat.newInstance(null);
                dialogFrag.setTargetFragment(this, 0);
            }

            switch (result.status) {
                case 0:
                    if (!dialogFrag.isAdded()) {
                        dialogFrag.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();

                    if (ValidationUtils.isNotEmpty(result.message)) {
                        ToastUtils.showShort(result.message);
                    }
                    requireActivity().finish();
                    break;
                case 2:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();

                    if (ValidationUtils.isNotEmpty(result.message)) {
                        ToastUtils.showShort(result.message);
                    }
                    break;
            }
        });
    }

    /**
     * 收到 isNeedNanRemove 标记时，跳过下一次列表移除回调
     */
    @Subscribe
    public void OnMessageEvent(EventMessage eventMessage) {


        // An event with any other tag is ignored; the tag is compared directly, so it must be
        // non-null.
        if (ValidationUtils.isNotEmpty(eventMessage)) {
            String tag = eventMessage.getTag();
            eventMessage.getPayload();
            if (tag.equals("isNeedNanRemove")) {
                skipNextRemove = true;
            }
        }

    }


    /**
     * Stores the list in the field before building, because the listener reads the field by the
     * selected index.
     */
    private void showCheckTypePicker(List<CheckTypeRes> dataList) {
        checkTypeList = dataList;

        OptionsPickerView pickerView = new OptionsPickerBuilder(requireContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen index in checkTypeList; only the first picker column is
                // used.
                CheckTypeRes type = checkTypeList.get(options1);


                // Before the header is built there is nowhere to store the choice, so it is
                // dropped.
                if (ValidationUtils.isEmpty(checkOrders)) {
                    return;
                }
                checkOrders.setCheckWay(type.getValue());
                checkOrders.setCheckWayName(type.getDescInfo());

                // The fields live in the header bean at index 0, so only that row is redrawn.
                adapter.notifyItemChanged(0);
            }
        }).build();

        pickerView.setPicker(checkTypeList);
        pickerView.show();
    }

    /**
     * Same flow as the type picker, but the chosen genre's value and description go into checkType
     * and checkTypeName.
     */
    private void showCheckGenrePicker(List<CheckGenreRes> dataList) {
        checkGenreList = dataList;

        OptionsPickerView pickerView = new OptionsPickerBuilder(requireContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                CheckGenreRes genre = checkGenreList.get(options1);

                if (ValidationUtils.isEmpty(checkOrders)) {
                    return;
                }
                checkOrders.setCheckType(genre.getValue());
                checkOrders.setCheckTypeName(genre.getDescInfo());

                adapter.notifyItemChanged(0);
            }
        }).build();

        pickerView.setPicker(checkGenreList);
        pickerView.show();
    }

    private void showWarehousePicker(List<WarehouseListRes> dataList) {
        warehouseList = dataList;

        OptionsPickerView pickerView = new OptionsPickerBuilder(requireContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Recorded before the header check, so the add button is unlocked even when the
                // header is missing.
                selectedWarehouse = warehouseList.get(options1);

                if (ValidationUtils.isEmpty(checkOrders)) {
                    return;
                }
                checkOrders.setWarehouseCode(selectedWarehouse.getWarehouseCode());
                checkOrders.setWarehouseName(selectedWarehouse.getWarehouseName());

                adapter.notifyItemChanged(0);

                // Passes the code on to the view model only after the header is updated; a missing
                // header skips this step too.
                viewModel.setWarehouseCode(selectedWarehouse.getWarehouseCode());
            }
        }).build();

        pickerView.setPicker(warehouseList);
        pickerView.show();
    }

    /**
     * Copies a picked or scanned Commodity into the row bean that the list shows and the commit
     * sends; an empty input yields null.
     */
    private CheckOrdersItemAppListBean convertToCheckItem(Commodity item) {
        if (ValidationUtils.isEmpty(item)) {
            return null;
        }
        CheckOrdersItemAppListBean stockCheckItem = new CheckOrdersItemAppListBean();

        stockCheckItem.setId(item.getId());
        stockCheckItem.setGoodsCode(item.getGoodsCode());
        stockCheckItem.setGoodsBarCode(item.getGoodsBarCode());
        stockCheckItem.setGoodsName(item.getGoodsName());
        stockCheckItem.setGoodsSpec(item.getGoodsSpec());
        stockCheckItem.setQualityCode(item.getQualityCode());
        stockCheckItem.setQualityName(item.getQualityName());
        stockCheckItem.setGoodsUnit(item.getGoodsUnit());
        stockCheckItem.setGoodsGenreName(item.getGoodsGenreName());
        stockCheckItem.setGoodsGenreCode(item.getGoodsGenreCode());
        stockCheckItem.setBatchNumberStr(item.getBatchNumberStr());
        // The repertory total is stored as text, so 12 becomes "12".
        stockCheckItem.setSumRepertory("" + item.getSumRepertory());
        stockCheckItem.setUnitPrice(item.getUnitPrice());

        // Bar type "1" marks uniquely coded goods; validateForm then requires a mac on each unique
        // code of that row.
        if (item.isUnique) {
            stockCheckItem.setGoodsBarType("1");
        } else {
            stockCheckItem.setGoodsBarType("0");
        }

        return stockCheckItem;
    }

    /**
     * Returns the adapter's own item list, so callers edit it in place and then notify; on the
     * first call size is ignored and the frame is built, with the header filled from the current
     * user when one exists.
     */
    private List<Object> getDataList(int size) {
        List dataList = adapter.getItems();

        if (dataList.isEmpty()) {
            dataList = Lists.newArrayList();

            checkOrders = new WarehouseStockCheckOrdersRes();

            UserBean user = viewModel.getCurrentUser();
            if (ValidationUtils.isNotEmpty(user)) {
                checkOrders.setSupportName(user.getSupportName());
                checkOrders.setSupportCode(user.getSupportCode());
                checkOrders.setCompanyCode(user.getCompanyCode());
                checkOrders.setCompanyName(user.getCompanyName());
            }
            dataList.add(checkOrders);
            dataList.add(new TitleBean());
            dataList.add(new Banner());
            adapter.setItems(dataList);
            adapter.notifyDataSetChanged();
        } else {
            // Index 1 is the title row; size is the goods count shown there, e.g. 3 after a third
            // insert.
            Object o = dataList.get(1);
            if (o instanceof TitleBean) {
                TitleBean titleBean = (TitleBean) o;

                titleBean.setCount(size);
            }
        }
        return dataList;
    }

    /**
     * 子项数据发生变化 需要更新总数据 和该item的数量
     */
    @Subscribe
    public void onUniqueCodeListSelected(UniqueCommodityEvent event) {

        // notifyChangedPos is an absolute adapter index, so it must point at a goods row, index 2
        // or later and before the banner, or the cast fails.
        CheckOrdersItemAppListBean checkOrderItem = (CheckOrdersItemAppListBean) adapter.getItems().get(event.notifyChangedPos);

        // An empty selection leaves the row's codes and count as they were.
        if (ValidationUtils.isEmpty(event.selectedUniqueCodeList)) {
            return;
        }
        checkOrderItem.setCheckOrdersItemCodeAppList(event.selectedUniqueCodeList);
        // For unique goods the counted number is the number of selected codes, so three codes give
        // checkNumber 3.
        checkOrderItem.setCheckNumber(event.selectedUniqueCodeList.size());

        adapter.notifyItemChanged(event.notifyChangedPos);
    }

    /**
     * 从扫码界面接收  仅生成一条对象 但会更新已有对象 对象数量加1
     */
    @Subscribe
    public void onCommodityReceived(ScanningCommodity commodity) {
        List dataList = adapter.getItems();

        // Matching looks at the Commodity entries in selectedCommodity; the rows hold converted items.
        List<Commodity> commodities = new ArrayList<>(viewModel.selectedCommodity);

        // Built for the no-match case; a scan counts as one unit whether it adds a row or bumps an
        // existing one.
        Commodity newCommodity = new Commodity();
        newCommodity.setInputNum(1);
        newCommodity.setAveragePrice(commodity.getUnitPrice());
        newCommodity.setGoodsCode(commodity.getGoodsCode());
        newCommodity.setGoodsName(commodity.getGoodsName());
        newCommodity.setGoodsBarCode(commodity.getGoodsBarCode());
        newCommodity.setGoodsUnit(commodity.getGoodsUnit());
        newCommodity.setGoodsGenreCode(commodity.getGoodsGenreCode());
        newCommodity.setGoodsGenreName(commodity.getGoodsGenreName());


        if (commodities.isEmpty()) {
            // Adding to the shared list fires onItemRangeInserted, which converts the goods and
            // draws the new row.
            viewModel.selectedCommodity.add(newCommodity);
        } else {
            for (Commodity commodity1 : commodities) {
                // Uses the scan event's equals against each Commodity; the first match gets one
                // more unit and its row is redrawn in place, with no new row.
                if (commodity.equals(commodity1)) {
                    // Its row sits 2 further on, after the header and the title.
                    int changedIndex = viewModel.selectedCommodity.indexOf(commodity1) + 2;

                    commodity1.setInputNum(commodity1.getInputNum() + 1);
                    adapter.notifyItemChanged(changedIndex);
                    return;
                }
            }
            viewModel.selectedCommodity.add(newCommodity);
        }
    }

    /**
     * 从选择物资界面接收 可以任意长 但是不允许重复
     */
    @Subscribe
    public void onCommodityReceived(Commodity commodity) {
        List dataList = adapter.getItems();

        // Duplicates are checked against the rows already shown, using the row bean's equals with
        // the incoming Commodity; a match means the goods are listed and the event is dropped.
        List<CheckOrdersItemAppListBean> commodities = new ArrayList<>(Collections2.filter(dataList, o -> o instanceof CheckOrdersItemAppListBean));

        if (commodities.isEmpty()) {
            // The add fires the insert callback, which converts the goods and adds the row.
            viewModel.selectedCommodity.add(commodity);
        } else {
            for (CheckOrdersItemAppListBean commodity1 : commodities) {
                if (commodity1.equals(commodity)) {
                    return;
                }
            }
            viewModel.selectedCommodity.add(commodity);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_end_bottom: {
                // Commits only when validateForm passes, since it is also the step that attaches
                // the rows to the header.
                if (validateForm()) {
                    viewModel.commitStockCheck(checkOrders);
                }
            }
            break;
            case R.id.iv_add: {

                // The goods page receives the chosen warehouse code, so a warehouse must be picked
                // first.
                if (ValidationUtils.isEmpty(selectedWarehouse)) {
                    ToastUtils.showShort("请先选择盘点仓库");
                    return;
                }

                Fragment fragment = (Fragment) Router.build("selCommodityFrag")
                        .with("materialsModuleName", "stockCheck")
                        .with("commodityListExtra", selectedWarehouse.getWarehouseCode())
                        .getFragment(this);

                FragmentUtils.addFragment(requireActivity(), R.id.fl_container, fragment, true, this, true, true);
            }
            break;
            case R.id.iv_scan: {
                // Opens the scanner with request code 1; per the handler above, scanned goods
                // arrive as ScanningCommodity events.
                Router.build("scanQrCode")
                        .requestCode(1)
                        .with("materialsModuleName", "stockCheck")
                        .go(this);
            }
            break;
            case R.id.tv_warehouse:

                // These three buttons only start loads; the matching observer opens the picker
                // when the load reports status 1.
                viewModel.loadWarehouseList();
                break;

            case R.id.tv_type:

                viewModel.loadCheckGenres();
                break;
            case R.id.tv_method:

                viewModel.loadCheckTypes();
                break;
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure with a toast: warehouse, genre in
     * checkType, type in checkWay, at least one goods row, then per row a non-zero count and a mac
     * for each unique code.
     */
    private boolean validateForm() {

        // Reads checkOrders, so the header must already be built by initData.
        String warehouseCode = checkOrders.getWarehouseCode();
        String checkGenreCode = checkOrders.getCheckType();
        String checkTypeCode = checkOrders.getCheckWay();

        if (ValidationUtils.isEmpty(warehouseCode)) {
            ToastUtils.showShort("请输入盘点仓库");

            return false;
        }

        if (ValidationUtils.isEmpty(checkGenreCode)) {
            ToastUtils.showShort("请输入盘点类型");
            return false;
        }

        if (ValidationUtils.isEmpty(checkTypeCode)) {
            ToastUtils.showShort("请输入盘点方式");
            return false;
        }

        List dataList = adapter.getItems();

        List<CheckOrdersItemAppListBean> commodities = new ArrayList<>(Collections2.filter(dataList, o -> o instanceof CheckOrdersItemAppListBean));

        if(ValidationUtils.isEmpty(commodities)){
            ToastUtils.showShort("请选择盘点物资");

            return false;
        }

        for (CheckOrdersItemAppListBean commodity : commodities) {
            // The count is compared as text, so only exactly 0 is rejected; e.g. 2 passes, 0 does
            // not.
            String itemCheckNum = "" + commodity.getCheckNumber();

            if ("0".equals(itemCheckNum)) {
                ToastUtils.showShort("请输入盘点数量");

                return false;
            }

            String goodsBarType = commodity.getGoodsBarType();
            // A unique row with no codes yet passes here; each code that is listed needs a
            // non-empty mac.
            if (goodsBarType.equals("1")) {
                List<UniqueCode> appList = commodity.getCheckOrdersItemCodeAppList();

                if (ValidationUtils.isNotEmpty(appList)) {
                    for (UniqueCode uniqueCode : appList) {
                        String mac = uniqueCode.getMac();

                        if (ValidationUtils.isEmpty(mac)) {
                            ToastUtils.showShort("请输入mac码");
                            return false;
                        }
                    }
                }
            }
        }
        // The rows are attached to the header only after every check passes, just before
        // commitStockCheck sends it.
        checkOrders.setCheckOrdersItemAppList(commodities);

        return true;
    }
}

/*
 * Lets the user pick a warehouse category and a warehouse, lists the stock of one goods code held
 * there, and collects ticked items until their entered quantities add up to the required outbound
 * count. The warehouse tree and the stock lists arrive through two observed view-model results.
 * onTreeLoaded wires both pickers and selects the first warehouse, and selectWarehouse either
 * reuses a per-warehouse cache or asks the view model for stock, whose result reaches showItems.
 * Item-binder callbacks keep selectedItems and the running selectedNumber in step, and
 * refreshSelectedCount colours the counter against requiredNumber. Submission merges barcode items
 * per warehouse, drops zero-quantity entries, posts the list on EventBus and finishes the
 * activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.fragment;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.StockSubmitBinding;
import com.lanvano.railcomcloudplatform.util.NumberParser;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemQualityAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.WarehouseAppListBean;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseAppBinaryTreeListRes;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.adapter.ShippedOutItemBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.activity.SelectMaterialActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm.SelectMaterialVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

public class SelectMaterialFrag extends BaseTitleFragment implements View.OnClickListener,ShippedOutItemBinder.OnStockActionListener {

    /**
     * These four fields are filled from the argument bundle by Router.injectParams and then serve
     * as parameters for the tree and stock queries.
     */
    String goodsCode;

    String goodsGenreCode;

    String goodsBarType;

    /**
     * The required outbound count as text, parsed into requiredNumber by setupData.
     */
    String approvalNumber;

    private SelectMaterialVm viewModel;
    private StockSubmitBinding binding;

    private MultiTypeAdapter adapter;

    /**
     * The category picker's callback indexes into this list, so it has to match the options passed
     * to supportPicker.
     */
    private List<WarehouseAppBinaryTreeListRes> warehouseTreeList;
    /**
     * The warehouses of the current category; selectWarehouse replaces it on every category
     * change, and the house picker callback reads it at pick time.
     */
    private List<WarehouseAppListBean> warehouseList;
    private OptionsPickerView<WarehouseAppBinaryTreeListRes> supportPicker;
    private OptionsPickerView<WarehouseAppListBean> housePicker;

    /**
     * Stock lists keyed by warehouse code, so going back to a warehouse shows the list fetched the
     * first time without another request; entries are only added, never removed.
     */
    private Map<String, List> itemsByWarehouseCode;
    // 存放已勾选的所有物资
    private Map<String, ShippedOutItemQualityAppListBean> selectedItems;
    /**
     * The warehouse whose stock is listed; showItems does nothing until one has been chosen.
     */
    private WarehouseAppListBean selectedWarehouse;

    // 出库数量
    private int requiredNumber;
    // 已经选择的数量
    private int selectedNumber;

    /**
     * Each observer looks the dialog up again by tag, so a dialog already held by the fragment
     * manager is reused instead of a second one being shown.
     */
    private CustomDialogFragCompat loadingDialog;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.frag_select_material, container,false);
        binding.setListener(this);
        // The view model comes from the host activity rather than being created by this fragment.
        viewModel = SelectMaterialActivity.obtainSelectMaterialVm(requireActivity());
        // Must run before setupData, which reads approvalNumber.
        Router.injectParams(this);

        setupData();

        return binding.getRoot();
    }

    private void setupData() {
        itemsByWarehouseCode = new HashMap<>();
        selectedItems = new HashMap<>();
        // For example, approvalNumber "5" makes requiredNumber 5, so the submit button only goes
        // through when the ticked quantities total exactly 5.
        requiredNumber = NumberParser.toInt(approvalNumber);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        setTitleText(getString(R.string.select_materials_1));
        // Shows 0 against requiredNumber before anything is ticked.
        refreshSelectedCount();

        initRecyclerView();
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.llSupport.setOnClickListener(this);
        binding.llHouse.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    /**
     * Sends the tree request; its result reaches onTreeLoaded through binaryTreeResult.
     */
    @Override
    protected void loadData() {
        super.loadData();
        // 从接口查询实时数据
        viewModel.queryBinaryTree(goodsCode);
    }

    private void initRecyclerView() {
        Context ctx = requireContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        binding.rvStock.setLayoutManager(layoutManager);
        binding.rvStock.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));

        adapter = new MultiTypeAdapter();
        // Every stock row reports tick and quantity changes back to this fragment through
        // OnStockActionListener.
        adapter.register(ShippedOutItemQualityAppListBean.class, new ShippedOutItemBinder(this));
        binding.rvStock.setAdapter(adapter);
    }

    @Override
    protected void observeData() {
        // Status 0 shows the shared loading dialog, 1 hands the tree to onTreeLoaded, and 2 closes
        // the dialog and toasts the message; any other value is ignored.
        viewModel.binaryTreeResult.observe(this, (resource -> {
            Preconditions.checkNotNull(resource);
            loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
                loadingDialog.setTargetFragment(this, 0);
            }
            switch (resource.status) {
                case 0:
                    if (!loadingDialog.isAdded())
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    // The dialog is left showing here. selectWarehouse usually issues queryStock,
                    // and that result dismisses it; onTreeLoaded dismisses it only when there are
                    // no categories or no warehouses.
                    onTreeLoaded(resource.data);
                    break;
                case 2:
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();
                    ToastUtils.showLong(resource.message);
                    break;
                default:
                    break;
            }
        }));

        // Handles the dialog the same way as the tree observer, except that status 1 always closes
        // the dialog before the stock list is shown.
        viewModel.stockListResult.observe(this, (resource -> {
            Preconditions.checkNotNull(resource);
            loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
                loadingDialog.setTargetFragment(this, 0);
            }
            switch (resource.status) {
                case 0:
                    if (!loadingDialog.isAdded())
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();
                    showItems(resource.data);
                    break;
                case 2:
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();
                    ToastUtils.showLong(resource.message);
                    break;
                default:
                    break;
            }
        }));
    }

    /**
     * An empty list is neither cached nor shown, so the next visit to that warehouse queries
     * again; the adapter was already cleared by selectWarehouse.
     */
    private void showItems(List<ShippedOutItemQualityAppListBean> stockList) {
        if (ValidationUtils.isEmpty(selectedWarehouse) || ValidationUtils.isEmpty(stockList)) {
            return;
        }

        String warehouseCode = selectedWarehouse.getWarehouseCode();
        // Only the first list per warehouse is stored, and it is the same list object stamped and
        // shown below, so later visits show these same item objects.
        if (!itemsByWarehouseCode.containsKey(warehouseCode)) {
            itemsByWarehouseCode.put(selectedWarehouse.getWarehouseCode(), stockList);
        }

        for (ShippedOutItemQualityAppListBean item : stockList) {
            item.setWarehouseName(selectedWarehouse.getWarehouseName());
            item.setWarehouseType(selectedWarehouse.getWarehouseType());
        }

        adapter.setItems(stockList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the first category is applied on load: its name fills tvSupport, and its warehouses
     * feed the house picker with the first one selected.
     */
    private void onTreeLoaded(List<WarehouseAppBinaryTreeListRes> treeList) {
        if (ValidationUtils.isEmpty(treeList)) {
            if (loadingDialog.isVisible())
                loadingDialog.dismiss();
            return;
        }

        // 要展示的类别
        WarehouseAppBinaryTreeListRes res = treeList.get(0);
        String support = res.getWarehouseTypeName();
        if (ValidationUtils.isNotEmpty(support)) {
            binding.tvSupport.setText(support);
        }

        setupSupportPicker(treeList);

        // 库房列表
        List<WarehouseAppListBean> houseList = res.getWarehouseAppList();

        setupHousePicker(houseList);
        // selectWarehouse checks for an empty list before it reads index 0.
        selectWarehouse(houseList, 0);

        // With no warehouses no stock request goes out, so nothing else would close the dialog.
        if (ValidationUtils.isEmpty(houseList) && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The picker callback sets the category label from the chosen entry, clearing it when the name
     * is empty, and selects that category's first warehouse; selectWarehouse then resets the house
     * picker's options.
     */
    private void setupSupportPicker(List<WarehouseAppBinaryTreeListRes> treeList) {
        warehouseTreeList = treeList;
        supportPicker = new OptionsPickerBuilder(requireContext(),
                (option1, option2, options3, v) -> {
                    if (ValidationUtils.isEmpty(warehouseTreeList)) {
                        return;
                    }

                    WarehouseAppBinaryTreeListRes res = warehouseTreeList.get(option1);
                    String support = res.getWarehouseTypeName();
                    if (ValidationUtils.isNotEmpty(support)) {
                        binding.tvSupport.setText(support);
                    } else {
                        binding.tvSupport.setText("");
                    }

                    // 库房列表
                    List<WarehouseAppListBean> houseList = res.getWarehouseAppList();
                    selectWarehouse(houseList, 0);

                })
                .build();
        if (ValidationUtils.isNotEmpty(warehouseTreeList)) {
            supportPicker.setPicker(warehouseTreeList);
        } else {
            supportPicker.setPicker(new ArrayList());
        }
    }

    /**
     * housePicker has to exist before selectWarehouse runs, because selectWarehouse calls
     * setPicker on it in both of its paths; that is why onTreeLoaded builds it first.
     */
    private void setupHousePicker(List<WarehouseAppListBean> houseList) {
        warehouseList = houseList;

        housePicker = new OptionsPickerBuilder(requireContext(),
                (options1, option2, options3, v) -> {
                    // warehouseList is read when the user picks, so options1 indexes whichever
                    // category selectWarehouse last switched to.
                    if (ValidationUtils.isEmpty(warehouseList)) {
                        return;
                    }

                    selectWarehouse(warehouseList, options1);

                })
                .build();

        if (ValidationUtils.isNotEmpty(warehouseList)) {
            housePicker.setPicker(warehouseList);
        } else {
            // 数据为空时放入一个空库房，保证选项不为空
            List<WarehouseAppListBean> list = new ArrayList<>();
            list.add(new WarehouseAppListBean());
            housePicker.setPicker(list);
        }
    }

    /**
     * Clears the rows and the house label first, so the previous warehouse's stock never stays on
     * screen while the new one loads. A warehouse already in itemsByWarehouseCode is shown at once
     * from the cache; otherwise queryStock is sent and showItems runs when stockListResult
     * delivers.
     */
    private void selectWarehouse(List<WarehouseAppListBean> houseList, int index) {
        warehouseList = houseList;
        // 先清空RecyclerView
        adapter.setItems(new ArrayList());
        adapter.notifyDataSetChanged();

        binding.tvHouse.setText("");
        if (ValidationUtils.isEmpty(warehouseList)) {
            // 数据为空时放入一个空库房，保证选项不为空
            List<WarehouseAppListBean> list = new ArrayList<>();
            list.add(new WarehouseAppListBean());
            housePicker.setPicker(list);
            return;
        }

        // index must be a valid position in houseList; callers pass 0 or the option the picker
        // returned.
        selectedWarehouse = warehouseList.get(index);
        String house = selectedWarehouse.getWarehouseName();
        if (ValidationUtils.isNotEmpty(house)) {
            binding.tvHouse.setText(house);
        }

        // 库房code
        String warehouseCode = selectedWarehouse.getWarehouseCode();
        // Category changes reuse the same picker, so its options are reset to this warehouse list.
        housePicker.setPicker(warehouseList);
        // 判断有没有缓存
        if (itemsByWarehouseCode.containsKey(warehouseCode)) {
            // 直接从缓存读取
            showItems(itemsByWarehouseCode.get(warehouseCode));
        } else {
            viewModel.queryStock(warehouseCode, goodsCode, goodsGenreCode, goodsBarType);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_support) {
            // 选择物资类别
            supportPicker.show();
        } else if (v.getId() == R.id.ll_house) {
            // 选择库房
            housePicker.show();
        } else if (v.getId() == R.id.tv_submit) {
            // 提交所有已勾选的物资
            v.requestFocus();
            KeyboardUtils.hideSoftInput(requireActivity());

            // 提交
            if (selectedNumber > requiredNumber) {
                ToastUtils.showShort("不能超过出库数量");
                return;
            }

            if (selectedNumber < requiredNumber) {
                ToastUtils.showShort("不能少于出库数量");
                return;
            }

            submit();
        }
    }

    /**
     * Builds the outbound list. Barcode items, with goodsBarType "1", are merged into one entry
     * per warehouse code whose unique-code list gathers each ticked barcode, while other items are
     * keyed by their id.
     */
    private void submit() {
        // With nothing ticked, no event is posted and the screen stays open.
        if (ValidationUtils.isEmpty(selectedItems)) {
            return;
        }

        Map<String, ShippedOutItemQualityAppListBean> temp = new HashMap<>();
        for (String key : selectedItems.keySet()) {
            ShippedOutItemQualityAppListBean item = selectedItems.get(key);
            // 条形码物资处理
            if ("1".equals(item.getGoodsBarType())) {
                String warehouseCode = item.getWarehouseCode();
                // For example, with two ticked barcode items in warehouse W, the first becomes W's
                // entry and gets its own code added, and the second only adds a unique-code bean
                // to the first item's list.
                if (temp.containsKey(warehouseCode)) {
                    ShippedOutItemQualityAppListBean item1 = temp.get(warehouseCode);
                    addUniqueCodes(item, item1.getBasicGoodsUniqueCodeAppList());
                } else {
                    // 以库房code作为key
                    temp.put(warehouseCode, item);

                    addUniqueCodes(item, item.getBasicGoodsUniqueCodeAppList());
                }
            } else {
                // 其余物资直接添加
                ShippedOutItemQualityAppListBean tempItem = selectedItems.get(key);
                temp.put(tempItem.getId(), tempItem);
            }
        }

        List<ShippedOutItemQualityAppListBean> list = new ArrayList<>();
        for (String key : temp.keySet()) {
            ShippedOutItemQualityAppListBean item = temp.get(key);
            // 过滤掉没有填写实际出库数量的物资
            int count = NumberParser.toInt(item.getRealNumber());
            if (count != 0) {
                list.add(item);
            }
        }
        // The list travels in an EventMessage tagged select_stock_list_success on the default
        // EventBus, and the activity closes right after posting.
        EventMessage eventMessage = new EventMessage("select_stock_list_success", list);
        EventBus.getDefault().post(eventMessage);
        requireActivity().finish();
    }

    /**
     * 把需要添加的物资添加到指定集合中
     *
     * @param item       指定物资
     * @param uniqueList 唯一码集合
     */
    private void addUniqueCodes(ShippedOutItemQualityAppListBean item,
                                List<BasicGoodsUniqueCodeAppListBean> uniqueList) {
        // Copies the item's identifying fields into a new unique-code bean, storing the item's
        // unique code as mac.
        BasicGoodsUniqueCodeAppListBean bean = new BasicGoodsUniqueCodeAppListBean();
        bean.setId(item.getId());
        bean.setInCode(item.getInCode());
        bean.setMac(item.getUniqueCode());
        bean.setQualityCode(item.getQualityCode());
        bean.setQualityName(item.getQualityName());
        bean.setRefCode(item.getRefCode());
        bean.setUnitPrice(item.getUnitPrice());
        bean.setWarehouseCode(item.getWarehouseCode());
        bean.setWarehouseName(item.getWarehouseName());

        // When ValidationUtils reports the list empty, a new list is attached to item, and the
        // bean goes into that new list.
        if (ValidationUtils.isEmpty(uniqueList)) {
            uniqueList = new ArrayList<>();
            item.setBasicGoodsUniqueCodeAppList(uniqueList);
        }

        uniqueList.add(bean);
    }

    /**
     * Item选择状态切换
     * @param item 切换的Item对象
     */
    @Override
    public void onItemSelected(ShippedOutItemQualityAppListBean item) {
        // Barcode items are keyed by macId, so each ticked barcode counts separately; other items
        // are keyed by id.
        String key;
        if (item.getGoodsBarType().equals("1")) {
            key = item.getMacId();
        } else {
            key = item.getId();
        }
        // The total is rebuilt from every selected item's real number rather than adjusted; for
        // example, ticked items with 2 and 3 give 5, and unticking the 3 leaves 2.
        selectedNumber = 0;
        if (item.isSelect()) {
            selectedItems.put(key, item);
        } else {
            selectedItems.remove(key);
        }

        if (ValidationUtils.isNotEmpty(selectedItems)) {
            for (String s : selectedItems.keySet()) {
                ShippedOutItemQualityAppListBean item2 = selectedItems.get(s);
                int count = NumberParser.toInt(item2.getRealNumber());
                selectedNumber += count;
            }
        }

        refreshSelectedCount();
    }

    /**
     * 为了重新计算勾选的物资数量
     */
    @Override
    public void onQuantityChanged() {
        // Uses the same summation as onItemSelected, so a quantity edit on a ticked row changes
        // the total, while edits on unticked rows add nothing.
        selectedNumber = 0;

        if (ValidationUtils.isNotEmpty(selectedItems)) {
            for (String s : selectedItems.keySet()) {
                ShippedOutItemQualityAppListBean item2 = selectedItems.get(s);
                int count = NumberParser.toInt(item2.getRealNumber());
                selectedNumber += count;
            }
        }

        refreshSelectedCount();
    }

    /**
     * The counter is red when over, black when under and deep blue when equal to requiredNumber;
     * the text is has_select filled with a string such as "3/5".
     */
    private void refreshSelectedCount() {
        if (selectedNumber > requiredNumber) {
            binding.tvCount.setTextColor(requireContext().getResources().getColor(R.color.red));
        } else if (selectedNumber < requiredNumber) {
            binding.tvCount.setTextColor(requireContext().getResources().getColor(R.color.black));
        } else {
            binding.tvCount.setTextColor(requireContext().getResources().getColor(R.color.deep_blue));
        }

        binding.tvCount.setText(requireContext().getString(R.string.has_select, selectedNumber + "/" + requiredNumber));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the view model's outstanding request when the fragment is destroyed.
        viewModel.cancelRequest();
    }
}

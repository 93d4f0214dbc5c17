/*
 * Shows one out-storage order for review or editing, and submits it. Router injects the order
 * header and an edit flag. loadData then asks the view model for the detail, and the result fills
 * a MultiTypeAdapter list with one row per goods item. Rows get quality entries in one of two
 * ways: a scan (scan screen result, then queryQualityByCode, then attachQualityBean), or an
 * EventBus selection that replaces the quality list of the row last reported through setPosition.
 * Submitting first checks each row's counted quantity against its approval number and calls
 * saveDetail only if every row matches. A successful save broadcasts a refresh event and closes
 * the activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.lanvano.railcomcloudplatform.databinding.OutStorageDetailBinding;
import com.lanvano.railcomcloudplatform.util.NumberParser;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemQualityAppListBean;
import com.lanvano.railcomcloudplatform.data.model.response.OutStorageDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.OutStorageInfoRes;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.adapter.BarcodeItemBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.adapter.PlainItemBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.activity.OutStorageDetailActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.callback.PositionCallback;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm.OutStorageDetailVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;
import me.drakeet.multitype.ClassLinker;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OutStorageDetailFrag extends BaseTitleFragment implements View.OnClickListener
        , PositionCallback {

    /**
     * Created only in setupRecyclerView, which fillHeader reaches only when order info was passed
     * in.
     */
    private MultiTypeAdapter adapter;

    /**
     * Filled from the "outStorageInfoRes" argument by Router.injectParams. It supplies the header
     * text and the ref code and type used to load the detail.
     */
    OutStorageInfoRes outStorageInfoRes;
    private OutStorageDetailBinding binding;
    private OutStorageDetailVm viewModel;


    /**
     * Filled from the "isEdit" argument. When it is false, the submit button is hidden and both
     * item binders receive false.
     */
    boolean edit;
    /**
     * Set in loadData from the order info and copied onto the detail in showDetail, so the saved
     * detail carries the same type.
     */
    private String type;


    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_out_storage_detail, container, false);
        binding.setHandler(this);
        viewModel = OutStorageDetailActivity.obtainOutStorageDetailVm(requireActivity());
        // Must run before onViewCreated, because fillHeader there reads outStorageInfoRes and
        // edit, which this call fills.
        Router.injectParams(this);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives stock
        // selections for the fragment's whole life.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        setTitleText(getString(R.string.out_storage));
        addMenuItem(R.integer.menu_item_scan, R.drawable.ic_scan_white);
        fillHeader();
        initListeners();
    }


    @Override
    protected boolean onMenuItemClick(int menuItemIntegerId, String menuText) {
        if (menuItemIntegerId == R.integer.menu_item_scan) {
            // Request code 99 is matched in onActivityResult to read the scanned code.
            Router.build("scanQrCodeResult").requestCode(99).go(this);
        }
        return super.onMenuItemClick(menuItemIntegerId, menuText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99) {
            // A finished scan screen may return no Intent, so stop here before reading any extras.
            if (ValidationUtils.isEmpty(data)) {
                return;
            }
            String result = data.getStringExtra("code_result");
            if (ValidationUtils.isNotEmpty(result)) {
                // The answer arrives through qualityListResult, and attachQualityBean merges it
                // into the list.
                viewModel.queryQualityByCode(result);
            }
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Without order info nothing is requested, so detail stays null and submit does nothing.
        if (ValidationUtils.isNotEmpty(outStorageInfoRes)) {
            String refCode = outStorageInfoRes.getRefCode();
            type = outStorageInfoRes.getType();
            viewModel.loadDetail(refCode, type);
        }
    }

    /*
     * 初始化监听器
     * */
    private void initListeners() {
        binding.submitText.setOnClickListener(this);
    }

    private void fillHeader() {
        if (ValidationUtils.isEmpty(outStorageInfoRes)) {
            return;
        }
        String refCode = outStorageInfoRes.getRefCode();
        String outTypeName = outStorageInfoRes.getOutTypeName();
        if (ValidationUtils.isNotEmpty(refCode)) {
            binding.refCodeText.setText(refCode);
        }
        if (ValidationUtils.isNotEmpty(outTypeName)) {
            binding.outStorageTypeText.setText(outTypeName);
        }

        if (!edit) {
            binding.submitText.setVisibility(View.GONE);
        }
        // Reached only after the order info check above, so without order info no adapter is
        // created.
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        Context context = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.goodsList.setNestedScrollingEnabled(false);
        binding.goodsList.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        binding.goodsList.addItemDecoration(itemDecoration);
        adapter = new MultiTypeAdapter();
        // Goods rows are split between two binders. A goodsBarType of "1" uses BarcodeItemBinder;
        // any other value, null included, uses PlainItemBinder. Both binders get this fragment as
        // their PositionCallback and receive the edit flag.
        adapter.register(ShippedOutItemAppListBean.class)
                .to(new BarcodeItemBinder(this, edit),
                        new PlainItemBinder(this, edit))
                .withClassLinker((ClassLinker<ShippedOutItemAppListBean>) (index, shippedOutItemAppListBean) -> {
                    String goodsBarType = shippedOutItemAppListBean.getGoodsBarType();
                    if ("1".equals(goodsBarType)) {
                        return (Class) BarcodeItemBinder.class;
                    } else {
                        return (Class) PlainItemBinder.class;
                    }
                });
        binding.goodsList.setAdapter(adapter);
    }


    @Override
    protected void observeData() {

        // All three observers share one loading dialog, found by the tag "TAG_LOADING_DIALOG"; a
        // new one is created only when none is attached. Status 0 shows the dialog unless it is
        // already added, which avoids a second copy under the same tag. Status 1 hides it and
        // handles the data, and status 2 only hides it.
        viewModel.detailResult.observe(this, outStorageDetailResResource -> {
            Preconditions.checkNotNull(outStorageDetailResResource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
                dialog.setTargetFragment(OutStorageDetailFrag.this, 0);
            }
            switch (outStorageDetailResResource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;

                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // Status 1 passes the loaded detail to showDetail, which fills the list.
                    showDetail(outStorageDetailResResource.data);
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        });

        viewModel.updateResult.observe(this, basicResponseResource -> {
            Preconditions.checkNotNull(basicResponseResource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
                dialog.setTargetFragment(OutStorageDetailFrag.this, 0);
            }
            switch (basicResponseResource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;

                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    EventBus.getDefault().post(new EventMessage("outStorageRefresh"));
                    requireActivity().finish();
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        });
        viewModel.qualityListResult.observe(this, shippedOutItemQualityAppListBeanResource -> {
            Preconditions.checkNotNull(shippedOutItemQualityAppListBeanResource);

            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
                dialog.setTargetFragment(OutStorageDetailFrag.this, 0);
            }
            switch (shippedOutItemQualityAppListBeanResource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;

                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // Scan results are merged into the matching goods row by attachQualityBean.
                    attachQualityBean(shippedOutItemQualityAppListBeanResource.data);
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * Merges one scanned quality entry into the goods row that has the same goods code. The
     * scanned entry is marked goodsBarType "1" so that checkQuantities counts its unique codes
     * instead of a typed number. If the row has no quality list yet, the scanned entry becomes
     * that list's only item. Otherwise, each quality entry with the same warehouse code gets a new
     * unique code. The exception is when an entry's codes already hold the scanned unique code as
     * mac: the method then returns with no change and no toast.
     */
    private void attachQualityBean(ShippedOutItemQualityAppListBean shippedOutItemQualityAppListBean) {
        if (ValidationUtils.isEmpty(shippedOutItemQualityAppListBean)) {
            return;
        }
        /*扫码选入，type==1*/
        shippedOutItemQualityAppListBean.setGoodsBarType("1");
        List<ShippedOutItemAppListBean> items = (List<ShippedOutItemAppListBean>) adapter.getItems();
        if (ValidationUtils.isEmpty(items)) {
            // An empty list means no detail has been shown yet, so no row can match.
            ToastUtils.showShort("未找到相应物资");
            return;
        }
        for (ShippedOutItemAppListBean item : items) {
            // An empty scanned goods code skips every row, so the method ends with the not-found
            // toast.
            String goodsCode = shippedOutItemQualityAppListBean.getGoodsCode();
            if (!ValidationUtils.isNotEmpty(goodsCode)) {
                continue;
            }
            if (goodsCode.equals(item.getGoodsCode())) {
                List<ShippedOutItemQualityAppListBean> shippedOutItemQualityAppList = item.getShippedOutItemQualityAppList();

                if (ValidationUtils.isEmpty(shippedOutItemQualityAppList)) {
                    /*
                     * 未选中质量类型
                     * */
                    shippedOutItemQualityAppList = new ArrayList<>();
                    item.setShippedOutItemQualityAppList(shippedOutItemQualityAppList);
                    shippedOutItemQualityAppList.add(shippedOutItemQualityAppListBean);
                    // The scanned bean here is both the new quality entry and the owner of its new
                    // unique-code list, which addUniqueCodeBean creates and sets on it.
                    addUniqueCodeBean(shippedOutItemQualityAppListBean,
                            shippedOutItemQualityAppListBean.getBasicGoodsUniqueCodeAppList());
                    adapter.notifyDataSetChanged();
                    return;
                }
                for (ShippedOutItemQualityAppListBean qualityBean : shippedOutItemQualityAppList) {
                    // Entries in other warehouses are left untouched. If no entry matches, the
                    // list is still redrawn, but nothing is added.
                    String warehouseCode = shippedOutItemQualityAppListBean.getWarehouseCode();
                    if (!ValidationUtils.isNotEmpty(warehouseCode)) {
                        continue;
                    }
                    if (warehouseCode.equals(qualityBean.getWarehouseCode())) {

                        List<BasicGoodsUniqueCodeAppListBean> basicGoodsUniqueCodeAppList =
                                qualityBean.getBasicGoodsUniqueCodeAppList();
                        /*
                         * 校验条码重复性
                         * */
                        if (ValidationUtils.isNotEmpty(basicGoodsUniqueCodeAppList)) {
                            for (BasicGoodsUniqueCodeAppListBean codeAppListBean : basicGoodsUniqueCodeAppList) {

                                String uniqueCode = shippedOutItemQualityAppListBean.getUniqueCode();
                                // An empty scanned unique code never matches, so the duplicate
                                // check passes and the code is added.
                                if (!ValidationUtils.isNotEmpty(uniqueCode)) {
                                    continue;
                                }
                                if (uniqueCode.equals(codeAppListBean.getMac())) {
                                    return;
                                }
                            }
                        }
                        /*添加*/
                        boolean noCodes = ValidationUtils.isEmpty(basicGoodsUniqueCodeAppList);
                        // noCodes is read before this call because the call puts any new list on
                        // the scanned bean, not on qualityBean. Example: qualityBean has no codes,
                        // so noCodes is true; the new one-code list lands on the scanned bean, and
                        // the next line hands it to qualityBean. When codes exist, the new code is
                        // appended straight to qualityBean's list.
                        addUniqueCodeBean(shippedOutItemQualityAppListBean, basicGoodsUniqueCodeAppList);
                        if (noCodes) {
                            qualityBean.setBasicGoodsUniqueCodeAppList(shippedOutItemQualityAppListBean.getBasicGoodsUniqueCodeAppList());
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                return;
            }
        }
        ToastUtils.showShort("未找到相应物资");
    }

    /**
     * Builds a unique-code entry from the scanned bean's fields, storing its unique code as mac,
     * and appends it to the given list. A null or empty list is replaced by a new list, and that
     * list is set only on the scanned bean. Any other owner must be given the list by the caller.
     */
    private void addUniqueCodeBean(ShippedOutItemQualityAppListBean shippedOutItemQualityAppListBean, List<BasicGoodsUniqueCodeAppListBean> basicGoodsUniqueCodeAppList) {
        BasicGoodsUniqueCodeAppListBean uniqueCodeAppListBean = new BasicGoodsUniqueCodeAppListBean();
        uniqueCodeAppListBean.setId(shippedOutItemQualityAppListBean.getId());
        uniqueCodeAppListBean.setInCode(shippedOutItemQualityAppListBean.getInCode());
        uniqueCodeAppListBean.setMac(shippedOutItemQualityAppListBean.getUniqueCode());
        uniqueCodeAppListBean.setQualityCode(shippedOutItemQualityAppListBean.getQualityCode());
        uniqueCodeAppListBean.setQualityName(shippedOutItemQualityAppListBean.getQualityName());
        uniqueCodeAppListBean.setRefCode(shippedOutItemQualityAppListBean.getRefCode());
        uniqueCodeAppListBean.setUnitPrice(shippedOutItemQualityAppListBean.getUnitPrice());
        uniqueCodeAppListBean.setWarehouseCode(shippedOutItemQualityAppListBean.getWarehouseCode());
        uniqueCodeAppListBean.setWarehouseName(shippedOutItemQualityAppListBean.getWarehouseName());
        if (ValidationUtils.isEmpty(basicGoodsUniqueCodeAppList)) {
            basicGoodsUniqueCodeAppList = new ArrayList<>();
            shippedOutItemQualityAppListBean.setBasicGoodsUniqueCodeAppList(basicGoodsUniqueCodeAppList);
        }
        basicGoodsUniqueCodeAppList.add(uniqueCodeAppListBean);
    }


    /**
     * Last detail received from the view model. checkQuantities and saveDetail use it, and
     * onMessageEvent edits its goods rows.
     */
    private OutStorageDetailRes detail;

    private void showDetail(OutStorageDetailRes outStorageDetailRes) {
        // Stored before the emptiness checks, so a detail with no goods rows is still kept, and
        // checkQuantities then rejects it.
        detail = outStorageDetailRes;
        if (ValidationUtils.isEmpty(detail)) {
            return;
        }
        detail.setType(type);
        List<ShippedOutItemAppListBean> shippedOutItemAppList = outStorageDetailRes.getShippedOutItemAppList();
        if (ValidationUtils.isEmpty(shippedOutItemAppList)) {
            return;
        }
        // Shows the row count, for example "(4)" for four goods rows.
        binding.selectedCountText.setText("(" + shippedOutItemAppList.size() + ")");
        adapter.setItems(shippedOutItemAppList);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onClick(View v) {
        // Saving happens only when checkQuantities passes; on a mismatch, checkQuantities shows
        // its own toast.
        if (v.getId() == R.id.tv_submit) {
            if (checkQuantities()) {
                viewModel.saveDetail(detail);
            }
        }
    }

    /**
     * Returns true only when every goods row's counted quantity equals its approval number; the
     * first mismatch shows a toast and stops. Barcode entries (goodsBarType "1") count one per
     * unique code, and other entries add their parsed realNumber. Example: approval "3", one
     * barcode entry with two codes and one plain entry with realNumber "1" gives 2 + 1 = 3, so the
     * row passes.
     */
    private boolean checkQuantities() {
        if (ValidationUtils.isEmpty(detail)) {
            return false;
        }
        List<ShippedOutItemAppListBean> shippedOutItemAppList = detail.getShippedOutItemAppList();
        if (ValidationUtils.isEmpty(shippedOutItemAppList)) {
            return false;
        }

        for (ShippedOutItemAppListBean appListBean : shippedOutItemAppList) {
            String approvalNumber = appListBean.getApprovalNumber();
            List<ShippedOutItemQualityAppListBean> shippedOutItemQualityAppList =
                    appListBean.getShippedOutItemQualityAppList();
            int realNumber = 0;
            if (ValidationUtils.isNotEmpty(shippedOutItemQualityAppList)) {
                for (ShippedOutItemQualityAppListBean qualityBean : shippedOutItemQualityAppList) {

                    String goodsBarType = qualityBean.getGoodsBarType();
                    if ("1".equals(goodsBarType)) {
                        List<BasicGoodsUniqueCodeAppListBean> basicGoodsUniqueCodeAppList = qualityBean.getBasicGoodsUniqueCodeAppList();
                        if (ValidationUtils.isNotEmpty(basicGoodsUniqueCodeAppList)) {
                            realNumber += basicGoodsUniqueCodeAppList.size();
                        }
                    } else {
                        /*
                         * 选中数量
                         * */
                        int n = NumberParser.toInt(qualityBean.getRealNumber());
                        realNumber += n;
                    }
                }
            }
            // A row with no quality entries counts 0, so it passes only if its approval number
            // parses to 0.
            int num = NumberParser.toInt(approvalNumber);
            if (num != realNumber) {
                ToastUtils.showShort("出库数量不符");
                return false;
            }

        }

        return true;
    }

    /**
     * Row index last reported through setPosition. onMessageEvent writes the selected stock into
     * this row, so the index must be set before the selection event arrives.
     */
    private int position;

    @Subscribe
    public void onMessageEvent(EventMessage eventMessage) {
        if (ValidationUtils.isNotEmpty(eventMessage)) {
            String tag = eventMessage.getTag();
            // A "select_stock_list_success" payload replaces the whole quality list of the row at
            // position. An empty payload, or no detail, changes nothing.
            if ("select_stock_list_success".equals(tag)) {
                List<ShippedOutItemQualityAppListBean> payload = (List<ShippedOutItemQualityAppListBean>) eventMessage.getPayload();
                if (ValidationUtils.isEmpty(detail)) {
                    return;
                }
                List<ShippedOutItemAppListBean> appListBeans = detail.getShippedOutItemAppList();
                // position indexes the detail's row list, so it must be within that list's size or
                // get throws.
                ShippedOutItemAppListBean shippedOutItemAppListBean = appListBeans.get(position);
                if (ValidationUtils.isEmpty(payload)) {
                    return;
                }
                shippedOutItemAppListBean.setShippedOutItemQualityAppList(payload);
                // Only the changed row is redrawn.
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreateContentView.
        EventBus.getDefault().unregister(this);
        viewModel.cancelRequest();
    }

    @Override
    public void setPosition(int position) {
        // The item binders are built with this fragment as their PositionCallback, which lets a
        // row report its index here.
        this.position = position;
    }
}

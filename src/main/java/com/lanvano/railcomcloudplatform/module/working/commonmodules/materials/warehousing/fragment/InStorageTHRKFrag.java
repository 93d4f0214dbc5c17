/*
 * Shows one return-to-stock order as a header followed by goods rows, lets the user pick a quality
 * and a warehouse for each row or for each unique-code entry inside a row, and submits the edited
 * list. Injected arguments feed the adapter binders and the submit button, loadData asks the view
 * model for the detail, and observeData turns each result into a loading dialog, a list update, a
 * picker or a toast. Row clicks store the target views and positions in fields, and a picker then
 * writes its choice into the bean at those positions. Quality and warehouse lists are fetched once
 * and reused while non-empty.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.GoodsListBinding;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.GuestClientRollbackOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsQualityListRes;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoTHRKRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseListRes;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.GuestRollbackAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.InStorageThrkHeadBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.RollbackItemBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.UniqueCodeItemBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageTHRKActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageTHRKVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import me.drakeet.multitype.ClassLinker;

/**
 * Handles its own submit button and the binders' quality and warehouse clicks; initRecycler passes
 * this fragment to both row binders as their listener.
 */
public class InStorageTHRKFrag extends BaseTitleFragment implements
        View.OnClickListener,
        RollbackItemBinder.RollbackItemListener,
        UniqueCodeItemBinder.UniqueCodeListener {

    /**
     * Order code from the arguments; it loads the detail, is shown by the header binder and is
     * sent with the submit, so it must be injected before initRecycler reads it.
     */
    String inCode;

    /**
     * Edit mode from the arguments: it sets the submit button's visibility and is handed to both
     * row binders at construction, so the binders keep the value it had at that moment.
     */
    boolean isEdit;

    private InStorageTHRKVm viewModel;

    private GoodsListBinding binding;

    /**
     * Registered once in initRecycler; its items are replaced only in handleInStorageInfo.
     */
    private DiffListAdapter adapter;

    /**
     * Raw list of mixed types: index 0 holds the InStorageInfoTHRKRes header and later indexes
     * hold GuestClientRollbackOrdersItemAppListBean rows, so adapter positions match list indexes.
     * It stays null until the first successful detail load, which is what onClick checks.
     */
    private List goodsList;

    /**
     * 保存点击的位置(质量)
     */
    private int qualityPosition;

    /**
     * 保存点击的位置(质量)
     */
    private int qualityChildPosition;

    /**
     * 保存点击的位置(仓库)
     */
    private int warehousePosition;

    /**
     * 保存点击的位置(仓库)
     */
    private int warehouseChildPosition;

    /**
     * 展示选择结果的控件
     */
    private TextView nameView;

    /**
     * 选择箭头控件
     */
    private ImageView arrowView;

    /**
     * 质量列表
     */
    private List<BasicGoodsQualityListRes> qualityList;

    /**
     * 仓库列表
     */
    private List<WarehouseListRes> warehouseList;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_in_storage_thrk, container, false);
        binding.setFragment(this);
        // onDestroy cancels this view model's pending requests.
        viewModel = InStorageTHRKActivity.obtainViewModel(requireActivity());
        // Injection runs here, before onViewCreated, because initRecycler and
        // updateSubmitVisibility read inCode and isEdit; injecting later would build the binders
        // with null and false.
        Router.injectParams(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        setTitleText(getString(R.string.person_thsq));
        initRecycler();
        updateSubmitVisibility();
        bindSubmitClick();
    }

    private void updateSubmitVisibility()
    {
        // Without edit mode the button is GONE, so the submit branch in onClick cannot be reached
        // from the screen.
        if (isEdit) {
            binding.tvSubmit.setVisibility(View.VISIBLE);
        } else {
            binding.tvSubmit.setVisibility(View.GONE);
        }
    }

    private void bindSubmitClick()
    {
        binding.tvSubmit.setOnClickListener(this);
    }

    private void initRecycler()
    {
        Context context = requireContext();
        binding.rvGoods.setFocusableInTouchMode(false);
        binding.rvGoods.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvGoods.setLayoutManager(layoutManager);
        binding.rvGoods.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new DiffListAdapter();
        // The header binder receives inCode as it stands now, which is why injection has to come
        // first.
        adapter.register(InStorageInfoTHRKRes.class, new InStorageThrkHeadBinder(inCode));
        // One bean type is split between two binders, chosen per item by the linker below; both
        // receive isEdit and this fragment as the click listener.
        adapter.register(GuestClientRollbackOrdersItemAppListBean.class)
                .to(new RollbackItemBinder(isEdit,this), new GuestRollbackAdapter(isEdit,this))
                .withClassLinker((ClassLinker<GuestClientRollbackOrdersItemAppListBean>) (position, bean) -> {
                    // A goods bar type of "0" picks RollbackItemBinder; any other value, null
                    // included, picks GuestRollbackAdapter. Putting the literal first keeps a null
                    // type from throwing.
                    if ("0".equals(bean.getGoodsBarType())) {
                        return (Class) RollbackItemBinder.class;
                    } else {
                        return (Class) GuestRollbackAdapter.class;
                    }
                });
        binding.rvGoods.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requests the order detail for inCode; the result comes back through detailResult in
        // observeData.
        viewModel.loadDetail(inCode);
    }

    @Override
    protected void observeData() {
        // All four observers follow one pattern: status 0 shows the loading dialog, 1 dismisses it
        // and uses the data, 2 dismisses it and toasts any message, and other statuses do nothing.
        viewModel.detailResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            String loadingTag = "TAG_LOADING_DIALOG";
            // Looking the dialog up by tag lets every observer and every repeated emission reuse
            // one instance instead of stacking dialogs; a new one is made only when none is
            // attached.
            CustomDialogFragCompat loadingDialogFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag(loadingTag);
            if (loadingDialogFragment == null) {
                // 默认不展示文字
                loadingDialogFragment = CustomDialogFragCompat.newInstance(null);
                loadingDialogFragment.setTargetFragment(this, 0);
            }
            switch (result.status) {
                case 0:
                    // isAdded keeps a second loading emission from showing the same dialog again.
                    if (!loadingDialogFragment.isAdded()) {
                        loadingDialogFragment.show(requireFragmentManager(), loadingTag);
                    }
                    break;
                case 1:
                    // Only a visible dialog is dismissed, so a success that arrives without a
                    // loading state first skips this step.
                    if (loadingDialogFragment.isVisible()) {
                        loadingDialogFragment.dismiss();
                    }
                    handleInStorageInfo(result);
                    break;
                case 2:
                    if (loadingDialogFragment.isVisible()) {
                        loadingDialogFragment.dismiss();
                    }
                    // An error with an empty message closes the dialog without a toast.
                    if (ValidationUtils.isNotEmpty(result.message)) {
                        ToastUtils.showShort(result.message);
                    }
                    break;
                default:
                    break;
            }
        });
        // On success the quality picker opens at once, so a click that called loadQualities ends
        // in a picker when the data arrives.
        viewModel.qualityList.observe(this, result -> {
            Preconditions.checkNotNull(result);
            String loadingTag = "TAG_LOADING_DIALOG";
            CustomDialogFragCompat loadingDialogFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag(loadingTag);
            if (loadingDialogFragment == null) {
                // 默认不展示文字
                loadingDialogFragment = CustomDialogFragCompat.newInstance(null);
                loadingDialogFragment.setTargetFragment(this, 0);
            }
            switch (result.status) {
                case 0:
                    if (!loadingDialogFragment.isAdded()) {
                        loadingDialogFragment.show(requireFragmentManager(), loadingTag);
                    }
                    break;
                case 1:
                    if (loadingDialogFragment.isVisible()) {
                        loadingDialogFragment.dismiss();
                    }
                    showQualityPicker(result.data);
                    break;
                case 2:
                    if (loadingDialogFragment.isVisible()) {
                        loadingDialogFragment.dismiss();
                    }
                    if (ValidationUtils.isNotEmpty(result.message)) {
                        ToastUtils.showShort(result.message);
                    }
                    break;
                default:
                    break;
            }
        });
        // Same flow as qualities: a successful load opens the warehouse picker for the click that
        // requested it.
        viewModel.warehouseList.observe(this, result -> {
            Preconditions.checkNotNull(result);
            String loadingTag = "TAG_LOADING_DIALOG";
            CustomDialogFragCompat loadingDialogFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag(loadingTag);
            if (loadingDialogFragment == null) {
                // 默认不展示文字
                loadingDialogFragment = CustomDialogFragCompat.newInstance(null);
                loadingDialogFragment.setTargetFragment(this, 0);
            }
            switch (result.status) {
                case 0:
                    if (!loadingDialogFragment.isAdded()) {
                        loadingDialogFragment.show(requireFragmentManager(), loadingTag);
                    }
                    break;
                case 1:
                    if (loadingDialogFragment.isVisible()) {
                        loadingDialogFragment.dismiss();
                    }
                    showWarehousePicker(result.data);
                    break;
                case 2:
                    if (loadingDialogFragment.isVisible()) {
                        loadingDialogFragment.dismiss();
                    }
                    if (ValidationUtils.isNotEmpty(result.message)) {
                        ToastUtils.showShort(result.message);
                    }
                    break;
                default:
                    break;
            }
        });
        // Result of submitReturn from onClick.
        viewModel.saveResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            String loadingTag = "TAG_LOADING_DIALOG";
            CustomDialogFragCompat loadingDialogFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag(loadingTag);
            if (loadingDialogFragment == null) {
                // 默认不展示文字
                loadingDialogFragment = CustomDialogFragCompat.newInstance(null);
                loadingDialogFragment.setTargetFragment(this, 0);
            }
            switch (result.status) {
                case 0:
                    if (!loadingDialogFragment.isAdded()) {
                        loadingDialogFragment.show(requireFragmentManager(), loadingTag);
                    }
                    break;
                case 1:
                    if (loadingDialogFragment.isVisible()) {
                        loadingDialogFragment.dismiss();
                    }
                    // 发送自定义事件刷新入库列表
                    EventBus.getDefault().post(new EventMessage("inStorageRefresh"));
                    if (ValidationUtils.isNotEmpty(result.message)) {
                        ToastUtils.showShort(result.message);
                    }
                    // Every successful submit closes the host activity, after the refresh event
                    // and any message toast.
                    requireActivity().finish();
                    break;
                case 2:
                    if (loadingDialogFragment.isVisible()) {
                        loadingDialogFragment.dismiss();
                    }
                    if (ValidationUtils.isNotEmpty(result.message)) {
                        ToastUtils.showShort(result.message);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Caches the warehouse list and shows a one-level picker over it. An empty or null list
     * returns without a picker and leaves the cache empty, so the next warehouse click calls
     * loadWarehouses again.
     */
    private void showWarehousePicker(List<WarehouseListRes> warehouseListRes)
    {
        warehouseList = warehouseListRes;
        if (ValidationUtils.isEmpty(warehouseList)) {
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(requireContext(), (options1, options2, options3, v) -> {
            // Skips the pick when no detail has loaded or the cache is empty.
            if (ValidationUtils.isEmpty(goodsList) || ValidationUtils.isEmpty(warehouseList)) {
                return;
            }
            //返回的分别是三个级别的选中位置
            WarehouseListRes warehouseBean = warehouseList.get(options1);
            String warehouseCode = warehouseBean.getWarehouseCode();
            String warehouseName = warehouseBean.getWarehouseName();
            String warehouseType = warehouseBean.getWarehouseType();
            // warehousePosition is an adapter position and indexes goodsList directly, header
            // included: with goodsList [header, rowA, rowB], a click on rowB gives position 2.
            GuestClientRollbackOrdersItemAppListBean rollbackBean = (GuestClientRollbackOrdersItemAppListBean) goodsList.get(warehousePosition);
            // Rows of bar type "0" hold the warehouse themselves; other rows store it on the
            // unique-code entry at warehouseChildPosition, which only the four-argument
            // onWarehouseClick sets. Example: childPosition 1 and picker option 3 copy
            // warehouseList[3]'s code, name and type into rowB's second unique code.
            if ("0".equals(rollbackBean.getGoodsBarType())) {
                rollbackBean.setWarehouseCode(warehouseCode);
                rollbackBean.setWarehouseName(warehouseName);
                rollbackBean.setWarehouseType(warehouseType);
            } else {
                List<BasicGoodsUniqueCodeAppListBean> uniqueCodeList = rollbackBean.getBasicGoodsUniqueCodeAppList();
                // When the row has no unique-code entries, no bean is written.
                if (ValidationUtils.isNotEmpty(uniqueCodeList)) {
                    BasicGoodsUniqueCodeAppListBean uniqueCodeBean = uniqueCodeList.get(warehouseChildPosition);
                    uniqueCodeBean.setWarehouseCode(warehouseCode);
                    uniqueCodeBean.setWarehouseName(warehouseName);
                    uniqueCodeBean.setWarehouseType(warehouseType);
                }
            }
            // 实时更新UI
            if (ValidationUtils.isNotEmpty(nameView)
                    && ValidationUtils.isNotEmpty(arrowView)
                    && ValidationUtils.isNotEmpty(warehouseName)) {
                // Writes into the view stored by the last click and hides its arrow; an empty
                // warehouse name leaves both views as they were.
                nameView.setText(warehouseName);
                arrowView.setVisibility(View.GONE);
            }
        }).build();
        pickerView.setPicker(warehouseList);
        pickerView.show();
    }

    /**
     * Works like showWarehousePicker for qualities: it caches the list, returns on an empty one so
     * the next click reloads, and writes code and name (no type) into the row, or into its
     * unique-code entry at qualityChildPosition.
     */
    private void showQualityPicker(List<BasicGoodsQualityListRes> qualityListRes)
    {
        qualityList = qualityListRes;
        if (ValidationUtils.isEmpty(qualityList)) {
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(requireContext(), (options1, options2, options3, v) -> {
            if (ValidationUtils.isEmpty(goodsList) || ValidationUtils.isEmpty(qualityList)) {
                return;
            }
            //返回的分别是三个级别的选中位置
            BasicGoodsQualityListRes qualityBean = qualityList.get(options1);
            String qualityCode = qualityBean.getQualityCode();
            String qualityName = qualityBean.getQualityName();
            // qualityPosition indexes goodsList with the header at 0, just like warehousePosition.
            GuestClientRollbackOrdersItemAppListBean rollbackBean = (GuestClientRollbackOrdersItemAppListBean) goodsList.get(qualityPosition);
            if ("0".equals(rollbackBean.getGoodsBarType())) {
                rollbackBean.setQualityCode(qualityCode);
                rollbackBean.setQualityName(qualityName);
            } else {
                List<BasicGoodsUniqueCodeAppListBean> uniqueCodeList = rollbackBean.getBasicGoodsUniqueCodeAppList();
                if (ValidationUtils.isNotEmpty(uniqueCodeList)) {
                    BasicGoodsUniqueCodeAppListBean uniqueCodeBean = uniqueCodeList.get(qualityChildPosition);
                    uniqueCodeBean.setQualityCode(qualityCode);
                    uniqueCodeBean.setQualityName(qualityName);
                }
            }
            // 实时更新UI
            if (ValidationUtils.isNotEmpty(nameView)
                    && ValidationUtils.isNotEmpty(arrowView)
                    && ValidationUtils.isNotEmpty(qualityName)) {
                nameView.setText(qualityName);
                arrowView.setVisibility(View.GONE);
            }
        }).build();
        pickerView.setPicker(qualityList);
        pickerView.show();
    }

    /**
     * Uses the detail's row list as goodsList and inserts the detail itself at index 0 as the
     * header, so indexes line up with adapter positions. When the row list is empty or null the
     * adapter is left untouched and goodsList keeps that value.
     */
    private void handleInStorageInfo(Resource<InStorageInfoTHRKRes> result)
    {
        InStorageInfoTHRKRes data = result.data;
        goodsList = data.getGuestClientRollbackOrdersItemAppList();
        if (ValidationUtils.isNotEmpty(goodsList)) {
            goodsList.add(0, data);
            adapter.setItems(goodsList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Row-level quality click: stores the views to update and the row position, then reuses the
     * cached qualities or loads them; the quality observer opens the picker once they arrive.
     * qualityChildPosition keeps its earlier value, and the picker reads it only for rows whose
     * bar type is not "0".
     */
    @Override
    public void onQualityClick(TextView nameView, final ImageView arrowView, final int position)
    {
        this.nameView = nameView;
        this.arrowView = arrowView;
        this.qualityPosition = position;
        if (ValidationUtils.isEmpty(qualityList)) {
            viewModel.loadQualities();
        } else {
            showQualityPicker(qualityList);
        }
    }

    /**
     * Row-level warehouse click: stores the views and position, then reuses the cached warehouses
     * or loads them, leaving warehouseChildPosition as it was.
     */
    @Override
    public void onWarehouseClick(TextView nameView, final ImageView arrowView, final int position)
    {
        this.nameView = nameView;
        this.arrowView = arrowView;
        this.warehousePosition = position;
        if (ValidationUtils.isEmpty(warehouseList)) {
            viewModel.loadWarehouses();
        } else {
            showWarehousePicker(warehouseList);
        }
    }

    /**
     * Unique-code quality click: also records which entry inside the row the pick should update.
     */
    @Override
    public void onQualityClick(TextView nameView, final ImageView arrowView, final int position, final int childPosition)
    {
        this.nameView = nameView;
        this.arrowView = arrowView;
        this.qualityPosition = position;
        this.qualityChildPosition = childPosition;
        if (ValidationUtils.isEmpty(qualityList)) {
            viewModel.loadQualities();
        } else {
            showQualityPicker(qualityList);
        }
    }

    /**
     * Unique-code warehouse click: also records the entry index that the picker writes into.
     */
    @Override
    public void onWarehouseClick(TextView nameView, final ImageView arrowView, final int position, final int childPosition)
    {
        this.nameView = nameView;
        this.arrowView = arrowView;
        this.warehousePosition = position;
        this.warehouseChildPosition = childPosition;
        if (ValidationUtils.isEmpty(warehouseList)) {
            viewModel.loadWarehouses();
        } else {
            showWarehousePicker(warehouseList);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.tv_submit:
                // goodsList is still null before the detail loads, so submit does nothing then.
                if (goodsList == null) {
                    break;
                }
                // Sends a shallow copy: the new list holds the same bean objects, header at index
                // 0 included, but later changes to goodsList's order or size do not affect it.
                viewModel.submitReturn(inCode, new ArrayList<>(goodsList));
                break;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Asks the view model to cancel its outstanding requests once this fragment is destroyed.
        viewModel.cancelRequest();
    }

}

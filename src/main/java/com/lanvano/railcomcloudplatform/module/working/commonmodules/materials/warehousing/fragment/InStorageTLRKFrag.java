/*
 * Shows one return-to-warehouse in-storage record and lets the user set a quality and a warehouse
 * on its item rows. Loading goes through a view model shared with the activity, and the rows
 * appear in a RecyclerView whose binder is chosen per row by goods bar type. A tap on a row, or on
 * a unique-code entry inside a row, records the target position and views. It then opens a picker
 * from the cached list, or asks the view model to load the list; that list's observer opens the
 * picker. Picks are written into the beans of rollbackOrders. Submit sends those same beans to be
 * saved.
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
import com.lanvano.railcomcloudplatform.databinding.MaterialSelectBinding;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppListBean;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsQualityListRes;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoTLRKRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseListRes;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.BasicGoodsUniqueAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.RollbackOrdersAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.RollbackParentAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageTLRKActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageTLRKVm;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import me.drakeet.multitype.ClassLinker;

public class InStorageTLRKFrag extends BaseTitleFragment implements View.OnClickListener,
        RollbackOrdersAdapter.RollbackListener, BasicGoodsUniqueAdapter.ChildActionListener {

    /**
     * Set from the fragment arguments by Router.injectParams, through a parameter injector in this
     * package that assigns these package-private fields directly.
     */
    String inCode;
    String taskId;
    /**
     * Decides whether the submit button shows, and is handed to both row binders. It must be
     * injected before initRecyclerView runs, which the injectParams call in onCreateContentView
     * ensures.
     */
    boolean editMode;
    private MaterialSelectBinding binding;
    private InStorageTLRKVm viewModel;
    private DiffListAdapter adapter;
    /**
     * Cache of the last loaded list. While it is null or empty, every quality tap triggers a new
     * load instead of opening the picker.
     */
    private List<BasicGoodsQualityListRes> qualityList;
    private List<WarehouseListRes> warehouseList;
    /**
     * The same list is given to the adapter and to saveInStorage, so edits made by the pickers are
     * exactly what gets submitted.
     */
    private List<InStorageInfoTLRKRes.RollbackOrdersItemAppListBean> rollbackOrders;
    /**
     * The row index into rollbackOrders and the index into that row's unique-code list. Only
     * onPrimaryClick sets the second one.
     */
    private int qualityClickPosition, uniqueQualityPosition;
    /**
     * The row index and unique-code index used by the warehouse picker. Only onSecondaryClick sets
     * the unique index.
     */
    private int warehouseClickPosition, uniqueWarehousePosition;
    /**
     * Views from the most recent tap. On a pick, the chosen name is written into the text view and
     * the arrow is hidden.
     */
    private TextView selectedTextView;
    private ImageView selectedImageView;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_in_storage_tlrk, container, false);
        binding.setFragment(this);
        // Obtained from the host activity, so the fragment and activity share state and requests.
        viewModel = InStorageTLRKActivity.obtainViewModel(requireActivity());
        // Must run before onViewCreated and loadData, because both read inCode, taskId and
        // editMode.
        Router.injectParams(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        setTitleText(getString(R.string.return_warehouse));
        initRecyclerView();
        updateEditVisibility();
        setClickListeners();
    }

    private void updateEditVisibility() {
        if (editMode) {
            binding.tvSubmit.setVisibility(View.VISIBLE);
        } else {
            binding.tvSubmit.setVisibility(View.GONE);
        }
    }

    private void setClickListeners() {
        binding.tvSubmit.setOnClickListener(this);
    }

    private void initRecyclerView() {
        final Context context = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvGoods.setLayoutManager(layoutManager);
        binding.rvGoods.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // One bean class is registered with two binders, and the class linker picks the binder for
        // each item.
        adapter = new DiffListAdapter();
        // goods bar type "0" uses the single item binder, anything else the unique-code binder
        adapter.register(InStorageInfoTLRKRes.RollbackOrdersItemAppListBean.class)
                .to(
                        new RollbackOrdersAdapter(editMode, this),
                        new RollbackParentAdapter(editMode, this)
                )
                .withClassLinker((ClassLinker<InStorageInfoTLRKRes.RollbackOrdersItemAppListBean>) (position, item) -> "0".equals(item.getGoodsBarType()) ?
                        (Class) RollbackOrdersAdapter.class
                        :
                        (Class) RollbackParentAdapter.class
                );
        binding.rvGoods.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The result arrives through inStorageInfoLiveData, which is handled in observeData.
        viewModel.loadInStorageInfo(inCode, taskId);
    }

    @Override
    protected void observeData() {
        // Every observer follows one pattern. Status 0 shows the loading dialog, 1 dismisses it
        // and handles the data, and 2 dismisses it and toasts a non-empty message.
        viewModel.inStorageInfoLiveData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // Looking up the tag first lets all four requests share one loading dialog, instead of
            // stacking a new one per request.
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
                // Links a newly created dialog back to this fragment.
                loadingDialog.setTargetFragment(this, 0);
            }
            switch (resource.status) {
                case 0: // loading
                    // Skips showing when a dialog with this tag is already added, so the same
                    // dialog is never shown twice.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    // A freshly created dialog that was never shown is not visible, so nothing is
                    // dismissed.
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    showRollbackInfo(resource);
                    break;
                case 2: // error
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    if (ValidationUtils.isNotEmpty(resource.message)) {
                        ToastUtils.showShort(resource.message);
                    }
                    break;
                default:
                    break;
            }
        });
        // This load starts only from a row tap, so success opens the picker straight away for the
        // row that was tapped.
        viewModel.goodsQualityListLiveData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
                loadingDialog.setTargetFragment(this, 0);
            }
            switch (resource.status) {
                case 0: // loading
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    showQualityPicker(resource.data);
                    break;
                case 2: // error
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    if (ValidationUtils.isNotEmpty(resource.message)) {
                        ToastUtils.showShort(resource.message);
                    }
                    break;
                default:
                    break;
            }
        });
        // As with qualities, success goes straight to the warehouse picker for the pending tap.
        viewModel.warehouseListLiveData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
                loadingDialog.setTargetFragment(this, 0);
            }
            switch (resource.status) {
                case 0: // loading
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    showWarehousePicker(resource.data);
                    break;
                case 2: // error
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    if (ValidationUtils.isNotEmpty(resource.message)) {
                        ToastUtils.showShort(resource.message);
                    }
                    break;
                default:
                    break;
            }
        });
        // Save outcome: success toasts, posts the refresh event and closes the screen, while an
        // error leaves the edits in place.
        viewModel.saveResultLiveData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
                loadingDialog.setTargetFragment(this, 0);
            }
            switch (resource.status) {
                case 0: // loading
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    if (ValidationUtils.isNotEmpty(resource.message)) {
                        ToastUtils.showShort(resource.message);
                    }
                    // Posted before the activity finishes, so subscribers elsewhere can reload
                    // their in-storage list.
                    EventBus.getDefault().post(new EventMessage("inStorageRefresh"));
                    requireActivity().finish();
                    break;
                case 2: // error
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    if (ValidationUtils.isNotEmpty(resource.message)) {
                        ToastUtils.showShort(resource.message);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Stores the list as the cache even when it is empty. An empty list returns without a picker,
     * so the next tap loads again.
     */
    private void showWarehousePicker(List<WarehouseListRes> warehouseList) {
        this.warehouseList = warehouseList;
        if (ValidationUtils.isEmpty(this.warehouseList)) {
            return;
        }
        // options1 is the selected index in warehouseList. The target row comes from
        // warehouseClickPosition as it stands when the pick is confirmed.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(requireContext(), (options1, options2, options3, v) -> {
            if (ValidationUtils.isEmpty(rollbackOrders) || ValidationUtils.isEmpty(this.warehouseList)) {
                return;
            }
            WarehouseListRes warehouse = this.warehouseList.get(options1);
            String warehouseCode = warehouse.getWarehouseCode();
            String warehouseName = warehouse.getWarehouseName();
            String warehouseType = warehouse.getWarehouseType();
            // Example: a tap on row 2 sets warehouseClickPosition to 2. Choosing the first entry
            // then copies code, name and type from warehouseList.get(0) into
            // rollbackOrders.get(2).
            InStorageInfoTLRKRes.RollbackOrdersItemAppListBean bean = rollbackOrders.get(warehouseClickPosition);
            // Rows of type "0" store the warehouse on the row itself. Other rows store it on the
            // unique-code entry at uniqueWarehousePosition.
            if ("0".equals(bean.getGoodsBarType())) {
                bean.setWarehouseCode(warehouseCode);
                bean.setWarehouseName(warehouseName);
                bean.setWarehouseType(warehouseType);
            } else {
                List<BasicGoodsUniqueCodeAppListBean> basicGoodsUniqueCodeAppList = bean.getBasicGoodsUniqueCodeAppList();
                // With no unique-code entries the bean is left unchanged, but the text view can
                // still be updated below.
                if (ValidationUtils.isNotEmpty(basicGoodsUniqueCodeAppList)) {
                    BasicGoodsUniqueCodeAppListBean uniqueCodeAppListBean = basicGoodsUniqueCodeAppList.get(uniqueWarehousePosition);
                    uniqueCodeAppListBean.setWarehouseCode(warehouseCode);
                    uniqueCodeAppListBean.setWarehouseName(warehouseName);
                    uniqueCodeAppListBean.setWarehouseType(warehouseType);
                }
            }
            // The label changes only when the chosen name is non-empty; otherwise only the bean is
            // updated.
            if (ValidationUtils.isNotEmpty(selectedTextView)
                    && ValidationUtils.isNotEmpty(selectedImageView)
                    && ValidationUtils.isNotEmpty(warehouseName)) {
                selectedTextView.setText(warehouseName);
                selectedImageView.setVisibility(View.GONE);
            }
        }).build();
        pvOptions.setPicker(this.warehouseList);
        pvOptions.show();
    }

    /**
     * Mirrors showWarehousePicker, writing only the quality code and name into the row or its
     * unique-code entry.
     */
    private void showQualityPicker(List<BasicGoodsQualityListRes> qualityList) {
        this.qualityList = qualityList;
        if (ValidationUtils.isEmpty(this.qualityList)) {
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(requireContext(), (options1, options2, options3, v) -> {
            if (ValidationUtils.isEmpty(rollbackOrders) || ValidationUtils.isEmpty(this.qualityList)) {
                return;
            }
            BasicGoodsQualityListRes quality = this.qualityList.get(options1);
            String qualityCode = quality.getQualityCode();
            String qualityName = quality.getQualityName();
            // Example: after a tap on row 0, picking the third quality writes qualityList.get(2)
            // into rollbackOrders.get(0).
            InStorageInfoTLRKRes.RollbackOrdersItemAppListBean bean = rollbackOrders.get(qualityClickPosition);
            if ("0".equals(bean.getGoodsBarType())) {
                bean.setQualityCode(qualityCode);
                bean.setQualityName(qualityName);
            } else {
                List<BasicGoodsUniqueCodeAppListBean> basicGoodsUniqueCodeAppList = bean.getBasicGoodsUniqueCodeAppList();
                if (ValidationUtils.isNotEmpty(basicGoodsUniqueCodeAppList)) {
                    BasicGoodsUniqueCodeAppListBean uniqueCodeAppListBean = basicGoodsUniqueCodeAppList.get(uniqueQualityPosition);
                    uniqueCodeAppListBean.setQualityCode(qualityCode);
                    uniqueCodeAppListBean.setQualityName(qualityName);
                }
            }
            if (ValidationUtils.isNotEmpty(selectedTextView)
                    && ValidationUtils.isNotEmpty(selectedImageView)
                    && ValidationUtils.isNotEmpty(qualityName)) {
                selectedTextView.setText(qualityName);
                selectedImageView.setVisibility(View.GONE);
            }
        }).build();
        pvOptions.setPicker(this.qualityList);
        pvOptions.show();
    }

    /**
     * rollbackOrders is replaced even when the result has no rows. The adapter and count are
     * refreshed only when rows exist, so an empty result leaves the previous display.
     */
    private void showRollbackInfo(Resource<InStorageInfoTLRKRes> resource) {
        InStorageInfoTLRKRes data = resource.data;
        String rollbackOrderTypeName = data.getRollbackTypeName();
        rollbackOrders = data.getRollbackOrdersItemAppList();
        if (ValidationUtils.isNotEmpty(inCode)) {
            binding.tvInCode.setText(inCode);
        }
        if (ValidationUtils.isNotEmpty(rollbackOrderTypeName)) {
            binding.tvBusinessType.setText(rollbackOrderTypeName);
        }
        if (ValidationUtils.isNotEmpty(rollbackOrders)) {
            // With three rows, for example, the label reads "(3)".
            binding.tvSelectMaterialCount.setText("(" + rollbackOrders.size() + ")");
            adapter.setItems(rollbackOrders);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onIncrease(RollbackOrdersAdapter.RollbackViewHolder viewHolder, int position) {
        // Called from a row of the single-item binder with its quality views. It follows the same
        // flow as onQualityClick.
        selectedTextView = viewHolder.binding.tvQuality;
        selectedImageView = viewHolder.binding.ivQualityArrow;
        qualityClickPosition = position;
        if (ValidationUtils.isEmpty(qualityList)) {
            viewModel.loadGoodsQualities();
        } else {
            showQualityPicker(qualityList);
        }
    }

    @Override
    public void onDecrease(RollbackOrdersAdapter.RollbackViewHolder viewHolder, int position) {
        // Called from a row of the single-item binder with its warehouse views, so the warehouse
        // picker targets this row.
        selectedTextView = viewHolder.binding.tvWarehouse;
        selectedImageView = viewHolder.binding.ivWarehouseArrow;
        warehouseClickPosition = position;
        if (ValidationUtils.isEmpty(warehouseList)) {
            viewModel.loadWarehouses();
        } else {
            showWarehousePicker(warehouseList);
        }
    }

    @Override
    public void onPrimaryClick(BasicGoodsUniqueAdapter.ChildViewHolder viewHolder, int position, int unique) {
        // position is the row in rollbackOrders, and unique is the index into that row's
        // unique-code list that the quality picker will write to.
        selectedTextView = viewHolder.binding.tvQuality;
        selectedImageView = viewHolder.binding.ivQualityArrow;
        qualityClickPosition = position;
        uniqueQualityPosition = unique;
        if (ValidationUtils.isEmpty(qualityList)) {
            viewModel.loadGoodsQualities();
        } else {
            showQualityPicker(qualityList);
        }
    }

    @Override
    public void onSecondaryClick(BasicGoodsUniqueAdapter.ChildViewHolder viewHolder, int position, int unique) {
        // Records the row and unique-code index that the warehouse picker will write to, then
        // opens or loads the warehouse list.
        selectedTextView = viewHolder.binding.tvWarehouse;
        selectedImageView = viewHolder.binding.ivWarehouseArrow;
        warehouseClickPosition = position;
        uniqueWarehousePosition = unique;
        if (ValidationUtils.isEmpty(warehouseList)) {
            viewModel.loadWarehouses();
        } else {
            showWarehousePicker(warehouseList);
        }
    }

    /** Quality tap on a row of goods bar type "0": the picker writes into the row itself. */
    @Override
    public void onQualityClick(RollbackOrdersAdapter.RollbackViewHolder viewHolder, int position) {
        selectedTextView = viewHolder.binding.tvQuality;
        selectedImageView = viewHolder.binding.ivQualityArrow;
        qualityClickPosition = position;
        if (ValidationUtils.isEmpty(qualityList)) viewModel.loadGoodsQualities(); else showQualityPicker(qualityList);
    }

    /** Warehouse tap on a row of goods bar type "0". */
    @Override
    public void onWarehouseClick(RollbackOrdersAdapter.RollbackViewHolder viewHolder, int position) {
        selectedTextView = viewHolder.binding.tvWarehouse;
        selectedImageView = viewHolder.binding.ivWarehouseArrow;
        warehouseClickPosition = position;
        if (ValidationUtils.isEmpty(warehouseList)) viewModel.loadWarehouses(); else showWarehousePicker(warehouseList);
    }

    @Override
    public void onAllRemoved() {
        // Rereads the size of rollbackOrders to refresh the count label.
        binding.tvSelectMaterialCount.setText("(" + rollbackOrders.size() + ")");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // Sends the edited beans held in rollbackOrders. The outcome arrives through
            // saveResultLiveData.
            viewModel.saveInStorage(inCode, taskId, rollbackOrders);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the view model's pending requests once this fragment is destroyed.
        viewModel.cancelRequest();
    }
}

/*
 * A bottom-sheet dialog that lists the commodities already chosen in one of several materials
 * screens. newInstance keeps the selection map and the type in static fields and puts the module
 * name in the arguments. onCreate reads that name, and onCreateDialog inflates the view, picks the
 * screen's view model by name and sets up the list. onCreateView then fills the adapter from the
 * view model's selectedCommodity, filtered by type for client rollback. Deleting a row removes it
 * from the view model list, the shown list and the map, then dismisses the dialog. The confirm
 * button writes barcodeSearch to signal the screen.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.CommodityMgmtBinding;
import com.lanvano.railcomcloudplatform.databinding.DialogCommodityMgmtBinding;
import com.lanvano.railcomcloudplatform.util.NumberParser;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.checking.MaterialsCheckingAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.activity.PersonCheckActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.returning.MaterialsReturningAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.activity.ClientRollbackActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.activity.SaleOutActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.activity.StockCheckActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring.MaterialsTransferringAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.using.MaterialsUsingActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageZFXCActivity;
import com.mimetor.base.adapter.BaseRecyclerAdapter;

import java.util.Map;
import timber.log.Timber;

/**
 * Description： [添加物资] 已选物资的底部弹窗
 */
public class SelectedCommodityDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * These are static and set by newInstance rather than stored in the arguments, so every
     * instance sees the values from the most recent call.
     */
    private static Map<String, Commodity> selectedCommodities;
    private static String commodityType;

    private String moduleName;
    private AbsMaterialsModuleVm materialsVm;
    private ObservableList<Commodity> commodities;
    private BottomSheetBehavior bottomSheetBehavior;

    private DialogCommodityMgmtBinding binding;
    private CommodityAdapter adapter;


    public static SelectedCommodityDialog newInstance(String moduleName, String type,
                                                      Map<String, Commodity> selected) {
        // A missing type is replaced by a non-null value, so the equals call in filterCommodities
        // cannot throw.
        commodityType = ValidationUtils.isNotEmpty(type) ? type : "";
        selectedCommodities = selected;
        Bundle args = new Bundle();
        args.putString("materialsModuleName", moduleName);
        SelectedCommodityDialog fragment = new SelectedCommodityDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Timber.tag("jdoe").d("onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag("jdoe").d("onCreate");

        Bundle extras = getArguments();
        // The dialog must be built through newInstance, since that is what supplies the arguments;
        // otherwise this throws NullPointerException.
        Preconditions.checkNotNull(extras);
        moduleName = extras.getString("materialsModuleName");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 创建dialog的view -> 创建dialog -> setContentView -> 拿到behavior

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        View dialogView = View.inflate(getContext(), R.layout.dialog_commodity_mgmt, null);
        // The view must be set as content before the behavior lookup, because setContentView
        // creates the parent that holds the behavior.
        dialog.setContentView(dialogView);

        bottomSheetBehavior = BottomSheetBehavior.from(((View) dialogView.getParent()));

        binding = DataBindingUtil.bind(dialogView);
        Timber.tag("jdoe").d("binding null? %s", binding == null);

        FragmentActivity activity = requireActivity();
        // moduleName must match one of these branches, because onCreateView and the click handlers
        // use materialsVm.
        if ("materialsChecking".equals(moduleName)) {
            materialsVm = MaterialsCheckingAct.obtainViewModel(activity);
        } else if ("materialsUsing".equals(moduleName)) {
            materialsVm = MaterialsUsingActivity.obtainViewModel(activity);
        } else if ("materialsTransferring".equals(moduleName)) {
            materialsVm = MaterialsTransferringAct.obtainViewModel(activity);
        } else if ("materialsReturning".equals(moduleName)) {
            materialsVm = MaterialsReturningAct.obtainViewModel(activity);
        } else if ("clientRollback".equals(moduleName)) {
            materialsVm = ClientRollbackActivity.obtainViewModel(activity);
        } else if ("saleOut".equals(moduleName)) {
            materialsVm = SaleOutActivity.obtainViewModel(activity);
        } else if ("inStorageZfxc".equals(moduleName)) {
            materialsVm = InStorageZFXCActivity.obtainViewModel(activity);
        } else if ("personCheck".equals(moduleName)) {
            materialsVm = PersonCheckActivity.obtainViewModel(activity);
        } else if ("stockCheck".equals(moduleName)) {
            // 库存清点
            materialsVm = StockCheckActivity.obtainStockCheckVm(activity);
        }

        // This needs the binding from above. The adapter is created here and filled later in
        // onCreateView.
        setupRecyclerView();

        binding.btnKeepAdding.setOnClickListener(this);
        binding.btnSelectOk.setOnClickListener(this);
        return dialog;
    }

    private void setupRecyclerView() {
        binding.rvCommodityMgmt.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new CommodityAdapter();
        binding.rvCommodityMgmt.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 生命周期: onCreate -> onCreateDialog -> onCreateView -> onViewCreated
        // 已选择的物资列表, 过滤后交给adapter

        Timber.tag("jdoe").d("onCreateView");

        // Runs each time the view is created, rebuilding the shown list from the view model's
        // current selection.
        filterCommodities();

        adapter.updateItems(commodities);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void filterCommodities() {
        // Each call makes a new list. Row deletes remove from this list and from the view model
        // list separately.
        commodities = new ObservableArrayList<>();
        if (ValidationUtils.isEmpty(materialsVm.selectedCommodity)) {
            return;
        }
        for (Commodity commodity : materialsVm.selectedCommodity) {
            // For clientRollback, only commodities whose type equals commodityType are shown. With
            // a type of "A", items of type "A" appear and all others are hidden.
            if (moduleName.equals("clientRollback")) {
                if (commodityType.equals(commodity.getType())) {
                    commodities.add(commodity);
                }
            } else {
                commodities.add(commodity);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.tag("jdoe").d("onViewCreated");

        DialogCommodityMgmtBinding binding = DataBindingUtil.getBinding(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.tag("jdoe").d("onDestroyView");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.tag("jdoe").d("onDestroy");
    }

    @Override
    public void onClick(View v) {
        // btn_keep_adding, btn_select_ok
        if (v == binding.btnKeepAdding) {
            // Keep adding only closes the sheet and leaves the selections unchanged.
            dismiss();
        } else if (v == binding.btnSelectOk) {
            dismiss();
            // 通知上一个界面
            materialsVm.barcodeSearch.setValue("");
        }
    }

    private class CommodityAdapter extends BaseRecyclerAdapter {

        public class CommodityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            CommodityMgmtBinding binding;

            public CommodityViewHolder(View v) {
                super(v);
                binding = CommodityMgmtBinding.bind(v);
                binding.deleteImage.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // 删除时, 操作这三个地方

                int adapterPosition = getAdapterPosition();
                if (RecyclerView.NO_POSITION == adapterPosition) {
                    return;
                }
                // The entity is removed from three places: from the view model list and the shown
                // list by equality, and from the map by id.
                Commodity entity = (Commodity) getItem(adapterPosition);

                // 已选择的物资
                materialsVm.selectedCommodity.remove(entity);
                // 物资显示列表, 与上面的是不同的列表
                commodities.remove(entity);
                // 点击添加物资时的回显列表
                selectedCommodities.remove(entity.getId());

                // 删除这一条数据的动画
                adapter.notifyItemRemoved(adapterPosition);

                // The dialog closes after each single delete, so deleting another row means
                // opening it again.
                SelectedCommodityDialog.this.dismiss();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = getInflater().inflate(R.layout.item_commodity_mgmt, parent, false);
            return new CommodityViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            CommodityViewHolder holder = (CommodityViewHolder) viewHolder;

            Commodity commodity = (Commodity) getItem(position);
            holder.binding.commodityName.setText(commodity.getGoodsName());

            // 根据可用库存(canRepertory), 和 库存数量(sumRepertory)两个字段判断如果canRepertory为0显示 sumRepertory，否则显示canRepertory
            String stockNum = (commodity.getCanRepertory() != 0 ? commodity.getCanRepertory() : NumberParser.toInt(commodity.getSumRepertory())) + commodity.getGoodsUnit();
            String stockNumFormat = getString(R.string.number_of_stock, stockNum);
            holder.binding.stockNum.setText(stockNumFormat);

            // 隐藏group
            holder.binding.group.setVisibility(View.GONE);
        }
    }
}

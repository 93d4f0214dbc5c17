/*
 * Lists the unique codes for one goods item and lets the user tick some of them, then hands the
 * choice back to the previous screen. Injected arguments choose the view model of one of several
 * activities by module name, and pull-to-refresh asks that view model to fetch the codes. Observed
 * results either fill the adapter or clear it on failure. Checkbox taps edit selectedUniqueCodes,
 * which also sets each row's checked state on bind. The confirm menu posts an event with that list
 * and the caller's row position, then pops this fragment.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import com.blankj.utilcode.util.ToastUtils;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemSelCommodityBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.model.event.UniqueCommodityEvent;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.returning.MaterialsReturningAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.activity.SaleOutActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring.MaterialsTransferringAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.SigningModuleVm;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.activity.DistributeDetailActivity;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelUniqueCodeFrag extends BaseTitleFragment implements OnRefreshListener {

    /**
     * These fields are package-visible so that the param injector can write them.
     */
    String moduleName;
    ArrayList<UniqueCode> selectedUniqueCodes;
    /**
     * The row position in the calling screen. It is sent back unchanged in the event so the caller
     * knows which row to update.
     */
    int adapterPosition;
    String goodsCode;
    String goodsGenreCode;

    private RefreshableRvBinding binding;
    private UniqueCodeAdapter adapter;
    private AbsMaterialsModuleVm materialsVm;
    private SigningModuleVm distributeVm;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        // This must run before the module-name test below, because it fills moduleName.
        Router.injectParams(this);
        FragmentActivity activity = requireActivity();

        // At most one of the two view models is set. If the name matches no branch, both stay
        // null, and neither observeData nor onRefresh does anything.
        if ("materialsTransferring".equals(moduleName)) {
            materialsVm = MaterialsTransferringAct.obtainViewModel(activity);
        } else if ("materialsReturning".equals(moduleName)) {
            materialsVm = MaterialsReturningAct.obtainViewModel(activity);
        } else if ("saleOut".equals(moduleName)) {
            materialsVm = SaleOutActivity.obtainViewModel(activity);
        } else if ("distributeDetail".equals(moduleName)) {
            distributeVm = DistributeDetailActivity.obtainDetailVm(activity);
        }

        initTitleBar();

        setTitleText(getString(R.string.select_materials_1));
        // The menu id registered here is the one onMenuItemClick compares against.
        addMenuItem(R.integer.menu_item_confirm, getString(R.string.confirm));

        setupRefresh();
        setupRecyclerView();

        return binding.getRoot();
    }

    private void setupRefresh() {
        binding.refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is enabled; each fetch replaces the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void setupRecyclerView() {
        Context context = requireContext();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        adapter = new UniqueCodeAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void observeData() {
        // Only the view model chosen by module name is observed. Both blocks handle results the
        // same way.
        if (ValidationUtils.isNotEmpty(materialsVm)) {
            materialsVm.uniqueCodeResult.observe(this, result -> {
                Preconditions.checkNotNull(result);
                // Status 1 is success and 2 is failure. Any other status leaves both the list and
                // the refresh indicator as they are.
                switch (result.status) {
                    case 1: // 成功
                        binding.refreshLayout.finishRefresh(true);
                        assert result.data != null;
                        adapter.updateItems((List) result.data);
                        break;

                    case 2: // 失败
                        // On failure the list is cleared so that codes from an earlier fetch do
                        // not stay visible.
                        adapter.getItems().clear();
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh(false);
                        ToastUtils.showLong(result.message);
                        break;

                    default:
                        break;
                }
            });
        }

        if (ValidationUtils.isNotEmpty(distributeVm)) {
            distributeVm.uniqueCodesResult.observe(this, result -> {
                Preconditions.checkNotNull(result);
                switch (result.status) {
                    case 1: // 成功
                        binding.refreshLayout.finishRefresh(true);
                        assert result.data != null;
                        adapter.updateItems((List) result.data);
                        break;

                    case 2: // 失败
                        adapter.getItems().clear();
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh(false);
                        ToastUtils.showLong(result.message);
                        break;

                    default:
                        break;
                }
            });
        }
    }

    @Override
    protected void initData() {
        // When the caller passed no list, an empty one is created so taps and binds can use it.
        // Otherwise the passed list is edited in place, and codes the caller already chose show as
        // checked.
        if (selectedUniqueCodes == null) {
            selectedUniqueCodes = new ArrayList<>();
        }
        // Starts a refresh without a user pull, which calls onRefresh and loads the first list.
        binding.refreshLayout.autoRefresh();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (ValidationUtils.isNotEmpty(materialsVm)) {
            // Both branches pass the goods code, the genre code and the module name to the fetch.
            materialsVm.fetchMaterials(goodsCode, goodsGenreCode, moduleName);

        } else if (ValidationUtils.isNotEmpty(distributeVm)) {
            distributeVm.queryList(goodsCode, goodsGenreCode, moduleName);
        }
    }

    @Override
    protected boolean onMenuItemClick(int menuId, String title) {
        if (menuId == R.integer.menu_item_confirm) {
            UniqueCommodityEvent event = new UniqueCommodityEvent();
            // The event carries the list object itself, not a copy made here.
            event.notifyChangedPos = adapterPosition;
            event.selectedUniqueCodeList = selectedUniqueCodes;
            postEvent(event);

            // Pops this fragment after the event is posted, which returns to the screen that
            // opened it.
            requireFragmentManager().popBackStack();
        }
        // super runs for every menu id, including confirm.
        return super.onMenuItemClick(menuId, title);
    }

    private class UniqueCodeAdapter extends BaseRecyclerAdapter {

        public class UniqueCodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ItemSelCommodityBinding binding;

            public UniqueCodeViewHolder(View itemView) {
                super(itemView);
                binding = ItemSelCommodityBinding.bind(itemView);
                // Only the checkbox listens for taps, so tapping elsewhere on the row does not
                // toggle the selection.
                binding.checkBox.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int adapterPosition = getAdapterPosition();
                if (RecyclerView.NO_POSITION == adapterPosition) {
                    return;
                }

                UniqueCode entity = (UniqueCode) getItem(adapterPosition);

                if (v instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) v;
                    // A CheckBox toggles before its click listener runs, so isChecked already
                    // gives the new state.
                    if (checkBox.isChecked()) {
                        selectedUniqueCodes.add(entity);
                    } else {
                        // remove uses equals and drops the first equal entry.
                        selectedUniqueCodes.remove(entity);
                    }
                }

            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = getInflater().inflate(R.layout.item_sel_commodity, parent, false);
            return new UniqueCodeViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            UniqueCodeViewHolder holder = (UniqueCodeViewHolder) viewHolder;

            UniqueCode orderEntity = (UniqueCode) getItem(position);
            holder.binding.uniqueCodeText.setText(orderEntity.getMac());

            // The checked state is set on every bind because holders are reused. Codes passed in
            // by the caller are different objects from the fetched ones, so they match here only
            // through UniqueCode's equals.
            int indexOf = selectedUniqueCodes.indexOf(orderEntity);
            if (indexOf == -1) {
                holder.binding.checkBox.setChecked(false);
            } else {
                holder.binding.checkBox.setChecked(true);
            }
        }

    }

}

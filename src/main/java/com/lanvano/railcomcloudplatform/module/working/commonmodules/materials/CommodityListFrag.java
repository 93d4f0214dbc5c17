/*
 * Shows a pull-to-refresh list of goods for one materials module and lets the user pick one. The
 * module name from the arguments selects which activity's ViewModel to obtain, and a few modules
 * also get a setting pushed into it. Lazy loading starts an auto refresh. onRefresh then runs
 * either searchByBarcode or searchCommodities with the search condition, and the matching LiveData
 * observer fills the adapter and closes the refresh header. Tapping a row sets RESULT_OK, posts
 * that row's item as an event and finishes the activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import com.blankj.utilcode.util.ToastUtils;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.databinding.SelectableCommodityBinding;
import com.lanvano.railcomcloudplatform.util.NumberParser;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.activity.ToolBorrowActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.checking.MaterialsCheckingAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.activity.PersonCheckActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.returning.MaterialsReturningAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.activity.ClientRollbackActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.vm.ClientRollbackVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.activity.SaleOutActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.activity.StockCheckActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.vm.StockCheckVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring.MaterialsTransferringAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring.MaterialsTransferringVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.using.MaterialsUsingActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageZFXCActivity;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CommodityListFrag extends BaseTitleFragment implements OnRefreshListener {

    private RefreshableRvBinding binding;
    private CommodityAdapter adapter;
    /**
     * Assigned in onCreateContentView from moduleName; initData and onRefresh dereference it, so
     * moduleName must be one of the ten names handled there.
     */
    private AbsMaterialsModuleVm viewModel;
    /**
     * Chooses both the adapter's declared type and which search onRefresh runs.
     */
    private boolean barcodeMode;
    private String searchCondition;
    private String moduleName;
    /**
     * Passed to ClientRollbackVm or StockCheckVm, and stamped as the type of each Commodity
     * arriving through commodityResult.
     */
    private String commodityListExtra;
    /**
     * Only used for the transferring module, where it becomes MaterialsTransferringVm's module
     * name.
     */
    private String callInCodes;

    /**
     * Arguments go into a Bundle, not fields, so they survive fragment recreation;
     * onCreateContentView reads them back under the same keys.
     */
    public static CommodityListFrag newInstance(String searchCondition, boolean barcodeMode,
                                                String materialsModuleName, String commodityListExtra,
                                                String callInCodes) {
        Bundle args = new Bundle();
        args.putString("KEY_STRING_EXTRA_SEARCH_CONDITION", searchCondition);
        args.putBoolean("KEY_BOOLEAN_EXTRA_BARCODE", barcodeMode);
        args.putString("materialsModuleName",
                       materialsModuleName);
        args.putString("commodityListExtra", commodityListExtra);
        args.putString("callInCodes", callInCodes);
        CommodityListFrag fragment = new CommodityListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        moduleName =
                (String) getArgument("materialsModuleName");
        // Unboxed to boolean; newInstance always puts this key, so a fragment built there has a
        // value.
        barcodeMode = (Boolean) getArgument("KEY_BOOLEAN_EXTRA_BARCODE");
        searchCondition = (String) getArgument("KEY_STRING_EXTRA_SEARCH_CONDITION");
        commodityListExtra =
                (String) getArgument("commodityListExtra");
        callInCodes = (String) getArgument("callInCodes");

        FragmentActivity act = requireActivity();

        // Each branch asks a module activity's static factory for a ViewModel, passing the hosting
        // activity. Three branches then push an extra: transferring gets callInCodes as its module
        // name, client rollback gets commodityListExtra, and stock check gets commodityListExtra
        // as the warehouse code. An unmatched name leaves viewModel null.
        if ("materialsChecking".equals(moduleName)) {
            viewModel = MaterialsCheckingAct.obtainViewModel(act);
        } else if ("materialsUsing".equals(moduleName)) {
            viewModel = MaterialsUsingActivity.obtainViewModel(act);
        } else if ("materialsTransferring".equals(moduleName)) {
            viewModel = MaterialsTransferringAct.obtainViewModel(act);
            ((MaterialsTransferringVm)viewModel).setModuleName(callInCodes);
        } else if ("materialsReturning".equals(moduleName)) {
            viewModel = MaterialsReturningAct.obtainViewModel(act);
        } else if ("clientRollback".equals(moduleName)) {
            viewModel = ClientRollbackActivity.obtainViewModel(act);
            ((ClientRollbackVm)viewModel).setCommodityListExtra(commodityListExtra);
        } else if ("saleOut".equals(moduleName)) {
            viewModel = SaleOutActivity.obtainViewModel(act);
        } else if ("toolBorrow".equals(moduleName)) {
            viewModel = ToolBorrowActivity.obtainViewModel(act);
        } else if ("stockCheck".equals(moduleName)) {
            viewModel = StockCheckActivity.obtainStockCheckVm(act);
            ((StockCheckVm)viewModel).setWarehouseCode(commodityListExtra);
        } else if ("personCheck".equals(moduleName)) {
            viewModel = PersonCheckActivity.obtainViewModel(act);
        } else if ("inStorageZfxc".equals(moduleName)) {
            viewModel = InStorageZFXCActivity.obtainViewModel(act);
        }

        // setupRecyclerView creates the adapter here, before initData's observers call
        // adapter.updateItems.
        initTitleBar();
        setTitleText(getString(R.string.select_materials_1));
        setupRefresh();
        setupRecyclerView();

        return binding.getRoot();
    }

    /**
     * Returns null when the fragment has no arguments or the key is absent.
     */
    private Object getArgument(String key) {
        final Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        return args.get(key);
    }

    /**
     * Load-more is off, so pull-down refresh is the only path that requests data.
     */
    private void setupRefresh() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void setupRecyclerView() {
        final Context context = requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Both branches build the same class; the type argument is erased at runtime, and
        // bindCommodity checks each item's class instead.
        if (barcodeMode) {
            adapter = new CommodityAdapter<ScanningCommodity>();
        } else {
            adapter = new CommodityAdapter<Commodity>();
        }
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Observers are bound to this fragment's lifecycle, so a result that arrives while it is
        // stopped is delivered once it starts again. Statuses other than 1 and 2, such as loading,
        // are ignored and leave the refresh header spinning.
        viewModel.scanningCommodityResult.observe(this,
                                            scanningCommodityResource -> {
                                                Preconditions.checkNotNull(scanningCommodityResource);
                                                switch (scanningCommodityResource.status) {
                                                    case 1: // success
                                                        // finishRefresh(true) closes the header opened by
                                                        // autoRefresh or a pull; the error branch passes
                                                        // false so the header shows a failed refresh.
                                                        binding.refreshLayout.finishRefresh(true);
                                                        assert scanningCommodityResource.data != null;
                                                        adapter.updateItems(scanningCommodityResource.data);
                                                        break;
                                                    case 2: // error
                                                        binding.refreshLayout.finishRefresh(false);
                                                        ToastUtils.showLong(scanningCommodityResource.message);
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            });
        viewModel.commodityResult.observe(this,
                                         commodityResource -> {
                                             Preconditions.checkNotNull(commodityResource);
                                             switch (commodityResource.status) {
                                                 case 1: // success
                                                     binding.refreshLayout.finishRefresh(true);
                                                     assert commodityResource.data != null;
                                                     // Every commodity gets commodityListExtra as its
                                                     // type before display, so the item posted on tap
                                                     // carries it; a null extra sets null.
                                                     for (Commodity commodity : commodityResource.data) {
                                                         commodity.setType(commodityListExtra);
                                                     }
                                                     adapter.updateItems(commodityResource.data);
                                                     break;
                                                 case 2: // error
                                                     binding.refreshLayout.finishRefresh(false);
                                                     ToastUtils.showLong(commodityResource.message);
                                                     break;
                                                 default:
                                                     break;
                                             }
                                         });
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh shows the header and fires onRefresh, so the first search happens only when
        // the fragment is lazily loaded.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // searchCondition is used as the barcode in barcode mode and as the keyword otherwise.
        if (barcodeMode) {
            viewModel.searchByBarcode(searchCondition);
        } else {
            viewModel.searchCommodities(searchCondition);
        }
    }

    /**
     * The type parameter is not used by the adapter; every row uses item_commodity_4.
     */
    class CommodityAdapter<T> extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                     final int position) {
            bindCommodity((CommodityViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return createCommodityViewHolder(parent, viewType);
        }

        public CommodityViewHolder createCommodityViewHolder(final ViewGroup parent,
                                                          final int viewType) {
            final View view = getInflater()
                    .inflate(R.layout.item_commodity_4, parent, false);
            return new CommodityViewHolder(view);
        }

        /**
         * ScanningCommodity is tested first, so it wins even if it is also a Commodity; an item of
         * neither type binds null texts. For a Commodity, stock is canRepertory unless that is 0,
         * and then sumRepertory parsed by NumberParser. For example, canRepertory 0, sumRepertory
         * "12" and unit "pcs" give "12pcs" before number_of_stock formats it.
         */
        public void bindCommodity(final CommodityViewHolder holder,
                                  final int position) {
            String commodityNameAndSpec = null, commodityUse = null, stockNum = null;
            final Object item = getItem(position);
            if (item instanceof ScanningCommodity) {
                final ScanningCommodity commodity = (ScanningCommodity) item;
                commodityNameAndSpec = getString(R.string.formatter_1,
                                                 commodity.getGoodsName(), commodity.getGoodsSpec());
                commodityUse = commodity.getGoodsGenreName();
                stockNum = commodity.getCanRepertory() + commodity.getGoodsUnit();
                stockNum = getString(R.string.number_of_stock, stockNum);
            } else if (item instanceof Commodity) {
                final Commodity commodity = (Commodity) item;
                commodityNameAndSpec = getString(R.string.formatter_1,
                                                 commodity.getGoodsName(), commodity.getGoodsSpec());
                commodityUse = commodity.getGoodsGenreName();
                int number = commodity.getCanRepertory() != 0 ? commodity.getCanRepertory() :
                        NumberParser.toInt(commodity.getSumRepertory());
                stockNum = number + commodity.getGoodsUnit();
                stockNum = getString(R.string.number_of_stock, stockNum);
            }
            // Rows here are picked by tapping, so the layout's selection checkbox is hidden.
            holder.binding.selectCheckBox.setVisibility(View.GONE);
            holder.binding.commodityName.setText(commodityNameAndSpec);
            holder.binding.commodityUse.setText(commodityUse);
            holder.binding.stockNum.setText(stockNum);
        }

        class CommodityViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {

            SelectableCommodityBinding binding;

            public CommodityViewHolder(View itemView) {
                super(itemView);
                binding = SelectableCommodityBinding.bind(itemView);
                binding.getRoot().setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // NO_POSITION means the row is detached or its change is still pending, so the tap
                // is dropped.
                final int position = getAdapterPosition();
                if (RecyclerView.NO_POSITION == position) {
                    return;
                }
                final FragmentActivity fa =
                        requireActivity();
                // The result is set before finish so the caller sees RESULT_OK; the picked item
                // travels through postEvent rather than the result intent.
                fa.setResult(Activity.RESULT_OK);
                Object item = getItem(position);
                postEvent(item);
                fa.finish();
            }
        }

    }
}

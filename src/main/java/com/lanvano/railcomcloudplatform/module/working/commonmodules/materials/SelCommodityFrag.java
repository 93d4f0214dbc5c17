/*
 * Commodity picker shown inside one of ten materials modules, chosen by the module name in its
 * arguments. It takes that module's view model from the host activity and loads
 * commodityListResult through pull-to-refresh. The list is shown sorted, with sticky
 * initial-letter headers and an index bar that jumps to a letter. Tapping a row or its checkbox
 * toggles the commodity in the view model's selectedCommodity list and in a local id-keyed map
 * that decides checkbox state. The fragment pops itself off the back stack when barcodeSearch gets
 * any non-null value, such as "" from the confirm button. It also pops when a search it started
 * returns RESULT_OK for request 994.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import com.blankj.utilcode.util.ToastUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.CommoditySelectBinding;
import com.lanvano.railcomcloudplatform.databinding.SelectableCommodityBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.activity.ToolBorrowActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.checking.MaterialsCheckingAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.activity.PersonCheckActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.returning.MaterialsReturningAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.activity.ClientRollbackActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.activity.SaleOutActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.activity.StockCheckActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring.MaterialsTransferringAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring.MaterialsTransferringVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.using.MaterialsUsingActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageZFXCActivity;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.NumberParser;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qdx.indexbarlayout.IndexBar;
import qdx.stickyheaderdecoration.NormalDecoration;
import timber.log.Timber;

public class SelCommodityFrag extends BaseTitleFragment implements SearchView.OnQueryTextListener,
        Toolbar.OnMenuItemClickListener,
        View.OnClickListener,
        OnRefreshListener,
        IndexBar.IndexChangeListener {

    /**
     * Set from the fragment arguments by Router.injectParams. materialsModuleName chooses the view
     * model, commodityListExtra becomes the type of each commodity the user selects, and
     * callInCode is passed to the transferring view model and to the commodity list route.
     */
    String materialsModuleName;
    String commodityListExtra;
    String callInCode;

    /**
     * 已选中物料
     */
    private Map<String, Commodity> commodityMap;
    private CommoditySelectBinding binding;
    private CommodityAdapter adapter;
    /**
     * The host module's view model. It supplies the list, the shared selection and the
     * barcodeSearch signal that ends this screen.
     */
    private AbsMaterialsModuleVm viewModel;
    /**
     * Kept so that onDestroy can remove it from the view model's selectedCommodity list, which
     * this fragment does not own.
     */
    private ObservableList.OnListChangedCallback<ObservableList<Commodity>> selectedCommodityCallback;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_sel_commodity, container, false);
        binding.setFragment(this);
        // A new map is made each time the view is created; refreshCommodityMap fills it from the
        // view model on each load.
        commodityMap = new HashMap<>();

        // Must run before the module name checks below, which read the injected fields.
        Router.injectParams(this);

        FragmentActivity activity = requireActivity();
        // Each name maps to one host activity's obtainViewModel. equals is called on the constant,
        // so a null name matches no branch instead of throwing.
        if ("materialsChecking".equals(materialsModuleName)) {
            viewModel = MaterialsCheckingAct.obtainViewModel(activity);
        } else if ("materialsUsing".equals(materialsModuleName)) {
            viewModel = MaterialsUsingActivity.obtainViewModel(activity);
        } else if ("materialsTransferring".equals(materialsModuleName)) {
            // The transferring view model also receives callInCode as its module name.
            viewModel = MaterialsTransferringAct.obtainViewModel(activity);
            ((MaterialsTransferringVm) viewModel).setModuleName(callInCode);
        } else if ("materialsReturning".equals(materialsModuleName)) {
            viewModel = MaterialsReturningAct.obtainViewModel(activity);
        } else if ("clientRollback".equals(materialsModuleName)) {
            viewModel = ClientRollbackActivity.obtainViewModel(activity);
        } else if ("saleOut".equals(materialsModuleName)) {
            viewModel = SaleOutActivity.obtainViewModel(activity);
        } else if ("stockCheck".equals(materialsModuleName)) {
            viewModel = StockCheckActivity.obtainStockCheckVm(activity);
        } else if ("toolBorrow".equals(materialsModuleName)) {
            viewModel = ToolBorrowActivity.obtainViewModel(activity);
        } else if ("personCheck".equals(materialsModuleName)) {
            viewModel = PersonCheckActivity.obtainViewModel(activity);
        } else if ("inStorageZfxc".equals(materialsModuleName)) {
            viewModel = InStorageZFXCActivity.obtainViewModel(activity);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRefresh();
        setupRecyclerView();
        initTitleBar();

        setupToolbar();

        // The selected label opens the selection dialog, and the OK button sends the confirm
        // signal; both are handled in onClick.
        binding.tvSelectedCommodity.setOnClickListener(this);
        binding.tvSelectedCommodity.setText(R.string.selected);
        binding.tvSelectedCommodity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_commodity_checked, 0, 0, 0);
        binding.btnSelectOk.setOnClickListener(this);
    }

    private void setupRefresh() {
        // Only pull-to-refresh is enabled; onRefresh calls viewModel.reload and the result arrives
        // through the commodityListResult observer.
        binding.refreshableRv.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshableRv.refreshLayout.setEnableLoadMore(false);
        binding.refreshableRv.refreshLayout.setEnableRefresh(true);
        binding.refreshableRv.refreshLayout.setOnRefreshListener(this);
    }

    private void setupRecyclerView() {
        Context context = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.refreshableRv.recyclerView.setLayoutManager(layoutManager);
        adapter = new CommodityAdapter();
        binding.refreshableRv.recyclerView.setAdapter(adapter);
        // The divider is the first decoration, at index 0. showCommodities relies on this so that
        // it replaces only the header decoration at index 1.
        binding.refreshableRv.recyclerView.addItemDecoration(
                new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    private void setupToolbar() {
        Toolbar toolbar = getToolbar();
        assert toolbar != null;
        // Adds the search menu and styles its text white. Submitted queries are handled in
        // onQueryTextSubmit.
        toolbar.inflateMenu(R.menu.search_menu);
        toolbar.setOnMenuItemClickListener(this);
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.menu_item_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        assert searchView != null;
        searchView.setOnQueryTextListener(this);
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.WHITE);
        searchAutoComplete.setTextColor(Color.WHITE);
        searchAutoComplete.setCursorVisible(true);

    }


    @Override
    protected void observeData() {
        viewModel.commodityListResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            // 1: success, 2: error
            switch (result.status) {
                // Success ends the refresh as successful and shows the data.
                case 1:
                    binding.refreshableRv.refreshLayout.finishRefresh(true);
                    showCommodities((List) result.data);
                    break;
                // Error ends the refresh as failed and shows the message in a long toast.
                case 2:
                    binding.refreshableRv.refreshLayout.finishRefresh(false);
                    ToastUtils.showLong(result.message);
                    break;
                // Any other status does nothing, so the refresh indicator keeps running.
                default:
                    break;
            }
        });
        viewModel.barcodeSearch.observe(this, code -> {
            // null only ends the refresh. Any other value, including the "" set by the OK button,
            // clears hasMore and pops this fragment.
            if (null == code) {
                binding.refreshableRv.refreshLayout.finishRefresh();
            } else {
                viewModel.hasMore = false;
                requireFragmentManager().popBackStack();
            }
        });
        // Only removals from the selected list redraw every row, so checkboxes are bound again
        // from commodityMap; the other notifications do nothing.
        selectedCommodityCallback = new ObservableList.OnListChangedCallback<ObservableList<Commodity>>() {
            @Override
            public void onChanged(ObservableList<Commodity> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<Commodity> sender, int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<Commodity> sender, int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Commodity> sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<Commodity> sender, int fromPosition, int toPosition,
                    int itemCount) {

            }
        };
        viewModel.selectedCommodity.addOnListChangedCallback(selectedCommodityCallback);
    }

    @Override
    public void onDestroy() {
        // The callback is null if observeData never ran, so there is nothing to remove then.
        if (selectedCommodityCallback != null) {
            viewModel.selectedCommodity.removeOnListChangedCallback(selectedCommodityCallback);
        }
        super.onDestroy();
    }

    /**
     * Clears the old rows, rebuilds the selection map, then sorts the list in place by Commodity's
     * natural order before showing it. The caller's list is reordered, and the header and index
     * code below use that sorted order.
     */
    void showCommodities(final List<Commodity> commodities) {
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
        Preconditions.checkNotNull(commodities);
        // Rebuilt before the rows bind, so each checkbox shows the view model's current selection.
        refreshCommodityMap();
        Collections.sort(commodities);
        adapter.updateItems(commodities);

        // A row's header name is its commodity's initial letter; positions outside the list get an
        // empty name.
        NormalDecoration sectionDecoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int position) {
                String result;
                if (position >= 0 && !ValidationUtils.isEmpty(commodities) && position < commodities.size()) {
                    result = commodities.get(position).getInitialLetter();
                } else {
                    result = "";
                }
                return result;
            }
        };

        // reset the RecyclerView decoration to draw sticky header
        if (binding.refreshableRv.recyclerView.getItemDecorationCount() > 1) {
            binding.refreshableRv.recyclerView.removeItemDecorationAt(1);
        }
        binding.refreshableRv.recyclerView.addItemDecoration(sectionDecoration);

        // Maps each commodity to its initial letter, using "#" for a null commodity, and drops
        // null letters. ImmutableSet keeps the first occurrence of each letter in order, so sorted
        // letters A, A, B, D give an index of A, B, D.
        ImmutableList<String> initialLetters = ImmutableSet.copyOf(Iterables.filter(
                Lists.transform(commodities, commodity -> {
                    if (null == commodity) {
                        return "#";
                    }
                    return commodity.getInitialLetter();
                }),
                Predicates.not(Predicates.isNull()))).asList();

        IndexBar indexBar = binding.indexLayout.getIndexBar();
        // Replaces the initial A to Z index with the letters actually present and listens for taps
        // on them.
        indexBar.setIndexsList(initialLetters);
        indexBar.setIndexChangeListener(this);
    }

    /**
     * Indexes the view model's selection by commodity id. An empty selection leaves the map empty,
     * and for a repeated id the later commodity wins.
     */
    private void refreshCommodityMap() {
        commodityMap.clear();
        if (ValidationUtils.isEmpty(viewModel.selectedCommodity)) {
            return;
        }
        for (Commodity commodity : viewModel.selectedCommodity) {
            commodityMap.put(commodity.getId(), commodity);
        }
    }

    @Override
    protected void initData() {
        // Shows a full A to Z index until the first load replaces it with the letters present.
        binding.indexLayout.getIndexBar()
                .setIndexsList(Arrays.asList(
                        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
                        "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
                ));
        // Starts a refresh, which reaches onRefresh and loads the first list.
        binding.refreshableRv.refreshLayout.autoRefresh();
        setDataLoaded();
    }

    /**
     * Scrolls to the first commodity whose initial letter matches the selected index.
     *
     * @param letter the selected index letter.
     */
    @Override
    public void indexChanged(String letter) {
        // Scans the rows from the top and puts the first match at the top of the list with no
        // offset. For rows with letters A, A, C, choosing C scrolls to position 2, and a letter
        // with no rows scrolls nothing.
        for (int position = 0; position < adapter.size(); position++) {
            String initialLetter = ((Commodity) adapter.getItem(position)).getInitialLetter();
            if (initialLetter.equals(letter)) {
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) binding.refreshableRv.recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(position, 0);
                Timber.d("scroll to position %d", position);
                return;
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_search:
                break;
            default:
                break;
        }
        // Returns false for every item, so no menu click is consumed here.
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.reload();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvSelectedCommodity) {
            // Opens the selected-items dialog with the module name, the type string and this
            // fragment's own map instance.
            SelectedCommodityDialog.newInstance(materialsModuleName, commodityListExtra, commodityMap)
                    .show(requireFragmentManager(), "");
        } else if (v == binding.btnSelectOk) {
            // An empty string is used because it is non-null, so the barcodeSearch observer pops
            // this fragment.
            viewModel.barcodeSearch.setValue("");
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Timber.tag("dev").d("submit %s", query);
        // Uses the same route as the scanner but sets the barcode flag to false. Request code 994
        // makes the list's RESULT_OK pop this fragment in onActivityResult. Returning false leaves
        // the SearchView's default submit handling in place.
        Router.build("commodityList")
                .requestCode(994)
                .with("KEY_STRING_EXTRA_SEARCH_CONDITION", query)
                .with("KEY_BOOLEAN_EXTRA_BARCODE", false)
                .with("materialsModuleName", materialsModuleName)
                .with("commodityListExtra", commodityListExtra)
                .with("callInCode", callInCode)
                .go(this);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 994 pops the fragment; any other result leaves the picker
        // open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 994) {
                // Child activity or fragment has returned.
                requireFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Row adapter that reads the fragment's commodityMap and viewModel directly. Its items are the
     * sorted list given in showCommodities.
     */
    class CommodityAdapter extends BaseRecyclerAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((CommodityViewHolder) holder, position);
        }

        public CommodityViewHolder createItemHolder(ViewGroup parent, int viewType) {
            // The holder casts this binding to SelectableCommodityBinding, so item_commodity_4
            // must produce that binding class.
            ViewDataBinding itemBinding = DataBindingUtil.inflate(getInflater(),
                    R.layout.item_commodity_4, parent, false);
            return new CommodityViewHolder(itemBinding);
        }

        public void bindItem(CommodityViewHolder holder, int position) {
            Commodity commodity = (Commodity) getItem(position);
            // item icon
            String commodityName = getString(R.string.formatter_1,
                    commodity.getGoodsName(), commodity.getGoodsSpec());
            String genreName = commodity.getGoodsGenreName();

            // Loads the icon for the commodity's genre name from GenreIconMapper.
            Glide.with(requireContext())
                    .load(GenreIconMapper.getIconRes(genreName))
                    .into(holder.itemBinding.avatarImage);
            // item commodity name
            holder.itemBinding.commodityName.setText(commodityName);
            // item commodity use
            holder.itemBinding.commodityUse.setText(commodity.getGoodsGenreName());
            // item stock name
            if (!TextUtils.isEmpty(commodity.getWarehouseName())) {
                // The empty branch clears text left over from a recycled row.
                holder.itemBinding.stockName.setText(commodity.getWarehouseName());
            } else {
                holder.itemBinding.stockName.setText("");
            }
            // item stock number
            String numberUnit = (commodity.getCanRepertory() != 0 ? commodity.getCanRepertory()
                    : NumberParser.toInt(commodity.getSumRepertory()))
                    + commodity.getGoodsUnit();
            // The amount is canRepertory when it is non-zero, otherwise sumRepertory parsed to an
            // int, followed by the unit. For example, canRepertory 0, sumRepertory "12" and unit
            // "kg" give "12kg" inside the number_of_stock format.
            String numberStr = getString(R.string.number_of_stock, numberUnit);

            holder.itemBinding.stockNum.setText(numberStr);
            // checkbox
            boolean isItemSelected = isCommoditySelected(commodity);
            // Set on every bind because holders are recycled; the state comes only from
            // commodityMap.
            holder.itemBinding.selectCheckBox.setChecked(isItemSelected);
        }

        class CommodityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            SelectableCommodityBinding itemBinding;

            public CommodityViewHolder(ViewDataBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = (SelectableCommodityBinding) itemBinding;
                // The row body and the checkbox share one handler, so both toggle the selection.
                itemView.setOnClickListener(this);
                this.itemBinding.selectCheckBox.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                // NO_POSITION means the row no longer has an adapter position, so the click is
                // ignored.
                if (RecyclerView.NO_POSITION == pos) {
                    return;
                }
                Commodity commodity = (Commodity) getItem(pos);
                // isSelected is the new state, the opposite of the current one.
                final boolean isSelected = !isCommoditySelected(commodity);
                // A body click asks for the row to be bound again. That happens on the next layout
                // pass, after the map update below, so the checkbox shows the new state. A
                // checkbox click changes the box's own check state.
                if (v == itemView) {
                    // click the item view body
                    notifyItemChanged(pos);
                } else {
                    // click checkbox
                    CheckBox checkBox = itemBinding.selectCheckBox;
                }

                // Selecting sets the commodity's type to commodityListExtra and adds it to both
                // the view model list and the map. Deselecting removes it from both, and that
                // removal fires the list callback, which redraws every row.
                if (isSelected) {
                    commodity.setType(commodityListExtra);
                    viewModel.selectedCommodity.add(commodity);
                    commodityMap.put(commodity.getId(), commodity);
                } else {
                    viewModel.selectedCommodity.remove(commodity);
                    commodityMap.remove(commodity.getId());
                }

            }
        }
    }

    /**
     * Returns false when ValidationUtils reports the map or the id as empty; otherwise the result
     * is whether the map holds the commodity's id.
     */
    private boolean isCommoditySelected(Commodity commodity) {
        return !(ValidationUtils.isEmpty(commodityMap) || ValidationUtils.isEmpty(commodity.getId()))
                && commodityMap.containsKey(commodity.getId());

    }
}

/*
 * A screen where the user builds a stock-check list and submits it. Its rows are a header with the
 * item count, the chosen commodities, and a trailing banner. Commodities arrive over the event bus
 * from scanning or from the selection fragment. New ones go into the view model's shared
 * selectedCommodity list, whose change callback rebuilds the rows; repeats of an existing
 * commodity are merged into that row in place. The submit button turns the rows into request
 * objects for the view model, whose countResult drives a loading dialog, a toast and closing the
 * activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.checking;

import android.support.v7.widget.DividerItemDecoration;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.data.model.request.CommittedCheckingCommodity;
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.CommodityInputAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import me.drakeet.multitype.ClassLinker;

import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class MaterialsCheckingFrag extends BaseTitleFragment
        implements DialogInterface.OnCancelListener, View.OnClickListener {

    private FragBottomBtnRvBinding binding;
    private DiffListAdapter adapter;

    private MaterialsCheckingVm viewModel;
    private ObservableList.OnListChangedCallback<ObservableList<Commodity>> listChangedCallback;

    public static MaterialsCheckingFrag newInstance() {
        Bundle args = new Bundle();
        MaterialsCheckingFrag fragment = new MaterialsCheckingFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is fetched here, before onViewCreated, because setupRecyclerView passes
        // its selectedCommodity to the commodity binders.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
        binding.setClickListener(this);

        viewModel = MaterialsCheckingAct.obtainViewModel(requireActivity());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resetListState();
    }

    /**
     * Pull-to-refresh and both load-more modes are turned off because the list here is built
     * locally rather than loaded in pages.
     */
    private void resetListState() {
        binding.layoutRv.refreshLayout.setEnableLoadMore(false);
        binding.layoutRv.refreshLayout.setEnableRefresh(false);
        binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        setTitleText(getString(R.string.materials_checking));

        setupRecyclerView();

        binding.btnEndBottom.setOnClickListener(this);
    }

    private void setupRecyclerView() {
        Context context = requireContext();

        LinearLayoutManager lm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false);
        binding.layoutRv.recyclerView.setLayoutManager(lm);
        binding.layoutRv.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        adapter = new DiffListAdapter();
        adapter.register(MaterialsHeader.class, new MaterialsHeaderAdapter());
        // Commodities use one of two binders: unique-coded ones get the editable code list, the
        // others a numeric input labelled checking_num. Both binders share selectedCommodity.
        adapter.register(Commodity.class).to(
                new CheckingCommodityAdapter(viewModel.selectedCommodity),
                new CommodityInputAdapter(R.string.checking_num, viewModel.selectedCommodity))
                .withClassLinker((ClassLinker<Commodity>) (index, commodity) -> {
                    if (commodity.isUnique) {
                        return CheckingCommodityAdapter.class;
                    } else {
                        return CommodityInputAdapter.class;
                    }
                });
        adapter.register(Banner.class, new BannerViewBinder(this, this));

        binding.layoutRv.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void observeData() {
        // The reference is kept so onDestroy can unregister it. The list lives in the
        // activity-scoped view model and would otherwise keep reaching this fragment's adapter
        // after the fragment is gone. Only inserts and removals rebuild the rows; change, move and
        // full-change notices are ignored.
        viewModel.selectedCommodity.addOnListChangedCallback(listChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<Commodity>>() {
                    @Override
                    public void onChanged(ObservableList<Commodity> sender) {
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<Commodity> sender, int from, int to, int itemCount) {

                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<Commodity> sender, int positionStart, int itemCount) {

                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<Commodity> sender, int positionStart, int itemCount) {
                        // Rebuilds the rows as header, every selected commodity, then banner.
                        // buildItems gives [header, banner], and addAll at index 1 slots the
                        // commodities between them, so two commodities give [header(2), c1, c2,
                        // banner].
                        List<Object> items = buildItems(sender.size());
                        items.addAll(1, sender);
                        // The header object is reused with its count changed in place, so row 0 is
                        // redrawn explicitly rather than left to the list update.
                        adapter.notifyItemChanged(0);
                        adapter.setItems(items);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<Commodity> sender, int positionStart, int itemCount) {
                        // Same rebuild as for insertion, so the header count drops as commodities
                        // are removed.
                        List<Object> items = buildItems(sender.size());
                        items.addAll(1, sender);
                        adapter.notifyItemChanged(0);
                        adapter.setItems(items);
                    }
                });

        viewModel.countResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            // The loading dialog is found by tag, so a later status reaches the instance already
            // shown instead of creating a second one.
            CustomDialogFragCompat preDialog = (CustomDialogFragCompat) requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");

            if (preDialog == null) {
                preDialog = CustomDialogFragCompat.newInstance(null);
                preDialog.setTargetFragment(this, 0);
            }

            switch (result.status) {
                case 0: // loading
                    // Shown only if not already added, so repeated loading notices do not show it
                    // twice.
                    if (!preDialog.isAdded()) {
                        preDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }

                    break;
                case 1: // success
                    if (preDialog.isVisible()) {
                        preDialog.dismiss();
                    }

                    // result.data is a string resource id, commit_success from the view model,
                    // shown as the success toast before the screen closes.
                    ToastUtils.showLong(result.data.intValue());
                    requireActivity().finish();
                    break;
                case 2: // error
                    if (preDialog.isVisible()) {
                        preDialog.dismiss();
                    }

                    ToastUtils.showLong(result.message);
                    break;
                default:
                    break;
            }
        });

        viewModel.toastMessage.observe(this, ToastUtils::showShort);
    }

    @Override
    protected void initData() {
        adapter.setItems(buildItems(0));
    }

    /**
     * Keeps the existing header across rebuilds. If the adapter is empty, a new header with count
     * 0 is made and num is not used; otherwise the header at row 0 is reused with its count set to
     * num. This relies on every setItems call in this class putting the header first. A new Banner
     * is made on each call, and callers insert commodities between the two.
     */
    private List<Object> buildItems(int num) {
        List<?> items = adapter.getItems();
        List<Object> newItems;
        if (items.isEmpty()) {
            newItems = Lists.newArrayList();
            newItems.add(new MaterialsHeader(null, 0));
            newItems.add(new Banner());
        } else {
            MaterialsHeader header = (MaterialsHeader) items.get(0);
            header.commodityNum = num;

            newItems = Lists.newArrayList();
            newItems.add(header);
            newItems.add(new Banner());
        }
        return newItems;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Scanning opens a routed screen; adding stacks the selection fragment over this one
            // in fl_container. Back navigation from it is handled by the activity.
            case R.id.iv_scan:
                Router.build("scanQrCode")
                        .with("materialsModuleName", "materialsChecking")
                        .go(this);
                break;
            case R.id.iv_add:
                Fragment fragment = (Fragment) Router.build("selCommodityFrag")
                        .with("materialsModuleName", "materialsChecking")
                        .getFragment(this);
                FragmentUtils.addFragment(requireActivity(), R.id.fl_container, fragment, true, this, true, true);
                break;
            case R.id.btn_end_bottom:
                List<CommittedCheckingCommodity> commodities = buildCommitList();
                // A null list means some unique code is blank, and an empty one means no commodity
                // is selected. In either case nothing is sent and no message is shown.
                if (commodities == null || commodities.isEmpty()) {
                    return;
                }

                Timber.tag("dev").d("commit:\n %s", commodities);

                viewModel.commit(commodities);
                break;
            default:
                break;
        }
    }

    /**
     * Handles a scanned commodity. A candidate Commodity is built first; if an existing row
     * matches by scanningCommodity.equals, that row is updated in place and the candidate is
     * dropped. For unique goods the scanned barcode is appended to the row's codes; otherwise its
     * count rises by one, so scanning the same counted item twice gives one row with count 2.
     * Without a match the candidate is added to selectedCommodity, which triggers the rebuild
     * callback.
     */
    @Subscribe
    public void onCommodityReceived(ScanningCommodity scanningCommodity) {
        List items = adapter.getItems();
        // Commodities are taken from the adapter rows, skipping header and banner, so indexOf
        // below yields their row index as notifyItemChanged needs it.
        List<Commodity> commodities = new ArrayList<>(Collections2.filter(items,
                item -> item instanceof Commodity));

        Commodity newCommodity = new Commodity();
        newCommodity.isUnique = scanningCommodity.isUnique();
        // Unique goods start with the scanned barcode as their only code; counted goods start at 1
        // with the scan's unit price.
        if (newCommodity.isUnique) {
            newCommodity.setUniqueCodeStrs(Lists.newArrayList(scanningCommodity.getGoodsBarCode()));
        } else {
            newCommodity.setInputNum(1);
            newCommodity.setAveragePrice(scanningCommodity.getUnitPrice());
        }
        newCommodity.setGoodsCode(scanningCommodity.getGoodsCode());
        newCommodity.setGoodsName(scanningCommodity.getGoodsName());
        newCommodity.setGoodsSpec(scanningCommodity.getGoodsSpec());
        newCommodity.setGoodsUnit(scanningCommodity.getGoodsUnit());
        newCommodity.setGoodsGenreCode(scanningCommodity.getGoodsGenreCode());
        newCommodity.setGoodsGenreName(scanningCommodity.getGoodsGenreName());

        if (commodities.isEmpty()) {
            viewModel.selectedCommodity.add(newCommodity);
        } else {
            for (Commodity commodity : commodities) {
                if (scanningCommodity.equals(commodity)) {
                    int position = items.indexOf(commodity);
                    if (scanningCommodity.isUnique()) {
                        List<String> uniqueCodes = commodity.getUniqueCodeStrs();
                        String newUnique = scanningCommodity.getGoodsBarCode();

                        // Appending needs a list, so null or empty codes are replaced by a new
                        // list holding just this barcode.
                        if (uniqueCodes == null || uniqueCodes.isEmpty()) {
                            uniqueCodes = Lists.newArrayList(newUnique);
                        } else {
                            uniqueCodes.add(newUnique);
                        }
                        commodity.setUniqueCodeStrs(uniqueCodes);
                        adapter.notifyItemChanged(position);
                        return;
                    } else {
                        commodity.setInputNum(commodity.getInputNum() + 1);
                        adapter.notifyItemChanged(position);
                        return;
                    }
                }
            }
            viewModel.selectedCommodity.add(newCommodity);
        }
    }

    /**
     * Same merge as the scan handler, but for a commodity picked in the selection fragment. The
     * received object itself is added when no row equals it; a match gets the picked barcode
     * appended for unique goods or its count raised by one otherwise.
     */
    @Subscribe
    public void onCommodityReceived(Commodity selCommodity) {
        List items = adapter.getItems();
        List<Commodity> commodities = new ArrayList<>(Collections2.filter(items,
                item -> item instanceof Commodity));

        if (commodities.isEmpty()) {
            viewModel.selectedCommodity.add(selCommodity);
        } else {
            for (Commodity commodity : commodities) {
                if (selCommodity.equals(commodity)) {
                    int position = items.indexOf(commodity);
                    if (selCommodity.isUnique) {
                        List<String> uniqueCodes = commodity.getUniqueCodeStrs();
                        String newUnique = selCommodity.getGoodsBarCode();

                        if (uniqueCodes == null || uniqueCodes.isEmpty()) {
                            uniqueCodes = Lists.newArrayList(newUnique);
                        } else {
                            uniqueCodes.add(newUnique);
                        }
                        commodity.setUniqueCodeStrs(uniqueCodes);
                        adapter.notifyItemChanged(position);
                        return;
                    } else {
                        commodity.setInputNum(commodity.getInputNum() + 1);
                        adapter.notifyItemChanged(position);
                        return;
                    }
                }
            }
            viewModel.selectedCommodity.add(selCommodity);
        }
    }

    /**
     * Produces one request object per commodity row, in row order. Unique goods send their codes
     * wrapped as UniqueCodeItem, or null when they have no code list; counted goods send
     * getInputNum. The result is an empty list when there are no commodity rows.
     */
    private List<CommittedCheckingCommodity> buildCommitList() {
        List<?> items = adapter.getItems();
        List<CommittedCheckingCommodity> commitCommodities = Lists.newArrayList();

        for (Object item : items) {
            if (item instanceof Commodity) {
                Commodity commodity = (Commodity) item;

                if (commodity.isUnique) {
                    List<String> uniqueCodes = commodity.getUniqueCodeStrs();
                    List<CommittedCheckingCommodity.UniqueCodeItem> uniqueCodeItems = null;
                    if (uniqueCodes != null) {
                        // an empty unique code blocks the whole commit
                        for (int i = 0; i < uniqueCodes.size(); i++) {
                            String uniqueCode = uniqueCodes.get(i);
                            if (TextUtils.isEmpty(uniqueCode)) {
                                return null;
                            }
                        }

                        // Lists.transform returns a lazy view over uniqueCodes, so the items are
                        // created when read, not here.
                        uniqueCodeItems = Lists.transform(uniqueCodes,
                                CommittedCheckingCommodity.UniqueCodeItem::new);
                    }

                    commitCommodities.add(new CommittedCheckingCommodity(
                            commodity.getGoodsCode(),
                            commodity.getGoodsGenreCode(),
                            uniqueCodeItems));
                } else {
                    commitCommodities.add(new CommittedCheckingCommodity(
                            commodity.getGoodsCode(),
                            commodity.getInputNum(),
                            commodity.getGoodsGenreCode()));
                }
            }
        }
        return commitCommodities;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        viewModel.cancelRequest();
    }

    @Override
    public void onDestroy() {
        // Null when observeData never ran.
        if (listChangedCallback != null) {
            viewModel.selectedCommodity.removeOnListChangedCallback(listChangedCallback);
        }
        super.onDestroy();
    }
}

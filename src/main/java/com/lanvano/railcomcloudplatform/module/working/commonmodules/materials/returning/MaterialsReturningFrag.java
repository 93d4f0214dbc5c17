/*
 * Shows the returning form as one RecyclerView list: a header at position 0, then the selected
 * commodities, then a banner last. Commodities arrive as EventBus events, either scanned or
 * picked, and are appended to viewModel.selectedCommodity or merged into a matching entry. Insert
 * and remove callbacks on that observable list rebuild the adapter's items. View-model observers
 * drive a shared loading dialog, the returning-type picker and the submit outcome. The bottom
 * button passes the header and the current commodities to commitReturning.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.returning;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.ReturningType;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.event.UniqueCommodityEvent;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.CommodityInputAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.MaterialsHeaderAdapter;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;
import org.greenrobot.eventbus.Subscribe;

public class MaterialsReturningFrag extends BaseTitleFragment implements View.OnClickListener, OnOptionsSelectListener {

    public static MaterialsReturningFrag newInstance() {
        Bundle args = new Bundle();
        MaterialsReturningFrag fragment = new MaterialsReturningFrag();
        fragment.setArguments(args);
        return fragment;
    }

    private FragBottomBtnRvBinding binding;
    private MaterialsReturningVm viewModel;
    /**
     * Kept so onDestroy can unregister it from selectedCommodity. That list lives in the
     * activity-scoped view model and outlives this fragment.
     */
    private ObservableList.OnListChangedCallback<ObservableList<Commodity>> listChangedCallback;
    private DiffListAdapter adapter;
    /**
     * Built once, the first time the type list loads successfully, and reused for every later
     * selection.
     */
    private OptionsPickerView<ReturningType> typePicker;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
        binding.setClickListener(this);

        // The view model must be obtained before initRecyclerView, because the adapters are
        // constructed with viewModel and its selectedCommodity list.
        viewModel = MaterialsReturningAct.obtainViewModel(requireActivity());
        initTitleBar();
        setTitleText(getString(R.string.materials_returning_detail));

        disableRefresh();
        initRecyclerView();

        binding.btnEndBottom.setOnClickListener(this);

        return binding.getRoot();
    }

    @Subscribe
    public void onUniqueCodeListSelected(UniqueCommodityEvent event) {
        // Passes the selected unique codes as a payload, so only the row at notifyChangedPos
        // rebinds with the new list.
        adapter.notifyItemChanged(event.notifyChangedPos, event.selectedUniqueCodeList);
    }

    @Subscribe
    public void onCommodityReceived(ScanningCommodity commodity) {
        // The adapter items also contain the header and the banner, so only Commodity instances
        // are kept as match candidates.
        List items = adapter.getItems();
        List<Commodity> selectedCommodities = new ArrayList<>(Collections2.filter(items, item -> item instanceof Commodity));

        // Builds a candidate entry from the scan. A unique item starts with the scanned item as
        // its only unique code. Any other item starts with quantity 1 and the unit price as its
        // average price.
        Commodity instance = new Commodity();
        instance.isUnique = commodity.isUnique();
        if (instance.isUnique) {
            instance.setUniqueCodeList(Lists.newArrayList(commodity));
        } else {
            instance.setInputNum(1);
            instance.setAveragePrice(commodity.getUnitPrice());
        }
        instance.setGoodsCode(commodity.getGoodsCode());
        instance.setGoodsName(commodity.getGoodsName());
        instance.setGoodsBarCode(commodity.getGoodsBarCode());
        instance.setGoodsUnit(commodity.getGoodsUnit());
        instance.setGoodsGenreCode(commodity.getGoodsGenreCode());
        instance.setGoodsGenreName(commodity.getGoodsGenreName());

        // With no commodity shown yet, or no match found, the candidate is appended to
        // selectedCommodity. That fires onItemRangeInserted and rebuilds the list. Otherwise the
        // matched entry is updated in place and only its row is refreshed.
        if (selectedCommodities.isEmpty()) {
            viewModel.selectedCommodity.add(instance);
        } else {
            Commodity matchedCommodity = null;
            for (Commodity matchItem : selectedCommodities) {
                // The match is decided by the scan event's equals called against each Commodity,
                // not by the Commodity's equals.
                if (commodity.equals(matchItem)) {
                    matchedCommodity = matchItem;
                    break;
                }
            }
            if (matchedCommodity == null) {
                viewModel.selectedCommodity.add(instance);
            } else {
                // This index is into the full adapter list, header included, which is the position
                // notifyItemChanged expects.
                int position = items.indexOf(matchedCommodity);
                if (commodity.isUnique()) {
                    List<UniqueCode> uniqueCodes = matchedCommodity.getUniqueCodeList();
                    // A null or empty list on the match is replaced by a new list holding the
                    // scan; otherwise the scan is appended. For example, a match holding [A] plus
                    // a scan of B gives [A, B].
                    if (uniqueCodes == null || uniqueCodes.isEmpty()) {
                        uniqueCodes = Lists.newArrayList(commodity);
                    } else {
                        uniqueCodes.add(commodity);
                    }
                    matchedCommodity.setUniqueCodeList(uniqueCodes);
                    adapter.notifyItemChanged(position);
                } else {
                    // Each repeated scan of a non-unique item adds one, so a quantity of 3 becomes
                    // 4.
                    matchedCommodity.setInputNum(matchedCommodity.getInputNum() + 1);
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Subscribe
    public void onCommodityReceived(Commodity commodity) {
        List items = adapter.getItems();
        List<Commodity> selectedCommodities = new ArrayList<>(Collections2.filter(items, item -> item instanceof Commodity));
        if (selectedCommodities.isEmpty()) {
            viewModel.selectedCommodity.add(commodity);
        } else {
            Commodity matchedCommodity = null;
            for (Commodity matchItem : selectedCommodities) {
                if (commodity.equals(matchItem)) {
                    matchedCommodity = matchItem;
                    break;
                }
            }
            if (matchedCommodity == null) {
                viewModel.selectedCommodity.add(commodity);
            } else {
                int position = items.indexOf(matchedCommodity);
                if (!commodity.isUnique) {
                    matchedCommodity.setInputNum(matchedCommodity.getInputNum() + 1);
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * The list is a fixed form, so pull-to-refresh, load-more and auto load-more are all switched
     * off.
     */
    private void disableRefresh() {
        binding.layoutRv.refreshLayout.setEnableRefresh(false);
        binding.layoutRv.refreshLayout.setEnableLoadMore(false);
        binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initRecyclerView() {
        Context context = requireContext();
        RecyclerView recyclerView = binding.layoutRv.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        adapter = new DiffListAdapter();
        adapter.register(MaterialsHeader.class, new MaterialsHeaderAdapter(R.string.returning_type, viewModel));
        adapter.register(Banner.class, new BannerViewBinder(MaterialsReturningFrag.this, this));
        // Chooses a binder per Commodity row: unique items use ReturningAdapter and all others use
        // CommodityInputAdapter. Both binders share the view model's selectedCommodity list.
        adapter.register(Commodity.class).to(
                new ReturningAdapter(this, viewModel.selectedCommodity),
                new CommodityInputAdapter(R.string.returning_num, viewModel.selectedCommodity)
        ).withClassLinker((position, commodity) -> {
            if (commodity.isUnique) {
                return ReturningAdapter.class;
            } else {
                return CommodityInputAdapter.class;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void observeData() {
        // Status 0 means loading, 1 means success and 2 means error. On loading the dialog is
        // shown only if not already added, so the same tag is never attached twice. On success the
        // dialog is hidden and the picker opens. On error the dialog is hidden and the message is
        // toasted.
        viewModel.listResult.observe(this, response -> {
            Preconditions.checkNotNull(response);
            CustomDialogFragCompat dialog = getLoadingDialog();
            switch (response.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // Options are set only when the picker is first built. Later successes,
                    // including cached values re-posted by refreshStockList, reopen it with that
                    // first list.
                    if (typePicker == null) {
                        typePicker = new OptionsPickerBuilder(requireContext(), this).build();
                        typePicker.setPicker((List) response.data);
                    }
                    typePicker.show(true);
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showLong(response.message);
                    break;
                default:
            }
        });
        // When the chosen type changes, row 0 (the header) is rebound with the type name as its
        // payload.
        viewModel.returningType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ReturningType type = viewModel.returningType.get();
                assert type != null;
                adapter.notifyItemChanged(0, type.rollbackTypeName);
            }
        });
        // Only insertions and removals rebuild the list; change, move and whole-list events are
        // ignored.
        viewModel.selectedCommodity.addOnListChangedCallback(listChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<Commodity>>() {
            @Override
            public void onChanged(ObservableList<Commodity> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<Commodity> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<Commodity> sender, int positionStart, int itemCount) {
                // buildItems returns [header, banner], and inserting at index 1 places the
                // commodities between them. For example, two commodities give [header, c1, c2,
                // banner], with the header's commodityNum set to 2.
                List items = buildItems(sender.size());
                items.addAll(1, sender);
                // The header object is reused with its count changed in place, so row 0 is
                // notified explicitly before the new list is set.
                adapter.notifyItemChanged(0);
                adapter.setItems(items);
            }

            @Override
            public void onItemRangeMoved(ObservableList<Commodity> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<Commodity> sender, int positionStart, int itemCount) {
                List items = buildItems(sender.size());
                items.addAll(1, sender);
                adapter.notifyItemChanged(0);
                adapter.setItems(items);
            }
        });
        // Shows the validation prompts that commitReturning posts.
        viewModel.toastMessage.observe(this, ToastUtils::showShort);
        // Uses the same dialog handling as listResult. On success, data holds the commit-success
        // string resource id; it is toasted and the activity closes.
        viewModel.countResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialog = getLoadingDialog();
            switch (result.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showLong(result.data.intValue());
                    requireActivity().finish();
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showLong(result.message);
                    break;
                default:
            }
        });
    }

    /**
     * Reuses the dialog already attached under the tag, so show and dismiss act on one instance. A
     * new dialog is created only when none is attached.
     */
    private CustomDialogFragCompat getLoadingDialog() {
        CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
        if (dialog == null) {
            dialog = CustomDialogFragCompat.newInstance(null);
            dialog.setTargetFragment(this, 0);
        }
        return dialog;
    }

    @Override
    protected void initData() {
        // Seeds the list with a header that has no type and a count of 0, plus a banner. Later
        // buildItems calls rely on index 0 already holding this header.
        adapter.setItems(buildItems(0));
    }

    /**
     * On the first call this creates the header. On later calls it reuses the header at index 0,
     * keeping its state such as the remark, and only updates its count. The banner is always a new
     * object, and commodities are not included; callers insert them.
     */
    private List<Object> buildItems(int commodityNum) {
        List<?> items = adapter.getItems();
        List<Object> newItems;
        if (items.isEmpty()) {
            newItems = Lists.newArrayList();
            Object header = new MaterialsHeader(null, 0);
            newItems.add(header);
            Object banner = new Banner();
            newItems.add(banner);
        } else {
            MaterialsHeader header = (MaterialsHeader) items.get(0);
            header.commodityNum = commodityNum;
            newItems = Lists.newArrayList();
            newItems.add(header);
            Object banner = new Banner();
            newItems.add(banner);
        }
        return newItems;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // Opens the scanner with request code 1 and tags the request with this module's
                // name.
                Router.build("scanQrCode").requestCode(1)
                        .with("materialsModuleName", "materialsReturning")
                        .go(this);
                break;
            case R.id.iv_add:
                // Adds the commodity-selection fragment into the same container on top of this
                // one.
                Fragment selCommodityFrag = (Fragment) Router.build("selCommodityFrag")
                        .with("materialsModuleName", "materialsReturning")
                        .getFragment(this);
                FragmentUtils.addFragment(requireActivity(), R.id.fl_container, selCommodityFrag,
                        true, MaterialsReturningFrag.this, true, true);
                break;
            case R.id.btn_end_bottom:
                // The header carries the remark sent with the commit. Commodities are taken from
                // the adapter in their displayed order.
                MaterialsHeader header = (MaterialsHeader) adapter.getItem(0);
                List<Commodity> commodities = new ArrayList<>(
                        Collections2.filter((List) adapter.getItems(), item -> item instanceof Commodity));
                Timber.tag("debug").d("commit:\n %s", commodities);
                viewModel.commitReturning(header, commodities);
                break;
        }
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Maps the picked index back to a type in the current listResult data. Storing it fires
        // the returningType callback, which refreshes the header.
        Resource<List<ReturningType>> response = viewModel.listResult.getValue();
        assert response != null;
        ReturningType type = response.data.get(options1);
        viewModel.returningType.set(type);
    }

    @Override
    public void onDestroy() {
        // Unregistering here keeps the longer-lived list from holding this fragment after it is
        // destroyed.
        if (listChangedCallback != null) {
            viewModel.selectedCommodity.removeOnListChangedCallback(listChangedCallback);
        }
        super.onDestroy();
    }
}

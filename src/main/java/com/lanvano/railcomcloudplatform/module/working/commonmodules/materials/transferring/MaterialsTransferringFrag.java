/*
 * Builds the transferring request form. The list holds a header row with the chosen receiver and
 * item count, then the selected commodities, then a trailing banner, with a commit button below.
 * The commodity rows mirror the view model's selectedCommodity list. Picked or scanned commodities
 * arrive through EventBus and are merged into existing rows or added to that list, and its insert
 * and remove callbacks rebuild the adapter items. Choosing a receiver fills the header and
 * callInCode, which the add and scan actions need. Commit sends the header and commodity rows to
 * the view model, whose countResult drives a loading dialog, a toast and closing the activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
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
import com.lanvano.railcomcloudplatform.data.model.event.UniqueCommodityEvent;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.data.model.item.TransferringReceiver;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.MaterialsHeaderAdapter;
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

public class MaterialsTransferringFrag extends BaseTitleFragment implements DialogInterface.OnCancelListener, View.OnClickListener {

    private MaterialsTransferringVm viewModel;
    private ObservableList.OnListChangedCallback<ObservableList<Commodity>> listChangedCallback;
    private DiffListAdapter adapter;
    private FragBottomBtnRvBinding binding;
    /**
     * User code of the selected receiver. The selectedReceiver callback sets it, and the commodity
     * picker and scanner receive it.
     */
    private String callInCode;

    public static MaterialsTransferringFrag newInstance() {
        Bundle args = new Bundle();
        MaterialsTransferringFrag fragment = new MaterialsTransferringFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragBottomBtnRvBinding) DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);

        // Taken from the activity rather than the fragment, so the view model outlives this
        // fragment and is shared with anything else using the same activity.
        viewModel = MaterialsTransferringAct.obtainViewModel(requireActivity());

        initTitleBar();
        setTitleText(getString(R.string.materials_transferring_request));
        // Pull-to-refresh and load-more are turned off, so the list changes only through local
        // edits.
        disableActions();
        setupRecyclerView();
        binding.btnEndBottom.setOnClickListener(this);
        return binding.getRoot();
    }

    @Subscribe
    public void onUniqueCodeListSelected(UniqueCommodityEvent event) {
        // Rebinds the row at the position carried by the event, passing the chosen unique codes as
        // the payload.
        adapter.notifyItemChanged(event.notifyChangedPos, event.selectedUniqueCodeList);
    }

    /**
     * Merges a commodity sent over EventBus into the form, using Commodity.equals against the
     * commodity rows already shown.
     */
    @Subscribe
    public void onCommodityReceived(Commodity commodity) {
        // 查重
        List<?> currentItems = adapter.getItems();
        // Only Commodity rows are compared; the header and banner rows are skipped.
        List commodities = new ArrayList<>(Collections2.filter(currentItems, item -> item instanceof Commodity));
        if (commodities.isEmpty()) {
            // 直接添加
            viewModel.selectedCommodity.add(commodity);
        } else {
            // 查重，相同累加
            for (Commodity comm : (List<Commodity>) commodities) {
                if (commodity.equals(comm)) {
                    int position = currentItems.indexOf(comm);
                    // A matching unique commodity is dropped as a duplicate. A matching counted
                    // one has its input count raised by one, so receiving it again turns 3 into 4,
                    // and only that row is redrawn.
                    if (commodity.isUnique) {
                        return;
                    }
                    comm.setInputNum(comm.getInputNum() + 1);
                    adapter.notifyItemChanged(position);
                    return;
                }
            }
            // No match: adding to the observable list fires onItemRangeInserted, which rebuilds
            // all adapter items.
            viewModel.selectedCommodity.add(commodity);
        }
    }

    @Subscribe
    public void onCommodityReceived(ScanningCommodity sc) {
        // 查重
        List<?> currentItems = adapter.getItems();
        List commodities = new ArrayList<>(Collections2.filter(currentItems, item -> item instanceof Commodity));

        Commodity commodity = new Commodity();
        commodity.isUnique = sc.isUnique();
        if (commodity.isUnique) {
            commodity.setUniqueCodeList(Collections.singletonList(sc));
        } else {
            commodity.setInputNum(1);
            commodity.setAveragePrice(sc.getUnitPrice());
        }
        commodity.setGoodsCode(sc.getGoodsCode());
        commodity.setGoodsName(sc.getGoodsName());
        commodity.setGoodsBarCode(sc.getGoodsBarCode());
        commodity.setGoodsUnit(sc.getGoodsUnit());
        commodity.setGoodsGenreCode(sc.getGoodsGenreCode());
        commodity.setGoodsGenreName(sc.getGoodsGenreName());

        if (commodities.isEmpty()) {
            // 直接添加
            viewModel.selectedCommodity.add(commodity);
        } else {
            // 查重，相同组装
            for (Commodity comm : (List<Commodity>) commodities) {
                // Matches are found with sc.equals against each shown commodity. A unique scan
                // appends its code to that row's list, and a counted scan adds one to the row's
                // count.
                if (sc.equals(comm)) {
                    // 相等，查找是否已存在唯一码
                    int position = currentItems.indexOf(comm);
                    if (sc.isUnique()) {
                        List<UniqueCode> uniqueCodes = comm.getUniqueCodeList();
                        if (uniqueCodes != null && !uniqueCodes.isEmpty()) {
                            // 已有列表可能不可修改，复制后再追加
                            uniqueCodes = new ArrayList<>(uniqueCodes);
                            uniqueCodes.add(sc);
                        } else {
                            // A null or empty list is replaced by a new list holding just this
                            // code.
                            uniqueCodes = Lists.newArrayList(sc);
                        }
                        comm.setUniqueCodeList(uniqueCodes);
                        adapter.notifyItemChanged(position);
                        return;
                    } else {
                        comm.setInputNum(comm.getInputNum() + 1);
                        adapter.notifyItemChanged(position);
                        return;
                    }
                }
            }
            viewModel.selectedCommodity.add(commodity);
        }
    }

    private void disableActions() {
        binding.layoutRv.refreshLayout.setEnableRefresh(false);
        binding.layoutRv.refreshLayout.setEnableLoadMore(false);
        binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void setupRecyclerView() {
        Context context = requireContext();
        binding.layoutRv.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.layoutRv.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new DiffListAdapter();
        adapter.register(MaterialsHeader.class, new MaterialsHeaderAdapter(R.string.transfer_receiver, this));
        adapter.register(Banner.class, new BannerViewBinder(this, this));
        // Commodity rows use two layouts, and both are given the shared selectedCommodity list.
        adapter.register(Commodity.class)
                .to(new CommodityListAdapter(this, viewModel.selectedCommodity), // 编辑物资
                        new CommodityInputAdapter(R.string.transferring_num, viewModel.selectedCommodity)) // 编辑物资
                .withClassLinker((ClassLinker<Commodity>) (position, commodity) -> {
                    // Unique commodities get the list layout; counted ones get the number input
                    // layout.
                    if (commodity.isUnique) {
                        return CommodityListAdapter.class;
                    } else {
                        return CommodityInputAdapter.class;
                    }
                });
        binding.layoutRv.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // Starts with only the header and the banner; commodity rows appear once selectedCommodity
        // changes.
        adapter.setItems(buildItems(0));
    }

    // 重建表头和横幅，并更新表头中的物资数量
    private List<Object> buildItems(int commodityNum) {
        // The first call makes a new empty header and ignores the argument. Later calls reuse the
        // current header object, so its receiver name and remark are kept, and only its count is
        // set. Callers insert the commodities at index 1, so two items give: header with count 2,
        // item, item, banner.
        List<?> items = adapter.getItems();
        List<Object> target;
        if (items.isEmpty()) {
            target = Lists.newArrayList();
            target.add(new MaterialsHeader(null, 0));
            target.add(new Banner());
        } else {
            MaterialsHeader header = (MaterialsHeader) items.get(0);
            header.commodityNum = commodityNum;
            target = Lists.newArrayList();
            target.add(header);
            target.add(new Banner());
        }
        return target;
    }

    @Override
    protected void observeData() {
        // 监听选取完调入人员
        viewModel.selectedReceiver.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Row 0 is the header. Its shown name is replaced in place and the row is redrawn,
                // while callInCode keeps the receiver's user code for the add and scan actions.
                MaterialsHeader header = (MaterialsHeader) adapter.getItem(0);
                TransferringReceiver receiver = viewModel.selectedReceiver.get();
                callInCode = receiver.getUserCode();
                assert receiver != null;
                header.str = receiver.getUserName();
                adapter.notifyItemChanged(0);
            }
        });
        viewModel.selectedCommodity.addOnListChangedCallback(listChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<Commodity>>() {
            @Override
            public void onChanged(ObservableList<Commodity> sender) {
            }

            @Override
            public void onItemRangeChanged(ObservableList<Commodity> sender, int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<Commodity> sender, int positionStart, int itemCount) {
                // For three selected items, target becomes header, the three items, then banner.
                // The header object is reused and changed in place, so row 0 is notified
                // explicitly before the new list is set.
                List<Object> target = buildItems(sender.size());
                target.addAll(1, sender);
                adapter.notifyItemChanged(0);
                adapter.setItems(target);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Commodity> sender, int positionStart, int itemCount) {
                // Removals trigger the same rebuild as inserts, so the header count also drops
                // when items are removed.
                List<Object> target = buildItems(sender.size());
                target.addAll(1, sender);
                adapter.notifyItemChanged(0);
                adapter.setItems(target);
            }

            @Override
            public void onItemRangeMoved(ObservableList<Commodity> sender, int fromPosition, int toPosition, int itemCount) {
            }
        });
        // Validation messages from the view model are shown as long toasts.
        viewModel.toastMessage.observe(this, ToastUtils::showLong);
        viewModel.countResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            // The dialog is looked up by tag first, so repeated results reuse one dialog instead
            // of stacking new ones.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
                dialog.setTargetFragment(this, 0);
            }
            // Status 0 shows the dialog once. Status 1 dismisses it, toasts the string resource id
            // held in data, and closes the activity. Status 2 dismisses it and toasts the error
            // message.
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
                    // data holds a string resource id, which the view model sets to
                    // R.string.commit_success on success.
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
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                // Both add and scan need a receiver first, which is checked through the name shown
                // in the header.
                if (TextUtils.isEmpty(((MaterialsHeader) adapter.getItem(0)).str)) {
                    ToastUtils.showLong("请选择调拨人");
                    return;
                }
                // The picker fragment is added over the container, with this fragment passed
                // along, and receives the module name and the receiver's code.
                Fragment selComm = (Fragment) Router.build("selCommodityFrag")
                        .with("materialsModuleName", "materialsTransferring")
                        .with("callInCode", callInCode)
                        .getFragment(this);
                FragmentUtils.addFragment(requireActivity(), R.id.fl_container, selComm, true, this, true, true);
                break;
            case R.id.iv_scan:
                if (TextUtils.isEmpty(((MaterialsHeader) adapter.getItem(0)).str)) {
                    ToastUtils.showLong("请选择调拨人");
                    return;
                }
                // The scanner is opened with request code 1 and receives the same receiver code
                // and module name as the picker.
                Router.build("scanQrCode")
                        .requestCode(1)
                        .with("callInCode", callInCode)
                        .with("materialsModuleName", "materialsTransferring")
                        .go(this);
                break;
            case R.id.btn_end_bottom:
                MaterialsHeader info = (MaterialsHeader) adapter.getItem(0);
                // Only Commodity rows are sent. The header goes separately for its remark, and all
                // other checks happen in commitTransfer.
                ArrayList target = new ArrayList<>(Collections2.filter(adapter.getItems(), item -> item instanceof Commodity));
                Timber.tag("dev").d("commit:\n %s", target);
                viewModel.commitTransfer(info, target);
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancelled dialog stops the view model's pending request.
        viewModel.cancelRequest();
    }

    @Override
    public void onDestroy() {
        // The view model lives as long as the activity, so the callback is removed here to keep it
        // from touching this fragment's adapter after destruction.
        if (listChangedCallback != null) {
            viewModel.selectedCommodity.removeOnListChangedCallback(listChangedCallback);
        }
        super.onDestroy();
    }
}

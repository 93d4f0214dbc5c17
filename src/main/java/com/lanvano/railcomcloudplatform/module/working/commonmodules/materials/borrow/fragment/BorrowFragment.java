/*
 * Shows the tool borrow form as one list: a header at the top, then the selected commodities, then
 * a banner row. The list is rebuilt whenever the shared view model's selectedCommodity list grows
 * or shrinks. The two @Subscribe handlers take commodity events and either raise the count of an
 * equal row already shown or add to selectedCommodity. The bottom button sends the header and the
 * commodities in the adapter to submitBorrow, and submitResult drives a loading dialog, a toast
 * and finishing the activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.activity.ToolBorrowActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.adapter.BorrowCommodityAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.adapter.BorrowHeaderAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.vm.ToolBorrowVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 工器具借用
 */

public class BorrowFragment extends BaseTitleFragment implements DialogInterface.OnCancelListener, View.OnClickListener {

    private FragBottomBtnRvBinding binding;

    private ToolBorrowVm viewModel;
    private DiffListAdapter adapter;
    /**
     * Kept so that onDestroy can unregister it from the activity-scoped list.
     */
    private ObservableList.OnListChangedCallback<ObservableList<Commodity>> listChangedCallback;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
        binding.setClickListener(this);
        // The view model is fetched here, before onViewCreated, because initRecyclerView passes
        // viewModel.selectedCommodity to the commodity binder.
        viewModel = ToolBorrowActivity.obtainViewModel(requireActivity());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        setTitleText(getString(R.string.tool_borrow));
        hideSearchOptions();
        initRecyclerView();
        binding.btnEndBottom.setOnClickListener(this);
    }

    /**
     * The list is built locally, so pull-to-refresh and load-more are switched off.
     */
    private void hideSearchOptions() {
        binding.layoutRv.refreshLayout.setEnableRefresh(false);
        binding.layoutRv.refreshLayout.setEnableLoadMore(false);
        binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initRecyclerView() {
        Context context = requireContext();
        LinearLayoutManager lm = new LinearLayoutManager(context);
        binding.layoutRv.recyclerView.setLayoutManager(lm);
        binding.layoutRv.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        // Rows are mapped by class, so MaterialsHeader, Commodity and Banner each have their own
        // binder, and the commodity binder shares the view model's selectedCommodity list.
        adapter = new DiffListAdapter();
        adapter.register(MaterialsHeader.class, new BorrowHeaderAdapter(R.string.date_return));
        adapter.register(Commodity.class, new BorrowCommodityAdapter(viewModel.selectedCommodity));
        adapter.register(Banner.class, new BannerViewBinder(this, this));
        binding.layoutRv.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // On first load the adapter is empty, so buildItems returns a fresh header with count 0
        // followed by a banner.
        adapter.appendItems(buildItems(0));
    }

    @Override
    protected void observeData() {
        listChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<Commodity>>() {
            @Override
            public void onChanged(ObservableList<Commodity> sender) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<Commodity> sender, int start, int count) {
                // Rebuilds the whole list instead of using start and count. With two selected
                // commodities the list becomes header, c1, c2, banner, because addAll at index 1
                // places them between the header and the banner.
                List<Object> list = buildItems(sender.size());
                list.addAll(1, sender);
                // The header is the same object with commodityNum changed in place, so its row is
                // refreshed explicitly.
                adapter.notifyItemChanged(0);
                adapter.setItems(list);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Commodity> sender, int start, int count) {
                // Removal uses the same rebuild, so the header count and the rows match the
                // remaining selection. The ranged change and move callbacks do nothing.
                List<Object> list = buildItems(sender.size());
                list.addAll(1, sender);
                adapter.notifyItemChanged(0);
                adapter.setItems(list);
            }

            @Override
            public void onItemRangeChanged(ObservableList<Commodity> sender, int start, int count) {

            }

            @Override
            public void onItemRangeMoved(ObservableList<Commodity> sender, int from, int to, int count) {

            }
        };
        viewModel.selectedCommodity.addOnListChangedCallback(listChangedCallback);
        viewModel.submitResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            // Looking the dialog up by tag reuses one that is already shown, so repeated loading
            // states do not stack dialogs. A new dialog gets this fragment as its target.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
                dialog.setTargetFragment(BorrowFragment.this, 0);
            }
            switch (result.status) {
                // Status 0 shows the dialog only if it is not already added.
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                // Status 1 shows the data as text and then closes the whole activity.
                case 1:
                    if (dialog.isVisible()) dialog.dismiss();
                    ToastUtils.showLong((CharSequence) result.data);
                    requireActivity().finish();
                    break;
                // Status 2 dismisses the dialog and shows the error message, leaving the form open
                // for another try.
                case 2:
                    if (dialog.isVisible()) dialog.dismiss();
                    ToastUtils.showLong(result.message);
                    break;
                default:
                    break;
            }
        });
        // toastMessage carries the validation messages from submitBorrow.
        viewModel.toastMessage.observe(this, ToastUtils::showShort);
    }

    /**
     * Keeps the existing header object with its entered fields and only updates its count, while
     * the banner is always new. The result holds two items, with the header first.
     */
    private List<Object> buildItems(int commodityNum) {
        List<Object> list;
        List<?> items = adapter.getItems();
        if (items.isEmpty()) {
            list = Lists.newArrayList();
            list.add(new MaterialsHeader(null, 0));
            list.add(new Banner());
        } else {
            MaterialsHeader header = (MaterialsHeader) items.get(0);
            header.commodityNum = commodityNum;
            list = Lists.newArrayList();
            list.add(header);
            list.add(new Banner());
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the scanner with request code 1, tagged with the module name "toolBorrow".
            case R.id.iv_scan:
                //扫码

                Router.build("scanQrCode")
                        .requestCode(1)
                        .with("materialsModuleName", "toolBorrow")
                        .go(this);
                break;
            case R.id.btn_end_bottom:
                // Position 0 holds the header, because buildItems always puts it first.
                MaterialsHeader header = (MaterialsHeader) adapter.getItem(0);
                List<?> items = adapter.getItems();
                // Only adapter items of type Commodity are submitted, so the header and the banner
                // are left out.
                List commodities = new ArrayList<>(Collections2.filter(items, item -> item instanceof Commodity));
                viewModel.submitBorrow(header, commodities);
                break;
            case R.id.iv_add:
                //跳转到物资选择界面
                Fragment fragment = (Fragment) Router.build("selCommodityFrag")
                        .with("materialsModuleName", "toolBorrow")
                        .getFragment(this);
                // The selection fragment is added into the activity's fl_container, so it gets the
                // same activity-scoped view model.
                FragmentUtils.addFragment(requireActivity(), R.id.fl_container, fragment, true, this, true, true);
                break;
        }
    }

    @Subscribe
    public void onCommodityReceived(ScanningCommodity co) {
        List<?> items = adapter.getItems();
        List commodities = new ArrayList<>(Collections2.filter(items, item -> item instanceof Commodity));
        Commodity commodity = new Commodity();
        commodity.setBatchNumber(co.getBatchNumber());
        //设置商品编码、商品名称
        commodity.setGoodsCode(co.getGoodsCode());
        commodity.setGoodsName(co.getGoodsName());
        //设置物件持有人
        commodity.setOutUserCode(co.getOutUserCode());
        commodity.setOutUserName(co.getOutUserName());
        commodity.setIsPhoto(co.getIsPhoto());
        commodity.setUniqueId(co.getUniqueId());
        //设置物件相关信息
        commodity.setMac(co.getMac());
        commodity.setSn(co.getSn());
        commodity.setInCreateTime(co.getInCreateTime());
        //设置物件所属部门信息
        commodity.setOutDeptName(co.getOutDeptName());
        commodity.setOutDeptCode(co.getOutDeptCode());
        // With no commodity shown yet there is nothing to match, so the new commodity is added
        // directly.
        if (commodities.isEmpty()) {
            viewModel.selectedCommodity.add(commodity);
        } else {
            for (Commodity temp : (List<Commodity>) commodities) {
                // Returns at the first match, so one event raises at most one row's count.
                if (co.equals(temp)) {
                    int index = items.indexOf(temp);
                    temp.setInputNum(temp.getInputNum() + 1);
                    adapter.notifyItemChanged(index);
                    return;
                }
            }
            //加到列表中
            viewModel.selectedCommodity.add(commodity);
        }
    }

    @Subscribe
    public void onCommodityReceived(Commodity commodity) {
        List<?> items = adapter.getItems();
        List commodities = new ArrayList<>(Collections2.filter(items, item -> item instanceof Commodity));
        if (commodities.isEmpty()) {
            viewModel.selectedCommodity.add(commodity);
        } else {
            for (Commodity temp : (List<Commodity>) commodities) {
                if (commodity.equals(temp)) {
                    int index = items.indexOf(temp);
                    temp.setInputNum(temp.getInputNum() + 1);
                    adapter.notifyItemChanged(index);
                    return;
                }
            }
            //加到列表中
            viewModel.selectedCommodity.add(commodity);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the loading dialog cancels the pending request in the view model.
        viewModel.cancelRequest();
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The callback refers to this fragment's adapter. Removing it stops the activity-scoped
        // list from calling into a destroyed fragment.
        if (listChangedCallback != null) {
            viewModel.selectedCommodity.removeOnListChangedCallback(listChangedCallback);
            listChangedCallback = null;
        }
        super.onDestroy();
    }

}

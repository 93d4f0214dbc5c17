/*
 * Builds a sale-out order on a single RecyclerView. prepareItems first creates three rows: the
 * order header (SaveSalesOutOrdersRes) at index 0, a title holding the goods count at 1, and a
 * banner. Commodities arriving as EventBus events are added to the view model's observable
 * selectedCommodity list, and a list callback mirrors each insert or removal into the adapter list
 * as a UniqueListBeanRes row, starting at index 2. Out-type loading and saving go through
 * view-model LiveData that drive one shared loading dialog. The bottom button validates the
 * header, gathers the goods rows into the order and saves it.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.event.UniqueCommodityEvent;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;
import com.lanvano.railcomcloudplatform.data.model.response.SalesOutTypeRes;
import com.lanvano.railcomcloudplatform.data.model.response.SaveSalesOutOrdersRes;
import com.lanvano.railcomcloudplatform.data.model.response.UniqueListBeanRes;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.activity.SaleOutActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.adapter.MaterialAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.adapter.SaleOutHeadAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.adapter.TitleAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.vm.SaleOutVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 销售出库
 */
public class SaleOutFragment extends BaseTitleFragment implements View.OnClickListener {

    private FragBottomBtnRvBinding binding;
    private MultiTypeAdapter adapter;
    private SaleOutVm viewModel;
    /**
     * The header row object created by prepareItems; the type picker writes into it and the bottom
     * button sends it to the view model.
     */
    private SaveSalesOutOrdersRes orderRes;
    /**
     * The last successfully loaded out types; while empty, tapping the type field loads them
     * instead of opening the picker.
     */
    private List<SalesOutTypeRes> outTypes;
    // 收到 isNeedNanRemove 事件后, 忽略下一次移除回调
    private boolean skipNextRemove = false;
    /**
     * Kept so onDestroyView can detach it from selectedCommodity, which lives in the
     * activity-scoped view model and outlives this view.
     */
    private ObservableList.OnListChangedCallback<ObservableList<Commodity>> listChangedCallback;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
        binding.setClickListener(this);
        // Scoped to the host activity, so selectedCommodity and the LiveData survive this view
        // being destroyed and recreated.
        viewModel = SaleOutActivity.obtainViewModel(requireActivity());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        setTitleText(getString(R.string.sale_out));
        initRefreshLayout();
        initRecyclerView();
        binding.btnEndBottom.setOnClickListener(this);
    }

    private void initRefreshLayout() {
        // Rows come only from local events and list changes, so refresh, load-more and auto
        // load-more are all switched off.
        binding.layoutRv.refreshLayout.setEnableRefresh(false);
        binding.layoutRv.refreshLayout.setEnableLoadMore(false);
        binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initRecyclerView() {
        Context context = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.layoutRv.recyclerView.setLayoutManager(layoutManager);
        binding.layoutRv.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // MultiTypeAdapter picks a binder by the item's class, so each row class placed in the
        // list (header, title, goods, banner) needs an entry here.
        adapter = new MultiTypeAdapter();
        adapter.register(SaveSalesOutOrdersRes.class, new SaleOutHeadAdapter(this));
        adapter.register(TitleBean.class, new TitleAdapter(context.getString(R.string.select_goods)));
        adapter.register(UniqueListBeanRes.class, new MaterialAdapter(this,
                viewModel.selectedCommodity));
        adapter.register(Banner.class, new BannerViewBinder(this, this));

        binding.layoutRv.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The adapter list is still empty here, so this builds the header, title and banner rows
        // and creates orderRes.
        List<Object> items = prepareItems(0);
        adapter.setItems(items);
    }

    @Override
    protected void observeData() {
        // Keeps adapter rows in step with selectedCommodity; only inserts and removals are
        // handled, and the other callbacks do nothing.
        listChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<Commodity>>() {
            @Override
            public void onChanged(ObservableList<Commodity> sender) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<Commodity> sender, int positionStart, int itemCount) {
                // 因为标题 在头部 占用两个位置 所以这里加2
                Commodity item = sender.get(positionStart);
                UniqueListBeanRes beanRes = toUniqueListItem(item);
                // Example: the first selected commodity arrives with positionStart 0 and is placed
                // at adapter index 2, right after the header and title and ahead of the banner.
                int index = positionStart + 2;
                // prepareItems returns the list the adapter holds and sets the title count to the
                // new size, so the add below changes the rows directly.
                List<Object> data = prepareItems(sender.size());
                data.add(index, beanRes);
                // A full refresh also redraws the title count at index 1 and every row shifted by
                // the insert.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<Commodity> sender, int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Commodity> sender, int positionStart, int itemCount) {
                // 因为标题 在头部 占用两个位置 所以这里加2
                if (skipNextRemove) {// 忽略这一次移除
                    skipNextRemove = false;
                    return;
                }
                // Same offset of two as for inserts: removing selectedCommodity index 1 removes
                // adapter index 3.
                int index = positionStart + 2;
                List<Object> data = prepareItems(sender.size());
                data.remove(index);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<Commodity> sender, int positionStart, int itemCount, int toPosition) {
            }
        };
        viewModel.selectedCommodity.addOnListChangedCallback(listChangedCallback);

        // Status 0 shows the loading dialog. Status 1 hides it and opens the type picker with the
        // returned list. Status 2 only hides it.
        viewModel.salesOutTypes.observe(this, listRes -> {
            Preconditions.checkNotNull(listRes);
            // Looking the dialog up by tag lets this observer and the save observer share one
            // instance; the isAdded checks keep show and dismiss from running twice.
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat)
                    requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
                dialogFragment.setTargetFragment(this, 0);
            }
            switch (listRes.status) {
                case 0:// loading
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:// success
                    if (dialogFragment.isAdded()) dialogFragment.dismiss();
                    showTypePicker(listRes.data);
                    break;
                case 2:// error
                    if (dialogFragment.isAdded()) dialogFragment.dismiss();
                    break;
                default:
                    break;
            }
        });

        // Same dialog handling as for types; a successful save finishes the whole activity, while
        // an error toasts the message and leaves the form for correction.
        viewModel.saveResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat)
                    requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
                dialogFragment.setTargetFragment(this, 0);
            }
            switch (resource.status) {
                case 0:// loading
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:// success
                    if (dialogFragment.isAdded()) dialogFragment.dismiss();
                    requireActivity().finish();
                    break;
                case 2:// error
                    ToastUtils.showShort(resource.message);
                    if (dialogFragment.isAdded()) dialogFragment.dismiss();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before observeData ran; clearing the field keeps
        // a second call from removing again.
        if (listChangedCallback != null) {
            viewModel.selectedCommodity.removeOnListChangedCallback(listChangedCallback);
            listChangedCallback = null;
        }
        super.onDestroyView();
    }

    /**
     * Only the tag is used: a message tagged isNeedNanRemove arms skipNextRemove for the next
     * removal callback.
     */
    @Subscribe
    public void OnMessageEvent(EventMessage message) {
        if (!ValidationUtils.isNotEmpty(message)) {
            return;
        }
        String tag = message.getTag();
        message.getPayload();
        if (tag.equals("isNeedNanRemove")) {
            skipNextRemove = true;
        }
    }

    /**
     * Stores the list so later taps reuse it without loading. options1 is the index of the chosen
     * entry in that list; the choice is written into orderRes, and row 0 is rebound to show it.
     * Nothing is written before orderRes exists.
     */
    private void showTypePicker(List<SalesOutTypeRes> outTypes) {
        this.outTypes = outTypes;
        OptionsPickerView mPickerView = new OptionsPickerBuilder(requireContext(),
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3,
                                       View v) {
                        SalesOutTypeRes outType = SaleOutFragment.this.outTypes.get(options1);
                        if (ValidationUtils.isEmpty(orderRes)) {
                            return;
                        }
                        orderRes.setOutType(outType.getOutType());// 出库类型
                        orderRes.setOutTypeName(outType.getOutTypeName());// 出库类型名称
                        adapter.notifyItemChanged(0);
                    }
                }).build();
        mPickerView.setPicker(this.outTypes);
        mPickerView.show();
    }

    /**
     * Copies a selected Commodity into the row type the goods binder shows, and returns null for
     * empty input. goodsSpec fills both spec fields, and canRepertory becomes a string, e.g. 5
     * gives "5". isUnique sets goodsBarType to "1", otherwise "0".
     */
    private UniqueListBeanRes toUniqueListItem(Commodity source) {
        if (ValidationUtils.isEmpty(source)) {
            return null;
        }
        UniqueListBeanRes target = new UniqueListBeanRes();
        target.setId(source.getId());
        target.setGoodsCode(source.getGoodsCode());// 产品代码
        target.setGoodsBarCode(source.getGoodsBarCode());// 产品条码
        target.setGoodsName(source.getGoodsName());// 产品名称
        target.setGoodsSpec(source.getGoodsSpec());// 产品规格型号
        target.setSpec(source.getGoodsSpec());// 型号
        target.setGoodsUnit(source.getGoodsUnit());// 单位
        target.setCanRepertory("" + source.getCanRepertory());// 数量
        target.setGoodsGenreName(source.getGoodsGenreName());// 物资类别名称
        target.setGoodsGenreCode(source.getGoodsGenreCode());// 物资类别代码
        target.setGoodsGenreCode(source.getGoodsGenreCode());// 物资类别代码
        target.setGoodsGenreName(source.getGoodsGenreName());// 物资类别名称

        if (source.isUnique) {
            target.setGoodsBarType("1");
        } else {
            target.setGoodsBarType("0");
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private List<Object> prepareItems(int size) {
        List<Object> data = (List<Object>) adapter.getItems();
        if (data.isEmpty()) {
            data = Lists.newArrayList();
            orderRes = new SaveSalesOutOrdersRes();
            data.add(orderRes);
            data.add(new TitleBean());
            data.add(new Banner(0));
            adapter.setItems(data);
            adapter.notifyDataSetChanged();
        } else {
            Object item = data.get(1);
            if (item instanceof TitleBean) {
                ((TitleBean) item).setCount(size);
            }
        }
        return data;
    }

    @Subscribe
    @SuppressWarnings("unchecked")
    public void onUniqueCodeListSelected(UniqueCommodityEvent event) {
        List<Object> data = (List<Object>) adapter.getItems();
        UniqueListBeanRes dataItem = (UniqueListBeanRes) data.get(event.notifyChangedPos);
        if (ValidationUtils.isEmpty(event.selectedUniqueCodeList)) {
            return;
        }
        dataItem.setUniqueItems(event.selectedUniqueCodeList);
        dataItem.setRealNumber("" + event.selectedUniqueCodeList.size());
        dataItem.setPlanNumber("" + event.selectedUniqueCodeList.size());
        adapter.notifyItemChanged(event.notifyChangedPos);
    }

    @Subscribe
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onCommodityReceived(ScanningCommodity scanningCommodity) {
        List<Object> data = (List<Object>) adapter.getItems();
        // A snapshot taken before any add, so the loop below reads a fixed list.
        List commodityList =
                new ArrayList<>(viewModel.selectedCommodity);
        Commodity source = new Commodity();
        source.setInputNum(1);
        source.setAveragePrice(scanningCommodity.getUnitPrice());// 物资单价

        source.setGoodsCode(scanningCommodity.getGoodsCode());// 扫码获取物资代码
        source.setGoodsName(scanningCommodity.getGoodsName());// 扫码获取物资名称
        source.setGoodsBarCode(scanningCommodity.getGoodsBarCode());// 物资条码
        source.setGoodsUnit(scanningCommodity.getGoodsUnit());// 物资单位
        source.setGoodsGenreCode(scanningCommodity.getGoodsGenreCode());// 物资类别
        source.setGoodsGenreName(scanningCommodity.getGoodsGenreName());// 物资类别名称
        if (commodityList.isEmpty()) {
            viewModel.selectedCommodity.add(source);
            return;
        }
        for (Commodity item : (List<Commodity>) commodityList) {
            if (scanningCommodity.equals(item)) {// 重复的项 数量加一
                // Example: a match at selectedCommodity index 0 rebinds adapter row 2.
                int index = viewModel.selectedCommodity.indexOf(item) + 2;
                item.setInputNum(item.getInputNum() + 1);
                adapter.notifyItemChanged(index);
                return;
            }
        }
        viewModel.selectedCommodity.add(source);
    }

    @Subscribe
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onCommodityReceived(Commodity commodity) {
        List<Object> data = (List<Object>) adapter.getItems();
        // Keeps only goods rows, dropping the header, title and banner before the comparison.
        List beanResList =
                new ArrayList<>(Collections2.filter(data, item -> item instanceof UniqueListBeanRes));
        if (beanResList.isEmpty()) {
            viewModel.selectedCommodity.add(commodity);
            return;
        }

        for (int i = 0; i < beanResList.size(); i++) {
            UniqueListBeanRes item = (UniqueListBeanRes) beanResList.get(i);
            boolean equal = item.equals(commodity);
            if (equal) {// 重复的项
                return;
            }
        }
        viewModel.selectedCommodity.add(commodity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan:
                // Opens the scanner with request code 1, tagging the request with the sale-out
                // module name.
                Router.build("scanQrCode")
                        .requestCode(1)
                        .with("materialsModuleName", "saleOut")
                        .go(this);
                break;
            case R.id.iv_add:
                // Adds the goods-selection fragment into the same container, passing the sale-out
                // module name.
                Fragment fragment = (Fragment) Router.build("selCommodityFrag")
                        .with("materialsModuleName",
                                "saleOut")
                        .getFragment(this);
                FragmentUtils.addFragment(requireActivity(), R.id.fl_container,
                        fragment, true, this, true, true);
                break;
            case R.id.tv_type:
                // The first tap loads the types, and the salesOutTypes observer opens the picker
                // once they arrive; later taps reuse the cached list.
                if (ValidationUtils.isEmpty(outTypes)) {
                    viewModel.loadSalesOutTypes();
                } else {
                    showTypePicker(outTypes);
                }
                break;
            case R.id.btn_end_bottom:
                // Saves only after validation has copied the goods rows into orderRes.
                if (isOrderValid()) {
                    viewModel.saveSalesOutOrders(orderRes);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the header fields in a fixed order and toasts the first empty one: type, receiving
     * unit, related order number, broadband account, contact, phone, then remark. It then collects
     * every goods row in display order and fails if there are none. On success it stores that list
     * into orderRes as a side effect that the save relies on.
     */
    private boolean isOrderValid() {
        if (ValidationUtils.isEmpty(adapter.getItems())) {
            return false;
        }

        if (ValidationUtils.isEmpty(orderRes)) {
            return false;
        }

        String adress = orderRes.getAdress();// 收货单位
        String adsl = orderRes.getAdsl();// 宽带账号
        String consignee = orderRes.getConsignee();// 联系人
        String phone = orderRes.getPhone();// 联系人电话
        String refCode = orderRes.getRefCode();// 关联单号
        String remark = orderRes.getRemark();// 备注
        String outTypeName = orderRes.getOutTypeName();// 获取出库类型名称
        String outType = orderRes.getOutType();// 获取出库类型
        if (ValidationUtils.isEmpty(outTypeName) || ValidationUtils.isEmpty(outType)) {
            ToastUtils.showShort("销售类型不能为空");
            return false;
        }
        if (ValidationUtils.isEmpty(adress)) {
            ToastUtils.showShort("收货单位不能为空");
            return false;
        }
        if (ValidationUtils.isEmpty(refCode)) {
            ToastUtils.showShort("关联单号不能为空");
            return false;
        }
        if (ValidationUtils.isEmpty(adsl)) {
            ToastUtils.showShort("宽带账号不能为空");
            return false;
        }
        if (ValidationUtils.isEmpty(consignee)) {
            ToastUtils.showShort("联系人不能为空");
            return false;
        }
        if (ValidationUtils.isEmpty(phone)) {
            ToastUtils.showShort("联系电话不能为空");
            return false;
        }
        if (ValidationUtils.isEmpty(remark)) {
            ToastUtils.showShort("备注不能为空");
            return false;
        }

        List<UniqueListBeanRes> guestOutOrdersItemList = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            if (!(item instanceof UniqueListBeanRes)) {
                continue;
            }
            guestOutOrdersItemList.add(((UniqueListBeanRes) item));
        }

        if (ValidationUtils.isEmpty(guestOutOrdersItemList)) {
            ToastUtils.showShort("物资不能为空");
            return false;
        }
        orderRes.setGuestOutOrdersItemList(guestOutOrdersItemList);
        return true;
    }
}

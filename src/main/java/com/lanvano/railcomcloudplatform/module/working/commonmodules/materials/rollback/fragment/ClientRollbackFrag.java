/*
 * Builds the customer return form as a RecyclerView with a header row, a type "0" (return) section
 * and, once the APPHH type is picked, a type "1" (swap) section, each section closed by a Banner.
 * Goods reach the rows only through viewModel.commodityList, which the selection and scan event
 * handlers add to. A list callback on it turns each insert or removal into a row inserted or
 * removed at an index computed from the section counts. On submit, the header fields, the picked
 * type and source, and the material rows are validated and packed into an order that the view
 * model saves. Three LiveData streams share one loading dialog and open the pickers or close the
 * screen.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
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
import com.lanvano.railcomcloudplatform.databinding.ItemClientRollbackHeadBinding;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.ClientRollbackHeaderBean;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.GuestClientRollbackOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.TitleBean;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersSourceInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersTypeInfoRes;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.adapter.RollbackHeaderAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.adapter.RollbackMaterialBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.adapter.RollbackTitleAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.activity.ClientRollbackActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.vm.ClientRollbackVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Adapter rows keep the order header, normalTitle, type "0" items, Banner(0), then optionally
 * swapTitle, type "1" items, Banner(1). Every index offset below (+2, +4) depends on this layout.
 */
public class ClientRollbackFrag extends BaseTitleFragment implements View.OnClickListener {
    private FragBottomBtnRvBinding binding;
    private DiffListAdapter adapter;
    private ClientRollbackVm viewModel;
    //类型代码；0 退货 1 互换
    private String currentType = "0";
    /**
     * 类型为'0'的物资标题
     */
    private TitleBean normalTitle;
    /**
     * 类型为'1'的物资标题
     */
    private TitleBean swapTitle;
    /**
     * 切换为非互换类型时暂存的互换物资
     */
    private List<GuestClientRollbackOrdersItemAppListBean> swapItems;
    /**
     * 用于类型选择器，缓存类型列表
     */
    private List<GuestClientRollbackOrdersTypeInfoRes> typeList;
    /**
     * 选中的退回类型
     */
    private GuestClientRollbackOrdersTypeInfoRes selectedType;
    /**
     * 当前的退回类型代码
     */
    private String rollbackTypeCode;
    /**
     * 选中的订单来源
     */
    private GuestClientRollbackOrdersSourceInfoRes selectedSource;
    /**
     * Cached order sources for the source picker, set on the first successful load so later taps
     * reuse them.
     */
    private List<GuestClientRollbackOrdersSourceInfoRes> sourceList;
    /**
     * 订单信息，用于提交
     */
    private GuestClientRollbackOrdersInfoRes rollbackOrder;
    /**
     * Kept so the picked type and source can be written straight into the header views and the
     * header fields read at submit. Its binding can be empty before the header row is bound.
     */
    private RollbackHeaderAdapter headerHolder;
    /**
     * 为true时跳过下一次移除回调
     */
    private boolean suppressRemoval = false;
    /**
     * Held in a field so onDestroy can unregister it from the view model's list.
     */
    private ObservableList.OnListChangedCallback<ObservableList<Commodity>> commodityListCallback;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
        binding.setClickListener(this);
        // The view model is obtained through the activity, so the selection and scan screens work
        // on the same commodityList this fragment watches.
        viewModel = ClientRollbackActivity.obtainViewModel(requireActivity());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults must exist before any picker or submit reads selectedType or rollbackTypeCode.
        initDefaults();
        initTitleBar();

        setTitleText(getString(R.string.person_return));
        hideExtraButtons();
        initRecyclerView();

        binding.btnEndBottom.setOnClickListener(this);
    }

    /**
     * 初始化默认的退货类型
     */
    private void initDefaults() {
        selectedType = new GuestClientRollbackOrdersTypeInfoRes();
        // Starts as the plain return type APPTH, so no swap section shows until APPHH is picked.
        // rollbackTypeCode lets the type picker ignore a reselection of the current type.
        rollbackTypeCode = "APPTH";
        selectedType.setRollbackType("APPTH");
        selectedType.setRollbackTypeName("退货");
        swapItems = new ArrayList<>();
    }

    private void hideExtraButtons() {
        // The rows are built locally, so pull-to-refresh and load-more are switched off on the
        // refresh layout.
        binding.layoutRv.refreshLayout.setEnableRefresh(false);
        binding.layoutRv.refreshLayout.setEnableLoadMore(false);
        binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initRecyclerView() {
        Context context = requireContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.layoutRv.recyclerView.setLayoutManager(layoutManager);
        binding.layoutRv.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        adapter = new DiffListAdapter();
        headerHolder = new RollbackHeaderAdapter(this);
        // Each row class gets its own binder; the material binder is handed the shared
        // commodityList.
        adapter.register(ClientRollbackHeaderBean.class, headerHolder);
        adapter.register(TitleBean.class, new RollbackTitleAdapter());
        adapter.register(GuestClientRollbackOrdersItemAppListBean.class, new RollbackMaterialBinder(viewModel.commodityList));
        adapter.register(Banner.class, new BannerViewBinder(this, this));

        binding.layoutRv.recyclerView.setAdapter(adapter);
    }

    /**
     * Seeds the header, a return title with count 0 and Banner(0). Both titles are created at this
     * point so countCommodities can update them later.
     */
    @Override
    protected void initData() {
        //初始化表头、标题和底部按钮
        getOrCreateItemList(0);
    }

    @Override
    protected void observeData() {
        // Only inserts and removals change rows; the changed and moved notices are left empty.
        commodityListCallback = new ObservableList.OnListChangedCallback<ObservableList<Commodity>>() {
            @Override
            public void onChanged(ObservableList<Commodity> sender) {
            }

            @Override
            public void onItemRangeChanged(ObservableList<Commodity> sender, int positionStart, int itemCount) {
            }

            // Takes a partitioned copy and reads the new goods as the last entry of the current
            // section in it: the last type "0" entry for section "0", or the last entry overall
            // for section "1". This relies on new goods being appended to commodityList.
            @Override
            public void onItemRangeInserted(ObservableList<Commodity> sender, int positionStart, int itemCount) {
                //整理分区
                sender = partitionCommodities(sender);

                //获取新元素在当前分区中的位置
                int count = countCommodities(sender, true);

                //取得新添加的元素
                Commodity newData = sender.get(count);

                //封装成退货物资对象
                GuestClientRollbackOrdersItemAppListBean newItem = toRollbackItem(newData);

                //确保列表已初始化
                List<Object> adapterList = getOrCreateItemList(sender.size());

                // Section "0" skips the header and normalTitle. For section "1" the count already
                // includes all normal goods, so the offset also skips Banner(0) and swapTitle.
                // Example: 2 normal and 1 swap goods, adding a swap gives count 3 and index 7,
                // right after the existing swap row at 6.
                if (currentType.equals("0")) count += 2;
                else count += 4;

                adapterList.add(count, newItem);

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<Commodity> sender, int fromPosition, int toPosition, int itemCount) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Commodity> sender, int positionStart, int itemCount) {
                // Set by an isNeedNanRemove message: one removal notice is consumed without
                // touching the rows, and the flag is cleared so only that one is skipped.
                if (suppressRemoval) {
                    suppressRemoval = false;
                    return;
                }

                //整理分区
                sender = partitionCommodities(sender);

                //获取数量
                int count = countCommodities(sender, false);

                //确保列表已初始化
                List<Object> adapterList = getOrCreateItemList(sender.size());

                // count is the section size after the removal, so the row taken out is the one
                // just past the remaining rows. Example: 3 normal goods with one removed gives
                // count 2, and row 4 is removed.
                if (currentType.equals("0")) count += 2;
                else count += 4;

                adapterList.remove(count);

                adapter.notifyDataSetChanged();
            }
        };
        viewModel.commodityList.addOnListChangedCallback(commodityListCallback);

        /*显示类型选择器*/
        viewModel.typeInfoResult.observe(this, payload -> {
            Preconditions.checkNotNull(payload);
            // Status 0 shows the loading dialog, 1 dismisses it and opens the type picker with the
            // loaded list, and 2 only dismisses it. Looking the dialog up by tag keeps repeated
            // loading states from showing a second copy.
            CustomDialogFragCompat dialogFrag = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFrag == null) {
                dialogFrag = CustomDialogFragCompat.newInstance(null);
                dialogFrag.setTargetFragment(this, 0);
            }
            switch (payload.status) {
                case 0:
                    if (!dialogFrag.isAdded())
                        dialogFrag.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();
                    showTypePicker((List) payload.data);
                    break;
                case 2:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();
                    break;
                default:
                    break;
            }
        });

        /*显示来源选择器*/
        viewModel.sourceInfoResult.observe(this, payload -> {
            Preconditions.checkNotNull(payload);
            // Same dialog handling as the type stream, but success opens the source picker.
            CustomDialogFragCompat dialogFrag = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFrag == null) {
                dialogFrag = CustomDialogFragCompat.newInstance(null);
                dialogFrag.setTargetFragment(this, 0);
            }
            switch (payload.status) {
                case 0:
                    if (!dialogFrag.isAdded())
                        dialogFrag.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();
                    showSourcePicker((List) payload.data);
                    break;
                case 2:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();
                    break;
                default:
                    break;
            }
        });

        /*相应客户退回入库*/
        viewModel.saveResult.observe(this, payload -> {
            Preconditions.checkNotNull(payload);
            CustomDialogFragCompat dialogFrag = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFrag == null) {
                dialogFrag = CustomDialogFragCompat.newInstance(null);
                dialogFrag.setTargetFragment(this, 0);
            }
            // Success closes the whole activity. Failure toasts the server message and leaves the
            // form open for another try.
            switch (payload.status) {
                case 0:
                    if (!dialogFrag.isAdded())
                        dialogFrag.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();
                    requireActivity().finish();
                    break;
                case 2:
                    if (dialogFrag.isAdded()) dialogFrag.dismiss();
                    ToastUtils.showShort(payload.message);
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * 对所有的物资进行排序，使commodity.type==‘0’的物资，始终在其他类型之前
     */
    private ObservableList<Commodity> partitionCommodities(ObservableList<Commodity> sender) {
        // Null or empty input is returned as is. Otherwise a new list holds the type "0" goods
        // first and all others after, each group in its original order: [1a, 0b, 1c, 0d] becomes
        // [0b, 0d, 1a, 1c]. commodityList itself is not reordered.
        if (ValidationUtils.isEmpty(sender)) return sender;

        ObservableList<Commodity> target = new ObservableArrayList<>();
        ObservableList<Commodity> swapCommodities = new ObservableArrayList<>();
        ObservableList<Commodity> sortCommodities = new ObservableArrayList<>();

        for (Commodity commodity : sender) {
            if (commodity.getType().equals("0")) {
                target.add(commodity);
            } else {
                swapCommodities.add(commodity);
            }
        }

        if (ValidationUtils.isNotEmpty(target)) sortCommodities.addAll(target);
        if (ValidationUtils.isNotEmpty(swapCommodities)) sortCommodities.addAll(swapCommodities);

        return sortCommodities;
    }

    /**
     * 选订单来源
     */
    private void showSourcePicker(List<GuestClientRollbackOrdersSourceInfoRes> payload) {
        // Cached here so the next tap on the source field skips the network load.
        sourceList = payload;
        OptionsPickerView pickerView = new OptionsPickerBuilder(requireContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the picked row's index into sourceList. The name goes both into the
                // header view and into the header bean at row 0, the data behind that row.
                selectedSource = sourceList.get(options1);
                //更新来源名称
                if (ValidationUtils.isNotEmpty(headerHolder.getBinding()))
                    headerHolder.getBinding().tvSource.setText(selectedSource.getRefSourceName());

                //更新holder的对象
                Object obj = adapter.getItems().get(0);
                if (obj instanceof ClientRollbackHeaderBean)
                    ((ClientRollbackHeaderBean) obj).setRefSourceName(selectedSource.getRefSourceName());
            }
        }).build();

        pickerView.setPicker(sourceList);
        pickerView.show();
    }

    /**
     * 选退货类型
     */
    private void showTypePicker(List<GuestClientRollbackOrdersTypeInfoRes> payload) {
        typeList = payload;
        OptionsPickerView pickerView = new OptionsPickerBuilder(requireContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedType = typeList.get(options1);

                // Reselecting the current type changes nothing, which keeps appendSwapSection from
                // adding a second swap section.
                if (rollbackTypeCode.equals(selectedType.getRollbackType())) {
                    return;
                }
                rollbackTypeCode = selectedType.getRollbackType();
                //更新显示
                if (ValidationUtils.isNotEmpty(headerHolder.getBinding()))
                    headerHolder.getBinding().tvType.setText(selectedType.getRollbackTypeName());

                // APPHH appends the swap section with any stashed swap rows. Any other type strips
                // the swap rows back into swapItems.
                if (selectedType.getRollbackType().equals("APPHH")) {
                    appendSwapSection();
                } else {
                    reorganizeSwapItems();
                }

                //更新holder的对象
                Object obj = adapter.getItems().get(0);
                if (obj instanceof ClientRollbackHeaderBean)
                    ((ClientRollbackHeaderBean) obj).setRollbackType(selectedType.getRollbackTypeName());

            }
        }).build();
        pickerView.setPicker(typeList);
        pickerView.show();
    }

    /**
     * 计算当前类型的item个数，并更新两个标题的数量
     *
     * @param isAdded true为新增物资，false为移除物资
     * @return 当前类型的item个数，新增时减一
     */
    private int countCommodities(ObservableList<Commodity> sender, boolean isAdded) {
        // normalCounter is the current section's size: type "0" goods in section "0", but all
        // goods in section "1", because swap rows follow every normal row. addedCounter and
        // movedCounter count type "0" and other goods and set the two titles.
        int addedCounter = 0;
        int movedCounter = 0;
        int normalCounter = 0;

        for (Commodity commodity : sender) {
            if (currentType.equals("0")) {
                if (currentType.equals(commodity.getType())) normalCounter++;
            } else {
                normalCounter++;
            }
            if (commodity.getType().equals("0")) {
                addedCounter++;
            } else {
                movedCounter++;
            }
        }

        normalTitle.setCount(addedCounter);
        swapTitle.setCount(movedCounter);

        // On insert the new goods are already included, so subtracting one gives their index
        // within the section. Example: 3 type "0" goods after an add in section "0" gives 2.
        if (isAdded) return normalCounter - 1;
        else return normalCounter;
    }

    /**
     * 将物资转换为退货物资条目
     */
    private GuestClientRollbackOrdersItemAppListBean toRollbackItem(Commodity data) {
        // Null or empty goods give no row bean.
        if (ValidationUtils.isEmpty(data)) return null;

        GuestClientRollbackOrdersItemAppListBean newItem = new GuestClientRollbackOrdersItemAppListBean();
        newItem.setId(data.getId());
        newItem.setGoodsCode(data.getGoodsCode());
        newItem.setGoodsBarCode(data.getGoodsBarCode());
        newItem.setGoodsName(data.getGoodsName());
        newItem.setGoodsSpec(data.getGoodsSpec());
        newItem.setGoodsUnit(data.getGoodsUnit());
        // The available stock and the average price are stored as strings, the latter as the row's
        // unit price.
        newItem.setCanRepertory(data.getCanRepertory() + "");//数量
        newItem.setGoodsGenreName(data.getGoodsGenreName());
        newItem.setGoodsGenreCode(data.getGoodsGenreCode());
        newItem.setUnitPrice(data.getAveragePrice() + "");//均价
        newItem.setGoodsGenreCode(data.getGoodsGenreCode());
        newItem.setGoodsGenreName(data.getGoodsGenreName());
        newItem.setType(data.getType());
        // isUnique marks barcode-tracked goods, which get goodsBarType "1"; all others get "0".
        if (data.isUnique) newItem.setGoodsBarType("1");//是否属于条码物资
        else newItem.setGoodsBarType("0");
        return newItem;
    }

    /**
     * 获取适配器的数据列表，为空时初始化表头、标题和底部按钮
     */
    private List<Object> getOrCreateItemList(int addedCounter) {
        List<Object> adapterList = (List<Object>) adapter.getItems();
        // Only an empty adapter is seeded, so after initData this just returns the current rows.
        // Both titles start with the given count, which countCommodities later overwrites.
        if (adapterList.isEmpty()) {
            normalTitle = new TitleBean("0", addedCounter);
            swapTitle = new TitleBean("1", addedCounter);

            adapterList = Lists.newArrayList();
            adapterList.add(new ClientRollbackHeaderBean());
            adapterList.add(normalTitle);
            adapterList.add(new Banner(0));
            adapter.appendItems(adapterList);
            adapter.notifyDataSetChanged();
        }
        return adapterList;
    }

    /**
     * 追加互换的物资
     */
    private void appendSwapSection() {
        List<Object> adapterList = (List<Object>) adapter.getItems();
        // Appended at the end, which puts swapTitle right after Banner(0) as the +4 offsets
        // assume. Stashed swapItems come back in their earlier order.
        adapterList.add(swapTitle);
        if (ValidationUtils.isNotEmpty(swapItems)) adapterList.addAll(swapItems);
        adapterList.add(new Banner(1));
        adapter.notifyDataSetChanged();
    }

    /**
     * 移除互换部分，并把互换物资备份到成员变量
     */
    private void reorganizeSwapItems() {
        List<Object> adapterList = (List<Object>) adapter.getItems();
        if (ValidationUtils.isEmpty(adapterList)) return;
        // swapItems is cleared and refilled from the material rows currently shown.
        swapItems.clear();

        List<Object> targetList = new ArrayList<>();
        for (Object obj : adapterList) {
            if (!(obj instanceof GuestClientRollbackOrdersItemAppListBean))
                continue;

            GuestClientRollbackOrdersItemAppListBean commodity = (GuestClientRollbackOrdersItemAppListBean) obj;

            if (commodity.getType().equals("0")) {
                targetList.add(obj);
            } else {
                swapItems.add(commodity);
            }
        }

        //index 0添加ClientRollbackHeaderBean
        targetList.add(0, adapterList.get(0));
        //index 1添加normalTitle
        targetList.add(1, adapterList.get(1));
        //底部添加一个Banner
        targetList.add(new Banner(0));

        // The rebuilt list is header, normalTitle, type "0" rows and a new Banner(0); swapTitle,
        // the swap rows and Banner(1) are dropped.
        adapter.setItems(targetList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 扫码添加物资
     */
    @Subscribe
    public void onCommodityReceived(ScanningCommodity event) {
        //更新旧的物资数量
        List<Object> adapterList = (List<Object>) adapter.getItems();
        //筛选出当前分区的商品列表
        List<Commodity> targetCommodities = new ArrayList(Collections2.filter(viewModel.commodityList, o -> currentType.equals(o.getType())));
        // A scan of goods already in the current section only raises inputNum by one and refreshes
        // that row. New goods enter commodityList with quantity 1, and the list callback adds
        // their row.
        Commodity commodity = new Commodity();
        commodity.setInputNum(1);
        commodity.setAveragePrice(event.getUnitPrice());//单价
        commodity.setGoodsCode(event.getGoodsCode());//物资编号
        commodity.setGoodsName(event.getGoodsName());//物资名称
        commodity.setGoodsBarCode(event.getGoodsBarCode());//条码编号
        commodity.setGoodsUnit(event.getGoodsUnit());
        commodity.setGoodsGenreCode(event.getGoodsGenreCode());
        commodity.setGoodsGenreName(event.getGoodsGenreName());
        // Scan results carry no type, so the goods take the section the scan was started from.
        commodity.setType(currentType);
        if (targetCommodities.isEmpty()) {
            viewModel.commodityList.add(commodity);
        } else {
            for (Commodity oldItem : targetCommodities) {
                if (event.equals(oldItem)) {
                    // 列表中找到商品相同则更新数量. Its row follows the header and title, and in section "1"
                    // also the normal rows, Banner(0) and the swap title.
                    int index = targetCommodities.indexOf(oldItem) + (currentType.equals("0") ? 2 : normalTitle.getCount() + 4);
                    oldItem.setInputNum(oldItem.getInputNum() + 1);
                    // Example: section "1" with 2 normal goods and the match second among the swap
                    // goods gives 1 + 2 + 4 = 7. Whether a scan matches is decided by the event's
                    // equals.
                    adapter.notifyItemChanged(index);
                    return;
                }
            }
            viewModel.commodityList.add(commodity);
        }
    }

    /**
     * 物资选择
     */
    @Subscribe
    public void onCommodityReceived(Commodity event) {
        // Picked goods are added only if no material row on screen equals them, so goods already
        // listed are ignored. Rows stashed in swapItems are not checked.
        List<Object> adapterList = (List<Object>) adapter.getItems();
        //筛选出商品列表
        List<GuestClientRollbackOrdersItemAppListBean> targetCommodities = new ArrayList(Collections2.filter(adapterList, o -> o instanceof GuestClientRollbackOrdersItemAppListBean));

        if (targetCommodities.isEmpty()) {
            viewModel.commodityList.add(event);
        } else {
            for (GuestClientRollbackOrdersItemAppListBean oldItem : targetCommodities) {
                if (oldItem.equals(event)) return;
            }
            viewModel.commodityList.add(event);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                // Types load once through the view model. The typeInfoResult observer opens the
                // picker and caches the list, and later taps reuse it.
                if (ValidationUtils.isEmpty(typeList)) viewModel.loadRollbackTypes();
                else showTypePicker(typeList);
                break;
            case R.id.tv_source:
                if (ValidationUtils.isEmpty(sourceList)) viewModel.loadRollbackSources();
                else showSourcePicker(sourceList);
                break;
            case R.id.iv_add:
                // The add and scan icons carry their section ("0" or "1") as their tag. Each later
                // goods event is filed into that section, and the view model and the next screen
                // are told which one it is.
                currentType = (String) v.getTag();
                viewModel.setCommodityListExtra(currentType);
                Fragment fragment = (Fragment) Router.build("selCommodityFrag")
                        .with("materialsModuleName", "clientRollback")
                        .with("commodityListExtra", currentType)
                        .getFragment(this);

                FragmentUtils.addFragment(requireActivity(), R.id.fl_container, fragment, true, this, true, true);
                break;
            case R.id.iv_scan:
                currentType = (String) v.getTag();
                viewModel.setCommodityListExtra(currentType);
                Router.build("scanQrCode")
                        .requestCode(1)
                        .with("materialsModuleName", "clientRollback")
                        .with("commodityListExtra", currentType)
                        .go(this);

                break;
            case R.id.btn_end_bottom:
                // Only a fully validated order is sent; the outcome arrives through saveResult.
                if (buildRollbackOrder()) {
                    /*向服务器请求相应客户退回入库*/
                    viewModel.saveRollbackOrders(rollbackOrder);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void OnMessageEvent(EventMessage event) {
        if (ValidationUtils.isNotEmpty(event)) {
            String tag = event.getTag();
            event.getPayload();

            // Only the isNeedNanRemove tag is acted on; other tags and the payload are ignored.
            if (tag.equals("isNeedNanRemove")) {
                //跳过下一次移除回调
                suppressRemoval = true;
            }
        }
    }

    /**
     * 构建提交的数据
     */
    private boolean buildRollbackOrder() {
        //对header进行校验
        ItemClientRollbackHeadBinding headBinding = headerHolder.getBinding();
        // Without a bound header there are no fields to read, so submit stops without a message.
        if (ValidationUtils.isEmpty(headBinding)) return false;
        String account = headBinding.etAccount.getText().toString();
        String linkMan = headBinding.etLinkMan.getText().toString();
        String linkPhone = headBinding.etLinkPhone.getText().toString();
        String outCode = headBinding.etOutCode.getText().toString();
        String buyTime = headBinding.tvBuyTime.getText().toString();
        String remark = headBinding.etRemark.getText().toString();//备注

        rollbackOrder = new GuestClientRollbackOrdersInfoRes();

        // Checks run in form order and stop at the first empty field with its own toast; the
        // remark is required too.
        if (ValidationUtils.isEmpty(account)) {
            ToastUtils.showShort("宽带账号不能为空");
            return false;
        } else if (ValidationUtils.isEmpty(linkMan)) {
            ToastUtils.showShort("联系人不能为空");
            return false;
        } else if (ValidationUtils.isEmpty(linkPhone)) {
            ToastUtils.showShort("联系电话不能为空");
            return false;
        } else if (ValidationUtils.isEmpty(outCode)) {
            ToastUtils.showShort("销售单号不能为空");
            return false;
        } else if (ValidationUtils.isEmpty(buyTime)) {
            ToastUtils.showShort("销售时间不能为空");
            return false;
        } else if (ValidationUtils.isEmpty(selectedType)) {
            ToastUtils.showShort("业务类型不能为空");
            return false;
        } else if (ValidationUtils.isEmpty(selectedSource)) {
            ToastUtils.showShort("订单来源不能为空");
            return false;
        } else if (ValidationUtils.isEmpty(remark)) {
            ToastUtils.showShort("备注不能为空");
            return false;
        }

        List<GuestClientRollbackOrdersItemAppListBean> rollbackItemAppList = new ArrayList<>();
        List<GuestClientRollbackOrdersItemAppListBean> swapItemAppList = new ArrayList<>();

        //对列表进行校验
        List<Object> objList = (List<Object>) adapter.getItems();
        // Only material rows on screen are collected, so goods stashed in swapItems while another
        // type is shown are not submitted.
        for (Object obj : objList) {
            if (!(obj instanceof GuestClientRollbackOrdersItemAppListBean)) continue;
            GuestClientRollbackOrdersItemAppListBean item = (GuestClientRollbackOrdersItemAppListBean) obj;
            if ("0".equals(item.getType()))
                rollbackItemAppList.add(item);
            else
                swapItemAppList.add(item);

            // For barcode-tracked rows the quantity is the number of unique codes, written to
            // rollbackNumber for type "0" and to swapNumber otherwise.
            if (ValidationUtils.isNotEmpty(item.getBasicGoodsUniqueCodeAppList())) {
                if (item.getType().equals("0"))
                    item.setRollbackNumber(item.getBasicGoodsUniqueCodeAppList().size() + "");
                else item.setSwapNumber(item.getBasicGoodsUniqueCodeAppList().size() + "");
            }
        }
        // APPTH needs at least one return row and ignores any swap rows. Any other type needs both
        // kinds with equal row counts, so 2 return rows against 1 swap row is rejected.
        if (selectedType.getRollbackType().equals("APPTH")) {
            if (ValidationUtils.isEmpty(rollbackItemAppList)) {
                ToastUtils.showShort("物资不能为空");
                return false;
            }
            rollbackOrder.setGuestClientRollbackOrdersItemAppList(rollbackItemAppList);
        } else {
            if (ValidationUtils.isEmpty(rollbackItemAppList) || ValidationUtils.isEmpty(swapItemAppList)) {
                ToastUtils.showShort("物资不能为空");
                return false;
            }

            if (rollbackItemAppList.size() != swapItemAppList.size()) {
                ToastUtils.showShort("退回和换出数量要一致");
                return false;
            }
            rollbackOrder.setGuestClientRollbackOrdersItemAppList(rollbackItemAppList);
            rollbackOrder.setGuestClientRollbackOrdersSwapItemAppList(swapItemAppList);
        }

        //填充header的属性
        rollbackOrder.setAccount(account);
        rollbackOrder.setLinkMan(linkMan);
        rollbackOrder.setLinkPhone(linkPhone);
        rollbackOrder.setOutCode(outCode);
        rollbackOrder.setBuyTime(buyTime);

        rollbackOrder.setRollbackTypeName(selectedType.getRollbackTypeName());
        rollbackOrder.setRollbackType(selectedType.getRollbackType());

        rollbackOrder.setRefSourceName(selectedSource.getRefSourceName());
        rollbackOrder.setRefSource(selectedSource.getRefSource());

        rollbackOrder.setRemark(remark);
        return true;
    }

    @Override
    public void onDestroy() {
        // The list belongs to the activity's view model, so without this its changes would keep
        // reaching this destroyed fragment's adapter.
        if (commodityListCallback != null)
            viewModel.commodityList.removeOnListChangedCallback(commodityListCallback);
        super.onDestroy();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}

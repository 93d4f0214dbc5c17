/*
 * Builds the materials home grid: a full-width banner followed by one tile per module that the
 * locally stored Matter rows mark as open. buildItems queries every Matter row through the app's
 * DAO session and maps each known key to an icon and a label. It adds a tile only when isOpen is
 * "1", and unknown keys are skipped. Refresh and load-more are disabled, so the grid is built
 * once, in initData.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.dao.Matter;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.CommonModule;
import com.lanvano.railcomcloudplatform.module.working.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.GridSpacingDecoration;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MaterialsFrag extends BaseTitleFragment {

    /**
     * Replaced with the query result on every buildItems call; nothing else reads it.
     */
    private List<Matter> matters = new ArrayList<>();
    private RefreshableRvBinding binding;
    private MultiTypeAdapter adapter;

    /**
     * The arguments Bundle is empty; the fragment takes no parameters.
     */
    public static MaterialsFrag newInstance() {
        Bundle args = new Bundle();
        MaterialsFrag fragment = new MaterialsFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        // Creates the adapter that initData later fills.
        setupRecyclerView();
        setupRefresh();
        initTitleBar();
        return binding.getRoot();
    }

    /**
     * A static screen: pulling neither refreshes nor loads more, and auto load-more is off too.
     */
    private void setupRefresh() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void setupRecyclerView() {
        // padding_s converted to whole pixels for the gap GridSpacingDecoration puts between
        // cells.
        final int spacing = getResources().getDimensionPixelOffset(R.dimen.padding_s);
        binding.recyclerView
                .addItemDecoration(new GridSpacingDecoration(spacing));
        adapter = new MultiTypeAdapter();
        // Each item class is drawn by its registered binder: Banner by BannerViewBinder,
        // CommonModule by CommonModuleAdapter.
        adapter.register(Banner.class, new BannerViewBinder());
        adapter.register(CommonModule.class, new CommonModuleAdapter());
        binding.recyclerView.setAdapter(adapter);
        final GridLayoutManager manager =
                new GridLayoutManager(getContext(), 4);
        // the banner spans the whole row, modules take one cell each
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                return adapter.getItems().get(position) instanceof
                        Banner ? 4 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        // notifyDataSetChanged redraws the whole grid, since the item list is replaced at once.
        adapter.setItems(buildItems());
        adapter.notifyDataSetChanged();
    }

    private Items buildItems() {
        Items items = new Items();
        // Always first, so position 0 is the full-width row.
        items.add(new Banner(R.drawable.bg_def_banner));

        // list() runs the query on the calling thread with no filter or sort, so tile order
        // follows the rows returned, not the case order below.
        matters = CloudPlatformApp.getDaoSession().getMatterDao().queryBuilder().list();
        List<CommonModule> modules = new ArrayList<>();

        // Example: a row with key "stockCheck" and isOpen "1" adds the stock-check tile; isOpen
        // "0" or null adds nothing, since TextUtils.equals treats null as unequal to "1".
        for (Matter matter : matters) {
            switch (matter.getKey()) {
                case "tray"://盘点
                    if (TextUtils.equals("1", matter.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_materials_checking,
                                                     R.string.materials_checking));
                    }
                    break;

                case "materialUse"://领用
                    if (TextUtils.equals("1", matter.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_materials_using,
                                                     R.string.materials_using));
                    }
                    break;

                case "materialTrans"://调拨
                    if (TextUtils.equals("1", matter.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_materials_transferring,
                                                     R.string.materials_transferring));
                    }
                    break;

                case "materialReturn"://退料
                    if (TextUtils.equals("1", matter.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_materials_returning,
                                                     R.string.materials_returning));
                    }
                    break;

                case "receiveGoods"://入库收货
                    if (TextUtils.equals("1", matter.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_goods_receipting,
                                                     R.string.materials_receive_ware_house));
                    }
                    break;

                case "outGoods"://出库供货
                    if (TextUtils.equals("1", matter.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_goods_shipping, R
                                .string.out_storage));
                    }
                    break;

                // Client returns are labelled with person_return.
                case "custReturn"://客退
                    if (TextUtils.equals("1", matter.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_client_returning,
                                                     R.string.person_return));
                    }
                    break;

                case "salesGoods"://销售出库
                    if (TextUtils.equals("1", matter.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_goods_selling,
                                                     R.string.sale_out));
                    }
                    break;

                case "toolsBorrow"://工具借用
                    if (TextUtils.equals("1", matter.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_tools_borrowing,
                                                     R.string.tool_borrow));
                    }
                    break;

                case "stockQuery":
                    if (TextUtils.equals("1", matter.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_inventory_inquiry,
                                                     R.string.inventory_inquire));
                    }
                    break;

                case "stockCheck":
                    if (TextUtils.equals("1", matter.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_inventory_checking,
                                                     R.string.stock_check));
                    }
                    break;
                // Shares the stock-check icon but uses the person_check label.
                case "guestStockCheck":
                    if (TextUtils.equals("1", matter.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_inventory_checking,
                                                     R.string.person_check));
                    }
                    break;
            }
        }
        // With no open modules, the grid holds only the banner.
        items.addAll(modules);
        return items;
    }
}

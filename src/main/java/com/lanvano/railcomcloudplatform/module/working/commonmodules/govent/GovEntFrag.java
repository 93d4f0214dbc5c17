/*
 * Shows a four-column grid with a banner across the top and one tile for each enabled module read
 * from the local Governs table. buildModules queries the DAO each time initView runs and keeps
 * only the workPlan and casebase rows whose isOpen is "1". The span lookup gives the banner the
 * full row. Pull-to-refresh and load-more are switched off, so no gesture reloads the grid.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.dao.Governs;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.CommonModule;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.module.working.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.GridSpacingDecoration;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GovEntFrag extends BaseTitleFragment {

    private RefreshableRvBinding binding;
    private MultiTypeAdapter adapter;

    /**
     * buildModules overwrites this list with each query result.
     */
    private List<Governs> governs = new ArrayList<>();

    public static GovEntFrag newInstance() {
        Bundle bundle = new Bundle();

        GovEntFrag fragment = new GovEntFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);

        initTitleBar();
        initRefresh();
        initRecycler();

        return binding.getRoot();
    }

    private void initRefresh() {
        // The refreshable layout serves as a plain list here, with both gestures and automatic
        // load-more turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initRecycler() {
        // The padding_s dimension, in pixels, becomes the gap that GridSpacingDecoration puts
        // between cells.
        int spacing = getResources().getDimensionPixelOffset(R.dimen.padding_s);

        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(spacing));
        adapter = new MultiTypeAdapter();
        adapter.register(Banner.class, new BannerViewBinder());
        adapter.register(CommonModule.class, new CommonModuleViewBinder());
        binding.recyclerView.setAdapter(adapter);

        // The column count must match the 4 returned in getSpanSize below, or the banner would no
        // longer fill exactly one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            // The banner spans the whole row, modules take one cell each
            @Override
            public int getSpanSize(int position) {
                // For example, items [Banner, work plan, case lib] give spans 4, 1 and 1. The
                // banner fills the first row and both modules share the second.
                return adapter.getItems().get(position) instanceof Banner ? 4 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // setItems only swaps the list, so a full refresh is requested explicitly.
        adapter.setItems(buildModules());
        adapter.notifyDataSetChanged();
    }

    private Items buildModules() {
        Items items = new Items();
        // The banner is always added first, so position 0 of the built list is the banner.
        items.add(new Banner(R.drawable.bg_def_banner));

        // Every Governs row is read on each build, and the tiles follow the order of the query
        // result.
        governs = CloudPlatformApp.getDaoSession().getGovernsDao().queryBuilder().list();
        List<CommonModule> modules = new ArrayList<>();

        // Only modules switched on ("1") are shown
        for (Governs governs : governs) {
            // Keys other than workPlan and casebase are skipped. If neither is open, the grid
            // shows only the banner.
            switch (governs.getKey()) {
                case "workPlan":
                    if (TextUtils.equals("1", governs.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_work_plan,
                                R.string.work_plan));
                    }
                    break;
                case "casebase":
                    if (TextUtils.equals("1", governs.getIsOpen())) {
                        modules.add(new CommonModule(R.drawable.ic_case_lib,
                                R.string.case_lib));
                    }
                    break;
            }
        }


        items.addAll(modules);

        return items;
    }
}

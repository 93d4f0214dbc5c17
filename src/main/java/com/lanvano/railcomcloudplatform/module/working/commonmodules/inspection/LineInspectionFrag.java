/*
 * Shows a fixed screen made of one banner and two module tiles in a four-column grid, where the
 * banner takes a full row. Pull-to-refresh and load-more are turned off, since the content is
 * built locally when loadData puts the list into a DiffListAdapter. The span lookup reads that
 * same adapter list, so the banner keeps its full width wherever it appears.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.CommonModule;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.GridSpacingDecoration;
import com.mimetor.base.fragment.BaseTitleFragment;

import me.drakeet.multitype.Items;

public class LineInspectionFrag extends BaseTitleFragment {
    private RefreshableRvBinding binding;
    private DiffListAdapter adapter;

    public static LineInspectionFrag newInstance() {
        // Arguments are empty; the fragment needs no input.
        Bundle args = new Bundle();
        LineInspectionFrag fragment = new LineInspectionFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RefreshableRvBinding) DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        initTitleBar();

        setupRefresh();
        setupRecyclerView();

        return binding.getRoot();
    }

    /**
     * All refresh and load-more gestures are turned off because the item list is fixed and built
     * locally.
     */
    private void setupRefresh() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void setupRecyclerView() {
        // The spacing between grid cells comes from the padding_s dimension, converted to whole
        // pixels.
        final int dividerSize = getResources().getDimensionPixelOffset(R.dimen.padding_s);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(dividerSize));

        adapter = new DiffListAdapter();
        // The adapter picks a binder by item class: Banner items use BannerViewBinder and
        // CommonModule items use CommonModuleAdapter.
        adapter.register(Banner.class, new BannerViewBinder());
        adapter.register(CommonModule.class, new CommonModuleAdapter());
        binding.recyclerView.setAdapter(adapter);

        // With four columns and items [Banner, module, module], the banner fills row 0 with span
        // 4, and the two modules take columns 0 and 1 of row 1.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // The banner spans the whole row, modules take one column each
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter's live list, so span sizes follow whatever setItems last
                // supplied.
                Object data = adapter.getItems().get(position);
                return (data instanceof Banner) ? 4 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void loadData() {
        // Replaces the adapter's items with the fixed list; the span lookup reads this same list.
        adapter.setItems(buildModules());
    }

    /**
     * The banner is added first so it takes the top full-width row, followed by the line
     * inspection and security check tiles.
     */
    private Items buildModules() {
        Items list = new Items();

        list.add(new Banner(R.drawable.bg_def_banner));
        list.add(new CommonModule(R.drawable.ic_work_plan, R.string.line_inspection));
        list.add(new CommonModule(R.drawable.ic_case_lib, R.string.security_check));

        return list;
    }
}

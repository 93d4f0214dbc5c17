/*
 * Builds the function-market screen as a fixed grid: a full-width banner followed by module cells.
 * The shared refreshable layout is inflated, but its refresh features are turned off, so it is
 * only a container. A multitype adapter with one binder per item class fills a four-column grid.
 * The span lookup reads the adapter's items to widen banners. initData supplies the fixed item
 * list built here.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.CommonModule;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.GridSpacingDecoration;
import com.mimetor.base.fragment.BaseTitleFragment;

import me.drakeet.multitype.Items;

public class MarketFrag extends BaseTitleFragment {

    private RefreshableRvBinding binding;
    private DiffListAdapter adapter;

    public static MarketFrag newInstance() {
        Bundle args = new Bundle();

        MarketFrag fragment = new MarketFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);

        initTitleBar();

        configureRefresh();
        setupRecycler();

        return binding.getRoot();
    }

    /**
     * The item list is fixed, so pull-to-refresh, load-more and automatic load-more are all
     * switched off.
     */
    private void configureRefresh() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * Cell gaps come from padding_s. The module binder receives this fragment, so its clicks
     * navigate away from this screen.
     */
    private void setupRecycler() {
        int gap = getResources().getDimensionPixelOffset(R.dimen.padding_s);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(gap));

        adapter = new DiffListAdapter();
        adapter.register(Banner.class, new BannerViewBinder());
        adapter.register(CommonModule.class, new CommonModuleAdapter(this));
        binding.recyclerView.setAdapter(adapter);

        // Four columns. A Banner spans the full row and any other item takes one cell. With the
        // built list, the banner at position 0 takes all 4 spans and the inspection module at
        // position 1 takes 1.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter's current items, so the lookup always follows the list that
                // setItems last supplied.
                Object item = adapter.getItems().get(position);
                return item instanceof Banner ? 4 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        adapter.setItems(buildItems());
    }

    /**
     * One banner, then one module entry. A module added here only navigates if
     * CommonModuleAdapter's click switch maps its label to a route.
     */
    private Items buildItems() {
        Items items = new Items();
        items.add(new Banner(R.drawable.bg_def_banner));
        items.add(new CommonModule(R.drawable.ic_inspection, R.string.inspection));
        return items;
    }

}

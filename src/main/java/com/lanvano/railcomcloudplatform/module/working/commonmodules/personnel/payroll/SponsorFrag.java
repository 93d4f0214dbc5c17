/*
 * Shows a page with a title bar and the frag_sponsor layout, which contains a SmartRefreshLayout.
 * When initData runs, it starts an automatic refresh on that layout.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SponsorFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {
    private RefreshableListBinding binding;

    /**
     * Uses an empty argument Bundle, so getArguments() is non-null for any later reader.
     */
    public static SponsorFrag newInstance() {
        Bundle args = new Bundle();
        SponsorFrag fragment = new SponsorFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_sponsor, container, false);
        initTitleBar();
        // initTitleBar runs first; setTitleText then sets the title from the sponsor string
        // resource.
        setTitleText(getString(R.string.sponsor));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // autoRefresh starts the layout's refresh indicator as if the user had pulled down.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}

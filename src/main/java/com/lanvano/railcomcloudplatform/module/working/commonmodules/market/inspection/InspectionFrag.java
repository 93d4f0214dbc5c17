/*
 * Hosts the inspection screen: a title bar, a tab strip, and a pager with two list fragments,
 * to-be-committed first and committed second. Its static helpers create view models through
 * MarketInspectionViewModelFactory, scoped to whichever fragment is passed in. The pager uses this
 * fragment's child fragment manager, so both list pages see this fragment as their parent. They
 * pass it to obtainListViewModel, and that is how they share one list view model. The tab titles
 * end up coming from the pager adapter.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TabViewPagerBinding;
import com.lanvano.railcomcloudplatform.module.MarketInspectionViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail.InspectionDetailVm;
import com.mimetor.base.fragment.BaseTitleFragment;

public class InspectionFrag extends BaseTitleFragment {

    private TabViewPagerBinding binding;

    /**
     * Callers passing the same fragment get the same instance. The factory is looked up with the
     * application of the fragment's activity, so the fragment must be attached.
     */
    public static InspectionListVm obtainListViewModel(Fragment f) {
        Preconditions.checkNotNull(f);
        Application app = f.requireActivity().getApplication();
        return ViewModelProviders.of(f, MarketInspectionViewModelFactory.getInstance(app)).get(InspectionListVm.class);
    }

    /**
     * Same scoping and factory as obtainListViewModel, but yields the detail screen's view model.
     */
    public static InspectionDetailVm obtainDetailViewModel(Fragment f) {
        Preconditions.checkNotNull(f);
        Application app = f.requireActivity().getApplication();
        return ViewModelProviders.of(f, MarketInspectionViewModelFactory.getInstance(app)).get(InspectionDetailVm.class);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_top_tabs, container, false);
        binding.setLifecycleOwner(this);

        initTitleBar();
        setTitleText(getString(R.string.inspection));

        setupTabs();
        setupPager();

        return binding.getRoot();
    }

    private void setupTabs() {
        // setupWithViewPager below clears these tabs and rebuilds them from the adapter's page
        // titles. The first tab is selected when the rebuild happens.
        binding.tabTop.addTab(
                binding.tabTop.newTab().setText(R.string.wait_for_committing),
                true
        );
        binding.tabTop.addTab(
                binding.tabTop.newTab().setText(R.string.committed)
        );
        binding.tabTop.setupWithViewPager(binding.vpBottom, true);
    }

    private void setupPager() {
        // The child fragment manager makes both pages children of this fragment. That lets their
        // getParentFragment calls reach it and share its list view model.
        InspectionPagerAdapter adapter = new InspectionPagerAdapter(getChildFragmentManager());
        binding.vpBottom.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    private class InspectionPagerAdapter extends FragmentPagerAdapter {

        InspectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the to-be-committed list and every other position is the committed
            // list. FragmentPagerAdapter calls this only when the page is not already in the
            // fragment manager.
            Fragment item = position == 0 ? ToBeCommittedListFrag.newInstance() : CommittedListFrag.newInstance();
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Must keep the same order as getItem(), since the tab titles come from here.
            int titleId = position == 0 ? R.string.wait_for_committing : R.string.committed;
            return getString(titleId);
        }

        @Override
        public int getCount() {
            return 2;
        }

    }
}

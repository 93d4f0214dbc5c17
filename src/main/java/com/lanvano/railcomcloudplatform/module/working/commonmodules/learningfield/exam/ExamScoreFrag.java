/*
 * Builds a titled two-tab screen whose ViewPager shows SimulationResultsFragment on page 0 and
 * ComprehensiveResultsFragment on page 1.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TabViewPagerBinding;
import com.mimetor.base.fragment.BaseTitleFragment;

public class ExamScoreFrag extends BaseTitleFragment {

    private TabViewPagerBinding binding;

    public static ExamScoreFrag newInstance() {
        final Bundle args = new Bundle();
        final ExamScoreFrag fragment = new ExamScoreFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_top_tabs, container, false);
        // Lets bound LiveData in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        setTitleText(getString(R.string.exam_results));
        initTitleBar();

        setupTabs();
        setupPager();
        return binding.getRoot();
    }

    private void setupTabs() {
        binding.tabTop.addTab(binding.tabTop.newTab().setText(R.string.simulation_results), true);
        binding.tabTop.addTab(binding.tabTop.newTab().setText(R.string.comprehensive_results));
        // With autoRefresh true, TabLayout rebuilds its tabs from getPageTitle once the adapter is
        // set, so the shown labels come from the adapter rather than the tabs added above.
        binding.tabTop.setupWithViewPager(binding.vpBottom, true);
    }

    private void setupPager() {

        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        final ResultsPagerAdapter adapter = new ResultsPagerAdapter(getChildFragmentManager());
        binding.vpBottom.setAdapter(adapter);
    }

    private class ResultsPagerAdapter extends FragmentPagerAdapter {

        public ResultsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position,
            // so each call builds a new page.
            if (position == 0)
                return SimulationResultsFragment.newInstance();
            else
                return ComprehensiveResultsFragment.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0)
                return getString(R.string.simulation_results);
            else
                return getString(R.string.comprehensive_results);
        }

        @Override
        public int getCount() {
            // Must match the two branches of getItem and getPageTitle.
            return 2;
        }
    }
}

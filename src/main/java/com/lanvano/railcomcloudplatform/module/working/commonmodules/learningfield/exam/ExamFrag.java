/*
 * Holds the exam screen: a title bar over two tabs bound to a ViewPager, where page 0 is
 * PracticeFragment and page 1 is ExamFragment. Selecting a tab updates isExamTab and the single
 * title-bar menu item. A click on that item opens ExamScoreAct through the router only while the
 * exam tab is selected. Tabs are set up before the pager adapter is attached, and
 * onCreateContentView keeps that order.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.chenenyu.router.Router;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TabViewPagerBinding;
import com.mimetor.base.fragment.BaseTitleFragment;

public class ExamFrag extends BaseTitleFragment {

    public static ExamFrag newInstance() {
        Bundle args = new Bundle();
        ExamFrag fragment = new ExamFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Records which tab is selected. onMenuItemClick reads it, so the score screen opens only from
     * the exam tab.
     */
    private boolean isExamTab = false;

    private TabViewPagerBinding binding;


    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_top_tabs, container, false);
        binding.setLifecycleOwner(this);
        initTitleBar();
        setTitleText(getString(R.string.exam));
        initTabs();
        initViewPager();
        return binding.getRoot();
    }

    private void initTabs() {
        binding.tabTop.addTab(binding.tabTop.newTab()
                .setText(R.string.daily_learning), true);
        binding.tabTop.addTab(binding.tabTop.newTab().setText(R.string.exam));

        // With autoRefresh true, the tab strip follows the pager adapter set in initViewPager. The
        // tabs and titles shown therefore come from TabPagerAdapter.getPageTitle.
        binding.tabTop.setupWithViewPager(binding.vpBottom, true);
    }

    private void initViewPager() {
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        binding.vpBottom.setAdapter(pagerAdapter);

        binding.tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are told apart by their title text, so these strings must stay equal to the
                // ones getPageTitle returns.
                if (TextUtils.equals(getString(R.string.daily_learning), tab.getText())) {
                    isExamTab = false;
                    // Both tabs use the same menu id. Only the exam tab gives it the exam_score
                    // icon.
                    setMenuItem(R.integer.menu_item_reply_history, "",null, true, true);
                }else if (TextUtils.equals(getString(R.string.exam), tab.getText())) {
                    isExamTab = true;
                    setMenuItem(R.integer.menu_item_reply_history, "", R.drawable.exam_score, true, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });
    }


    @Override
    protected boolean onMenuItemClick(int id, String title) {
        if (id == R.integer.menu_item_reply_history) {
            if (isExamTab) {
                Router.build("ExamScoreAct").go(this);
            }
        }
        return super.onMenuItemClick(id, title);
    }

    @Override
    protected void initData() {
    }

    private class TabPagerAdapter extends  FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must stay in step with getItem and getPageTitle: position 0 is practice, and any
            // other position is the exam list.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return PracticeFragment.newInstance();
            }
            return ExamFragment.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return getString(R.string.daily_learning);
            }
            return getString(R.string.exam);
        }

    }
}

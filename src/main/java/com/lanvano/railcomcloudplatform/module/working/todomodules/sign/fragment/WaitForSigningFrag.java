/*
 * Hosts the signing screen, a title bar above two tabs linked to a ViewPager. Page 0 shows
 * SigningStatusListFrag1 with status 0, and any other page shows SigningStatusListFrag2 with
 * status 1; getCount limits the pager to these two pages, and getPageTitle gives the matching tab
 * text.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TabViewPagerBinding;
import com.mimetor.base.fragment.BaseTitleFragment;

/**
 * description: 待签事项
 *
 */
public class WaitForSigningFrag extends BaseTitleFragment{
    /**
     * Binding of the frag_top_tabs layout; tabTop and vpBottom are taken from it.
     */
    private TabViewPagerBinding binding;

    public static WaitForSigningFrag newInstance() {
        Bundle args = new Bundle();
        WaitForSigningFrag fragment = new WaitForSigningFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_top_tabs, container, false);
        binding.setLifecycleOwner(this);
        // initTitleBar runs before setTitleText so the title bar exists when its text is set.
        initTitleBar();
        /* 设置页面标题 */
        setTitleText(getString(R.string.wait_for_signing));

        initTabs();
        initViewPager();
        return binding.getRoot();
    }

    /**
     * No data is observed at this level.
     */
    @Override
    protected void observeData() {

    }

    private void initTabs() {
        TabLayout tabLayout = binding.tabTop;

        /* 设置默认选中的item */
        tabLayout.addTab(tabLayout.newTab().setText(R.string.wait_for_signing), true);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.signed_by_me));

        /* 将ViewPager与TabLayout建立联系：TabLayout选中，ViewPager显示相应位置的内容，反之亦然,
         * TabLayout控制tabItem点击跳转到ViewPager相应的页面。
         */
        tabLayout.setupWithViewPager(binding.vpBottom);
    }

    private void initViewPager() {
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        binding.vpBottom.setAdapter(adapter);
    }

    /**
     * FragmentPagerAdapter keeps a created page in the fragment manager and calls getItem only for
     * a position that has no fragment yet.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives status 0; any other position, which with getCount of 2 can only be
            // 1, gives status 1.
            switch (position) {
                case 0:
                    return SigningStatusListFrag1.newInstance(0);
                default:
                    return SigningStatusListFrag2.newInstance(1);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same split as getItem, so the tab text matches the page content.
            switch (position) {
                case 0:
                    return getString(R.string.wait_for_signing);
                default:
                    return getString(R.string.signed_by_me);
            }
        }

        @Override
        public int getCount() {
            // Must agree with the cases handled in getItem and getPageTitle.
            return 2;
        }
    }
}

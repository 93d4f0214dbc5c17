/*
 * Shows the distribute task under a title bar, with a tab strip over a three-page view pager. Each
 * page is a separate list fragment created by newInstance with a status number equal to its
 * position, 0 to 2. The pages are hosted by this fragment's child fragment manager.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.fragment;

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
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.fragment.BaseTitleFragment;

public class DistributeFrag extends BaseTitleFragment {

  private TabViewPagerBinding binding;

  @Override
  protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_top_tabs, container, false);
    binding.setLifecycleOwner(this);
    initTitleBar();
    setTitleText(getString(R.string.wait_for_assigning));
    setupTabs();
    setupViewPager();
    return binding.getRoot();
  }

  private void setupTabs() {
    TabLayout tabTop = binding.tabTop;
    tabTop.addTab(tabTop.newTab().setText(R.string.wait_for_assigning), true);
    tabTop.addTab(tabTop.newTab().setText(R.string.distribute_wait_signing));
    tabTop.addTab(tabTop.newTab().setText(R.string.completed));
    // setupWithViewPager fills the tabs from the pager adapter, so the tab text shown once the
    // adapter is set comes from TabPagerAdapter.getPageTitle. Both use the same three strings, so
    // change them together.
    tabTop.setupWithViewPager(binding.vpBottom);
  }

  private void setupViewPager() {
    // The child fragment manager ties the pages' lifecycle to this fragment. FragmentPagerAdapter
    // keeps pages it has created and calls getItem only for positions it has not created yet.
    TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
    binding.vpBottom.setAdapter(adapter);
  }

  /**
   * Left empty because each page observes and loads its own list.
   */
  @Override
  protected void observeData() {

  }

  private class TabPagerAdapter extends FragmentPagerAdapter {

    public TabPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      BaseFragment fragment;
      switch (position) {
        case 0:
          fragment = DistributeListFrag1.newInstance(0);
          break;
        case 1:
          fragment = DistributeListFrag2.newInstance(1);
          break;
        default:
          fragment = DistributeListFrag3.newInstance(2);
      }
      return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      switch (position) {
        case 0:
          return getString(R.string.wait_for_assigning);
        case 1:
          return getString(R.string.distribute_wait_signing);
        default:
          return getString(R.string.completed);
      }
    }

    @Override
    public int getCount() {
      return 3;
    }
  }

}

package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TabViewPagerBinding;
import com.mimetor.base.fragment.BaseTitleFragment;

public class WorkPlanFrag extends BaseTitleFragment {

  public static WorkPlanFrag newInstance() {
    Bundle args = new Bundle();
    WorkPlanFrag fragment = new WorkPlanFrag();
    fragment.setArguments(args);
    return fragment;
  }

  private TabViewPagerBinding binding;

  @Override
  protected View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_top_tabs, container, false);
    binding.setLifecycleOwner(this);
    initTitleBar();
    setTitleText(getString(R.string.work_plan));
    initTabs();
    initPager();
    return binding.getRoot();
  }

  private void initTabs() {
    // The to-do tab is added already selected, matching page 0.
    binding.tabTop.addTab(binding.tabTop.newTab().setText(R.string.to_do), true);
    binding.tabTop.addTab(binding.tabTop.newTab().setText(R.string.completed));
    // With autoRefresh set to true, the tab strip follows the pager's adapter, including the one
    // set afterwards in initPager, and takes its titles from getPageTitle.
    binding.tabTop.setupWithViewPager(binding.vpBottom, true);
  }

  private void initPager() {
    final PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
    binding.vpBottom.setAdapter(adapter);
  }

  @Override
  protected void observeData() {

  }

  private class PagerAdapter extends FragmentPagerAdapter {

    public PagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int pPosition) {
      // Any position other than 0 returns the completed list, and getCount limits positions to 0
      // and 1.
      switch (pPosition) {
        case 0:
          return ToDoListFrag.newInstance();
        default:
          return CompletedListFrag.newInstance();
      }
    }

    @Override
    public CharSequence getPageTitle(int position) {
      switch (position) {
        case 0:
          return getString(R.string.to_do);
        default:
          return getString(R.string.completed);
      }
    }

    @Override
    public int getCount() {
      // This count must stay in step with the cases in getItem and getPageTitle.
      return 2;
    }
  }
}

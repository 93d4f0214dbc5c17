/*
 * Hosts the inspection work-order screen: a title bar, a TabLayout tied to a four-page ViewPager
 * of child fragments, and a search box with a button. TabPagerAdapter creates the child for each
 * page, and the child tabs call obtainViewModel with themselves to get their own
 * SubmitInspectionVm. The search button hides the keyboard and posts a SupportChangeEvent with the
 * current page index and the search text. A visible child listening for that index takes the text
 * as its filter and refreshes.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.event.SupportChangeEvent;
import com.lanvano.railcomcloudplatform.databinding.MaterialSearchTabBinding;
import com.lanvano.railcomcloudplatform.module.SubmitInspectionViewModelFactory;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.fragment.BaseTitleFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * function：巡检工单父布局
 */
public class InspectionWorkOrderFrag extends BaseTitleFragment implements View.OnClickListener {

    private MaterialSearchTabBinding binding;

    /**
     * The fragment passed in sets the scope. Each tab passes itself, so each gets its own
     * SubmitInspectionVm, built with the application from requireActivity().
     */
    public static SubmitInspectionVm obtainViewModel(Fragment fragment) {
        Preconditions.checkNotNull(fragment);
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // callers must already be attached, as in onCreateContentView.
        return ViewModelProviders.of(fragment, SubmitInspectionViewModelFactory.getInstance(fragment.requireActivity().getApplication())).get(SubmitInspectionVm.class);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_inspection_work_order, container, false);

        initTitleBar();
        setTitleText(getString(R.string.inspection_work_orde));

        // Tabs are added before the pager has an adapter. With autoRefresh true, TabLayout
        // rebuilds them from getPageTitle once setupPager sets the adapter, so both title lists
        // must keep the same order.
        setupTabs();
        setupPager();

        return binding.getRoot();
    }

    @Override
    protected void observeData() {
    }

    private void setupTabs() {
        binding.tlTop.addTab(binding.tlTop.newTab().setText(R.string.wait_for_committing), true);
        binding.tlTop.addTab(binding.tlTop.newTab().setText(R.string.to_be_rectified));
        binding.tlTop.addTab(binding.tlTop.newTab().setText(R.string.to_review));
        binding.tlTop.addTab(binding.tlTop.newTab().setText(R.string.already_passed));
        // The second argument asks TabLayout to follow adapter changes, which is how the adapter
        // set in setupPager populates the tabs.
        binding.tlTop.setupWithViewPager(binding.vpBottom, true);
    }

    private void setupPager() {
        // The child fragment manager keeps the tab fragments as children of this fragment, so
        // their onActivityResult and lifecycle follow it.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        binding.vpBottom.setAdapter(pagerAdapter);

        binding.btnSearch.setOnClickListener(this);
    }

    public void postSupportEvent() {
        // The page index doubles as the event's show code: 0, 1 and 2 are the indices that the
        // submit, rectify and review tabs check. Any other index posts nothing.
        switch (binding.vpBottom.getCurrentItem()) {
            case 0:
                EventBus.getDefault().post(new SupportChangeEvent(0, binding.edtMaterialSearch.getText().toString()));
                break;
            case 1:
                EventBus.getDefault().post(new SupportChangeEvent(1, binding.edtMaterialSearch.getText().toString()));
                break;
            case 2:
                EventBus.getDefault().post(new SupportChangeEvent(2, binding.edtMaterialSearch.getText().toString()));
                break;
            case 3:
                EventBus.getDefault().post(new SupportChangeEvent(3, binding.edtMaterialSearch.getText().toString()));
                break;

        }
    }

    @Override
    public void onClick(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when some view has focus and a window token, then posts the
        // search regardless.
        if (inputMethodManager.isActive()) {
            if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        postSupportEvent();
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment yet exists for the position, so
         * each tab is created once and then reused.
         */
        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment;
            switch (position) {
                case 0:
                    fragment = InspectionSubmitFrag.newInstance();//待提交
                    break;
                case 1:
                    fragment = InspectionRectifyFrag.newInstance();//待整改
                    break;
                case 2:
                    fragment = InspectionReviewFrag.newInstance();//待审核
                    break;

                default:
                    // Every position from 3 up falls here; getCount keeps positions within 0 to 3.
                    fragment = InspectionPassFrag.newInstance();//已通过
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the four tabs added in setupTabs and the cases in getItem and
            // getPageTitle.
            return 4;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            String tabTitle;
            // Same order as getItem, so each title sits over its own fragment after TabLayout
            // rebuilds its tabs.
            switch (position) {
                case 0:
                    tabTitle = getString(R.string.wait_for_committing);
                    break;
                case 1:
                    tabTitle = getString(R.string.to_be_rectified);
                    break;
                case 2:
                    tabTitle = getString(R.string.to_review);
                    break;
                default:
                    tabTitle = getString(R.string.already_passed);
                    break;
            }
            return tabTitle;
        }
    }
}

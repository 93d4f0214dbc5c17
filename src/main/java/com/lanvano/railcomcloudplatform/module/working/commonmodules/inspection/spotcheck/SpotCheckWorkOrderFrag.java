/*
 * Builds the spot-check work-order screen: a title bar, a tab layout tied to a view pager with
 * four pages, and a search button. The pager's adapter creates one fragment per work-order state,
 * in order submit, rectify, review and pass, and supplies the matching tab titles. Tabs are
 * created and linked to the pager before the adapter is set, so setup order in onCreateContentView
 * matters. The search button only hides the soft keyboard.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.MaterialSearchTabBinding;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.fragment.BaseTitleFragment;

public class SpotCheckWorkOrderFrag extends BaseTitleFragment implements View.OnClickListener {
    private MaterialSearchTabBinding binding;

    /**
     * Arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static SpotCheckWorkOrderFrag newInstance() {
        Bundle arguments = new Bundle();
        SpotCheckWorkOrderFrag frag = new SpotCheckWorkOrderFrag();
        frag.setArguments(arguments);
        return frag;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_inspection_work_order, container,
                false);
        initTitleBar();
        setTitleText(getString(R.string.spot_check_order));
        initTabs();
        initViewPager();
        return binding.getRoot();
    }

    private void initTabs() {
        binding.tlTop.addTab(binding.tlTop.newTab().setText(R.string.wait_for_committing), true);
        binding.tlTop.addTab(binding.tlTop.newTab().setText(R.string.to_be_rectified));
        binding.tlTop.addTab(binding.tlTop.newTab().setText(R.string.to_review));
        binding.tlTop.addTab(binding.tlTop.newTab().setText(R.string.already_passed));
        // With autoRefresh true the tab layout follows the pager's adapter once initViewPager sets
        // it, taking titles from getPageTitle, so tab titles here and adapter titles must stay in
        // the same order.
        binding.tlTop.setupWithViewPager(binding.vpBottom, true);
    }

    private void initViewPager() {
        SpotCheckPagerAdapter adapter = new SpotCheckPagerAdapter(getChildFragmentManager());
        binding.vpBottom.setAdapter(adapter);
        // This is the only view given this listener, so onClick always handles the search button.
        binding.btnSearch.setOnClickListener(this);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View view) {
        // Closes the soft keyboard only when it is active and some view in the activity holds
        // focus with a window token; getActivity() is assumed attached.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private class SpotCheckPagerAdapter extends FragmentPagerAdapter {
        public SpotCheckPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment;
            switch (position) {
                case 0:
                    fragment = SpotCheckSubmitFrag.newInstance();
                    break;
                case 1:
                    fragment = SpotCheckRectifyFrag.newInstance();
                    break;
                case 2:
                    fragment = SpotCheckReviewFrag.newInstance();
                    break;
                default:
                    fragment = SpotCheckPassFrag.newInstance();
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            switch (position) {
                case 0:
                    title = getString(R.string.wait_for_committing);
                    break;
                case 1:
                    title = getString(R.string.to_be_rectified);
                    break;
                case 2:
                    title = getString(R.string.to_review);
                    break;
                default:
                    title = getString(R.string.already_passed);
                    break;
            }
            return title;
        }

        @Override
        public int getCount() {
            // Must match the four tabs and the four cases in getItem and getPageTitle.
            return 4;
        }
    }
}

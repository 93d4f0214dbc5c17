/*
 * Hosts the out-storage screen. Two buttons choose the pick type "GRLL" or "ZDLY", and a two-page
 * ViewPager shows a waiting list ("DCKFH") and a shipped list ("DSH") as child fragments. The
 * pager adapter keeps references to both page fragments so the search field, the buttons and page
 * changes can reach them. Choosing a pick type pushes it to both lists, clears them and the
 * search, then reloads through the first page. A keyboard search goes to the page in view, and an
 * EventBus "clearSearchCode" tag empties the field.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.OutStorageTabBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * 出庫
 */
public class OutStorageFrag extends BaseTitleFragment implements View.OnClickListener {

    private OutStorageTabBinding binding;
    /**
     * Index of the selected pick-type button: 0 for "GRLL", 1 for "ZDLY". selectTab ignores a
     * click on the button that is already selected.
     */
    private int currentTab;
    /**
     * Set by the pager adapter when a page is created or restored, and null until then.
     */
    private OutStorageListFrag1 waitingFrag;
    private OutStorageListFrag2 shippedFrag;
    /**
     * Pick type passed to newly built list pages and pushed to existing ones by selectTab. It
     * starts as "GRLL" to match currentTab 0.
     */
    private String pickType = "GRLL";
    /**
     * Written by getItem just before each page is built, so it holds only the type of the last
     * page built.
     */
    private String listType;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_out_storage, container, false);
        binding.setHandler(this);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resetCurrentTab();
        initTitleBar();
        setTitleText(getString(R.string.out_storage));
        setupTabClicks();
        /*tabs*/
        setupTabs();

        setupPager();
        setupListeners();
    }

    private void setupListeners() {
        binding.searchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            // Returning false leaves the action unconsumed, so default handling still runs.
            return false;
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change empties the field and both lists' stored search codes, so a
                // search never carries over from one page to the other.
                resetSearch();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void search() {
        String code = binding.searchField.getText().toString();
        // Page 0 is the waiting list; any other page is the shipped list.
        if (binding.viewPager.getCurrentItem() == 0) {
            waitingFrag.searchByCode(code);
        } else {
            shippedFrag.searchByCode(code);
        }
    }

    private void resetSearch() {
        binding.searchField.setText("");
        if (ValidationUtils.isNotEmpty(waitingFrag)) {
            waitingFrag.setSearchCode("");
        }
        if (ValidationUtils.isNotEmpty(shippedFrag)) {
            shippedFrag.setSearchCode("");
        }
    }

    private void setupTabClicks() {
        binding.grPickText.setOnClickListener(this);
        binding.zdPickText.setOnClickListener(this);
    }

    private void setupTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.wait_out_storage), true);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.has_out_storage));
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
    }

    private void setupPager() {
        OutStoragePagerAdapter adapter = new OutStoragePagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so both list fragments stay reachable for search
        // and selectTab.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    private class OutStoragePagerAdapter extends FragmentPagerAdapter {
        public OutStoragePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                /*待出庫*/
                listType = "DCKFH";
                waitingFrag = OutStorageListFrag1.newInstance(pickType, listType);
                return waitingFrag;
            }
            /*已出庫*/
            listType = "DSH";
            shippedFrag = OutStorageListFrag2.newInstance(pickType, listType);
            return shippedFrag;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment the FragmentManager already holds without
            // calling getItem, for example after recreation. The fields are therefore refreshed
            // from whatever it returns.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                waitingFrag = (OutStorageListFrag1) item;
            } else {
                shippedFrag = (OutStorageListFrag2) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return getString(R.string.wait_out_storage);
            }
            return getString(R.string.has_out_storage);
        }
    }

    @Override
    protected void observeData() {

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_GR_pick) {
            selectTab(0);
        } else if (v.getId() == R.id.tv_ZD_pick) {
            selectTab(1);
        }
    }

    private void selectTab(int position) {
        if (currentTab == position) {
            return;
        }
        currentTab = position;
        if (position == 0) {
            binding.grPickText.setBackgroundResource(R.drawable.icon_click_re);
            binding.zdPickText.setBackgroundResource(R.drawable.icon_normal_re);
            pickType = "GRLL";

        } else if (position == 1) {
            binding.grPickText.setBackgroundResource(R.drawable.icon_normal_re);
            binding.zdPickText.setBackgroundResource(R.drawable.icon_click_re);
            pickType = "ZDLY";
        }
        /*set type*/
        if (ValidationUtils.isNotEmpty(waitingFrag)) {
            waitingFrag.setType(pickType);
            waitingFrag.clearList();
        }
        if (ValidationUtils.isNotEmpty(shippedFrag)) {
            shippedFrag.setType(pickType);
            shippedFrag.clearList();
        }
        /*clear search code*/
        resetSearch();

        /*default viewPage*/
        if (binding.viewPager.getCurrentItem() == 0) {
            // On page 0 the waiting list is reloaded here. On page 1 the pager moves to page 0
            // instead, which fires onPageSelected and resetSearch again, and no load is started
            // from this method.
            waitingFrag.loadData();
        } else {
            binding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    private void resetCurrentTab() {
        currentTab = 0;
    }

    @Subscribe
    public void OnMessageEvent(EventMessage eventMessage) {
        if (ValidationUtils.isNotEmpty(eventMessage)) {
            if ("clearSearchCode".equals(eventMessage.getTag())) {
                binding.searchField.setText("");
            }
        }
    }
}

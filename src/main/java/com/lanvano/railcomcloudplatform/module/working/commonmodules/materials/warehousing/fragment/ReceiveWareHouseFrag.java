/*
 * Shows warehousing records as three pages in a ViewPager: the wait, has and closed lists, built
 * by WarehousePagerAdapter from the current `type` and a fixed status code per page. Tapping a
 * selector text view runs selectTab, which pushes a new `type` into all three pages, resets them
 * and clears the search, then reloads page 0. A keyboard search sends the box text to whichever
 * page is showing, and moving to another page clears the search again. The scene selector opens a
 * separate route instead of changing `type`.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment;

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

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.WarehouseBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;

import org.greenrobot.eventbus.Subscribe;

public class ReceiveWareHouseFrag extends BaseTitleFragment implements View.OnClickListener{
    private WarehouseBinding binding;
    /**
     * Live page instances, assigned by the adapter's getItem and instantiateItem, so they stay
     * null until the pager has built each page.
     */
    private ReceiveWareHouseListFrag1 waitListFrag;
    private ReceiveWareHouseListFrag2 hasListFrag;
    private ReceiveWareHouseListFrag3 closedListFrag;

    /**
     * Position of the highlighted selector (0, 2 or 3); selectTab ignores a tap on the position
     * already stored here.
     */
    private int tabIndex;
    /**
     * Type code handed to every page; its starting value matches the highlight for selector 0,
     * which resetTabIndex also assumes.
     */
    private String type = "CLSRK";
    /**
     * Overwritten by getItem each time a page is built, so it holds the status of the last page
     * created, not of the visible one.
     */
    private String status;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.frag_receive_ware_house, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first so tabIndex agrees with the initial `type` before any click listener can call
        // selectTab.
        resetTabIndex();
        this.initTitleBar();
        setTitleText(getString(R.string.materials_receive_ware_house));
        bindTabClicks();
        setupTabs();
        setupPager();
        initListeners();
    }

    private void initListeners() {

        // Only the IME search action starts a search; returning false leaves the event unconsumed
        // for the default editor handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                search();
            }
            return false;
        });

        // Only page selection matters: every swipe or setCurrentItem to another page clears the
        // search box and the stored keys, so the new page is not filtered by the old text.
        binding.vpMaterialWarehouse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                resetSearch();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Routes by the pager's current item: 0 goes to the wait list, 1 to the has list, and anything
     * else to the closed list, which takes searchByCode instead of search. It relies on the page
     * fields being set, which the offscreen limit in setupPager provides.
     */
    private void search() {
        String searchKey = binding.etSearch.getText().toString();
        if(binding.vpMaterialWarehouse.getCurrentItem() ==0){
            waitListFrag.search(searchKey);
        }else if(binding.vpMaterialWarehouse.getCurrentItem()==1){
            hasListFrag.search(searchKey);
        }else{
            closedListFrag.searchByCode(searchKey);
        }
    }

    /**
     * Only empties the box and the keys stored in the pages; nothing is reloaded here, so the next
     * load on each page runs without a filter.
     */
    private void resetSearch() {
        binding.etSearch.setText("");
        if(ValidationUtils.isNotEmpty(waitListFrag)){
            waitListFrag.setSearchKey("");
        }
        if(ValidationUtils.isNotEmpty(waitListFrag)){
            hasListFrag.setSearchKey("");
        }
        if(ValidationUtils.isNotEmpty(waitListFrag)){
            closedListFrag.setSearchCode("");
        }
    }

    private void resetTabIndex() {
        tabIndex = 0;
    }

    private void setupTabs() {

        // The first tab is added already selected; setupWithViewPager is then called with
        // autoRefresh false, before setupPager gives the pager its adapter.
        binding.tablayoutMaterialWarehouse
                .addTab(binding.tablayoutMaterialWarehouse.newTab()
                                .setText(R.string.wait_warehouse)
                ,true);
        binding.tablayoutMaterialWarehouse
                .addTab(binding.tablayoutMaterialWarehouse.newTab()
                                .setText(R.string.has_warehouse));
        binding.tablayoutMaterialWarehouse
                .addTab(binding.tablayoutMaterialWarehouse.newTab()
                                .setText(R.string.has_close));
        binding.tablayoutMaterialWarehouse.setupWithViewPager(binding.vpMaterialWarehouse, false);

    }


    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    /**
     * Nothing to observe here; each list page observes its own view model.
     */
    @Override
    protected void observeData() {


    }

    private void setupPager() {
        // The child fragment manager nests the pages inside this fragment, so they are restored
        // with it.
        WarehousePagerAdapter adapter = new WarehousePagerAdapter(getChildFragmentManager());
        binding.vpMaterialWarehouse.setAdapter(adapter);
        // A limit of 3 keeps all three pages instantiated and retained, which search and selectTab
        // depend on when they call the page fields directly.
        binding.vpMaterialWarehouse.setOffscreenPageLimit(3);
    }

    /**
     * All four selectors share this fragment's onClick.
     */
    private void bindTabClicks() {
        binding.tvMaterialWarehouse.setOnClickListener(this);
        binding.tvPersonReturn.setOnClickListener(this);
        binding.tvReturnWarehouse.setOnClickListener(this);
        binding.tvSceneWarehouse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
            // Selectors map to positions 0, 2 and 3, and no view maps to 1. The scene selector
            // opens the "inStorageZfxc" route through Router and leaves tabIndex and `type`
            // unchanged.
            if(v.getId() == R.id.tv_material_warehouse){
                selectTab(0);
            }else if(v.getId() == R.id.tv_return_warehouse){
                selectTab(2);
            }else if(v.getId() == R.id.tv_person_return){
                selectTab(3);
            }else if(v.getId() == R.id.tv_scene_warehouse){
                Router.build("inStorageZfxc").go(requireContext());
            }
    }

    /**
     * Example: with tabIndex 0, tapping the return selector calls selectTab(2). It highlights
     * tvReturnWarehouse, sets `type` to "TLRK", pushes that into all three pages, resets their
     * lists, clears the search, moves to page 0 and removes the closed tab.
     */
    private void selectTab(int position) {
        if(tabIndex == position){
            return;
        }
        tabIndex = position;

        if (position == 0){
            binding.tvMaterialWarehouse.setBackgroundResource(R.drawable.icon_click_re);
            binding.tvReturnWarehouse.setBackgroundResource(R.drawable.icon_normal_re);
            binding.tvPersonReturn.setBackgroundResource(R.drawable.icon_normal_re);
            type = "CLSRK";
        }else if(position == 2){
            binding.tvMaterialWarehouse.setBackgroundResource(R.drawable.icon_normal_re);
            binding.tvReturnWarehouse.setBackgroundResource(R.drawable.icon_click_re);
            binding.tvPersonReturn.setBackgroundResource(R.drawable.icon_normal_re);
            type = "TLRK";
        }else if(position == 3){
            binding.tvMaterialWarehouse.setBackgroundResource(R.drawable.icon_normal_re);
            binding.tvReturnWarehouse.setBackgroundResource(R.drawable.icon_normal_re);
            binding.tvPersonReturn.setBackgroundResource(R.drawable.icon_click_re);
            type = "THRK";
        }

        // The type must reach the pages before resetList, because resetList passes the page's
        // current type to its item binder.
        waitListFrag.setType(type);
        hasListFrag.setType(type);
        closedListFrag.setType(type);

        if(ValidationUtils.isNotEmpty(waitListFrag)){
            waitListFrag.resetList();
        }
        if(ValidationUtils.isNotEmpty(hasListFrag)){
            hasListFrag.resetList();
        }
        if(ValidationUtils.isNotEmpty(closedListFrag)){
            closedListFrag.reload();
        }
        resetSearch();

        // setCurrentItem(0) while already on page 0 fires no selection, so the wait list is loaded
        // directly. Its lazyLoad only fetches when its adapter reports no items. Otherwise the
        // jump to page 0 fires onPageSelected and resetSearch.
        if(binding.vpMaterialWarehouse.getCurrentItem()==0){
            waitListFrag.lazyLoad();
        }else{
            binding.vpMaterialWarehouse.setCurrentItem(0);
        }
        updateTabCloseVisibility(position);
    }

    // The "closed" tab is only shown for material warehousing (position 0)
    private void updateTabCloseVisibility(int pos){

        // The tab-count checks make repeated calls harmless. Example: going from position 2 back
        // to 0 finds 2 tabs and re-adds the "has_close" tab, while going from 0 to 3 finds 3 tabs
        // and removes the tab at index 2.
        int tabsCount = binding.tablayoutMaterialWarehouse.getTabCount();

        if(pos == 0){
            if(tabsCount>=3){
                return;
            }else{
                binding.tablayoutMaterialWarehouse
                        .addTab(binding.tablayoutMaterialWarehouse.newTab()
                                        .setText(R.string.has_close));
            }
        }else if(pos==2 || pos==3){
            if(tabsCount<=2){
                return;
            }else{
                binding.tablayoutMaterialWarehouse.removeTabAt(2);
            }
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when the child manager has no fragment for a
     * position. instantiateItem is therefore overridden too, so that fragments restored after
     * recreation are also stored in the page fields.
     */
    private class WarehousePagerAdapter extends FragmentPagerAdapter{

        public WarehousePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    // Each position pairs the current `type` with a fixed status: 0 gets "DRK", 1
                    // gets "YRK", and any other position gets "YGB".
                    status = "DRK";
                    waitListFrag = ReceiveWareHouseListFrag1.newInstance(type,status);
                    fragment = waitListFrag;
                    break;
                case 1:
                    status = "YRK";
                    hasListFrag = ReceiveWareHouseListFrag2.newInstance(type,status);
                    fragment = hasListFrag;
                    break;
                default:
                    status = "YGB";
                    closedListFrag = ReceiveWareHouseListFrag3.newInstance(type,status);
                    fragment = closedListFrag;
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment already in the manager for this position, or a new one
            // from getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    waitListFrag = (ReceiveWareHouseListFrag1) fragment;
                    break;
                case 1:
                    hasListFrag = (ReceiveWareHouseListFrag2) fragment;
                    break;
                default:
                    closedListFrag = (ReceiveWareHouseListFrag3) fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            switch (position) {
                case 0:
                    title = getString(R.string.wait_warehouse);
                    break;
                case 1:
                    title = getString(R.string.has_warehouse);
                    break;
                default:
                    title = getString(R.string.has_close);
                    break;
            }
            return title;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    /**
     * Empties the search box when a message tagged "clearSearchCode" arrives (the list pages post
     * this on pull-to-refresh); null messages and other tags are ignored.
     */
    @Subscribe
    public void OnMessageEvent(EventMessage message){
        if(ValidationUtils.isNotEmpty(message)){
            String tag = message.getTag();
            if("clearSearchCode".equals(tag)){
                binding.etSearch.setText("");
            }
        }
    }


}

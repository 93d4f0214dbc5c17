/*
 * Hosts the inventory inquiry screen: a tab strip and a pager with three pages (person, grid and
 * warehouse stock), a search field and a back row. The keyboard's search action hides the
 * keyboard, then posts a SupportChangeEvent on the default EventBus carrying the current page
 * index and the typed text; the page fragments listen for it. obtainViewModel gives the fragments
 * one InventoryInquireVm scoped to this activity, so all pages share its LiveData.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.MaterialSearchTabsBinding;
import com.lanvano.railcomcloudplatform.data.model.event.SupportChangeEvent;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class InventoryInquireAct extends BaseActivity implements View.OnClickListener {

    MaterialSearchTabsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_inventory_inquire);
        initTabs();
        initSearch();
        binding.reaBack.setOnClickListener(this);
    }

    private void initTabs() {
        binding.tlTop.addTab(binding.tlTop.newTab().setText(R.string.person_inventory), true);
        binding.tlTop.addTab(binding.tlTop.newTab().setText(R.string.grid_inventory));
        binding.tlTop.addTab(binding.tlTop.newTab().setText(R.string.warehouse_inventory));

        // initTabs runs before initSearch sets the pager adapter. Because autoRefresh is true, the
        // tab strip follows that adapter once it is set, and getPageTitle gives the same three
        // titles in the same order as the tabs added above.
        binding.tlTop.setupWithViewPager(binding.vpBottom, true);
    }

    private void initSearch() {
        InventoryPagerAdapter pagerAdapter = new InventoryPagerAdapter(getSupportFragmentManager());
        binding.vpBottom.setAdapter(pagerAdapter);
        binding.edtMaterialSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //hideSoft
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when a view has focus and is attached to a
                    // window, because hideSoftInputFromWindow needs that window token.
                    if (imm.isActive() && getCurrentFocus() != null) {
                        if (getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    public void search() {
        // The page index, 0 to 2, becomes the event's first argument; getCount limits the pager to
        // three pages, so no other index occurs.
        switch (binding.vpBottom.getCurrentItem()) {
            case 0:
                EventBus.getDefault().post(
                        new SupportChangeEvent(0, binding.edtMaterialSearch.getText().toString()));
                break;
            case 1:
                EventBus.getDefault().post(
                        new SupportChangeEvent(1, binding.edtMaterialSearch.getText().toString()));
                break;
            case 2:
                EventBus.getDefault().post(
                        new SupportChangeEvent(2, binding.edtMaterialSearch.getText().toString()));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rea_back:
                finish();
                break;

            default:
                break;

        }
    }


    private class InventoryPagerAdapter extends FragmentPagerAdapter {

        public InventoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment;
            // FragmentPagerAdapter calls getItem only when a page's fragment is not already in the
            // fragment manager, so each call builds a new instance.
            switch (position) {

                case 0:
                    fragment = PersonFrag.newInstance();
                    break;
                case 1:
                    fragment = GridFrag.newInstance();
                    break;
                // Any position other than 0 and 1 gives the warehouse page; with getCount at 3,
                // that is only position 2.
                default:
                    fragment = WarehouseFrag.newInstance();
                    break;

            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = null;
            switch (position) {
                case 0:
                    title = getString(R.string.person_inventory);
                    break;
                case 1:
                    title = getString(R.string.grid_inventory);
                    break;
                default:
                    title = getString(R.string.warehouse_inventory);
                    break;
            }
            return title;

        }

        @Override
        public int getCount() {
            // Must stay in step with the branches of getItem and getPageTitle and with the three
            // tabs added in initTabs.
            return 3;
        }
    }

    public static InventoryInquireVm obtainViewModel(FragmentActivity activity) {
        // A null activity throws here. For the same activity, ViewModelProviders returns the same
        // instance on every call, which is what lets the tabs share data.
        Preconditions.checkNotNull(activity);
        InventoryInquireVm viewModel = ViewModelProviders.of(activity, MaterialsViewModelFactory.getInstance(activity.getApplication()))
                .get(InventoryInquireVm.class);
        return viewModel;
    }
}

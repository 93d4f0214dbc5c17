package com.lanvano.railcomcloudplatform.module;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.MainTabsBinding;
import com.lanvano.railcomcloudplatform.module.announcement.AnmtFragment;
import com.lanvano.railcomcloudplatform.module.mine.MineFragment;
import com.lanvano.railcomcloudplatform.module.mine.MineViewModel;
import com.lanvano.railcomcloudplatform.module.working.WorkingFragment;
import com.mimetor.base.activity.BaseActivity;

/**
 * 主页: the working, announcement and mine tabs behind the login gate (route "main").
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainTabsBinding binding = DataBindingUtil.setContentView(this, R.layout.main_tabs);
        // Scoped to this activity so the mine tab and its settings share one instance.
        ViewModelProviders.of(this, Injector.getInstance(getApplication())).get(MineViewModel.class);

        binding.vpMain.setOffscreenPageLimit(2);
        binding.vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? WorkingFragment.newInstance()
                        : position == 1 ? AnmtFragment.newInstance() : MineFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // The tab items come from the layout; pager and tabs follow each other.
        binding.vpMain.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tlMain));
        binding.tlMain.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.vpMain));
    }
}

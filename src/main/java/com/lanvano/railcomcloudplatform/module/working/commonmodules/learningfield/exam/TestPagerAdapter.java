package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lanvano.railcomcloudplatform.data.model.item.TestBean;

import java.util.List;

/**
 * @file TestPagerAdapter
 * @brief 试题交互适配器
 */
public class TestPagerAdapter extends FragmentStatePagerAdapter {
    private List<TestBean> tests;

    public TestPagerAdapter(FragmentManager fm, List<TestBean> tests) {
        super(fm);
        this.tests = tests;
    }

    @Override
    public Fragment getItem(int position) {
        // Kinds "S", "M" and "J" map to SimpleTestFragment, MultipleTestFragment and
        // JudgeTestFragment. Any other kind, including a null one, gets an empty page.
        TestBean testBean = tests.get(position);
        String kind = testBean.getTopic().getTopicKind();
        switch (kind == null ? "" : kind) {
            case "S":
                return SimpleTestFragment.newInstance(testBean);
            case "M":
                return MultipleTestFragment.newInstance(testBean);
            case "J":
                return JudgeTestFragment.newInstance(testBean);
        }

        return new Fragment();
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return null != tests ? tests.size() : 0;
    }
}

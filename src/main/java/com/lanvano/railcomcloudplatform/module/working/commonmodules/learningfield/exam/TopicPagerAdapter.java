/*
 * Pages through exam topics, building one fragment per topic from its kind code. "S", "M" and "J"
 * map to three exercise fragments that receive the topic and its page position. An empty or
 * unknown kind gets an ErrorFragment.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import com.lanvano.railcomcloudplatform.data.dao.EXTopic;

import java.util.List;

public class TopicPagerAdapter extends FragmentStatePagerAdapter {
    private List<EXTopic> topics;

    public TopicPagerAdapter(FragmentManager fm, List<EXTopic> topics) {
        super(fm);
        this.topics = topics;
    }

    @Override
    public Fragment getItem(int position) {
        EXTopic topic = topics.get(position);
        if (TextUtils.isEmpty(topic.getTopicKind())) {
            return new ErrorFragment();
        } else {
            switch (topic.getTopicKind()) {
                case "S":
                    return ExerciseSFragment.newInstance(topic, position);
                case "M":
                    return ExerciseMFragment.newInstance(topic, position);
                case "J":
                    return ExerciseJFragment.newInstance(topic, position);
                default:
                    return new ErrorFragment();
            }
        }
    }

    @Override
    public int getCount() {
        return topics != null ? topics.size() : 0;
    }
}

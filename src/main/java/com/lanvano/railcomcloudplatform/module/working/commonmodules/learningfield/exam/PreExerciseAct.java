/*
 * Hosts the exercise screen: injects the routed type, start position and title into its fields,
 * then builds PreExerciseFrag with the same three values and puts it in the container layout.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

/**
 * Programme: RailComCloudPlatform
 * <p>
 * 学习园地-题库练习容器页面;
 * 将路由参数转交给PreExerciseFrag并展示.
 */
public class PreExerciseAct extends BaseActivity {

    int topicType; //顺序（1）或随机（2）
    String topicPosition;
    String topicTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must run before the fragment is built, since the fields it fills are forwarded as
        // arguments.
        Router.injectParams(this);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            replaceFragment((Fragment) Router.build("PreExerciseFrag")
                            .with("topic_type", topicType)
                            .with("topic_postion", topicPosition)
                            .with("topic_title", topicTitle)
                            .getFragment(this)
                    , R.id.fl_container);
        }
    }

}

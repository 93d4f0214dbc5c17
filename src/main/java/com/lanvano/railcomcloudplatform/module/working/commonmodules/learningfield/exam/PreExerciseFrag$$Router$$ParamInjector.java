package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.os.Bundle;

import com.chenenyu.router.d.a_2;

public class PreExerciseFrag$$Router$$ParamInjector implements a_2 {

    @Override
    public void a(Object target) {
        PreExerciseFrag frag = (PreExerciseFrag) target;
        Bundle bundle = frag.getArguments();
        // A missing argument keeps the field default, so topicType stays 1 (sequential) without
        // "topic_type".
        frag.topicType = bundle.getInt("topic_type", frag.topicType);
        frag.topicPosition = bundle.getString("topic_postion", frag.topicPosition);
        frag.topicTitle = bundle.getString("topic_title", frag.topicTitle);
    }

}

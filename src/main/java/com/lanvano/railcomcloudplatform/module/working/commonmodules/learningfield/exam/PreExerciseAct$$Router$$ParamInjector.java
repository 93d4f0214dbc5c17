/*
 * Copies the type, start position and title extras from the activity's intent into a
 * PreExerciseAct target, keeping each field's current value when a key is missing.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class PreExerciseAct$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        PreExerciseAct act = (PreExerciseAct) target;
        Bundle bundle = act.getIntent().getExtras();
        act.topicType = bundle.getInt("topic_type", act.topicType);
        act.topicPosition = bundle.getString("topic_postion", act.topicPosition);
        act.topicTitle = bundle.getString("topic_title", act.topicTitle);
    }

}

/*
 * Fills a PreExerciseFrag's type, position and title from its arguments bundle, falling back to
 * each field's existing value, such as topicType's default of 1, when a key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class PreExerciseFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        PreExerciseFrag frag = (PreExerciseFrag) target;
        Bundle bundle = frag.getArguments();
        frag.topicType = bundle.getInt("topic_type", frag.topicType);
        frag.topicPosition = bundle.getString("topic_postion", frag.topicPosition);
        frag.topicTitle = bundle.getString("topic_title", frag.topicTitle);
    }

}

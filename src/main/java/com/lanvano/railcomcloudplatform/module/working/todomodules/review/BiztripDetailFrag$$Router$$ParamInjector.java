/*
 * Copies the refCode and taskId fragment arguments onto a BiztripDetailFrag. Each lookup defaults
 * to the field itself, so a missing key keeps its value.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class BiztripDetailFrag$$Router$$ParamInjector implements ParamInjector {

	@Override
	public void inject(Object object) {
		BiztripDetailFrag t = (BiztripDetailFrag) object;
		Bundle bundle = t.getArguments();
		t.refCode = bundle.getString("refCode", t.refCode);
		t.taskId = bundle.getString("taskId", t.taskId);
	}
}

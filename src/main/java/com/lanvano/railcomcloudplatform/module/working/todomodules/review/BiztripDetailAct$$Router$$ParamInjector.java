/*
 * Copies the refCode and taskId intent extras onto a BiztripDetailAct. A key that is absent or
 * null leaves the field's current value unchanged.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class BiztripDetailAct$$Router$$ParamInjector implements ParamInjector {

	@Override
	public void inject(Object object) {
		BiztripDetailAct t = (BiztripDetailAct) object;
		Bundle bundle = t.getIntent().getExtras();
		t.refCode = bundle.getString("refCode", t.refCode);
		t.taskId = bundle.getString("taskId", t.taskId);
	}
}

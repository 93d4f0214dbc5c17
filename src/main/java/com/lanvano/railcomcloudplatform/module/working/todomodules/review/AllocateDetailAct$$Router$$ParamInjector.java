/*
 * Copies the refCode and taskId intent extras onto an AllocateDetailAct. A key that is absent or
 * null leaves the field's current value unchanged.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class AllocateDetailAct$$Router$$ParamInjector implements ParamInjector {

	@Override
	public void inject(Object object) {
		AllocateDetailAct t = (AllocateDetailAct) object;
		Bundle bundle = t.getIntent().getExtras();
		t.refCode = bundle.getString("refCode", t.refCode);
		t.taskId = bundle.getString("taskId", t.taskId);
	}
}

/*
 * Copies five string arguments onto an AuditFrag, one per field of the same name. Each lookup
 * defaults to the field's current value, so absent or null keys change nothing.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class AuditFrag$$Router$$ParamInjector implements ParamInjector {

	@Override
	public void inject(Object object) {
		AuditFrag t = (AuditFrag) object;
		Bundle bundle = t.getArguments();
		t.refCode = bundle.getString("refCode", t.refCode);
		t.taskId = bundle.getString("taskId", t.taskId);
		t.borrowCode = bundle.getString("borrowCode", t.borrowCode);
		t.ActionCode = bundle.getString("ActionCode", t.ActionCode);
		t.postponeCode = bundle.getString("postponeCode", t.postponeCode);
	}
}

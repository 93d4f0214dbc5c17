/*
 * Copies five string extras from the intent onto an AuditAct, one per field of the same name. Each
 * lookup defaults to the field's current value, so absent or null keys change nothing.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class AuditAct$$Router$$ParamInjector implements ParamInjector {

	@Override
	public void inject(Object object) {
		AuditAct t = (AuditAct) object;
		Bundle bundle = t.getIntent().getExtras();
		t.refCode = bundle.getString("refCode", t.refCode);
		t.taskId = bundle.getString("taskId", t.taskId);
		t.borrowCode = bundle.getString("borrowCode", t.borrowCode);
		t.ActionCode = bundle.getString("ActionCode", t.ActionCode);
		t.postponeCode = bundle.getString("postponeCode", t.postponeCode);
	}
}

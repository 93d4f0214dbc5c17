/*
 * Copies the routed plan code argument into the fragment, keeping the field's value when the key
 * is absent; the arguments must be non-null.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import com.chenenyu.router.template.ParamInjector;

public class ReviewProgressDetailFrag$$Router$$ParamInjector implements ParamInjector {
	@Override
	public void inject(Object target) {
		ReviewProgressDetailFrag t = (ReviewProgressDetailFrag) target;
		t.planCode = t.getArguments().getString("KEY_STRING_EXTRA_PLAN_CODE", t.planCode);
	}
}

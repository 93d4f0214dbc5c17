/*
 * Copies the fragment's argument Bundle into refCode, taskId and actionServiceCode. The Bundle key
 * "ActionCode" fills actionServiceCode, and any missing key keeps the field's current value.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class ToolBorrowDetailFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        com.lanvano.railcomcloudplatform.module.working.todomodules.review.ToolBorrowDetailFrag substitute = (com.lanvano.railcomcloudplatform.module.working.todomodules.review.ToolBorrowDetailFrag) target;
        // The fragment's arguments must already be set, because the reads below dereference this
        // Bundle directly.
        Bundle bundle = substitute.getArguments();
        substitute.refCode = bundle.getString("refCode", substitute.refCode);
        substitute.taskId = bundle.getString("taskId", substitute.taskId);
        substitute.actionServiceCode = bundle.getString("ActionCode", substitute.actionServiceCode);
    }
}

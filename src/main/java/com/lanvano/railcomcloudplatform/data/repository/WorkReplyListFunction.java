package com.lanvano.railcomcloudplatform.data.repository;

import b.a.d.g;

import com.lanvano.railcomcloudplatform.data.api.WorkPlanApi;
import com.lanvano.railcomcloudplatform.data.model.request.WorkReplyListReq;

/**
 * Wraps queryWorkPlanReplyList so it can be passed where a g is expected. Input that is not a
 * WorkReplyListReq throws ClassCastException.
 */
final class WorkReplyListFunction implements g {
    private final WorkPlanApi service;

    private WorkReplyListFunction(WorkPlanApi service) {
        this.service = service;
    }

    static g of(WorkPlanApi service) {
        return new WorkReplyListFunction(service);
    }

    @Override
    public Object a(Object o) {
        return service.queryWorkPlanReplyList((WorkReplyListReq) o);
    }
}

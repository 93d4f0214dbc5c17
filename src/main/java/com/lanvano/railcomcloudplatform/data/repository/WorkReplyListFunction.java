package com.lanvano.railcomcloudplatform.data.repository;

import io.reactivex.functions.Function;

import com.lanvano.railcomcloudplatform.data.api.WorkPlanApi;
import com.lanvano.railcomcloudplatform.data.model.request.WorkReplyListReq;

/**
 * Wraps queryWorkPlanReplyList so it can be passed where a Function is expected. Input that is not a
 * WorkReplyListReq throws ClassCastException.
 */
final class WorkReplyListFunction implements Function {
    private final WorkPlanApi service;

    private WorkReplyListFunction(WorkPlanApi service) {
        this.service = service;
    }

    static Function of(WorkPlanApi service) {
        return new WorkReplyListFunction(service);
    }

    @Override
    public Object apply(Object o) {
        return service.queryWorkPlanReplyList((WorkReplyListReq) o);
    }
}

package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.r;

import com.b.a.a.i;
import com.lanvano.railcomcloudplatform.data.api.InspectionApi;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.Inspection;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionReviewProgress;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionTerms;
import com.lanvano.railcomcloudplatform.data.model.request.PagingReq;
import com.lanvano.railcomcloudplatform.data.model.request.SingleParamReq;
import com.lanvano.railcomcloudplatform.data.model.response.InspectionListRes;

import java.util.List;

public class InspectionRepository {
    private static InspectionRepository instance;
    private final InspectionApi api;
    private ResponseHelper transformer;

    /**
     * The first call's api and application fix the instance; arguments to later calls are ignored.
     */
    public static InspectionRepository getInstance(InspectionApi api, Application application) {
        if (instance == null) {
            synchronized (InspectionRepository.class) {
                if (instance == null) {
                    instance = new InspectionRepository(api, application);
                }
            }
        }
        return instance;
    }

    private InspectionRepository(InspectionApi api, Application application) {
        this.api = i.a(api);
        this.transformer = ResponseHelper.getInstance(i.a(application).getApplicationContext());
    }

    /**
     * Submitted list. pageNum and pageSize go to the server unchecked.
     */
    public r<List<Inspection>> getInspections(String deptCode, int pageNum, int pageSize) {
        return api.findSubInspectList(new PagingReq(deptCode, pageNum, pageSize))
                .a(transformer.transformResponse())
                .b(InspectionListRes.Content::getInspectionList)
                .b(b.a.i.a_2.b());
    }

    /**
     * Same request shape as getInspections, but it queries the unsubmitted list endpoint.
     */
    public r<List<Inspection>> getInspectionsAlternate(String deptCode, int pageNum, int pageSize) {
        return api.findUnSubInspectList(new PagingReq(deptCode, pageNum, pageSize))
                .a(transformer.transformResponse())
                .b(InspectionListRes.Content::getInspectionList)
                .b(b.a.i.a_2.b());
    }

    /**
     * Loading is posted first, then exactly one of success or error with the message from
     * transformer.getErrorMessage.
     */
    public l<Resource<List<InspectionTerms>>> getInspectionTerms(String inspectionId) {
        l<Resource<List<InspectionTerms>>> live = new l<>();
        api.findInspectDetailList(new SingleParamReq(inspectionId))
                .a(transformer.transformResponse())
                .b(b.a.i.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(disposable -> live.b(Resource.loadingWithData(null)))
                .a(data -> live.b(Resource.success(data)), throwable -> {
                    live.b(Resource.errorWithData(transformer.getErrorMessage(throwable), null));
                });
        return live;
    }

    /**
     * The terms object itself is sent as the request body, with no user fields added here.
     */
    public r<Boolean> submitInspectionTerms(InspectionTerms terms) {
        r<Boolean> booleanR = api.saveInspectDetail(terms)
                .a(transformer.transformResponse())
                .b(b.a.i.a_2.b());
        return booleanR;
    }

    /**
     * The inspect id is wrapped in a SingleParamReq, as in getInspectionTerms.
     */
    public l<Resource<List<InspectionReviewProgress>>> getInspectionReviewProgress(String inspectId) {
        l<Resource<List<InspectionReviewProgress>>> live = new l<>();
        api.findInspectRecordList(new SingleParamReq(inspectId))
                .a(transformer.transformResponse())
                .b(b.a.i.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(disposable -> live.b(Resource.loadingWithData(null)))
                .a(data -> live.b(Resource.success(data)), throwable -> {
                    live.b(Resource.errorWithData(transformer.getErrorMessage(throwable), null));
                });
        return live;
    }
}

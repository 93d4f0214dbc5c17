/*
 * Declares the Retrofit endpoints for inspections: paged lists of unsubmitted and submitted
 * inspections, the terms and review records of one inspection looked up by a single parameter, and
 * saving terms. Each call posts its body and returns a cold RxJava Single.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.item.InspectionReviewProgress;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionTerms;
import com.lanvano.railcomcloudplatform.data.model.request.PagingReq;
import com.lanvano.railcomcloudplatform.data.model.request.SingleParamReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.InspectionListRes;
import com.lanvano.railcomcloudplatform.data.model.response.TrueResponse;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InspectionApi {
    /**
     * This and findInspectRecordList share SingleParamReq and wrap a List in BaseResponse; the
     * paged calls below skip the envelope.
     */
    @POST(value = "v1/app/inspect/findInspectDetailList")
    Single<BaseResponse<List<InspectionTerms>>> findInspectDetailList(@Body SingleParamReq singleParamReq);

    @POST(value = "v1/app/inspect/findInspectRecordList")
    Single<BaseResponse<List<InspectionReviewProgress>>> findInspectRecordList(@Body SingleParamReq singleParamReq);

    @POST(value = "v1/app/inspect/findUnSubInspectList")
    Single<InspectionListRes> findUnSubInspectList(@Body PagingReq pagingReq);

    @POST(value = "v1/app/inspect/findSubInspectList")
    Single<InspectionListRes> findSubInspectList(@Body PagingReq pagingReq);

    /**
     * The body is the InspectionTerms item model itself, the type findInspectDetailList returns in
     * its list.
     */
    @POST(value = "v1/app/inspect/saveInspectDetail")
    Single<TrueResponse> saveInspectDetail(@Body InspectionTerms inspectionTerms);
}

/*
 * Declares Retrofit calls for employee leave: checking whether a chosen date is a holiday, loading
 * the data for a new leave form, fetching validation rules and submitting the leave application.
 * Each POSTs its request object as the body and returns a Single with one BaseResponse or an
 * error.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.request.CheckHolidaysReq;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitEmployeeLeaveReq;
import com.lanvano.railcomcloudplatform.data.model.request.TransferRequesReq;
import com.lanvano.railcomcloudplatform.data.model.request.ValidationRulesReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.LeaveInfoAddRes;
import com.lanvano.railcomcloudplatform.data.model.response.ValidationRulesRes;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LeaveApi {

    /**
     * 验证所选日期是否是节假日
     * @param checkHolidaysReq 请求对象
     */
    @POST("v1/app/leave/checkHolidays")
    Single<BaseResponse<String>> checkHolidays(@Body CheckHolidaysReq checkHolidaysReq);

    /**
     * 提交员工请假申请
     * @param submitEmployeeLeaveReq 请求对象
     */
    @POST("v1/app/leave/submitEmployeeLeave")
    Single<BaseResponse<String>> submitEmployeeLeave(@Body SubmitEmployeeLeaveReq submitEmployeeLeaveReq);

    /**
     * 获取新增请假信息
     * @param transferRequesReq 请求对象
     */
    @POST("v1/app/leave/getLeaveInfoAdd")
    Single<BaseResponse<LeaveInfoAddRes>> getLeaveInfoAdd(@Body TransferRequesReq transferRequesReq);

    /**
     * Fetches the leave validation rules selected by ValidationRulesReq; the reply carries a
     * ValidationRulesRes inside BaseResponse.
     */
    @POST("v1/app/leave/validationRules")
    Single<BaseResponse<ValidationRulesRes>> getValidationRules(@Body ValidationRulesReq validationRulesReq);

}

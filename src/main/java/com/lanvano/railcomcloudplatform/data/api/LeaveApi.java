package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.request.CheckHolidaysReq;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitEmployeeLeaveReq;
import com.lanvano.railcomcloudplatform.data.model.request.TransferRequesReq;
import com.lanvano.railcomcloudplatform.data.model.request.ValidationRulesReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.LeaveInfoAddRes;
import com.lanvano.railcomcloudplatform.data.model.response.ValidationRulesRes;

/**
 * getLeaveInfoAdd sends a TransferRequesReq, the same body that FlowApi.getProvDispatchBaseData
 * sends, so fields added to that class reach both endpoints. Every call in this interface returns
 * its result wrapped in BaseResponse, and each takes exactly one request body.
 */
public interface LeaveApi {

    /**
     * 验证所选日期是否是节假日
     * @param checkHolidaysReq 请求对象
     */
    @retrofit2.http.POST("v1/app/leave/checkHolidays")
    io.reactivex.Single<BaseResponse<String>> checkHolidays(@retrofit2.http.Body CheckHolidaysReq checkHolidaysReq);

    /**
     * 提交员工请假申请
     * @param submitEmployeeLeaveReq 请求对象
     */
    @retrofit2.http.POST("v1/app/leave/submitEmployeeLeave")
    io.reactivex.Single<BaseResponse<String>> submitEmployeeLeave(@retrofit2.http.Body SubmitEmployeeLeaveReq submitEmployeeLeaveReq);

    /**
     * 获取新增请假信息
     * @param transferRequesReq 请求对象
     */
    @retrofit2.http.POST("v1/app/leave/getLeaveInfoAdd")
    io.reactivex.Single<BaseResponse<LeaveInfoAddRes>> getLeaveInfoAdd(@retrofit2.http.Body TransferRequesReq transferRequesReq);

    @retrofit2.http.POST("v1/app/leave/validationRules")
    io.reactivex.Single<BaseResponse<ValidationRulesRes>> getValidationRules(@retrofit2.http.Body ValidationRulesReq validationRulesReq);

}

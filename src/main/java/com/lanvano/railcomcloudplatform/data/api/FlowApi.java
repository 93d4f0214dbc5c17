package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.item.AppDeptListBean;
import com.lanvano.railcomcloudplatform.data.model.item.AppDutyListBean;
import com.lanvano.railcomcloudplatform.data.model.item.AppOrgListBean;
import com.lanvano.railcomcloudplatform.data.model.request.AddCityCompanyTransferReq;
import com.lanvano.railcomcloudplatform.data.model.request.AddProvCompanyTransferReq;
import com.lanvano.railcomcloudplatform.data.model.request.AppDutyListReq;
import com.lanvano.railcomcloudplatform.data.model.request.TransferRequesReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.TransferRequestRes;

import java.util.List;

/**
 * getAppOrgList sends no body. getAppDutyList and getAppDeptList both send AppDutyListReq.
 * getProvDispatchBaseData sends TransferRequesReq, which LeaveApi.getLeaveInfoAdd also uses, so
 * editing either class changes requests in other interfaces. getProvDispatchBaseData returns
 * TransferRequestRes directly rather than wrapped in BaseResponse.
 */
public interface FlowApi {

    /**
     * 获取组织列表
     */
    @e.c.o(a = "v1/app/flow/getAppOrgList")
    b.a.r<BaseResponse<List<AppOrgListBean>>> getAppOrgList();

    /**
     * 新增市公司调动申请
     */
    @e.c.o(a = "v1/app/flow/addCityCompanyTransfer")
    b.a.r<BaseResponse<String>> addCityCompanyTransfer(@e.c.a_2 AddCityCompanyTransferReq addCityCompanyTransferReq);

    /**
     * 新增省公司调动申请
     */
    @e.c.o(a = "v1/app/flow/addProvCompanyTransfer")
    b.a.r<BaseResponse<String>> addProvCompanyTransfer(@e.c.a_2 AddProvCompanyTransferReq addProvCompanyTransferReq);

    /**
     * 获取岗位列表
     */
    @e.c.o(a = "v1/app/flow/getAppDutyList")
    b.a.r<BaseResponse<List<AppDutyListBean>>> getAppDutyList(@e.c.a_2 AppDutyListReq appDutyListReq);

    /**
     * 查询省调度基础数据
     */
    @e.c.o(a = "v1/app/flow/provDispatchGetBaseData")
    b.a.r<TransferRequestRes> getProvDispatchBaseData(@e.c.a_2 TransferRequesReq transferRequesReq);

    /**
     * 获取部门列表
     */
    @e.c.o(a = "v1/app/flow/getAppDeptList")
    b.a.r<BaseResponse<List<AppDeptListBean>>> getAppDeptList(@e.c.a_2 AppDutyListReq appDutyListReq);

}

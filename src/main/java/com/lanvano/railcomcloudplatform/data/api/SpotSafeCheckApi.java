package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.item.ByCheckUserListItem;
import com.lanvano.railcomcloudplatform.data.model.item.CheckStatusListItem;
import com.lanvano.railcomcloudplatform.data.model.item.SupportListItem;
import com.lanvano.railcomcloudplatform.data.model.request.AppCheckMyTaskReq;
import com.lanvano.railcomcloudplatform.data.model.request.AppDutyListReq;
import com.lanvano.railcomcloudplatform.data.model.request.ByCheckUserListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SpotSafeCheckAndSubmitReq;
import com.lanvano.railcomcloudplatform.data.model.request.SpotSafeCheckDetailReq;
import com.lanvano.railcomcloudplatform.data.model.request.SpotSafeCheckListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SpotSafeRectifyAndSubmitReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.SpotSafeCheckDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.SpotSafeCheckListRes;

import java.util.List;

/**
 * Every path sits under "v1/app/trajectoryInfo/". getCheckStatusList sends no body at all.
 * getSpotSafeCheckList returns SpotSafeCheckListRes directly, while every other call wraps its
 * result in BaseResponse. getSupportList sends AppDutyListReq, the same body that FlowApi,
 * PatrolWorkApi and LearnApi send, so a change to that class alters all of those requests.
 * saveSpotSafeCheck and saveSpotSafeRectify each take their own request type, and no save-only
 * variant is declared here.
 */
public interface SpotSafeCheckApi {

    /**
     * 获取检查状态列表
     */
    @e.c.o(a = "v1/app/trajectoryInfo/getCheckStatusList")
    b.a.r<BaseResponse<List<CheckStatusListItem>>> getCheckStatusList();

    /**
     * 检查我的任务
     */
    @e.c.o(a = "v1/app/trajectoryInfo/appCheckMyTask")
    b.a.r<BaseResponse<String>> checkMyTask(@e.c.a_2 AppCheckMyTaskReq appCheckMyTaskReq);

    /**
     * 获取支援列表
     */
    @e.c.o(a = "v1/app/trajectoryInfo/getSupportList")
    b.a.r<BaseResponse<List<SupportListItem>>> getSupportList(@e.c.a_2 AppDutyListReq appDutyListReq);

    /**
     * 获取被检查人员列表
     */
    @e.c.o(a = "v1/app/trajectoryInfo/getByCheckUserList")
    b.a.r<BaseResponse<List<ByCheckUserListItem>>> getByCheckUserList(@e.c.a_2 ByCheckUserListReq byCheckUserListReq);

    /**
     * 点检 新增或编辑并提交
     */
    @e.c.o(a = "v1/app/trajectoryInfo/addOrEditSpotSafeCheckAndSubmit")
    b.a.r<BaseResponse<String>> saveSpotSafeCheck(@e.c.a_2 SpotSafeCheckAndSubmitReq spotSafeCheckAndSubmitReq);

    /**
     * 获取点检详情
     */
    @e.c.o(a = "v1/app/trajectoryInfo/getSpotSafeCheckDetail")
    b.a.r<BaseResponse<SpotSafeCheckDetailRes>> getSpotSafeCheckDetail(@e.c.a_2 SpotSafeCheckDetailReq spotSafeCheckDetailReq);

    /**
     * 点检任务列表查询
     */
    @e.c.o(a = "v1/app/trajectoryInfo/getSpotSafeCheckList")
    b.a.r<SpotSafeCheckListRes> getSpotSafeCheckList(@e.c.a_2 SpotSafeCheckListReq spotSafeCheckListReq);

    /**
     * 点检任务 保存整改提交
     */
    @e.c.o(a = "v1/app/trajectoryInfo/addOrEditSpotSafeRectifyAndSubmit")
    b.a.r<BaseResponse<String>> saveSpotSafeRectify(@e.c.a_2 SpotSafeRectifyAndSubmitReq spotSafeRectifyAndSubmitReq);

}

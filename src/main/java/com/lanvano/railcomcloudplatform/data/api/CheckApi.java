/*
 * Declares the Retrofit endpoints of the check module. Each method is a POST whose single argument
 * becomes the request body, converted by the factory that ServiceProvider.getCheckApi installs
 * (EncryptConverterFactory). Each reply is a Single that emits one BaseResponse wrapper or an
 * error, and nothing is sent until it is subscribed. Several types are shared between calls:
 * EditMemberReq feeds editMember, saveGroup and editRule; MemberListReq feeds getMemberList and
 * getRuleData; ClassCodeReq selects a class for getCheckClass and deleteCheckClass. The
 * CheckClassRes that getCheckClass returns is also the body that addCheckClass and editCheckClass
 * post.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.item.CheckClassListItem;
import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;
import com.lanvano.railcomcloudplatform.data.model.request.AppDutyListReq;
import com.lanvano.railcomcloudplatform.data.model.request.CheckClassListReq;
import com.lanvano.railcomcloudplatform.data.model.request.CheckGroupListReq;
import com.lanvano.railcomcloudplatform.data.model.request.CheckRecordReq;
import com.lanvano.railcomcloudplatform.data.model.request.CheckvagueSeekPersonReq;
import com.lanvano.railcomcloudplatform.data.model.request.ClassCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.DeleteCheckGroupReq;
import com.lanvano.railcomcloudplatform.data.model.request.DeptListReq;
import com.lanvano.railcomcloudplatform.data.model.request.EditMemberReq;
import com.lanvano.railcomcloudplatform.data.model.request.MemberListReq;
import com.lanvano.railcomcloudplatform.data.model.request.OtherOrWithoutMemberListLikeReq;
import com.lanvano.railcomcloudplatform.data.model.request.OtherOrWithoutMemberListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveCheckReq;
import com.lanvano.railcomcloudplatform.data.model.request.TransferRequesReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.CheckClassRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckDataRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckGroupListRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckvagueSeekPersonRes;
import com.lanvano.railcomcloudplatform.data.model.response.MemberListRes;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListLikeRes;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListRes;
import com.lanvano.railcomcloudplatform.data.model.response.RuleDataRes;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Obtained through ServiceProvider.getCheckApi, which builds this proxy once and caches it. The
 * paths below have no leading slash, so Retrofit resolves them relative to the base URL configured
 * there.
 */
public interface CheckApi {

    /**
     * Takes the same AppDutyListReq body as TravelApi.getTravelBaseData and yields the same
     * element type as getOtherOrWithoutMemberList, so the results of both calls share one item
     * model.
     */
    @POST("v1/app/check/getResponsibleMemberList")
    Single<BaseResponse<List<OtherOrWithoutMemberListRes>>> getResponsibleMemberList(@Body AppDutyListReq appDutyListReq);

    /**
     * 分页搜索查哨数据
     *
     * @param checkClassListReq 分页搜索查哨数据
     * @return 分页搜索查哨数据
     */
    @POST("v1/app/check/getCheckClassList")
    Single<BaseResponse<List<CheckClassListItem>>> getCheckClassList(@Body CheckClassListReq checkClassListReq);

    /**
     * 查询查哨分组列表
     *
     * @param checkGroupListReq 查询查哨分组列表
     * @return 查询查哨分组列表
     */
    @POST("v1/app/check/getCheckGroupList")
    Single<BaseResponse<CheckGroupListRes>> getCheckGroupList(@Body CheckGroupListReq checkGroupListReq);

    /**
     * 查询查哨组下查哨记录
     *
     * @param checkRecordReq 查询查哨组下查哨记录
     * @return 查询查哨组下查哨记录
     */
    @POST("v1/app/check/getCheckRecord")
    Single<BaseResponse<CheckDataRes>> getCheckRecord(@Body CheckRecordReq checkRecordReq);

    /**
     * 模糊全局查找人员
     *
     * @param checkvagueSeekPersonReq 模糊全局查找人员
     * @return 模糊全局查找人员
     */
    @POST("v1/app/check/vagueSeekPerson")
    Single<BaseResponse<List<CheckvagueSeekPersonRes>>> vagueSeekPerson(@Body CheckvagueSeekPersonReq checkvagueSeekPersonReq);

    /**
     * Loads one check class chosen by the ClassCodeReq. The CheckClassRes it returns is the same
     * body type that editCheckClass and addCheckClass send back.
     */
    @POST("v1/app/check/getCheckClass")
    Single<BaseResponse<CheckClassRes>> getCheckClass(@Body ClassCodeReq classCodeReq);

    /**
     * 删除查哨分组
     *
     * @param deleteCheckGroupReq 删除查哨分组
     * @return 删除查哨分组
     */
    @POST("v1/app/check/deleteCheckGroup")
    Single<BaseResponse<String>> deleteCheckGroup(@Body DeleteCheckGroupReq deleteCheckGroupReq);

    /**
     * 查询单位部门树(查哨查子部门)
     *
     * @param deptListReq 查询单位部门树(查哨查子部门)
     * @return 查询单位部门树(查哨查子部门)
     */
    @POST("v1/app/check/getDeptList")
    Single<BaseResponse<List<DeptListItem>>> getDeptList(@Body DeptListReq deptListReq);

    /**
     * 在查哨模块修改人员
     *
     * @param editMemberReq 在查哨模块修改人员
     * @return 在查哨模块修改人员
     */
    @POST("v1/app/check/editMember")
    Single<BaseResponse<Object>> editMember(@Body EditMemberReq editMemberReq);

    /**
     * 带分页查询获取查哨人员列表（人员管理）
     *
     * @param memberListReq 带分页查询获取查哨人员列表（人员管理）
     * @return 带分页查询获取查哨人员列表（人员管理）
     */
    @POST("v1/app/check/getMemberList")
    Single<BaseResponse<MemberListRes>> getMemberList(@Body MemberListReq memberListReq);

    /**
     * 获取所有人员列表（根据当前查的人去排除）
     *
     * @param otherOrWithoutMemberListLikeReq 获取所有人员列表（根据当前查的人去排除）
     * @return 获取所有人员列表（根据当前查的人去排除）
     */
    @POST("v1/app/check/getOtherOrWithoutMemberListLike")
    Single<BaseResponse<List<OtherOrWithoutMemberListLikeRes>>> getOtherOrWithoutMemberListLike(@Body OtherOrWithoutMemberListLikeReq otherOrWithoutMemberListLikeReq);

    /**
     * 获取所有人员列表（根据当前查的人去排除）
     *
     * @param otherOrWithoutMemberListReq 获取所有人员列表（根据当前查的人去排除）
     * @return 获取所有人员列表（根据当前查的人去排除）
     */
    @POST("v1/app/check/getOtherOrWithoutMemberList")
    Single<BaseResponse<List<OtherOrWithoutMemberListRes>>> getOtherOrWithoutMemberList(@Body OtherOrWithoutMemberListReq otherOrWithoutMemberListReq);

    /**
     * 提交查哨记录
     *
     * @param saveCheckReq 提交查哨记录
     * @return 提交查哨记录
     */
    @POST("v1/app/check/saveCheck")
    Single<BaseResponse<String>> saveCheck(@Body SaveCheckReq saveCheckReq);

    /**
     * 查哨获取查哨记录
     *
     * @param transferRequesReq 查哨获取查哨记录
     * @return 查哨获取查哨记录
     */
    @POST("v1/app/check/getCheckData")
    Single<BaseResponse<CheckDataRes>> getCheckData(@Body TransferRequesReq transferRequesReq);

    /**
     * Posts a whole CheckClassRes rather than a dedicated request type, so a class loaded by
     * getCheckClass can be changed and resent. The reply payload is typed Object, so callers get
     * no typed data from it.
     */
    @POST("v1/app/check/editCheckClass")
    Single<BaseResponse<Object>> editCheckClass(@Body CheckClassRes checkClassRes);


    /**
     * Identifies the class to remove with the same ClassCodeReq that getCheckClass uses. The reply
     * payload is untyped Object.
     */
    @POST("v1/app/check/deleteCheckClass")
    Single<BaseResponse<Object>> deleteCheckClass(@Body ClassCodeReq classCodeReq);

    /**
     * 保存查哨分组
     *
     * @param editMemberReq 保存查哨分组
     * @return 保存查哨分组
     */
    @POST("v1/app/check/saveGroup")
    Single<BaseResponse<Object>> saveGroup(@Body EditMemberReq editMemberReq);

    /**
     * 获取查哨组织规则
     *
     * @param memberListReq 获取查哨组织规则
     * @return 获取查哨组织规则
     */
    @POST("v1/app/check/getRuleData")
    Single<BaseResponse<RuleDataRes>> getRuleData(@Body MemberListReq memberListReq);

    /**
     * Differs from editCheckClass only in its path: both send a CheckClassRes and receive an
     * untyped payload, so the chosen endpoint alone decides between creating and updating.
     */
    @POST("v1/app/check/addCheckClass")
    Single<BaseResponse<Object>> addCheckClass(@Body CheckClassRes checkClassRes);

    /**
     * 修改查哨组织规则
     *
     * @param editMemberReq 修改查哨组织规则
     * @return 修改查哨组织规则
     */
    @POST("v1/app/check/editRule")
    Single<BaseResponse<Object>> editRule(@Body EditMemberReq editMemberReq);


}

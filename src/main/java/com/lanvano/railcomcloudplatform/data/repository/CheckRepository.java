package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;

import b.a.r;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.CheckApi;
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
import com.lanvano.railcomcloudplatform.data.model.response.CheckClassRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckDataRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckGroupListRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckvagueSeekPersonRes;
import com.lanvano.railcomcloudplatform.data.model.response.MemberListRes;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListLikeRes;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListRes;
import com.lanvano.railcomcloudplatform.data.model.response.RuleDataRes;

import java.util.List;

public class CheckRepository {
    private static CheckRepository instance = null;
    private ResponseHelper httpHelper;
    private CheckApi api;

    public static CheckRepository getInstance(CheckApi api, Application application) {
        if (instance == null) {
            synchronized (CheckRepository.class) {
                if (instance == null) {
                    instance = new CheckRepository(api, application);
                }
            }
        }
        return instance;
    }

    private CheckRepository(CheckApi api, Application application) {
        this.api = Preconditions.checkNotNull(api);
        this.httpHelper = ResponseHelper.getInstance(Preconditions.checkNotNull(application).getApplicationContext());
    }

    /**
     * 流转检查
     */
    public r<CheckDataRes> transferCheck(TransferRequesReq param) {
        return api.getCheckData(param)
                .a(this.httpHelper.<CheckDataRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 获取检查记录
     */
    public r<CheckDataRes> getCheckRecord(CheckRecordReq param) {
        return api.getCheckRecord(param)
                .a(this.httpHelper.<CheckDataRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 保存检查
     */
    public r<String> saveCheck(SaveCheckReq param) {
        return api.saveCheck(param)
                .a(this.httpHelper.<String>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 检查标签组分组查询
     */
    public r<CheckGroupListRes> getCheckGroupList(CheckGroupListReq param) {
        return api.getCheckGroupList(param)
                .a(this.httpHelper.<CheckGroupListRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 检查标签组删除
     */
    public r<String> deleteCheckGroup(DeleteCheckGroupReq param) {
        return api.deleteCheckGroup(param)
                .a(this.httpHelper.<String>transformResponse())
                .b(b.a.i.a_2.b());
    }

    public r<List<DeptListItem>> getDeptList(DeptListReq param) {
        return api.getDeptList(param)
                .a(this.httpHelper.<List<DeptListItem>>transformResponse())
                .b(b.a.i.a_2.b());
    }

    public r<List<OtherOrWithoutMemberListRes>> getOtherOrWithoutMemberList(OtherOrWithoutMemberListReq param) {
        return api.getOtherOrWithoutMemberList(param)
                .a(this.httpHelper.<List<OtherOrWithoutMemberListRes>>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 获取添加人员接口
     */
    public r<MemberListRes> getMemberList(MemberListReq param) {
        return api.getMemberList(param)
                .a(this.httpHelper.<MemberListRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 派工单责任人下拉查询接口
     */
    public r<List<OtherOrWithoutMemberListRes>> getAppDutyList(AppDutyListReq param) {
        return api.getResponsibleMemberList(param)
                .a(this.httpHelper.<List<OtherOrWithoutMemberListRes>>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 添加人员
     */
    public r<Object> addMember(EditMemberReq param) {
        return api.editMember(param)
                .a(this.httpHelper.<Object>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 检查班次列表
     */
    public r<List<CheckClassListItem>> getCheckClassList(CheckClassListReq param) {
        return api.getCheckClassList(param)
                .a(this.httpHelper.<List<CheckClassListItem>>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 班次查询
     */
    public r<CheckClassRes> getCheckClass(ClassCodeReq param) {
        return api.getCheckClass(param)
                .a(this.httpHelper.<CheckClassRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 删除班次信息
     */
    public r<Object> queryCheckClassByCode(ClassCodeReq param) {
        return api.deleteCheckClass(param)
                .a(this.httpHelper.<Object>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 班次编辑
     */
    public r<Object> saveCheckClass(CheckClassRes param) {
        return api.editCheckClass(param)
                .a(this.httpHelper.<Object>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 新增班次
     */
    public r<Object> updateCheckClass(CheckClassRes param) {
        return api.addCheckClass(param)
                .a(this.httpHelper.<Object>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 班次组保存
     */
    public r<Object> updateMember(EditMemberReq param) {
        return api.saveGroup(param)
                .a(this.httpHelper.<Object>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 验证群检查规则
     */
    public r<RuleDataRes> getRuleData(MemberListReq param) {
        return api.getRuleData(param)
                .a(this.httpHelper.<RuleDataRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    public r<Object> deleteMember(EditMemberReq param) {
        return api.editRule(param)
                .a(this.httpHelper.<Object>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 获取非本部门人员
     */
    public r<List<OtherOrWithoutMemberListLikeRes>> getOtherOrWithoutMemberListLike(OtherOrWithoutMemberListLikeReq param) {
        return api.getOtherOrWithoutMemberListLike(param)
                .a(this.httpHelper.<List<OtherOrWithoutMemberListLikeRes>>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 模糊条件查询人员列表
     */
    public r<List<CheckvagueSeekPersonRes>> seekPersonVague(CheckvagueSeekPersonReq param) {
        return api.vagueSeekPerson(param)
                .a(this.httpHelper.<List<CheckvagueSeekPersonRes>>transformResponse())
                .b(b.a.i.a_2.b());
    }
}

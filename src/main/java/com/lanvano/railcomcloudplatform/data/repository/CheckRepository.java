/*
 * Gives callers one shared entry point to the check endpoints of CheckApi. Each public method
 * hands its request object to one API call, composes ResponseHelper.transformResponse with the
 * expected payload type, and sets subscription on the RxJava io scheduler. Nothing is sent until
 * the returned Single is subscribed. The only state is the API and the helper, fixed by the first
 * getInstance call.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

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
    /**
     * Process-wide instance, set once by getInstance and never replaced afterwards.
     */
    private static CheckRepository instance = null;
    private ResponseHelper httpHelper;
    private CheckApi api;

    /**
     * Double-checked locking creates the repository on the first call only. The api and
     * application given to any later call are ignored, so the first caller decides which CheckApi
     * everyone shares.
     */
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
        // Only the application context reaches ResponseHelper, so no activity context is kept. A
        // null api or application throws NullPointerException here.
        this.httpHelper = ResponseHelper.getInstance(Preconditions.checkNotNull(application).getApplicationContext());
    }

    /**
     * 流转检查
     */
    public Single<CheckDataRes> getCheckData(TransferRequesReq param) {
        // The explicit type argument tells transformResponse which payload type the Single emits.
        // subscribeOn(Schedulers.io()) starts the call on an io thread; callers pick their own
        // observeOn for the results.
        return api.getCheckData(param)
                .compose(this.httpHelper.<CheckDataRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取检查记录
     */
    public Single<CheckDataRes> getCheckRecord(CheckRecordReq param) {
        return api.getCheckRecord(param)
                .compose(this.httpHelper.<CheckDataRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 保存检查
     */
    public Single<String> saveCheck(SaveCheckReq param) {
        // The save result is emitted as a String rather than as a model object; failures arrive
        // through onError.
        return api.saveCheck(param)
                .compose(this.httpHelper.<String>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 检查标签组分组查询
     */
    public Single<CheckGroupListRes> getCheckGroupList(CheckGroupListReq param) {
        return api.getCheckGroupList(param)
                .compose(this.httpHelper.<CheckGroupListRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 检查标签组删除
     */
    public Single<String> deleteCheckGroup(DeleteCheckGroupReq param) {
        // Mirrors saveCheck: a String on success, with errors delivered through onError.
        return api.deleteCheckGroup(param)
                .compose(this.httpHelper.<String>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The payload is the department list itself, with no wrapper model around it.
     */
    public Single<List<DeptListItem>> getDeptList(DeptListReq param) {
        return api.getDeptList(param)
                .compose(this.httpHelper.<List<DeptListItem>>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Emits the same element type as getAppDutyList, so one item model serves both lists.
     */
    public Single<List<OtherOrWithoutMemberListRes>> getOtherOrWithoutMemberList(OtherOrWithoutMemberListReq param) {
        return api.getOtherOrWithoutMemberList(param)
                .compose(this.httpHelper.<List<OtherOrWithoutMemberListRes>>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取添加人员接口
     */
    public Single<MemberListRes> getMemberList(MemberListReq param) {
        return api.getMemberList(param)
                .compose(this.httpHelper.<MemberListRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 派工单责任人下拉查询接口
     */
    public Single<List<OtherOrWithoutMemberListRes>> getAppDutyList(AppDutyListReq param) {
        // Sends the request to api.getResponsibleMemberList. The request type differs from
        // getOtherOrWithoutMemberList's, but the result type is shared with it.
        return api.getResponsibleMemberList(param)
                .compose(this.httpHelper.<List<OtherOrWithoutMemberListRes>>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 添加人员
     */
    public Single<Object> editMember(EditMemberReq param) {
        // Typed as Object, so subscribers can rely only on success or error, not on the shape of
        // the payload.
        return api.editMember(param)
                .compose(this.httpHelper.<Object>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 检查班次列表
     */
    public Single<List<CheckClassListItem>> getCheckClassList(CheckClassListReq param) {
        // The payload is a plain list of CheckClassListItem, with no wrapper model.
        return api.getCheckClassList(param)
                .compose(this.httpHelper.<List<CheckClassListItem>>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 班次查询
     */
    public Single<CheckClassRes> getCheckClass(ClassCodeReq param) {
        // Looks up one shift by ClassCodeReq; deleteCheckClass below takes the same request type.
        return api.getCheckClass(param)
                .compose(this.httpHelper.<CheckClassRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 删除班次信息
     */
    public Single<Object> deleteCheckClass(ClassCodeReq param) {
        // Uses the same ClassCodeReq as getCheckClass; only success or error is meaningful in the
        // Object result.
        return api.deleteCheckClass(param)
                .compose(this.httpHelper.<Object>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 班次编辑
     */
    public Single<Object> addCheckClass(CheckClassRes param) {
        // addCheckClass sends to api.editCheckClass, while updateCheckClass below sends to
        // api.addCheckClass. Both take a CheckClassRes as the request body.
        return api.editCheckClass(param)
                .compose(this.httpHelper.<Object>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 新增班次
     */
    public Single<Object> updateCheckClass(CheckClassRes param) {
        // Sends the given CheckClassRes to api.addCheckClass and emits Object.
        return api.addCheckClass(param)
                .compose(this.httpHelper.<Object>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 班次组保存
     */
    public Single<Object> addSchedule(EditMemberReq param) {
        // Posts through api.saveGroup with an EditMemberReq, the same request type that editMember
        // and updateSchedule use.
        return api.saveGroup(param)
                .compose(this.httpHelper.<Object>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 验证群检查规则
     */
    public Single<RuleDataRes> getRuleData(MemberListReq param) {
        // Takes a MemberListReq, as getMemberList does, but emits RuleDataRes.
        return api.getRuleData(param)
                .compose(this.httpHelper.<RuleDataRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<Object> updateSchedule(EditMemberReq param) {
        // Sends the EditMemberReq through api.editRule; like addSchedule, the result is typed
        // Object.
        return api.editRule(param)
                .compose(this.httpHelper.<Object>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取非本部门人员
     */
    public Single<List<OtherOrWithoutMemberListLikeRes>> getOtherOrWithoutMemberListLike(OtherOrWithoutMemberListLikeReq param) {
        // Sends the request to api.getOtherOrWithoutMemberListLike, whose element type differs
        // from that of getOtherOrWithoutMemberList.
        return api.getOtherOrWithoutMemberListLike(param)
                .compose(this.httpHelper.<List<OtherOrWithoutMemberListLikeRes>>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 模糊条件查询人员列表
     */
    public Single<List<CheckvagueSeekPersonRes>> searchPersonVague(CheckvagueSeekPersonReq param) {
        // Sends the request to api.vagueSeekPerson; matches arrive as a list of
        // CheckvagueSeekPersonRes.
        return api.vagueSeekPerson(param)
                .compose(this.httpHelper.<List<CheckvagueSeekPersonRes>>transformResponse())
                .subscribeOn(Schedulers.io());
    }
}

package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.arch.lifecycle.l;
import android.content.Context;

import b.a.r;

import com.b.a.a.i;
import com.blankj.utilcode.util.c_2;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.e_2;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.api.WorkPlanApi;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.Case;
import com.lanvano.railcomcloudplatform.data.model.item.TaskDetail;
import com.lanvano.railcomcloudplatform.data.model.item.WorkPlan;
import com.lanvano.railcomcloudplatform.data.model.item.WorkReply;
import com.lanvano.railcomcloudplatform.data.model.request.CaseLibReq;
import com.lanvano.railcomcloudplatform.data.model.request.ReplyWorkPlanReq;
import com.lanvano.railcomcloudplatform.data.model.request.TaskDetailReq;
import com.lanvano.railcomcloudplatform.data.model.request.WorkPlanListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WorkPlanOperReq;
import com.lanvano.railcomcloudplatform.data.model.request.WorkReplyListReq;
import com.lanvano.railcomcloudplatform.data.model.response.CaseLibRes;
import com.lanvano.railcomcloudplatform.data.model.response.TaskDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.data.model.response.WorkPlanListRes;
import com.lanvano.railcomcloudplatform.data.model.response.WorkReplyListRes;
import com.mimetor.base.util.StorageUtils;

import java.util.List;

import me.drakeet.multitype.f_2;

public class WorkPlanRepository {
    private static WorkPlanRepository instance;
    private final WorkPlanApi api;
    private d_2 cache;
    private ResponseHelper transformer;

    /**
     * The first call's api and application fix the instance; arguments to later calls are ignored.
     */
    public static WorkPlanRepository getInstance(WorkPlanApi api, Application application) {
        if (instance == null) {
            synchronized (WorkPlanRepository.class) {
                if (instance == null) {
                    instance = new WorkPlanRepository(api, application);
                }
            }
        }
        return instance;
    }

    private WorkPlanRepository(WorkPlanApi api, Application application) {
        this.api = i.a(api);
        Context context = i.a(application).getApplicationContext();
        // The "obj" cache directory and the user key in getLoggedInUser must match the ones
        // LeaveRepository and the login code use, or no user is found and every request here
        // errors.
        c_2 preferences = c_2.a(StorageUtils.getCacheDir(context, "obj"));
        this.cache = d_2.a(e_2.a(), preferences);
        this.transformer = ResponseHelper.getInstance(context);
    }

    /**
     * Query type 1 is sent as the second WorkPlanListReq argument; getSecondaryWorkPlans sends 2.
     */
    public l<Resource<List<WorkPlan>>> getPrimaryWorkPlans(int pageNum) {
        return loadWorkPlans(1, pageNum);
    }

    public l<Resource<List<WorkPlan>>> getSecondaryWorkPlans(int pageNum) {
        return loadWorkPlans(2, pageNum);
    }

    /**
     * The logged-in user is read first, because the request needs the user code.
     */
    private l<Resource<List<WorkPlan>>> loadWorkPlans(int queryType, int pageNum) {
        l<Resource<List<WorkPlan>>> live = new l<>();
        final int userType = queryType;
        getLoggedInUser()
                .a(s -> api.queryAreaWorkPlanList(
                        new WorkPlanListReq(s.getUserCode(), userType, pageNum)))
                .a(transformer.transformResponse())
                .b(WorkPlanListRes.Content::getPlans)
                .b(b.a.i.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(disposable -> {
                    live.b(Resource.loadingWithData(null));
                })
                .a(data -> {
                    live.b(Resource.success(data));
                }, cause -> {
                    // Unlike the other methods, this posts cause.getMessage(), which Throwable
                    // allows to be null, instead of transformer.getErrorMessage.
                    live.b(Resource.errorWithData(cause.getMessage(), null));
                });
        return live;
    }

    public l<Resource<TaskDetail>> getTaskDetail(String planCode) {
        l<Resource<TaskDetail>> live = new l<>();
        getLoggedInUser()
                .a(s -> {
                    String userCode = s.getUserCode();

                    return api.queryWorkPlanInfo(new TaskDetailReq(planCode, userCode));
                })
                .a(transformer.transformResponse())
                .b(TaskDetailRes.Content::getTaskDetail)
                .b(b.a.i.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(disposable -> {
                    live.b(Resource.loadingWithData(null));
                    f.a.a_2.a("jdoe").a("subscribe in %s",
                            Thread.currentThread().getName());
                })
                .a(data -> {
                    live.b(Resource.success(data));
                }, throwable -> {
                    live.b(Resource.errorWithData(
                            transformer.getErrorMessage(throwable), null));
                });
        return live;
    }

    public l<Resource<Integer>> receiveWorkPlan(String planCode) {
        l<Resource<Integer>> live = new l<>();
        getLoggedInUser()
                .a(s_1 -> {
                    String userCode = s_1.getUserCode();
                    String userName = s_1.getUserName();
                    WorkPlanOperReq req = new WorkPlanOperReq(planCode, userCode, userName);
                    return api.takeOverAreaWorkPlan(req);
                })
                .a(transformer.transformResponse())
                .b(b.a.i.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(disposable -> live.b(Resource.loadingWithData(null)))
                .a(data -> {
                    // Success carries the string resource id R.string.receive_success, not the
                    // server data, which is discarded.
                    live.b(Resource.success(R.string.receive_success));
                }, throwable -> {
                    live.b(Resource.errorWithData(transformer.getErrorMessage(throwable), null));
                });
        return live;
    }

    /**
     * The arguments are mapped crosswise. planCode goes into workPlanDetailId and xx into
     * planCode; for example, ("d1", "p9") sends workPlanDetailId=d1 and planCode=p9.
     */
    public r<Boolean> requestWorkPlanOper(String planCode, String xx) {
        return getLoggedInUser()
                .a(s -> {
                    WorkPlanOperReq req = new WorkPlanOperReq();
                    req.setUserCode(s.getUserCode())
                            .setUserName(s.getUserName())
                            .setWorkPlanDetailId(planCode)
                            .setPlanCode(xx);
                    return api.completeWorkPlan(req);
                })
                .a(transformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * Arguments are passed to requestWorkPlanOper unchanged, so the same crosswise mapping
     * applies.
     */
    public l<Resource<Integer>> confirmWorkPlan(String planCode, String xx) {
        l<Resource<Integer>> live = new l<>();
        requestWorkPlanOper(planCode, xx)
                .a(b.a.a.b.a_2.a())
                .a(disposable -> live.b(Resource.loadingWithData(null)))
                .a((data, throwable) -> {
                    // A null throwable marks success. The returned Boolean is not inspected, and
                    // success posts only R.string.operation_success.
                    if (throwable == null) {
                        live.b(Resource.success(R.string.operation_success));
                    } else {
                        live.b(Resource.errorWithData(
                                transformer.getErrorMessage(throwable), null));
                    }
                });
        return live;
    }

    /**
     * The code argument becomes the plan code of the reply query.
     */
    public l<Resource<List<WorkReply>>> getWorkReplies(int pageNum, String code) {
        l<Resource<List<WorkReply>>> live = new l<>();
        getLoggedInUser()
                .a(s_1 -> {
                    WorkReplyListReq req = new WorkReplyListReq();
                    req.setPageNum(pageNum)
                            .setUserCode(s_1.getUserCode())
                            .setPlanCode(code);
                    return api.queryWorkPlanReplyList(req);
                })
                .a(transformer.transformResponse())
                .b(WorkReplyListRes.Content::getWorkReplyList)
                .b(b.a.i.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(disposable -> live.b(Resource.loadingWithData(null)))
                .a((data, throwable) -> {
                    if (throwable == null) {
                        live.b(Resource.success(data));
                    } else {
                        live.b(Resource.errorWithData(
                                transformer.getErrorMessage(throwable), null));
                    }
                });
        return live;
    }

    /**
     * Success posts R.string.commit_success; the Boolean from uploadWorkReply is not passed on.
     */
    public l<Resource<Integer>> submitWorkReply(WorkReply reply, List<UploadRes> fileInfos) {
        l<Resource<Integer>> live = new l<>();
        uploadWorkReply(reply, fileInfos)
                .a(b.a.a.b.a_2.a())
                .a(disposable -> live.b(Resource.loadingWithData(null)))
                .a(data -> {
                    live.b(Resource.success(R.string.commit_success));
                }, throwable -> {
                    live.b(Resource.errorWithData(
                            transformer.getErrorMessage(throwable), null));
                });
        return live;
    }

    public r<Boolean> uploadWorkReply(WorkReply reply, List<UploadRes> fileInfos) {
        return getLoggedInUser()
                .a(s -> {
                    // Company and user fields come from the cached user, not from the reply; only
                    // content and plan code are taken from it.
                    ReplyWorkPlanReq req = new ReplyWorkPlanReq(reply.content,
                            reply.getPlanCode(), s.getCompanyCode(),
                            s.getCompanyName(), s.getUserCode(), s.getUserName());
                    // A null or empty fileInfos leaves file path and file name unset on the
                    // request. Otherwise both come from the same fileInfos: names from
                    // getLocalFileName and paths from getObject.
                    if (fileInfos != null && !fileInfos.isEmpty()) {
                        String fileNames = com.b.a.a.f_2.a(',').a()
                                .a(com.b.a.b.l.a(fileInfos, UploadRes::getLocalFileName));
                        String filePaths = com.b.a.a.f_2.a(',').a()
                                .a(com.b.a.b.l.a(fileInfos, UploadRes::getObject));
                        req.setFilePath(filePaths)
                                .setFileName(fileNames);
                    }
                    return api.addWorkPlanReply(req);
                })
                .a(transformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * The list has the TaskDetail first, then the replies, so consumers can treat position 0 as
     * the detail.
     */
    public l<Resource<f_2>> getTaskDetailWithReplies(String planCode, int pageNum) {
        l<Resource<f_2>> live = new l<>();
        // Cached so the detail request runs once for both the detail item and the reply query.
        r<TaskDetail> details = getLoggedInUser()
                .a(s -> {
                    return api.queryWorkPlanInfo(new TaskDetailReq(planCode, s.getUserCode()));
                })
                .a(transformer.transformResponse())
                .b(TaskDetailRes.Content::getTaskDetail)
                .b(b.a.i.a_2.b())
                .a();
        // The reply query uses the plan code of the returned detail, not the planCode argument,
        // and reads the cached user a second time.
        r<WorkReplyListReq> replyListReq = details.b(TaskDetail::getPlanCode)
                .a(getLoggedInUser(), (planCode1, user) ->
                        new WorkReplyListReq().setPlanCode(planCode1)
                                .setUserCode(user.getUserCode())
                                .setPageNum(pageNum));
        r<List<WorkReply>> replies = replyListReq
                .a(api::queryWorkPlanReplyList)
                .a(transformer.transformResponse())
                .b(WorkReplyListRes.Content::getWorkReplyList)
                .b(b.a.i.a_2.b());
        r.a(details, replies, (taskDetail, workReplies) -> {
            f_2 items = new f_2();
            items.add(taskDetail);
            items.addAll(workReplies);
            return items;
        }).a(b.a.a.b.a_2.a())
                .a(disposable -> live.b(Resource.loadingWithData(null)))
                .a(items -> {
                    live.b(Resource.success(items));
                }, throwable -> {
                    live.b(Resource.errorWithData(
                            transformer.getErrorMessage(throwable), null));
                });
        return live;
    }

    /**
     * The code argument is sent as the case base id.
     */
    public l<Resource<List<Case>>> getCases(String code, int pageNum) {
        l<Resource<List<Case>>> live = new l<>();
        getLoggedInUser()
                .a(s -> {
                    CaseLibReq req = new CaseLibReq().setCaseBaseId(code)
                            .setPageNum(pageNum).setUserCode(s.getUserCode());
                    return api.queryCaseBaseList(req);
                })
                .a(transformer.transformResponse())
                .b(CaseLibRes.Content::getCaseLib)
                .b(b.a.i.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(disposable -> live.b(Resource.loadingWithData(null)))
                .a(data -> {
                    live.b(Resource.success(data));
                }, throwable -> {
                    live.b(Resource.errorWithData(
                            transformer.getErrorMessage(throwable), null));
                });
        return live;
    }

    /**
     * Every chain reads the user from the cache under this key; no user is kept in a field.
     */
    private r<UserBean> getLoggedInUser() {
        return r.b(() -> {
            return cache.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
        });
    }
}

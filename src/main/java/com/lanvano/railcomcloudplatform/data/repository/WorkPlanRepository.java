/*
 * Drives the work-plan screens: listing plans, showing a plan's detail and replies, taking over
 * and completing plans, replying with attachments and browsing the case library. Every request
 * first reads the logged-in user from a two-level memory and disk cache and builds the API request
 * from that user's codes. Most public methods subscribe at once and return a new MutableLiveData
 * that receives a loading Resource, then success or error on the main thread. requestWorkPlanOper
 * and uploadWorkReply return cold Singles, which confirmWorkPlan and submitWorkReply wrap in the
 * same way. Replies pass through the shared ResponseHelper transformer, whose getErrorMessage
 * supplies most of the error text.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.google.common.base.Joiner;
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

import me.drakeet.multitype.Items;
import timber.log.Timber;

public class WorkPlanRepository {
    private static volatile WorkPlanRepository instance;
    private final WorkPlanApi api;
    /**
     * Memory cache over a disk cache in the "obj" cache directory, holding the logged-in user that
     * getLoggedInUser reads.
     */
    private CacheDoubleUtils cache;
    private ResponseHelper transformer;

    /**
     * Double-checked locking; only the first call's api and application are used.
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
        this.api = Preconditions.checkNotNull(api);
        Context context = Preconditions.checkNotNull(application).getApplicationContext();
        // Uses the same "obj" cache directory and user key as LeaveRepository, so both
        // repositories read the same stored user.
        CacheDiskUtils preferences = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(context, "obj"));
        this.cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), preferences);
        this.transformer = ResponseHelper.getInstance(context);
    }

    /**
     * Query type 1 is passed as the second WorkPlanListReq argument; getSecondaryWorkPlans passes
     * 2 through the same loader.
     */
    public MutableLiveData<Resource<List<WorkPlan>>> getPrimaryWorkPlans(int pageNum) {
        return loadWorkPlans(1, pageNum);
    }

    public MutableLiveData<Resource<List<WorkPlan>>> getSecondaryWorkPlans(int pageNum) {
        return loadWorkPlans(2, pageNum);
    }

    /**
     * Call on the main thread, because the loading value is set in doOnSubscribe on the
     * subscribing thread. The request starts immediately, whether or not the returned LiveData is
     * observed.
     */
    private MutableLiveData<Resource<List<WorkPlan>>> loadWorkPlans(int queryType, int pageNum) {
        MutableLiveData<Resource<List<WorkPlan>>> live = new MutableLiveData<>();
        final int userType = queryType;
        getLoggedInUser()
                .flatMap(s -> api.queryAreaWorkPlanList(
                        new WorkPlanListReq(s.getUserCode(), userType, pageNum)))
                .compose(transformer.transformResponse())
                .map(WorkPlanListRes.Content::getPlans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    live.setValue(Resource.loadingWithData(null));
                })
                .subscribe(data -> {
                    live.setValue(Resource.success(data));
                }, cause -> {
                    // The error text here is the throwable's own message, not
                    // transformer.getErrorMessage as in the other loaders.
                    live.setValue(Resource.errorWithData(cause.getMessage(), null));
                });
        return live;
    }

    /**
     * Requests the plan detail for planCode and the current user, keeping only the TaskDetail from
     * the response content.
     */
    public MutableLiveData<Resource<TaskDetail>> getTaskDetail(String planCode) {
        MutableLiveData<Resource<TaskDetail>> live = new MutableLiveData<>();
        getLoggedInUser()
                .flatMap(s -> {
                    String userCode = s.getUserCode();

                    return api.queryWorkPlanInfo(new TaskDetailReq(planCode, userCode));
                })
                .compose(transformer.transformResponse())
                .map(TaskDetailRes.Content::getTaskDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    live.setValue(Resource.loadingWithData(null));
                    // Logs the name of the subscribing thread, which shows where the loading value
                    // was set.
                    Timber.tag("jdoe").d("subscribe in %s",
                            Thread.currentThread().getName());
                })
                .subscribe(data -> {
                    live.setValue(Resource.success(data));
                }, throwable -> {
                    live.setValue(Resource.errorWithData(
                            transformer.getErrorMessage(throwable), null));
                });
        return live;
    }

    /**
     * The request carries planCode with the user's code and name. On success the LiveData carries
     * the string resource id R.string.receive_success, not the server's payload.
     */
    public MutableLiveData<Resource<Integer>> receiveWorkPlan(String planCode) {
        MutableLiveData<Resource<Integer>> live = new MutableLiveData<>();
        getLoggedInUser()
                .flatMap(s_1 -> {
                    String userCode = s_1.getUserCode();
                    String userName = s_1.getUserName();
                    WorkPlanOperReq req = new WorkPlanOperReq(planCode, userCode, userName);
                    return api.takeOverAreaWorkPlan(req);
                })
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> live.setValue(Resource.loadingWithData(null)))
                .subscribe(data -> {
                    live.setValue(Resource.success(R.string.receive_success));
                }, throwable -> {
                    live.setValue(Resource.errorWithData(transformer.getErrorMessage(throwable), null));
                });
        return live;
    }

    /**
     * Cold Single: planCode is set as the work-plan detail id and xx as the plan code, beside the
     * current user's code and name, and then completeWorkPlan is called.
     */
    public Single<Boolean> requestWorkPlanOper(String planCode, String xx) {
        return getLoggedInUser()
                .flatMap(s -> {
                    WorkPlanOperReq req = new WorkPlanOperReq();
                    req.setUserCode(s.getUserCode())
                            .setUserName(s.getUserName())
                            .setWorkPlanDetailId(planCode)
                            .setPlanCode(xx);
                    return api.completeWorkPlan(req);
                })
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uses the BiConsumer form of subscribe; a null throwable means success and publishes
     * R.string.operation_success, otherwise the transformer's error message is published.
     */
    public MutableLiveData<Resource<Integer>> confirmWorkPlan(String planCode, String xx) {
        MutableLiveData<Resource<Integer>> live = new MutableLiveData<>();
        requestWorkPlanOper(planCode, xx)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> live.setValue(Resource.loadingWithData(null)))
                .subscribe((data, throwable) -> {
                    if (throwable == null) {
                        live.setValue(Resource.success(R.string.operation_success));
                    } else {
                        live.setValue(Resource.errorWithData(
                                transformer.getErrorMessage(throwable), null));
                    }
                });
        return live;
    }

    /**
     * Builds a WorkReplyListReq from the page, the user and the plan code, and publishes only the
     * reply list.
     */
    public MutableLiveData<Resource<List<WorkReply>>> getWorkReplies(int pageNum, String code) {
        MutableLiveData<Resource<List<WorkReply>>> live = new MutableLiveData<>();
        getLoggedInUser()
                .flatMap(s_1 -> {
                    WorkReplyListReq req = new WorkReplyListReq();
                    req.setPageNum(pageNum)
                            .setUserCode(s_1.getUserCode())
                            .setPlanCode(code);
                    return api.queryWorkPlanReplyList(req);
                })
                .compose(transformer.transformResponse())
                .map(WorkReplyListRes.Content::getWorkReplyList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> live.setValue(Resource.loadingWithData(null)))
                .subscribe((data, throwable) -> {
                    if (throwable == null) {
                        live.setValue(Resource.success(data));
                    } else {
                        live.setValue(Resource.errorWithData(
                                transformer.getErrorMessage(throwable), null));
                    }
                });
        return live;
    }

    /**
     * Subscribes to uploadWorkReply at once; success publishes R.string.commit_success rather than
     * the returned Boolean.
     */
    public MutableLiveData<Resource<Integer>> submitWorkReply(WorkReply reply, List<UploadRes> fileInfos) {
        MutableLiveData<Resource<Integer>> live = new MutableLiveData<>();
        uploadWorkReply(reply, fileInfos)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> live.setValue(Resource.loadingWithData(null)))
                .subscribe(data -> {
                    live.setValue(Resource.success(R.string.commit_success));
                }, throwable -> {
                    live.setValue(Resource.errorWithData(
                            transformer.getErrorMessage(throwable), null));
                });
        return live;
    }

    /**
     * File names and object paths are each joined with commas in list order, nulls skipped, and
     * set only when fileInfos is non-empty. For example, two uploads named x.jpg and y.jpg give
     * the file name "x.jpg,y.jpg". The reply text is read from the public content field and the
     * plan code from getPlanCode.
     */
    public Single<Boolean> uploadWorkReply(WorkReply reply, List<UploadRes> fileInfos) {
        return getLoggedInUser()
                .flatMap(s -> {
                    ReplyWorkPlanReq req = new ReplyWorkPlanReq(reply.content,
                            reply.getPlanCode(), s.getCompanyCode(),
                            s.getCompanyName(), s.getUserCode(), s.getUserName());
                    if (fileInfos != null && !fileInfos.isEmpty()) {
                        String fileNames = Joiner.on(',').skipNulls()
                                .join(Lists.transform(fileInfos, UploadRes::getLocalFileName));
                        String filePaths = Joiner.on(',').skipNulls()
                                .join(Lists.transform(fileInfos, UploadRes::getObject));
                        req.setFilePath(filePaths)
                                .setFileName(fileNames);
                    }
                    return api.addWorkPlanReply(req);
                })
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Produces one list whose first item is the TaskDetail, followed by that page's replies, so
     * three replies give four Items. The reply query uses the plan code returned in the detail,
     * not the planCode argument, so it cannot start before the detail arrives. If either request
     * fails, the whole result fails with one error value.
     */
    public MutableLiveData<Resource<Items>> getTaskDetailWithReplies(String planCode, int pageNum) {
        MutableLiveData<Resource<Items>> live = new MutableLiveData<>();
        // Cached so the detail request runs once for both the detail item and the reply query.
        Single<TaskDetail> details = getLoggedInUser()
                .flatMap(s -> {
                    return api.queryWorkPlanInfo(new TaskDetailReq(planCode, s.getUserCode()));
                })
                .compose(transformer.transformResponse())
                .map(TaskDetailRes.Content::getTaskDetail)
                .subscribeOn(Schedulers.io())
                .cache();
        // The user is read again from the cache here and zipped with the detail's plan code to
        // form the page request.
        Single<WorkReplyListReq> replyListReq = details.map(TaskDetail::getPlanCode)
                .zipWith(getLoggedInUser(), (planCode1, user) ->
                        new WorkReplyListReq().setPlanCode(planCode1)
                                .setUserCode(user.getUserCode())
                                .setPageNum(pageNum));
        Single<List<WorkReply>> replies = replyListReq
                .flatMap(api::queryWorkPlanReplyList)
                .compose(transformer.transformResponse())
                .map(WorkReplyListRes.Content::getWorkReplyList)
                .subscribeOn(Schedulers.io());
        // Combines the detail and reply chains only when both have succeeded.
        Single.zip(details, replies, (taskDetail, workReplies) -> {
            Items items = new Items();
            items.add(taskDetail);
            items.addAll(workReplies);
            return items;
        }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> live.setValue(Resource.loadingWithData(null)))
                .subscribe(items -> {
                    live.setValue(Resource.success(items));
                }, throwable -> {
                    live.setValue(Resource.errorWithData(
                            transformer.getErrorMessage(throwable), null));
                });
        return live;
    }

    /**
     * Queries the case library entry given by code for the page and the current user, returning
     * only the case list from the response content.
     */
    public MutableLiveData<Resource<List<Case>>> getCases(String code, int pageNum) {
        MutableLiveData<Resource<List<Case>>> live = new MutableLiveData<>();
        getLoggedInUser()
                .flatMap(s -> {
                    CaseLibReq req = new CaseLibReq().setCaseBaseId(code)
                            .setPageNum(pageNum).setUserCode(s.getUserCode());
                    return api.queryCaseBaseList(req);
                })
                .compose(transformer.transformResponse())
                .map(CaseLibRes.Content::getCaseLib)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> live.setValue(Resource.loadingWithData(null)))
                .subscribe(data -> {
                    live.setValue(Resource.success(data));
                }, throwable -> {
                    live.setValue(Resource.errorWithData(
                            transformer.getErrorMessage(throwable), null));
                });
        return live;
    }

    /**
     * Reads the user under KEY_PARCELABLE_LOGGED_IN_USER on every subscription. A missing user
     * makes the callable return null, which RxJava turns into a NullPointerException error
     * delivered to the error branch.
     */
    private Single<UserBean> getLoggedInUser() {
        return Single.fromCallable(() -> {
            return cache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
        });
    }
}

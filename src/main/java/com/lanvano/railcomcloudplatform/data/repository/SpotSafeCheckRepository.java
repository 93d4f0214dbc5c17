/*
 * Wraps the spot safety check API. Lookup calls go straight through. Every submit call first reads
 * the logged-in user from a memory-plus-disk cache, writes the user code into the caller's request
 * object, and then saves it. Uploaded files are matched to local paths by file name and joined
 * into comma-separated strings, one for each of the check's five picture categories. Every
 * returned Single unwraps the response with the shared ResponseHelper, so a not-ok or content-less
 * response fails, and its work runs on the io scheduler once subscribed.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.content.Context;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.data.api.SpotSafeCheckApi;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.ByCheckUserListItem;
import com.lanvano.railcomcloudplatform.data.model.item.CheckStatusListItem;
import com.lanvano.railcomcloudplatform.data.model.item.SpotCheckWorkOrderItem;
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
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.mimetor.base.util.StorageUtils;

import java.util.List;
import java.util.concurrent.Callable;

public class SpotSafeCheckRepository {

    private static volatile SpotSafeCheckRepository instance;
    private final SpotSafeCheckApi spotSafeApi;
    private ResponseHelper responseTransformer;
    /**
     * A memory cache in front of a disk cache. Here it is only read for the logged-in user, under
     * the key "KEY_PARCELABLE_LOGGED_IN_USER".
     */
    private CacheDoubleUtils cacheManager;

    /**
     * Creates one instance lazily. Once it exists, the arguments of later calls are ignored.
     */
    public static SpotSafeCheckRepository getInstance(SpotSafeCheckApi spotSafeCheckApi, Application application) {
        // double-checked locking
        if (instance == null) {
            synchronized (PatrolRepository.class) {
                if (instance == null) {
                    instance = new SpotSafeCheckRepository(spotSafeCheckApi, application);
                }
            }
        }
        return instance;
    }

    public SpotSafeCheckRepository(SpotSafeCheckApi spotSafeApi, Application application) {
        this.spotSafeApi = Preconditions.checkNotNull(spotSafeApi);
        Context context = Preconditions.checkNotNull(application).getApplicationContext();
        this.responseTransformer = ResponseHelper.getInstance(context);
        // Disk cache files go in an "obj" subdirectory of the cache directory that StorageUtils
        // returns for this context.
        CacheDiskUtils diskCacheExt = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(context, "obj"));
        cacheManager = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(),diskCacheExt);
    }

    public Single<List<SupportListItem>> getAppDutyList(AppDutyListReq appDutyListReq) {
        return spotSafeApi.getSupportList(appDutyListReq)
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<ByCheckUserListItem>> getByCheckUserList(ByCheckUserListReq byCheckUserListReq){
        return spotSafeApi.getByCheckUserList(byCheckUserListReq)
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<CheckStatusListItem>> getCheckStatusList() {
        return spotSafeApi.getCheckStatusList()
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The user code is always set. The five picture fields are filled only when responses is
     * non-null and non-empty; otherwise they keep whatever the caller already put in the request.
     */
    public Single<String> submitSpotCheckWithUploads(SpotSafeCheckAndSubmitReq spotSafeCheckAndSubmitReq, List<UploadRes> responses,
                                                List<String> spotCheckPathList, List<String> toolStatusPathList, List<String> laborPathList,
                                                List<String> violationPathList, List<String> hiddenDangerPathList) {
        return getLoggedInUserAsync()
                .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                    String userCode = userBean.getUserCode();
                    // The request object is changed in place, so a caller that reuses it will see
                    // the user code and the joined fields afterwards.
                    spotSafeCheckAndSubmitReq.setUserCode(userCode);
                    if (responses != null && !responses.isEmpty()) {
                        // Each category calls joinUploadedObjects, which reads the cached user
                        // again to get the patrol path.
                        String spotCheckStr = joinUploadedObjects(spotCheckPathList, responses);
                        String toolStatusStr = joinUploadedObjects(toolStatusPathList, responses);
                        String laborStr = joinUploadedObjects(laborPathList, responses);
                        String violationStr = joinUploadedObjects(violationPathList, responses);
                        String hiddenDangerStr = joinUploadedObjects(hiddenDangerPathList, responses);
                        spotSafeCheckAndSubmitReq.setSpotCheck(spotCheckStr);
                        spotSafeCheckAndSubmitReq.setToolStatus(toolStatusStr);
                        spotSafeCheckAndSubmitReq.setLabor(laborStr);
                        spotSafeCheckAndSubmitReq.setViolation(violationStr);
                        spotSafeCheckAndSubmitReq.setHiddenDanger(hiddenDangerStr);
                    }
                    return spotSafeApi.saveSpotSafeCheck(spotSafeCheckAndSubmitReq);
                }))
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sets every picture field to an empty string before saving, so any values the caller left in
     * them are not sent.
     */
    public Single<String> submitEmptySpotCheck(SpotSafeCheckAndSubmitReq spotSafeCheckAndSubmitReq) {
        return getLoggedInUserAsync()
                .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                    String userCode = userBean.getUserCode();
                    spotSafeCheckAndSubmitReq.setUserCode(userCode);
                    spotSafeCheckAndSubmitReq.setSpotCheck("");
                    spotSafeCheckAndSubmitReq.setToolStatus("");
                    spotSafeCheckAndSubmitReq.setLabor("");
                    spotSafeCheckAndSubmitReq.setViolation("");
                    spotSafeCheckAndSubmitReq.setHiddenDanger("");
                    return spotSafeApi.saveSpotSafeCheck(spotSafeCheckAndSubmitReq);
                }))
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the local paths themselves, not uploaded objects. Each list is joined with commas and
     * null entries are dropped; for example ["a.jpg", null, "b.jpg"] gives "a.jpg,b.jpg".
     */
    public Single<String> submitSpotCheckWithPaths(SpotSafeCheckAndSubmitReq spotSafeCheckAndSubmitReq,
                                                List<String> spotCheckPathList, List<String> toolStatusPathList, List<String> laborPathList,
                                                List<String> violationPathList, List<String> hiddenDangerPathList) {
        return getLoggedInUserAsync()
                .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                    String userCode = userBean.getUserCode();
                    String spotCheckStr = Joiner.on(",").skipNulls().join(spotCheckPathList);
                    String toolStatusStr = Joiner.on(",").skipNulls().join(toolStatusPathList);
                    String laborStr = Joiner.on(",").skipNulls().join(laborPathList);
                    String violationStr = Joiner.on(",").skipNulls().join(violationPathList);
                    String hiddenDangerStr = Joiner.on(",").skipNulls().join(hiddenDangerPathList);
                    spotSafeCheckAndSubmitReq.setUserCode(userCode);
                    spotSafeCheckAndSubmitReq.setSpotCheck(spotCheckStr);
                    spotSafeCheckAndSubmitReq.setToolStatus(toolStatusStr);
                    spotSafeCheckAndSubmitReq.setLabor(laborStr);
                    spotSafeCheckAndSubmitReq.setViolation(violationStr);
                    spotSafeCheckAndSubmitReq.setHiddenDanger(hiddenDangerStr);
                    return spotSafeApi.saveSpotSafeCheck(spotSafeCheckAndSubmitReq);
                }))
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Paths already under the user's security patrol path are kept as they are,
     * others are replaced by their uploaded objects.
     */
    public Single<String> updateSpotCheck(SpotSafeCheckAndSubmitReq spotSafeCheckAndSubmitReq, List<UploadRes> responses,
                                                List<String> spotCheckPathList, List<String> toolStatusPathList, List<String> laborPathList,
                                                List<String> violationPathList, List<String> hiddenDangerPathList) {
        return getLoggedInUserAsync()
                .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                    String userCode = userBean.getUserCode();
                    spotSafeCheckAndSubmitReq.setUserCode(userCode);

                    if (responses != null && !responses.isEmpty()) {
                        // Each path under the user's patrol path is kept as it is, each other path
                        // is replaced by its uploaded object.
                        String spotCheckStr = joinUploadedObjects(spotCheckPathList, responses);
                        String toolStatusStr = joinUploadedObjects(toolStatusPathList, responses);
                        String laborStr = joinUploadedObjects(laborPathList, responses);
                        String violationStr = joinUploadedObjects(violationPathList, responses);
                        String hiddenDangerStr = joinUploadedObjects(hiddenDangerPathList, responses);
                        spotSafeCheckAndSubmitReq.setSpotCheck(spotCheckStr);
                        spotSafeCheckAndSubmitReq.setToolStatus(toolStatusStr);
                        spotSafeCheckAndSubmitReq.setLabor(laborStr);
                        spotSafeCheckAndSubmitReq.setViolation(violationStr);
                        spotSafeCheckAndSubmitReq.setHiddenDanger(hiddenDangerStr);
                    }
                    // Uses the same endpoint and request type as a new check, so this code itself
                    // makes no difference between creating and updating.
                    return spotSafeApi.saveSpotSafeCheck(spotSafeCheckAndSubmitReq);
                }))
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Unwraps the response content and returns only its rows.
     */
    public Single<List<SpotCheckWorkOrderItem>> getSpotSafeCheckList(SpotSafeCheckListReq spotSafeCheckListReq) {
        return spotSafeApi.getSpotSafeCheckList(spotSafeCheckListReq)
                .compose(responseTransformer.<SpotSafeCheckListRes.Content>transformResponse())
                .map(SpotSafeCheckListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    public Single<SpotSafeCheckDetailRes> getSpotSafeCheckDetail(SpotSafeCheckDetailReq spotSafeCheckDetailReq) {
        return spotSafeApi.getSpotSafeCheckDetail(spotSafeCheckDetailReq)
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Rectify pictures are the uploaded objects in response order, not matched to any path. For
     * example, objects "x", null and "y" join to "x,y". With no responses, the field keeps the
     * caller's value.
     */
    public Single<String> submitRectifyWithPictures(SpotSafeRectifyAndSubmitReq spotSafeRectifyAndSubmitReq, List<UploadRes> responses){

        return getLoggedInUserAsync()
                .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                    String userCode = userBean.getUserCode();
                    spotSafeRectifyAndSubmitReq.setUserCode(userCode);
                    if (responses != null && !responses.isEmpty()) {
                        // Lists.transform gives a lazy view, so getObject is called while the
                        // Joiner iterates.
                        String rectifyPictureStr = Joiner.on(',').skipNulls().join(Lists.transform(responses, BaseResponse::getObject));
                        spotSafeRectifyAndSubmitReq.setRectifyPicture(rectifyPictureStr);
                    }
                    return spotSafeApi.saveSpotSafeRectify(spotSafeRectifyAndSubmitReq);
                }))
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Saves a rectification with only the user code added. Picture fields stay as the caller set
     * them.
     */
    public Single<String> submitRectify(SpotSafeRectifyAndSubmitReq spotSafeRectifyAndSubmitReq) {
        return getLoggedInUserAsync()
                .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                    String userCode = userBean.getUserCode();
                    spotSafeRectifyAndSubmitReq.setUserCode(userCode);
                    return spotSafeApi.saveSpotSafeRectify(spotSafeRectifyAndSubmitReq);
                }))
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Passes the request straight through; no user code is added.
     */
    public Single<String> getAppCheckMyTask(AppCheckMyTaskReq appCheckMyTaskReq) {
        return spotSafeApi.checkMyTask(appCheckMyTaskReq)
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Joins, comma-separated, the uploaded objects whose local file names match
     * the file names of the given paths, and the paths already under the user's patrol path.
     */
    public String joinUploadedObjects(List<String> patrolPathList, List<UploadRes> responses) {
        // A null path list gives an empty string. Worked example with patrol path P: paths
        // ["/tmp/a.jpg", "P/b.jpg"] and one response with local file name "a.jpg" and object "X".
        // The loop builds "X,P/b.jpg,", and the trailing comma is cut to give "X,P/b.jpg".
        if (patrolPathList != null) {
            String spotCheckStr = "";
            String securityPatrolPath = getLoggedInUser().getSecurityPatrolPath();
            for(int i=0; i<patrolPathList.size(); i++) {
                // The file name is the text after the last slash. With no slash, lastIndexOf gives
                // -1, plus 1 is 0, so the whole path is used.
                String spotCheckFileName = patrolPathList.get(i).substring(patrolPathList.get(i)
                        .lastIndexOf("/")+1);
                // A path already under the user's patrol path is on the server and kept as it is.
                if (patrolPathList.get(i).contains(securityPatrolPath)) {
                    spotCheckStr += patrolPathList.get(i) + ",";
                    continue;
                }
                // Every response with a matching name is appended, so duplicate names add several
                // objects, and a path with no match adds nothing. responses must not be null here;
                // the submit methods check it before calling.
                for(UploadRes response : responses) {
                    if (spotCheckFileName.equals(response.getLocalFileName())) {
                        spotCheckStr += response.getObject() + ",";
                    }
                }

            }
            // Protects the cut below: when nothing was appended there is no trailing comma to
            // remove.
            if (spotCheckStr.isEmpty()) {
                return spotCheckStr;
            }
            return spotCheckStr.substring(0, spotCheckStr.length()-1);
        }else {
            return "";
        }
    }

    /**
     * fromCallable delays the cache read until subscription, so with the callers' subscribeOn it
     * runs on an io thread. If the cache returns null, RxJava 2 fails the Single with a
     * NullPointerException and no save is sent.
     */
    private Single<UserBean> getLoggedInUserAsync() {
        return Single.fromCallable(new Callable<UserBean>() {
            @Override
            public UserBean call() throws Exception {
                return cacheManager.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
            }
        });
    }

    /**
     * Reads the same cache entry synchronously. joinUploadedObjects calls it from inside the async
     * chain.
     */
    public UserBean getLoggedInUser() {
        return cacheManager.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }

}

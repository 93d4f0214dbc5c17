package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.content.Context;

import b.a.d.g;
import b.a.r;
import b.a.t;

import com.b.a.a.f_2;
import com.b.a.a.i;
import com.b.a.b.l;
import com.blankj.utilcode.util.c_2;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.e_2;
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

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Spot safety checks and rectifications. Picture fields on a request are comma-joined strings
 * built from local paths or uploaded objects.
 */
public class SpotSafeCheckRepository {

    private static SpotSafeCheckRepository instance;
    private final SpotSafeCheckApi spotSafeApi;
    private ResponseHelper responseTransformer;
    /**
     * Holds the cached logged-in user, read by getLoggedInUser and getLoggedInUserAsync.
     */
    private d_2 cacheManager;

    /**
     * Only the first call's arguments are used. Later calls return the existing instance.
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
        this.spotSafeApi = i.a(spotSafeApi);
        Context context = i.a(application).getApplicationContext();
        this.responseTransformer = ResponseHelper.getInstance(context);
        c_2 diskCacheExt = c_2.a(com.mimetor.base.util.StorageUtils.getCacheDir(context, "obj"));
        cacheManager = d_2.a(e_2.a(),diskCacheExt);
    }

    public r<List<SupportListItem>> getAppDutyList(AppDutyListReq appDutyListReq) {
        return spotSafeApi.getSupportList(appDutyListReq)
                .a(responseTransformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    public r<List<ByCheckUserListItem>> getByCheckUserList(ByCheckUserListReq byCheckUserListReq){
        return spotSafeApi.getByCheckUserList(byCheckUserListReq)
                .a(responseTransformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    public r<List<CheckStatusListItem>> getCheckStatusList() {
        return spotSafeApi.getCheckStatusList()
                .a(responseTransformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * Changes the caller's request object. The cached user's code is set on it first, then it is
     * saved. With null or no uploads, the five picture fields are left as they were.
     */
    public r<String> submitSpotCheckWithUploads(SpotSafeCheckAndSubmitReq spotSafeCheckAndSubmitReq, List<UploadRes> responses,
                                                List<String> spotCheckPathList, List<String> toolStatusPathList, List<String> laborPathList,
                                                List<String> violationPathList, List<String> hiddenDangerPathList) {
        return getLoggedInUserAsync()
                .a((g) ((g<UserBean, t>) userBean -> {
                    String userCode = userBean.getUserCode();
                    spotSafeCheckAndSubmitReq.setUserCode(userCode);
                    if (responses != null && !responses.isEmpty()) {
                        // Each field keeps only uploads whose local file name matches one of its
                        // paths. Paths with no matching upload are dropped.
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
                .a(responseTransformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * All five picture fields are cleared to empty strings, overwriting whatever the request held.
     */
    public r<String> submitEmptySpotCheck(SpotSafeCheckAndSubmitReq spotSafeCheckAndSubmitReq) {
        return getLoggedInUserAsync()
                .a((g) ((g<UserBean, t>) userBean -> {
                    String userCode = userBean.getUserCode();
                    spotSafeCheckAndSubmitReq.setUserCode(userCode);
                    spotSafeCheckAndSubmitReq.setSpotCheck("");
                    spotSafeCheckAndSubmitReq.setToolStatus("");
                    spotSafeCheckAndSubmitReq.setLabor("");
                    spotSafeCheckAndSubmitReq.setViolation("");
                    spotSafeCheckAndSubmitReq.setHiddenDanger("");
                    return spotSafeApi.saveSpotSafeCheck(spotSafeCheckAndSubmitReq);
                }))
                .a(responseTransformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * No uploads are used here. The path lists themselves become the picture fields, with no
     * file-name matching.
     */
    public r<String> submitSpotCheckWithPaths(SpotSafeCheckAndSubmitReq spotSafeCheckAndSubmitReq,
                                                List<String> spotCheckPathList, List<String> toolStatusPathList, List<String> laborPathList,
                                                List<String> violationPathList, List<String> hiddenDangerPathList) {
        return getLoggedInUserAsync()
                .a((g) ((g<UserBean, t>) userBean -> {
                    String userCode = userBean.getUserCode();
                    String spotCheckStr = f_2.a(",").a().a(spotCheckPathList);
                    String toolStatusStr = f_2.a(",").a().a(toolStatusPathList);
                    String laborStr = f_2.a(",").a().a(laborPathList);
                    String violationStr = f_2.a(",").a().a(violationPathList);
                    String hiddenDangerStr = f_2.a(",").a().a(hiddenDangerPathList);
                    spotSafeCheckAndSubmitReq.setUserCode(userCode);
                    spotSafeCheckAndSubmitReq.setSpotCheck(spotCheckStr);
                    spotSafeCheckAndSubmitReq.setToolStatus(toolStatusStr);
                    spotSafeCheckAndSubmitReq.setLabor(laborStr);
                    spotSafeCheckAndSubmitReq.setViolation(violationStr);
                    spotSafeCheckAndSubmitReq.setHiddenDanger(hiddenDangerStr);
                    return spotSafeApi.saveSpotSafeCheck(spotSafeCheckAndSubmitReq);
                }))
                .a(responseTransformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * Paths already under the user's security patrol path are kept as they are,
     * others are replaced by their uploaded objects.
     */
    public r<String> updateSpotCheck(SpotSafeCheckAndSubmitReq spotSafeCheckAndSubmitReq, List<UploadRes> responses,
                                                List<String> spotCheckPathList, List<String> toolStatusPathList, List<String> laborPathList,
                                                List<String> violationPathList, List<String> hiddenDangerPathList) {
        return getLoggedInUserAsync()
                .a((g) ((g<UserBean, t>) userBean -> {
                    String userCode = userBean.getUserCode();
                    spotSafeCheckAndSubmitReq.setUserCode(userCode);

                    // With null or no uploads, every picture field is left unchanged, even for
                    // lists that hold only server paths.
                    if (responses != null && !responses.isEmpty()) {
                        String spotCheckStr = "";
                        if (spotCheckPathList != null) {
                            // Only the first path decides for the whole list. If it contains the
                            // user's patrol path, every entry is kept as it is, later ones
                            // included. Each non-null list must therefore hold at least one entry.
                            if (spotCheckPathList.get(0).contains(getLoggedInUser().getSecurityPatrolPath())) {
                                spotCheckStr = f_2.a(",").a(spotCheckPathList);
                            } else {
                                spotCheckStr = joinUploadedObjects(spotCheckPathList, responses);
                            }
                        }

                        String toolStatusStr = "";
                        if (toolStatusPathList != null) {
                            if (toolStatusPathList.get(0).contains(getLoggedInUser().getSecurityPatrolPath())) {
                                toolStatusStr = f_2.a(",").a(toolStatusPathList);
                            } else {
                                toolStatusStr = joinUploadedObjects(toolStatusPathList, responses);
                            }
                        }

                        String laborStr = "";
                        if (laborPathList != null) {
                            if (laborPathList.get(0).contains(getLoggedInUser().getSecurityPatrolPath())) {
                                laborStr = f_2.a(",").a(laborPathList);
                            } else {
                                laborStr = joinUploadedObjects(laborPathList, responses);
                            }
                        }

                        String violationStr = "";
                        if (violationPathList != null) {
                            if (violationPathList.get(0).contains(getLoggedInUser().getSecurityPatrolPath())) {
                                violationStr = f_2.a(",").a(violationPathList);
                            } else {
                                violationStr = joinUploadedObjects(violationPathList, responses);
                            }
                        }

                        String hiddenDangerStr = "";
                        if (hiddenDangerPathList != null) {
                            if (hiddenDangerPathList.get(0).contains(getLoggedInUser().getSecurityPatrolPath())) {
                                hiddenDangerStr = f_2.a(",").a(hiddenDangerPathList);
                            } else {
                                hiddenDangerStr = joinUploadedObjects(hiddenDangerPathList, responses);
                            }
                        }
                        spotSafeCheckAndSubmitReq.setSpotCheck(spotCheckStr);
                        spotSafeCheckAndSubmitReq.setToolStatus(toolStatusStr);
                        spotSafeCheckAndSubmitReq.setLabor(laborStr);
                        spotSafeCheckAndSubmitReq.setViolation(violationStr);
                        spotSafeCheckAndSubmitReq.setHiddenDanger(hiddenDangerStr);
                    }
                    return spotSafeApi.saveSpotSafeCheck(spotSafeCheckAndSubmitReq);
                }))
                .a(responseTransformer.transformResponse())
                .b(b.a.i.a_2.b());
    }


    /**
     * Unwraps the reply, then returns only its rows.
     */
    public r<List<SpotCheckWorkOrderItem>> getSpotSafeCheckList(SpotSafeCheckListReq spotSafeCheckListReq) {
        return spotSafeApi.getSpotSafeCheckList(spotSafeCheckListReq)
                .a(responseTransformer.<SpotSafeCheckListRes, SpotSafeCheckListRes.Content>transformResponse())
                .b(SpotSafeCheckListRes.Content::getRows)
                .b(b.a.i.a_2.b());
    }

    public r<SpotSafeCheckDetailRes> getSpotSafeCheckDetail(SpotSafeCheckDetailReq spotSafeCheckDetailReq) {
        return spotSafeApi.getSpotSafeCheckDetail(spotSafeCheckDetailReq)
                .a(responseTransformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * Rectify pictures come from every upload's object, with no file-name matching. Without
     * uploads the field is left as the caller set it.
     */
    public r<String> submitRectifyWithPictures(SpotSafeRectifyAndSubmitReq spotSafeRectifyAndSubmitReq, List<UploadRes> responses){

        return getLoggedInUserAsync()
                .a((g) ((g<UserBean, t>) userBean -> {
                    String userCode = userBean.getUserCode();
                    spotSafeRectifyAndSubmitReq.setUserCode(userCode);
                    if (responses != null && !responses.isEmpty()) {
                        String rectifyPictureStr = f_2.a(',').a().a(l.a(responses, BaseResponse::getObject));
                        spotSafeRectifyAndSubmitReq.setRectifyPicture(rectifyPictureStr);
                    }
                    return spotSafeApi.saveSpotSafeRectify(spotSafeRectifyAndSubmitReq);
                }))
                .a(responseTransformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * Only the user code is added. The rectify picture field is sent as the caller set it.
     */
    public r<String> submitRectify(SpotSafeRectifyAndSubmitReq spotSafeRectifyAndSubmitReq) {
        return getLoggedInUserAsync()
                .a((g) ((g<UserBean, t>) userBean -> {
                    String userCode = userBean.getUserCode();
                    spotSafeRectifyAndSubmitReq.setUserCode(userCode);
                    return spotSafeApi.saveSpotSafeRectify(spotSafeRectifyAndSubmitReq);
                }))
                .a(responseTransformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    public r<String> getAppCheckMyTask(AppCheckMyTaskReq appCheckMyTaskReq) {
        return spotSafeApi.checkMyTask(appCheckMyTaskReq)
                .a(responseTransformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * Joins, comma-separated, the uploaded objects whose local file names match
     * the file names of the given paths.
     */
    public String joinUploadedObjects(List<String> patrolPathList, List<UploadRes> responses) {
        // A null path list gives "". When the list is not null, responses must not be null either,
        // since it is iterated.
        if (patrolPathList != null) {
            String spotCheckStr = "";
            for(int i=0; i<patrolPathList.size(); i++) {
                // Takes the text after the last '/'. A path with no '/' is used whole, because
                // lastIndexOf gives -1. Example: "/sdcard/pics/a.jpg" gives "a.jpg".
                String spotCheckFileName = patrolPathList.get(i).substring(patrolPathList.get(i)
                        .lastIndexOf("/")+1);
                for(UploadRes response : responses) {
                    if (spotCheckFileName.equals(response.getLocalFileName())) {
                        // Output order follows the paths. An upload whose name matches more than
                        // one path is added each time. Example: paths ".../a.jpg" and ".../b.jpg",
                        // with uploads a.jpg→o1 and b.jpg→o2, give "o1,o2".
                        spotCheckStr += response.getObject() + ",";
                    }
                }

            }
            // With no match this returns "" before the trailing-comma cut, which would throw on an
            // empty string.
            if (spotCheckStr.isEmpty()) {
                return spotCheckStr;
            }
            return spotCheckStr.substring(0, spotCheckStr.length()-1);
        }else {
            return "";
        }
    }

    private r<UserBean> getLoggedInUserAsync() {
        // The cache read sits inside call(), so it happens when the callable runs, not when this
        // method is called.
        return r.b(new Callable<UserBean>() {
            @Override
            public UserBean call() throws Exception {
                return cacheManager.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
            }
        });
    }

    /**
     * Reads the same cache entry right away, on the calling thread.
     */
    public UserBean getLoggedInUser() {
        return cacheManager.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }

}

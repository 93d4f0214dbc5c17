/*
 * Wraps the patrol-inspection, rectification and review endpoints of PatrolWorkApi as RxJava
 * Singles, each composed with the shared ResponseHelper transformer and subscribed on the io
 * scheduler, so callers must switch threads themselves for UI work. Write calls load the logged-in
 * user from a memory-over-disk cache only on subscription, stamp its codes onto the request and
 * attach the item list. The upload variants first swap each item's local picture paths for the
 * server object keys returned by an earlier upload, matching on file name. Patrol writes use one
 * of four endpoints: submitPolling uses insertOnly, savePolling uses insertAndCommit,
 * submitPollingDraft uses updateOnly and submitPollingCompleted uses updateAndCommit.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.content.Context;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.data.api.PatrolWorkApi;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.AreaCodeItem;
import com.lanvano.railcomcloudplatform.data.model.item.CommunityListItem;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionWorkOrderItem;
import com.lanvano.railcomcloudplatform.data.model.item.PatrolProjectBean;
import com.lanvano.railcomcloudplatform.data.model.item.PatrolWorkItem;
import com.lanvano.railcomcloudplatform.data.model.item.ProjectInfoListItem;
import com.lanvano.railcomcloudplatform.data.model.item.RectifyListItem;
import com.lanvano.railcomcloudplatform.data.model.request.AppDutyListReq;
import com.lanvano.railcomcloudplatform.data.model.request.CommunityListReq;
import com.lanvano.railcomcloudplatform.data.model.request.InspectionOrderdetailsReq;
import com.lanvano.railcomcloudplatform.data.model.request.PollingSavaSubmitReq;
import com.lanvano.railcomcloudplatform.data.model.request.ProjectInfoListReq;
import com.lanvano.railcomcloudplatform.data.model.request.QueryPatrolWorkReq;
import com.lanvano.railcomcloudplatform.data.model.request.ReviewReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveRectifyReq;
import com.lanvano.railcomcloudplatform.data.model.request.SingleReviewReq;
import com.lanvano.railcomcloudplatform.data.model.response.InspectionOrderdetailsRes;
import com.lanvano.railcomcloudplatform.data.model.response.InspectionWorkOrderRes;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.mimetor.base.util.StorageUtils;

import java.util.ArrayList;
import java.util.List;

public class PatrolRepository {

    /**
     * volatile, so a thread that sees a non-null value in the unlocked check of getInstance also
     * sees the fully constructed object.
     */
    private static volatile PatrolRepository instance;

    private final PatrolWorkApi apiService;

    /**
     * Obtained from the application context; its transformResponse() is composed onto every
     * request chain below.
     */
    private ResponseHelper schedulerProvider;

    /**
     * Memory cache in front of a disk cache in the "obj" cache directory, the same pair the
     * transfer and upload repositories open; it is only read here, through getLoggedInUser.
     */
    private CacheDoubleUtils cache;


    /**
     * Double-checked locking: the lock is taken only while the instance is still null. The
     * arguments matter only on the first call; later calls return the existing instance and ignore
     * whatever api and context they pass.
     */
    public static PatrolRepository getInstance(PatrolWorkApi apiService, Application context) {
        if (instance == null) {
            synchronized (PatrolRepository.class) {
                if (instance == null) {
                    instance = new PatrolRepository(apiService, context);
                }
            }
        }
        return instance;
    }

    /**
     * checkNotNull throws NullPointerException for a null api or context, so a bad first
     * getInstance call fails at once instead of on the first request. Only the application context
     * is kept, so the singleton does not hold on to an activity.
     */
    private PatrolRepository(PatrolWorkApi apiService, Application context) {
        this.apiService = Preconditions.checkNotNull(apiService);
        Context appContext = Preconditions.checkNotNull(context).getApplicationContext();
        this.schedulerProvider = ResponseHelper.getInstance(appContext);
        CacheDiskUtils diskCache = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(appContext, "obj"));
        this.cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), diskCache);
    }

    /**
     * Read calls hand the caller's request straight to the API with no user stamping;
     * subscribeOn(io) makes the network call run on an io thread whichever thread subscribes.
     */
    public Single<List<PatrolProjectBean>> getPatrolProjects(AppDutyListReq payload) {
        return this.apiService.getPatrolProjectTypeList(payload)
                .compose(this.schedulerProvider.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<ProjectInfoListItem>> getProjectInfoList(ProjectInfoListReq payload) {
        return this.apiService.getProjectInfoList(payload)
                .compose(this.schedulerProvider.transformResponse())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Area codes are queried with the same AppDutyListReq type used for patrol projects.
     */
    public Single<List<AreaCodeItem>> getAreaCodes(AppDutyListReq payload) {
        return this.apiService.getAreaCode(payload)
                .compose(this.schedulerProvider.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<CommunityListItem>> getCommunityList(CommunityListReq payload) {
        return this.apiService.getCommunityList(payload)
                .compose(this.schedulerProvider.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Remaps picture paths to uploaded object keys, then creates the record through insertOnly.
     * Both items and payload are changed in place, so the caller's list holds the remapped URLs
     * afterwards.
     */
    public Single<String> submitPollingWithUploads(PollingSavaSubmitReq payload,
                                              List<PatrolWorkItem> items,
                                              List<UploadRes> body){

        // The user lookup sits inside the chain, so the cache read and the payload edits happen
        // only on subscription, on the io thread, and repeat on each resubscription.
        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            String companyCode = bean.getCompanyCode();
            String supportCode = bean.getSupportCode();
            payload.setUserCode(bean.getUserCode());
            payload.setCompanyCode(companyCode);
            payload.setSupportCode(supportCode);
            // With a null or empty body the items keep their original paths. Otherwise each item's
            // list is rebuilt: for a path "dir/a.jpg" the name "a.jpg" is compared with every
            // upload's local file name, and each match adds its object key, so an unmatched path
            // is dropped and a name uploaded twice yields two keys.
            if (body != null && !body.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    List<String> newUrls = new ArrayList<>();
                    List<String> pic = items.get(i).getWorkItemUrl();
                    if (pic != null) {
                        for (int j = 0; j < pic.size(); j++) {
                            // lastIndexOf returns -1 for a path with no slash, so the start index
                            // becomes 0 and the whole string is used as the name.
                            String fileName = pic.get(j).substring(pic.get(j).lastIndexOf("/") + 1);
                            for (UploadRes res : body) {
                                if (fileName.equals(res.getLocalFileName())) {
                                    newUrls.add(res.getObject());
                                }
                            }
                        }
                    }
                    // Set even when nothing matched, so an item whose pictures were all unmatched,
                    // or whose list was null, ends with an empty list rather than its local paths.
                    items.get(i).setWorkItemUrl(newUrls);
                }
            }
            payload.setPatrolWorkItemList(items);
            return this.apiService.insertOnly(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * Same request stamping as submitPollingWithUploads, but the items are sent as given, with
     * whatever URLs they already carry.
     */
    public Single<String> submitPolling(PollingSavaSubmitReq payload, List<PatrolWorkItem> items) {
        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            String companyCode = bean.getCompanyCode();
            String supportCode = bean.getSupportCode();
            payload.setUserCode(bean.getUserCode());
            payload.setCompanyCode(companyCode);
            payload.setSupportCode(supportCode);
            payload.setPatrolWorkItemList(items);
            return this.apiService.insertOnly(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * Same path-to-key remapping as submitPollingWithUploads; only the endpoint differs,
     * insertAndCommit instead of insertOnly.
     */
    public Single<String> savePollingWithUploads(PollingSavaSubmitReq payload,
                                            List<PatrolWorkItem> items,
                                            List<UploadRes> body){

        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            String companyCode = bean.getCompanyCode();
            String supportCode = bean.getSupportCode();
            payload.setUserCode(bean.getUserCode());
            payload.setCompanyCode(companyCode);
            payload.setSupportCode(supportCode);
            if (body != null && !body.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    List<String> newUrls = new ArrayList<>();
                    List<String> pic = items.get(i).getWorkItemUrl();
                    if (pic != null) {
                        for (int j = 0; j < pic.size(); j++) {
                            String fileName = pic.get(j).substring(pic.get(j).lastIndexOf("/") + 1);
                            for (UploadRes res : body) {
                                if (fileName.equals(res.getLocalFileName())) {
                                    newUrls.add(res.getObject());
                                }
                            }
                        }
                    }
                    items.get(i).setWorkItemUrl(newUrls);
                }
            }
            payload.setPatrolWorkItemList(items);
            return this.apiService.insertAndCommit(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * Stamps user, company and support codes and sends the items unchanged through
     * insertAndCommit.
     */
    public Single<String> savePolling(PollingSavaSubmitReq payload, List<PatrolWorkItem> items) {
        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            String companyCode = bean.getCompanyCode();
            String supportCode = bean.getSupportCode();
            payload.setUserCode(bean.getUserCode());
            payload.setCompanyCode(companyCode);
            payload.setSupportCode(supportCode);
            payload.setPatrolWorkItemList(items);
            return this.apiService.insertAndCommit(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * The transformer's output here is an InspectionWorkOrderRes.Content, and only its rows list
     * reaches the subscriber.
     */
    public Single<List<InspectionWorkOrderItem>> getPatrolWorkItems(QueryPatrolWorkReq payload) {
        return this.apiService.queryPatrolWork(payload)
                .compose(this.schedulerProvider.transformResponse())
                .map(InspectionWorkOrderRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns the transformed detail response as a whole, with no further mapping.
     */
    public Single<InspectionOrderdetailsRes> getInspectionOrderDetails(InspectionOrderdetailsReq payload){
        return this.apiService.getPatrolWorkInfo(payload)
                .compose(this.schedulerProvider.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Like submitPolling but sent through updateOnly.
     */
    public Single<String> submitPollingDraft(PollingSavaSubmitReq payload, List<PatrolWorkItem> items) {
        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            String companyCode = bean.getCompanyCode();
            String supportCode = bean.getSupportCode();
            payload.setUserCode(bean.getUserCode());
            payload.setCompanyCode(companyCode);
            payload.setSupportCode(supportCode);
            payload.setPatrolWorkItemList(items);
            return this.apiService.updateOnly(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * Draft variant with remapping; same matching rules as submitPollingWithUploads, then
     * updateOnly.
     */
    public Single<String> submitPollingDraftWithUploads(PollingSavaSubmitReq payload,
                                              List<PatrolWorkItem> items,
                                              List<UploadRes> body){

        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            String companyCode = bean.getCompanyCode();
            String supportCode = bean.getSupportCode();
            payload.setUserCode(bean.getUserCode());
            payload.setCompanyCode(companyCode);
            payload.setSupportCode(supportCode);
            if (body != null && !body.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    List<String> newUrls = new ArrayList<>();
                    List<String> pic = items.get(i).getWorkItemUrl();
                    if (pic != null) {
                        for (int j = 0; j < pic.size(); j++) {
                            String fileName = pic.get(j).substring(pic.get(j).lastIndexOf("/") + 1);
                            for (UploadRes res : body) {
                                if (fileName.equals(res.getLocalFileName())) {
                                    newUrls.add(res.getObject());
                                }
                            }
                        }
                    }
                    items.get(i).setWorkItemUrl(newUrls);
                }
            }
            payload.setPatrolWorkItemList(items);
            return this.apiService.updateOnly(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * Stamps the three user codes and sends the items through updateAndCommit.
     */
    public Single<String> submitPollingCompleted(PollingSavaSubmitReq payload, List<PatrolWorkItem> items) {
        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            String companyCode = bean.getCompanyCode();
            String supportCode = bean.getSupportCode();
            payload.setUserCode(bean.getUserCode());
            payload.setCompanyCode(companyCode);
            payload.setSupportCode(supportCode);
            payload.setPatrolWorkItemList(items);
            return this.apiService.updateAndCommit(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * Remaps picture paths exactly as submitPollingWithUploads, then calls updateAndCommit.
     */
    public Single<String> submitPollingCompletedWithUploads(PollingSavaSubmitReq payload,
                                                   List<PatrolWorkItem> items,
                                                   List<UploadRes> body){

        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            String companyCode = bean.getCompanyCode();
            String supportCode = bean.getSupportCode();
            payload.setUserCode(bean.getUserCode());
            payload.setCompanyCode(companyCode);
            payload.setSupportCode(supportCode);
            if (body != null && !body.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    List<String> newUrls = new ArrayList<>();
                    List<String> pic = items.get(i).getWorkItemUrl();
                    if (pic != null) {
                        for (int j = 0; j < pic.size(); j++) {
                            String fileName = pic.get(j).substring(pic.get(j).lastIndexOf("/") + 1);
                            for (UploadRes res : body) {
                                if (fileName.equals(res.getLocalFileName())) {
                                    newUrls.add(res.getObject());
                                }
                            }
                        }
                    }
                    items.get(i).setWorkItemUrl(newUrls);
                }
            }
            payload.setPatrolWorkItemList(items);
            return this.apiService.updateAndCommit(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * Rectification writes stamp only the user code; company and support codes are left as the
     * caller set them.
     */
    public Single<String> submitRectify(SaveRectifyReq payload, List<RectifyListItem> items){

        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            payload.setRectifyList(items);
            return this.apiService.saveRectifyOnly(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * Matches on each item's rectifyUrl list instead of workItemUrl, with the same rules:
     * unmatched names are dropped, null lists become empty, and a null or empty body leaves the
     * paths untouched; then saveRectifyOnly.
     */
    public Single<String> submitRectifyWithUploads(SaveRectifyReq payload,
                                       List<RectifyListItem> items,
                                       List<UploadRes> body){

        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            if (body != null && !body.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    List<String> newUrls = new ArrayList<>();
                    List<String> pic = items.get(i).getRectifyUrl();
                    if (pic != null) {
                        for (int j = 0; j < pic.size(); j++) {
                            String fileName = pic.get(j).substring(pic.get(j).lastIndexOf("/") + 1);
                            for (UploadRes res : body) {
                                if (fileName.equals(res.getLocalFileName())) {
                                    newUrls.add(res.getObject());
                                }
                            }
                        }
                    }
                    // Replaces the item's list in place, so the caller's RectifyListItem objects
                    // carry object keys after subscription.
                    items.get(i).setRectifyUrl(newUrls);
                }
            }
            payload.setRectifyList(items);
            return this.apiService.saveRectifyOnly(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * Sends the rectify list as given through saveRectifyAndCommit.
     */
    public Single<String> saveRectify(SaveRectifyReq payload, List<RectifyListItem> items){

        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            payload.setRectifyList(items);
            return this.apiService.saveRectifyAndCommit(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * Remapping as in submitRectifyWithUploads, then saveRectifyAndCommit.
     */
    public Single<String> saveRectifyWithUploads(SaveRectifyReq payload,
                                              List<RectifyListItem> items,
                                              List<UploadRes> body){

        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            if (body != null && !body.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    List<String> newUrls = new ArrayList<>();
                    List<String> pic = items.get(i).getRectifyUrl();
                    if (pic != null) {
                        for (int j = 0; j < pic.size(); j++) {
                            String fileName = pic.get(j).substring(pic.get(j).lastIndexOf("/") + 1);
                            for (UploadRes res : body) {
                                if (fileName.equals(res.getLocalFileName())) {
                                    newUrls.add(res.getObject());
                                }
                            }
                        }
                    }
                    items.get(i).setRectifyUrl(newUrls);
                }
            }
            payload.setRectifyList(items);
            return this.apiService.saveRectifyAndCommit(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * Review calls do not read the cached user, so the caller must fill the whole request.
     * singleReview takes a SingleReviewReq, while review and saveReview both take ReviewReq and
     * differ only in endpoint, batchReview versus commitReview.
     */
    public Single<String> reviewSingle(SingleReviewReq payload){
        return this.apiService.singleReview(payload)
                .compose(this.schedulerProvider.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<String> review(ReviewReq payload){
        return this.apiService.batchReview(payload)
                .compose(this.schedulerProvider.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<String> saveReview(ReviewReq payload){
        return this.apiService.commitReview(payload)
                .compose(this.schedulerProvider.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * fromCallable delays the cache read until subscription, so with the callers' subscribeOn(io)
     * any disk access runs off the calling thread. If no user is stored under the key, the cache
     * returns null and RxJava 2 fails the Single with NullPointerException, so every write above
     * fails before its request is sent.
     */
    private Single<UserBean> getLoggedInUser() {
        return Single.fromCallable(() -> cache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR));
    }
}

package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.content.Context;

import b.a.r;

import com.b.a.a.i;
import com.blankj.utilcode.util.c_2;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.e_2;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Repository for patrol work orders, rectification and review requests. Each request passes
 * through the shared transformResponse step. The upload-aware methods swap local picture paths for
 * uploaded object names before sending.
 */
public class PatrolRepository {

    private static PatrolRepository instance;

    private final PatrolWorkApi apiService;

    private ResponseHelper schedulerProvider;

    private d_2 cache;


    /**
     * Only the first call builds the instance. The apiService and context passed on later calls
     * are ignored, so every caller shares the first api service.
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
     * The cache uses the "obj" disk cache directory of the application context. The other
     * repositories use the same directory name and user key, so they all read one stored user.
     */
    private PatrolRepository(PatrolWorkApi apiService, Application context) {
        this.apiService = i.a(apiService);
        Context appContext = i.a(context).getApplicationContext();
        this.schedulerProvider = ResponseHelper.getInstance(appContext);
        c_2 diskCache = c_2.a(com.mimetor.base.util.StorageUtils.getCacheDir(appContext, "obj"));
        this.cache = d_2.a(e_2.a(), diskCache);
    }

    public r<List<PatrolProjectBean>> getPatrolProjects(AppDutyListReq payload) {
        return this.apiService.getPatrolProjectTypeList(payload)
                .a(this.schedulerProvider.transformResponse())
                .b(b.a.i.a_2.b());
    }

    public r<List<ProjectInfoListItem>> getProjectInfoList(ProjectInfoListReq payload) {
        return this.apiService.getProjectInfoList(payload)
                .a(this.schedulerProvider.transformResponse())
                .b(b.a.i.a_2.b());
    }


    public r<List<AreaCodeItem>> getAreaCodes(AppDutyListReq payload) {
        return this.apiService.getAreaCode(payload)
                .a(this.schedulerProvider.transformResponse())
                .b(b.a.i.a_2.b());
    }

    public r<List<CommunityListItem>> getCommunityList(CommunityListReq payload) {
        return this.apiService.getCommunityList(payload)
                .a(this.schedulerProvider.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * Fills the user, company and support codes from the cached user, replaces each item's local
     * picture paths with uploaded object names, and sends the request through insertOnly. The
     * payload and the item objects are changed in place, so the caller's items hold the new URLs
     * afterwards.
     */
    public r<String> submitPollingWithUploads(PollingSavaSubmitReq payload,
                                              List<PatrolWorkItem> items,
                                              List<UploadRes> body){

        return this.getLoggedInUser().a((UserBean bean) -> {
            String companyCode = bean.getCompanyCode();
            String supportCode = bean.getSupportCode();
            payload.setUserCode(bean.getUserCode());
            payload.setCompanyCode(companyCode);
            payload.setSupportCode(supportCode);
            // With a null or empty upload list, the items are sent with their original paths
            // untouched.
            if (body != null && !body.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    List<String> newUrls = new ArrayList<>();
                    List<String> pic = items.get(i).getWorkItemUrl();
                    if (pic != null) {
                        for (int j = 0; j < pic.size(); j++) {
                            // Only the part after the last "/" is compared. "/storage/pics/p1.jpg"
                            // matches an upload whose local file name is "p1.jpg". A path without
                            // "/" is compared whole, because lastIndexOf gives -1 and the
                            // substring then starts at 0.
                            String fileName = pic.get(j).substring(pic.get(j).lastIndexOf("/") + 1);
                            // Every matching upload adds its object, so two uploads with the same
                            // local name give two entries. A path with no matching upload is
                            // dropped from the item.
                            for (UploadRes res : body) {
                                if (fileName.equals(res.getLocalFileName())) {
                                    newUrls.add(res.getObject());
                                }
                            }
                        }
                    }
                    // An item whose picture list was null ends up with an empty list, not null.
                    items.get(i).setWorkItemUrl(newUrls);
                }
            }
            payload.setPatrolWorkItemList(items);
            return this.apiService.insertOnly(payload);
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * Sets the same user fields as submitPollingWithUploads and sends through insertOnly, with the
     * item URLs left as given.
     */
    public r<String> submitPolling(PollingSavaSubmitReq payload, List<PatrolWorkItem> items) {
        return this.getLoggedInUser().a((UserBean bean) -> {
            String companyCode = bean.getCompanyCode();
            String supportCode = bean.getSupportCode();
            payload.setUserCode(bean.getUserCode());
            payload.setCompanyCode(companyCode);
            payload.setSupportCode(supportCode);
            payload.setPatrolWorkItemList(items);
            return this.apiService.insertOnly(payload);
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * Does the same remapping as submitPollingWithUploads, but sends through insertAndCommit
     * instead of insertOnly.
     */
    public r<String> savePollingWithUploads(PollingSavaSubmitReq payload,
                                            List<PatrolWorkItem> items,
                                            List<UploadRes> body){

        return this.getLoggedInUser().a((UserBean bean) -> {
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
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * Works like submitPolling but sends through insertAndCommit.
     */
    public r<String> savePolling(PollingSavaSubmitReq payload, List<PatrolWorkItem> items) {
        return this.getLoggedInUser().a((UserBean bean) -> {
            String companyCode = bean.getCompanyCode();
            String supportCode = bean.getSupportCode();
            payload.setUserCode(bean.getUserCode());
            payload.setCompanyCode(companyCode);
            payload.setSupportCode(supportCode);
            payload.setPatrolWorkItemList(items);
            return this.apiService.insertAndCommit(payload);
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * Only the rows of the response content reach the caller; the other content fields are
     * dropped.
     */
    public r<List<InspectionWorkOrderItem>> getPatrolWorkItems(QueryPatrolWorkReq payload) {
        return this.apiService.queryPatrolWork(payload)
                .a(this.schedulerProvider.transformResponse())
                .b(InspectionWorkOrderRes.Content::getRows)
                .b(b.a.i.a_2.b());
    }

    public r<InspectionOrderdetailsRes> getInspectionOrderDetails(InspectionOrderdetailsReq payload){
        return this.apiService.getPatrolWorkInfo(payload)
                .a(this.schedulerProvider.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * Sends through updateOnly, while submitPolling uses insertOnly.
     */
    public r<String> submitPollingDraft(PollingSavaSubmitReq payload, List<PatrolWorkItem> items) {
        return this.getLoggedInUser().a((UserBean bean) -> {
            String companyCode = bean.getCompanyCode();
            String supportCode = bean.getSupportCode();
            payload.setUserCode(bean.getUserCode());
            payload.setCompanyCode(companyCode);
            payload.setSupportCode(supportCode);
            payload.setPatrolWorkItemList(items);
            return this.apiService.updateOnly(payload);
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * Does the same remapping as submitPollingWithUploads and sends through updateOnly.
     */
    public r<String> submitPollingDraftWithUploads(PollingSavaSubmitReq payload,
                                              List<PatrolWorkItem> items,
                                              List<UploadRes> body){

        return this.getLoggedInUser().a((UserBean bean) -> {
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
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * Sends through updateAndCommit, with the item URLs left as given.
     */
    public r<String> submitPollingCompleted(PollingSavaSubmitReq payload, List<PatrolWorkItem> items) {
        return this.getLoggedInUser().a((UserBean bean) -> {
            String companyCode = bean.getCompanyCode();
            String supportCode = bean.getSupportCode();
            payload.setUserCode(bean.getUserCode());
            payload.setCompanyCode(companyCode);
            payload.setSupportCode(supportCode);
            payload.setPatrolWorkItemList(items);
            return this.apiService.updateAndCommit(payload);
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * Does the same remapping as submitPollingWithUploads and sends through updateAndCommit.
     */
    public r<String> submitPollingCompletedWithUploads(PollingSavaSubmitReq payload,
                                                   List<PatrolWorkItem> items,
                                                   List<UploadRes> body){

        return this.getLoggedInUser().a((UserBean bean) -> {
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
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * Rectify requests carry only the user code; company and support codes are never set on them.
     */
    public r<String> submitRectify(SaveRectifyReq payload, List<RectifyListItem> items){

        return this.getLoggedInUser().a((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            payload.setRectifyList(items);
            return this.apiService.saveRectifyOnly(payload);
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * Applies the same file-name matching as the polling uploads to each item's rectify URLs, then
     * sends through saveRectifyOnly. Items are changed in place, and a null URL list becomes an
     * empty one.
     */
    public r<String> submitRectifyWithUploads(SaveRectifyReq payload,
                                       List<RectifyListItem> items,
                                       List<UploadRes> body){

        return this.getLoggedInUser().a((UserBean bean) -> {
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
            return this.apiService.saveRectifyOnly(payload);
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * Sends through saveRectifyAndCommit, with the rectify URLs left as given.
     */
    public r<String> saveRectify(SaveRectifyReq payload, List<RectifyListItem> items){

        return this.getLoggedInUser().a((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            payload.setRectifyList(items);
            return this.apiService.saveRectifyAndCommit(payload);
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * Does the same remapping as submitRectifyWithUploads and sends through saveRectifyAndCommit.
     */
    public r<String> saveRectifyWithUploads(SaveRectifyReq payload,
                                              List<RectifyListItem> items,
                                              List<UploadRes> body){

        return this.getLoggedInUser().a((UserBean bean) -> {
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
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * The review calls add no user fields, so the caller must fill the payload completely.
     */
    public r<String> reviewSingle(SingleReviewReq payload){
        return this.apiService.singleReview(payload)
                .a(this.schedulerProvider.transformResponse())
                .b(b.a.i.a_2.b());
    }

    public r<String> review(ReviewReq payload){
        return this.apiService.batchReview(payload)
                .a(this.schedulerProvider.transformResponse())
                .b(b.a.i.a_2.b());
    }

    public r<String> saveReview(ReviewReq payload){
        return this.apiService.commitReview(payload)
                .a(this.schedulerProvider.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * The cache read sits inside the lambda passed to r.b. It runs when that lambda is invoked,
     * not when this method returns. The user is looked up under KEY_PARCELABLE_LOGGED_IN_USER and
     * rebuilt with UserBean.CREATOR.
     */
    private r<UserBean> getLoggedInUser() {
        return r.b(() -> (UserBean) cache.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR));
    }
}

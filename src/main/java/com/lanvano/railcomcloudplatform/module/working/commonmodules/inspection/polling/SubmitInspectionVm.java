package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.app.Application;
import android.arch.lifecycle.j;
import android.text.TextUtils;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.b.a.a.i;
import com.blankj.utilcode.util.n;
import com.lanvano.railcomcloudplatform.data.api.Resource;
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
import com.lanvano.railcomcloudplatform.data.repository.PatrolRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.Iterator;
import java.util.List;

// 巡检提交页面的VM（做了多种接口情况）
public class SubmitInspectionVm extends BaseRequestViewModel {
    private final UserRepository userRepository;
    private final ResponseHelper errorMessageMapper;
    private final UploadRepository uploadRepository;
    private PatrolRepository inspectionRepository;

    public SubmitInspectionVm(Application application, UserRepository userRepository,
                              UploadRepository uploadRepository, PatrolRepository inspectionRepository) {
        super(application);
        this.userRepository = i.a(userRepository);
        // errorMessageMapper turns every throwable from the chains below into the text placed in
        // the error Resource, always with null data.
        this.errorMessageMapper = ResponseHelper.getInstance(context);
        this.uploadRepository = i.a(uploadRepository);
        this.inspectionRepository = i.a(inspectionRepository);
    }

    // 巡检项目查询
    j<Resource<List<PatrolProjectBean>>> patrolProjectsLiveData = new j<>();

    /**
     * Reads the cached user first because the request needs its company code. The project request
     * starts only after the user emits. Observers get loading with null data, then either the list
     * or an error message.
     */
    public void loadPatrolProjects() {
        // Each call in this class overwrites disposable, so only the most recent chain is held in
        // that field. An earlier chain that is still running is no longer referenced here.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> {
                    String companyCode = user.getCompanyCode();
                    AppDutyListReq appDutyListReq = new AppDutyListReq(companyCode);
                    return inspectionRepository.getPatrolProjects(appDutyListReq);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) subscription -> patrolProjectsLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<List>) patrolProjects -> patrolProjectsLiveData.b(Resource.success(patrolProjects)),
                        e -> patrolProjectsLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
    }

    // 项目名称查询
    j<Resource<List<ProjectInfoListItem>>> projectInfoListLiveData = new j<>();

    /**
     * Both codes come from the caller, not the cached user, so the caller must pass them in.
     */
    public void loadProjectInfoList(String code, String communityCode) {
        ProjectInfoListReq projectInfoListReq = new ProjectInfoListReq(code, communityCode);
        disposable =
                inspectionRepository.getProjectInfoList(projectInfoListReq)
                        .a(a_2.a())
                        .a((f_2<b_2>) subscription -> projectInfoListLiveData.b(Resource.loadingWithData(null)))
                        .a((f_2<List<ProjectInfoListItem>>) projectInfoListItems -> projectInfoListLiveData.b(Resource.success(projectInfoListItems)),
                                throwable -> projectInfoListLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(throwable), null)));
    }


    //区县查询
    j<Resource<List<AreaCodeItem>>> areaCodesLiveData = new j<>();

    /**
     * Same flow as loadPatrolProjects, keyed by the cached user's company code, with results in
     * areaCodesLiveData.
     */
    public void loadAreaCodes() {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> {
                    String companyCode = user.getCompanyCode();
                    AppDutyListReq appDutyListReq = new AppDutyListReq(companyCode);
                    return inspectionRepository.getAreaCodes(appDutyListReq);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) subscription -> areaCodesLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<List>) areaCodeItems -> areaCodesLiveData.b(Resource.success(areaCodeItems)),
                        e -> areaCodesLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
    }

    //小区查询
    j<Resource<List<CommunityListItem>>> communitiesLiveData = new j<>();

    /**
     * Community list for one area. Both codes are passed through unchecked.
     */
    public void loadCommunityList(String code, String areaCode) {
        CommunityListReq communityListReq = new CommunityListReq(code, areaCode);
        disposable = inspectionRepository.getCommunityList(communityListReq)
                .a(a_2.a())
                .a((f_2<b_2>) subscription -> communitiesLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<List<CommunityListItem>>) communityListItems -> communitiesLiveData.b(Resource.success(communityListItems)),
                        throwable -> communitiesLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(throwable), null)));

    }


    /**
     * pollingSaveLiveData receives only submitPollingInspection results, and
     * pollingSaveSecondLiveData only submitPollingInspectionAlt results, so observers can tell the
     * two flows apart.
     */
    j<Resource<String>> pollingSaveLiveData = new j<>();
    j<Resource<String>> pollingSaveSecondLiveData = new j<>();

    //巡检完成提交接口
    public void submitPollingInspection(String areaCode, String communityCode,
                                        String projectsCode, String content,
                                        String advice, List<String> localImgs,
                                        List<PatrolWorkItem> patrolWorkItems) {
        // Checks run in this order and stop at the first failure, so only one message is shown and
        // nothing is sent. projectsCode is never checked and may be empty.
        if (TextUtils.isEmpty(areaCode)) {
            n.b("区县未选择");
            return;
        }

        if (TextUtils.isEmpty(communityCode)) {
            n.b("小区未选择！");
            return;
        }

        // Only null is rejected. An empty item list passes and is sent.
        if (patrolWorkItems == null) {
            n.b("问题项目未填完整！");
            return;
        }

        // Both text fields are required. If either is empty the whole submit stops.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(advice)) {
            n.b("问题概述或者整改意见未填！");
            return;
        }
        PollingSavaSubmitReq pollingSavaSubmitReq = new PollingSavaSubmitReq(areaCode, communityCode, projectsCode, content, advice);
        //查看是否有图片的路径
        if (localImgs == null || localImgs.size() == 0) {
            // A null or empty image list sends the items straight to submitPolling. Otherwise the
            // images are uploaded first and submitPollingWithUploads starts only after the upload
            // emits, so a failed upload means nothing is submitted and the error lands in
            // pollingSaveLiveData.
            disposable = inspectionRepository.submitPolling(pollingSavaSubmitReq, patrolWorkItems)
                    .a(a_2.a())
                    .a((f_2<b_2>) subscription -> pollingSaveLiveData.b(Resource.loadingWithData(null)))
                    .a((f_2<String>) code -> pollingSaveLiveData.b(Resource.success(code)),
                            e -> pollingSaveLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }
        //如果有图片，先上传图片，再上传item
        disposable = uploadRepository.uploadFiles(localImgs, 4)
                .a((g) ((g<List, t>) imgPaths -> inspectionRepository.submitPollingWithUploads(pollingSavaSubmitReq, patrolWorkItems, imgPaths)))
                .a(a_2.a())
                .a((f_2<b_2>) subscription -> pollingSaveLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<String>) code -> pollingSaveLiveData.b(Resource.success(code)),
                        throwable -> pollingSaveLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(throwable), null)));
    }

    //巡检完成提交接口
    public void submitPollingInspectionAlt(String areaCode, String communityCode,
                                           String projectsCode, String content,
                                           String advice, List<String> localImgs,
                                           List<PatrolWorkItem> patrolWorkItems) {
        // Same checks as submitPollingInspection, but this one uses the savePolling calls and
        // reports to pollingSaveSecondLiveData.
        if (TextUtils.isEmpty(areaCode)) {
            n.b("区县未选择");
            return;
        }

        if (TextUtils.isEmpty(communityCode)) {
            n.b("小区未选择！");
            return;
        }

        if (patrolWorkItems == null) {
            n.b("问题项目未填完整！");
            return;
        }

        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(advice)) {
            n.b("问题概述或者整改意见未填！");
            return;
        }
        PollingSavaSubmitReq pollingSavaSubmitReq = new PollingSavaSubmitReq(areaCode, communityCode, projectsCode, content, advice);
        //查看是否有图片的路径
        if (localImgs == null) {
            // Here only null skips the upload. An empty list takes the upload branch with no
            // files.
            disposable = inspectionRepository.savePolling(pollingSavaSubmitReq, patrolWorkItems)
                    .a(a_2.a())
                    .a((f_2<b_2>) subscription -> pollingSaveSecondLiveData.b(Resource.loadingWithData(null)))
                    .a((f_2<String>) code -> pollingSaveSecondLiveData.b(Resource.success(code)),
                            e -> pollingSaveSecondLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        } else {
            // savePollingWithUploads receives the paths returned by the upload. An upload error
            // skips the save.
            disposable = uploadRepository.uploadFiles(localImgs, 4)
                    .a((g) ((g<List, t>) imgs -> inspectionRepository.savePollingWithUploads(pollingSavaSubmitReq, patrolWorkItems, imgs)))
                    .a(a_2.a())
                    .a((f_2<b_2>) subscription -> {
                        pollingSaveSecondLiveData.b(Resource.loadingWithData(null));
                    })
                    .a((f_2<String>) integers -> {
                        pollingSaveSecondLiveData.b(Resource.success(integers));
                    }, throwable -> pollingSaveSecondLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(throwable), null)));
            return;
        }
    }


    j<Resource<List<InspectionWorkOrderItem>>> workOrdersLiveData = new j<>();

    //巡检工单查询,返回的是InspectionWorkOrderItem
    public void loadPatrolWorks(String areaCode, String state, int pageNum, int pageSize) {
        // The query uses three fields of the cached user plus the caller's filters. pageNum and
        // pageSize pass through unchanged.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> {
                    String userName = user.getUserCode();
                    String department = user.getCompanyCode();
                    String jobName = user.getSupportCode();
                    QueryPatrolWorkReq queryPatrolWorkReq =
                            new QueryPatrolWorkReq(areaCode, userName, department, jobName, state, pageNum, pageSize);
                    return inspectionRepository.getPatrolWorkItems(queryPatrolWorkReq);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) subscription -> workOrdersLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<List>) inspectionWorkOrderItems -> workOrdersLiveData.b(Resource.success(inspectionWorkOrderItems)),
                        throwable -> workOrdersLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(throwable), null)));
    }

    j<Resource<InspectionOrderdetailsRes>> orderDetailsLiveData = new j<>();

    //巡检工单详情查询
    public void loadOrderDetails(String workCode) {
        // The detail request pairs the cached user's code with the given workCode.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> {
                    String userCode = user.getUserCode();
                    InspectionOrderdetailsReq inspectionOrderdetailsReq =
                            new InspectionOrderdetailsReq(userCode, workCode);
                    return inspectionRepository.getInspectionOrderDetails(inspectionOrderdetailsReq);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) subscription -> orderDetailsLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<InspectionOrderdetailsRes>) inspectionOrderdetailsRes -> {
                    orderDetailsLiveData.b(Resource.success(inspectionOrderdetailsRes));

                }, throwable -> {
                    orderDetailsLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(throwable), null));
                });
    }

    j<Resource<String>> workSubmitLiveData = new j<>();
    j<Resource<String>> workSubmitAltLiveData = new j<>();

    //巡检工单提交
    public void submitWorkOrder(String areaCode, String communityCode,
                                String projectsCode, String content,
                                String advice, String workCode,
                                List<String> localImgs, List<PatrolWorkItem> patrolWorkItems) {
        // Only the item list is checked. areaCode, content and the other fields are sent as given,
        // even when empty.
        if (patrolWorkItems == null) {
            n.b("问题项目未填完整！");
            return;
        }
        PollingSavaSubmitReq pollingSavaSubmitReq = new PollingSavaSubmitReq(areaCode, communityCode, projectsCode, content, advice);
        // workCode ties the request to an existing work order. The polling submit methods above do
        // not set it.
        pollingSavaSubmitReq.setWorkCode(workCode);
        // With null images the draft is sent without any upload.
        if (localImgs == null) {
            disposable = inspectionRepository.submitPollingDraft(pollingSavaSubmitReq, patrolWorkItems)
                    .a(a_2.a())
                    .a((f_2<b_2>) subscription -> workSubmitLiveData.b(Resource.loadingWithData(null)))
                    .a((f_2<String>) code -> workSubmitLiveData.b(Resource.success(code)),
                            e -> workSubmitLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }
        // Filtering removes entries from localImgs itself, so the caller's list shrinks too. If
        // every entry is removed, the empty list still goes on to the upload branch.
        List<String> strings = removeSecurityPathEntries(localImgs);
        if (strings == null) {
            disposable = inspectionRepository.submitPollingDraft(pollingSavaSubmitReq, patrolWorkItems)
                    .a(a_2.a())
                    .a((f_2<b_2>) subscription -> workSubmitLiveData.b(Resource.loadingWithData(null)))
                    .a((f_2<String>) code -> workSubmitLiveData.b(Resource.success(code)),
                            e -> workSubmitLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }
        // The upload completes before submitPollingDraftWithUploads starts. An upload failure ends
        // the chain with the error in workSubmitLiveData.
        disposable = uploadRepository.uploadFiles(strings, 4)
                .a((g) ((g<List, t>) imgs -> inspectionRepository.submitPollingDraftWithUploads(pollingSavaSubmitReq, patrolWorkItems, imgs)))
                .a(a_2.a())
                .a((f_2<b_2>) subscription -> {
                    workSubmitLiveData.b(Resource.loadingWithData(null));
                })
                .a((f_2<String>) integers -> {
                    workSubmitLiveData.b(Resource.success(integers));
                }, throwable -> workSubmitLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(throwable), null)));
    }


    //巡检工单提交
    public void submitWorkOrderAlt(String areaCode, String communityCode,
                                   String projectsCode, String content,
                                   String advice, String workCode,
                                   List<String> localImgs, List<PatrolWorkItem> patrolWorkItems) {
        // Same as submitWorkOrder, but uses the completed-order calls and reports to
        // workSubmitAltLiveData.
        if (patrolWorkItems == null) {
            n.b("问题项目未填完整！");
            return;
        }
        PollingSavaSubmitReq pollingSavaSubmitReq = new PollingSavaSubmitReq(areaCode, communityCode, projectsCode, content, advice);
        pollingSavaSubmitReq.setWorkCode(workCode);
        if (localImgs == null) {
            disposable = inspectionRepository.submitPollingCompleted(pollingSavaSubmitReq, patrolWorkItems)
                    .a(a_2.a())
                    .a((f_2<b_2>) subscription -> workSubmitAltLiveData.b(Resource.loadingWithData(null)))
                    .a((f_2<String>) code -> workSubmitAltLiveData.b(Resource.success(code)),
                            e -> workSubmitAltLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }
        // Filters the caller's list in place, as in submitWorkOrder.
        List<String> strings = removeSecurityPathEntries(localImgs);
        if (strings == null) {
            disposable = inspectionRepository.submitPollingCompleted(pollingSavaSubmitReq, patrolWorkItems)
                    .a(a_2.a())
                    .a((f_2<b_2>) subscription -> workSubmitAltLiveData.b(Resource.loadingWithData(null)))
                    .a((f_2<String>) code -> workSubmitAltLiveData.b(Resource.success(code)),
                            e -> workSubmitAltLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }
        disposable = uploadRepository.uploadFiles(strings, 4)
                .a((g) ((g<List, t>) imgs -> inspectionRepository.submitPollingCompletedWithUploads(pollingSavaSubmitReq, patrolWorkItems, imgs)))
                .a(a_2.a())
                .a((f_2<b_2>) subscription -> {
                    workSubmitAltLiveData.b(Resource.loadingWithData(null));
                })
                .a((f_2<String>) integers -> {
                    workSubmitAltLiveData.b(Resource.success(integers));
                }, throwable -> workSubmitAltLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(throwable), null)));
    }


    /**
     * rectifySaveLiveData is fed only by saveRectify, and rectifySaveAltLiveData only by
     * saveRectifyAlt.
     */
    j<Resource<String>> rectifySaveLiveData = new j<>();
    j<Resource<String>> rectifySaveAltLiveData = new j<>();
    //整改单提交接口
    public void saveRectify(String workCode,
                            List<String> localImgs,
                            List<RectifyListItem> rectifyListItems) {
        // Only a null item list is rejected. workCode is not checked.
        if (rectifyListItems == null) {
            n.b("问题项目未填完整！");
            return;
        }
        SaveRectifyReq saveRectifyReq = new SaveRectifyReq(workCode);
        // With null images the rectify items go straight to submitRectify. An empty list still
        // goes through filtering and the upload branch.
        if (localImgs == null) {
            disposable = inspectionRepository.submitRectify(saveRectifyReq, rectifyListItems)
                    .a(a_2.a())
                    .a((f_2<b_2>) subscription -> rectifySaveLiveData.b(Resource.loadingWithData(null)))
                    .a((f_2<String>) code -> rectifySaveLiveData.b(Resource.success(code)),
                            e -> rectifySaveLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }

        // Filtering mutates the caller's list.
        List<String> strings = removeSecurityPathEntries(localImgs);
        if (strings == null) {
            disposable = inspectionRepository.submitRectify(saveRectifyReq, rectifyListItems)
                    .a(a_2.a())
                    .a((f_2<b_2>) subscription -> rectifySaveLiveData.b(Resource.loadingWithData(null)))
                    .a((f_2<String>) code -> rectifySaveLiveData.b(Resource.success(code)),
                            e -> rectifySaveLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }

        // Images are uploaded before submitRectifyWithUploads runs. An upload failure means
        // nothing is submitted.
        disposable = uploadRepository.uploadFiles(strings, 4)
                .a((g) ((g<List, t>) imgs -> inspectionRepository.submitRectifyWithUploads(saveRectifyReq, rectifyListItems, imgs)))
                .a(a_2.a())
                .a((f_2<b_2>) subscription -> rectifySaveLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<String>) code -> rectifySaveLiveData.b(Resource.success(code)),
                        e -> rectifySaveLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
    }


    //整改单提交保存
    public void saveRectifyAlt(String workCode,
                               List<String> localImgs,
                               List<RectifyListItem> rectifyListItems) {
        // Same as saveRectify, except it calls the save endpoints, reports to
        // rectifySaveAltLiveData, and skips the upload for an empty list as well as a null one.
        if (rectifyListItems == null) {
            n.b("问题项目未填完整！");
            return;
        }
        SaveRectifyReq saveRectifyReq = new SaveRectifyReq(workCode);
        if (localImgs == null || localImgs.size() == 0) {
            disposable = inspectionRepository.saveRectify(saveRectifyReq, rectifyListItems)
                    .a(a_2.a())
                    .a((f_2<b_2>) subscription -> rectifySaveAltLiveData.b(Resource.loadingWithData(null)))
                    .a((f_2<String>) code -> rectifySaveAltLiveData.b(Resource.success(code)),
                            e -> rectifySaveAltLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }

        List<String> strings = removeSecurityPathEntries(localImgs);
        if (strings == null) {
            disposable = inspectionRepository.saveRectify(saveRectifyReq, rectifyListItems)
                    .a(a_2.a())
                    .a((f_2<b_2>) subscription -> rectifySaveAltLiveData.b(Resource.loadingWithData(null)))
                    .a((f_2<String>) code -> rectifySaveAltLiveData.b(Resource.success(code)),
                            e -> rectifySaveAltLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }

        // saveRectifyWithUploads starts only after the upload emits its paths.
        disposable = uploadRepository.uploadFiles(strings, 4)
                .a((g) ((g<List, t>) imgs -> inspectionRepository.saveRectifyWithUploads(saveRectifyReq, rectifyListItems, imgs)))
                .a(a_2.a())
                .a((f_2<b_2>) subscription -> rectifySaveAltLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<String>) code -> rectifySaveAltLiveData.b(Resource.success(code)),
                        e -> rectifySaveAltLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));

    }


    j<Resource<String>> singleReviewLiveData = new j<>();

    //巡检单个审核接口
    public void submitSingleReview(String workCode, String content,
                                   String opinion, String result) {
        // The reviewer is always the cached user's code, never a parameter. content, opinion and
        // result pass through unchecked.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> {
                    String userName = user.getUserCode();
                    SingleReviewReq singleReviewReq = new SingleReviewReq(userName, workCode, content, opinion, result);
                    return inspectionRepository.reviewSingle(singleReviewReq);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) subscription -> singleReviewLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<String>) code -> singleReviewLiveData.b(Resource.success(code)),
                        e -> singleReviewLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));

    }


    j<Resource<String>> reviewLiveData = new j<>();

    //巡检提交审核的
    public void submitReview(String workCode) {
        // Builds the same request as submitReviewAlt. This one calls review and reports to
        // reviewLiveData.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> {
                    String userName = user.getUserCode();
                    ReviewReq reviewReq = new ReviewReq(userName, workCode);
                    return inspectionRepository.review(reviewReq);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) subscription -> reviewLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<String>) code -> reviewLiveData.b(Resource.success(code)),
                        e -> reviewLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
    }

    j<Resource<String>> reviewSecondLiveData = new j<>();

    //巡检提交审核
    public void submitReviewAlt(String workCode) {
        // Calls saveReview and reports to reviewSecondLiveData.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> {
                    String userName = user.getUserCode();
                    ReviewReq reviewReq = new ReviewReq(userName, workCode);
                    return inspectionRepository.saveReview(reviewReq);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) subscription -> reviewSecondLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<String>) code -> reviewSecondLiveData.b(Resource.success(code)),
                        e -> reviewSecondLiveData.b(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));

    }


    /**
     * 拿到的url中已经包含挂载安全部系统的url路径就删除
     */
    public List<String> removeSecurityPathEntries(List<String> urls) {
        // Removes through the iterator so the list can change while it is walked. Removing through
        // the list itself would throw ConcurrentModificationException. urls must be non-null and
        // must support removal.
        Iterator<String> it = urls.iterator();
        while (it.hasNext()) {
            // Substring match against the cached user's security patrol path, read again for each
            // element. For example, three urls where one contains the path leave two.
            if (it.next().contains(userRepository.getCachedUser().getSecurityPatrolPath())) {
                it.remove();
            }
        }
        // Returns the same list object that was passed in, never a copy and never null.
        return urls;
    }
}

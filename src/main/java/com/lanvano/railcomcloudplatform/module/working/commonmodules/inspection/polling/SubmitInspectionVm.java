/*
 * Backs the inspection screens by loading lookup lists, work orders and order details, and by
 * sending inspection saves, work-order and rectification submissions and review actions. Each
 * loading or sending method builds a request, often from the cached user read through
 * UserRepository, and runs one RxJava Single against PatrolRepository. It posts loading, then
 * success or a mapped error, as a Resource on that method's own MediatorLiveData. Submissions with
 * images first upload the local files through UploadRepository and pass the returned list into the
 * WithUploads variant of the repository call. Callers must be on the main thread, because
 * doOnSubscribe runs on the subscribing thread and calls setValue there.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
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
    /**
     * Source of the cached user whose company, user and support codes fill most requests;
     * removeSecurityPathEntries also reads the security patrol path from it.
     */
    private final UserRepository userRepository;
    /**
     * Turns any Throwable from a chain into the message placed in an error Resource; it is taken
     * from the ResponseHelper singleton for the inherited context and, unlike the repositories, is
     * not null-checked.
     */
    private final ResponseHelper errorMessageMapper;
    /**
     * Uploads local image files before any submission that carries images; its result list is
     * handed to the WithUploads repository calls.
     */
    private final UploadRepository uploadRepository;
    /**
     * Serves every query and submission endpoint used here; it is assigned once, in the
     * constructor, although not declared final.
     */
    private PatrolRepository inspectionRepository;
    /**
     * Collects subscriptions so that onCleared can dispose them together.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Preconditions.checkNotNull throws NullPointerException at once if any repository is null, so
     * the methods below dereference them without further checks.
     */
    public SubmitInspectionVm(Application application, UserRepository userRepository,
                              UploadRepository uploadRepository, PatrolRepository inspectionRepository) {
        super(application);
        this.userRepository = Preconditions.checkNotNull(userRepository);
        // Relies on the context field that the base class set up from super(application).
        this.errorMessageMapper = ResponseHelper.getInstance(context);
        this.uploadRepository = Preconditions.checkNotNull(uploadRepository);
        this.inspectionRepository = Preconditions.checkNotNull(inspectionRepository);
    }

    // 巡检项目查询
    MediatorLiveData<Resource<List<PatrolProjectBean>>> patrolProjectsLiveData = new MediatorLiveData<>();

    /**
     * The raw Function cast and the Consumer<List> cast let this chain compile around an untyped
     * SingleSource, so the compiler does not check the list's element type.
     */
    public void loadPatrolProjects() {
        // Each call in this class overwrites disposable, so only the most recent chain is held in
        // that field. This chain is also kept in subscriptions until the view model is cleared.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) user -> {
                    // The company code is the only user field this query needs; loadAreaCodes
                    // builds the same AppDutyListReq shape.
                    String companyCode = user.getCompanyCode();
                    AppDutyListReq appDutyListReq = new AppDutyListReq(companyCode);
                    return inspectionRepository.getPatrolProjects(appDutyListReq);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> patrolProjectsLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) patrolProjects -> patrolProjectsLiveData.setValue(Resource.success(patrolProjects)),
                        e -> patrolProjectsLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage((Throwable) e), null)));
        subscriptions.add(disposable);
    }

    /**
     * Disposing subscriptions before the base class clears stops any chain held there from writing
     * to LiveData after the view model is gone.
     */
    @Override
    protected void onCleared() {
        subscriptions.dispose();
        super.onCleared();
    }

    // 项目名称查询
    MediatorLiveData<Resource<List<ProjectInfoListItem>>> projectInfoListLiveData = new MediatorLiveData<>();

    /**
     * Needs no cached user: code and communityCode go straight into ProjectInfoListReq.
     */
    public void loadProjectInfoList(String code, String communityCode) {
        ProjectInfoListReq projectInfoListReq = new ProjectInfoListReq(code, communityCode);
        // Loading is posted with null data, so while a new request runs the LiveData value no
        // longer carries the earlier list.
        disposable =
                inspectionRepository.getProjectInfoList(projectInfoListReq)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(subscription -> projectInfoListLiveData.setValue(Resource.loadingWithData(null)))
                        .subscribe((Consumer<List<ProjectInfoListItem>>) projectInfoListItems -> projectInfoListLiveData.setValue(Resource.success(projectInfoListItems)),
                                throwable -> projectInfoListLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage(throwable), null)));
    }


    //区县查询
    MediatorLiveData<Resource<List<AreaCodeItem>>> areaCodesLiveData = new MediatorLiveData<>();

    /**
     * Same shape as loadPatrolProjects but for districts; unlike that method, this chain is not
     * added to subscriptions.
     */
    public void loadAreaCodes() {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) user -> {
                    String companyCode = user.getCompanyCode();
                    AppDutyListReq appDutyListReq = new AppDutyListReq(companyCode);
                    return inspectionRepository.getAreaCodes(appDutyListReq);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> areaCodesLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) areaCodeItems -> areaCodesLiveData.setValue(Resource.success(areaCodeItems)),
                        e -> areaCodesLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage((Throwable) e), null)));
    }

    //小区查询
    MediatorLiveData<Resource<List<CommunityListItem>>> communitiesLiveData = new MediatorLiveData<>();

    /**
     * Takes the district code from the caller instead of from the cached user.
     */
    public void searchCommunities(String code, String areaCode) {
        CommunityListReq communityListReq = new CommunityListReq(code, areaCode);
        disposable = inspectionRepository.getCommunityList(communityListReq)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> communitiesLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List<CommunityListItem>>) communityListItems -> communitiesLiveData.setValue(Resource.success(communityListItems)),
                        throwable -> communitiesLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage(throwable), null)));

    }


    /**
     * pollingSaveLiveData receives only save results, and
     * pollingSaveSecondLiveData only saveAndSubmit results, so observers can tell the
     * two flows apart.
     */
    MediatorLiveData<Resource<String>> pollingSaveLiveData = new MediatorLiveData<>();
    MediatorLiveData<Resource<String>> pollingSaveSecondLiveData = new MediatorLiveData<>();

    //巡检完成提交接口
    public void save(String areaCode, String communityCode,
                                        String projectsCode, String content,
                                        String advice, List<String> localImgs,
                                        List<PatrolWorkItem> patrolWorkItems) {
        // Checks run in a fixed order and stop at the first failure: district, community, work
        // items, then summary and advice. A failure only shows a toast and posts nothing to any
        // LiveData, so observers stay in their last state.
        if (TextUtils.isEmpty(areaCode)) {
            ToastUtils.showShort("区县未选择");
            return;
        }

        if (TextUtils.isEmpty(communityCode)) {
            ToastUtils.showShort("小区未选择！");
            return;
        }

        // Only null is rejected; an empty item list passes and is submitted.
        if (patrolWorkItems == null) {
            ToastUtils.showShort("问题项目未填完整！");
            return;
        }

        // Both the problem summary and the rectification advice are required; TextUtils.isEmpty
        // treats null and an empty string alike.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(advice)) {
            ToastUtils.showShort("问题概述或者整改意见未填！");
            return;
        }
        // Built once and captured by both branches below; projectsCode is not validated and is
        // passed on as given.
        PollingSavaSubmitReq pollingSavaSubmitReq = new PollingSavaSubmitReq(areaCode, communityCode, projectsCode, content, advice);
        //查看是否有图片的路径
        if (localImgs == null || localImgs.size() == 0) {
            // With no images the form goes out in one call; a null list and an empty list both
            // take this path.
            disposable = inspectionRepository.submitPolling(pollingSavaSubmitReq, patrolWorkItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> pollingSaveLiveData.setValue(Resource.loadingWithData(null)))
                    .subscribe((Consumer<String>) code -> pollingSaveLiveData.setValue(Resource.success(code)),
                            e -> pollingSaveLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            // Returning here keeps the upload chain below from also running and replacing
            // disposable.
            return;
        }
        //如果有图片，先上传图片，再上传item
        disposable = uploadRepository.uploadFiles(localImgs, 4)
                .flatMap((Function) ((Function<List, SingleSource>) imgPaths -> inspectionRepository.submitPollingWithUploads(pollingSavaSubmitReq, patrolWorkItems, imgPaths)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> pollingSaveLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<String>) code -> pollingSaveLiveData.setValue(Resource.success(code)),
                        throwable -> pollingSaveLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage((Throwable) throwable), null)));
    }

    //巡检完成提交接口
    public void saveAndSubmit(String areaCode, String communityCode,
                                           String projectsCode, String content,
                                           String advice, List<String> localImgs,
                                           List<PatrolWorkItem> patrolWorkItems) {
        // Same checks as save, but this one uses the savePolling calls and
        // reports to pollingSaveSecondLiveData.
        if (TextUtils.isEmpty(areaCode)) {
            ToastUtils.showShort("区县未选择");
            return;
        }

        if (TextUtils.isEmpty(communityCode)) {
            ToastUtils.showShort("小区未选择！");
            return;
        }

        if (patrolWorkItems == null) {
            ToastUtils.showShort("问题项目未填完整！");
            return;
        }

        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(advice)) {
            ToastUtils.showShort("问题概述或者整改意见未填！");
            return;
        }
        PollingSavaSubmitReq pollingSavaSubmitReq = new PollingSavaSubmitReq(areaCode, communityCode, projectsCode, content, advice);
        //查看是否有图片的路径
        if (localImgs == null) {
            // Unlike save, only a null image list skips uploading; an empty list still goes
            // through uploadFiles with no files before savePollingWithUploads.
            disposable = inspectionRepository.savePolling(pollingSavaSubmitReq, patrolWorkItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> pollingSaveSecondLiveData.setValue(Resource.loadingWithData(null)))
                    .subscribe((Consumer<String>) code -> pollingSaveSecondLiveData.setValue(Resource.success(code)),
                            e -> pollingSaveSecondLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        } else {
            // Uploads first and then hands the uploaded paths to savePollingWithUploads; if the
            // upload fails, flatMap never calls the save and the chain ends in the error callback.
            disposable = uploadRepository.uploadFiles(localImgs, 4)
                    .flatMap((Function) ((Function<List, SingleSource>) imgs -> inspectionRepository.savePollingWithUploads(pollingSavaSubmitReq, patrolWorkItems, imgs)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> {
                        // Loading is posted when the upload starts, so a single loading state
                        // covers both the upload and the save.
                        pollingSaveSecondLiveData.setValue(Resource.loadingWithData(null));
                    })
                    .subscribe((Consumer<String>) integers -> {
                        pollingSaveSecondLiveData.setValue(Resource.success(integers));
                    }, throwable -> pollingSaveSecondLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage((Throwable) throwable), null)));
            return;
        }
    }


    /**
     * Each call's page replaces the previous value rather than being appended to it.
     */
    MediatorLiveData<Resource<List<InspectionWorkOrderItem>>> workOrdersLiveData = new MediatorLiveData<>();

    //巡检工单查询,返回的是InspectionWorkOrderItem
    public void loadWorkOrders(String areaCode, String state, int pageNum, int pageSize) {
        // Maps the cached user into the query: user code as user name, company code as department,
        // support code as job name; areaCode, state, pageNum and pageSize come from the caller
        // unchanged.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) user -> {
                    String userName = user.getUserCode();
                    String department = user.getCompanyCode();
                    String jobName = user.getSupportCode();
                    QueryPatrolWorkReq queryPatrolWorkReq =
                            new QueryPatrolWorkReq(areaCode, userName, department, jobName, state, pageNum, pageSize);
                    return inspectionRepository.getPatrolWorkItems(queryPatrolWorkReq);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> workOrdersLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) inspectionWorkOrderItems -> workOrdersLiveData.setValue(Resource.success(inspectionWorkOrderItems)),
                        throwable -> workOrdersLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage((Throwable) throwable), null)));
    }

    MediatorLiveData<Resource<InspectionOrderdetailsRes>> orderDetailsLiveData = new MediatorLiveData<>();

    //巡检工单详情查询
    public void loadOrderDetails(String workCode) {
        // Combines the cached user code with the caller's workCode into the details request.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) user -> {
                    String userCode = user.getUserCode();
                    InspectionOrderdetailsReq inspectionOrderdetailsReq =
                            new InspectionOrderdetailsReq(userCode, workCode);
                    return inspectionRepository.getInspectionOrderDetails(inspectionOrderdetailsReq);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> orderDetailsLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<InspectionOrderdetailsRes>) inspectionOrderdetailsRes -> {
                    // The whole response object is posted as is, with no unwrapping.
                    orderDetailsLiveData.setValue(Resource.success(inspectionOrderdetailsRes));

                }, throwable -> {
                    orderDetailsLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage((Throwable) throwable), null));
                });
    }

    /**
     * workSubmitLiveData reports submitWorkOrder, which uses the draft endpoints;
     * workSubmitAltLiveData reports submitWorkOrderAlt, which uses the completed endpoints.
     */
    MediatorLiveData<Resource<String>> workSubmitLiveData = new MediatorLiveData<>();
    MediatorLiveData<Resource<String>> workSubmitAltLiveData = new MediatorLiveData<>();

    //巡检工单提交
    public void submitWorkOrder(String areaCode, String communityCode,
                                String projectsCode, String content,
                                String advice, String workCode,
                                List<String> localImgs, List<PatrolWorkItem> patrolWorkItems) {
        // Unlike save, only the item list is checked; district, community, summary and advice go
        // into the request even when empty.
        if (patrolWorkItems == null) {
            ToastUtils.showShort("问题项目未填完整！");
            return;
        }
        PollingSavaSubmitReq pollingSavaSubmitReq = new PollingSavaSubmitReq(areaCode, communityCode, projectsCode, content, advice);
        // The work code is set only in these two work-order submissions; save and saveAndSubmit
        // leave it unset.
        pollingSavaSubmitReq.setWorkCode(workCode);
        // A null image list skips uploading; an empty list continues to removeSecurityPathEntries
        // and then to uploadFiles with no files.
        if (localImgs == null) {
            disposable = inspectionRepository.submitPollingDraft(pollingSavaSubmitReq, patrolWorkItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> workSubmitLiveData.setValue(Resource.loadingWithData(null)))
                    .subscribe((Consumer<String>) code -> workSubmitLiveData.setValue(Resource.success(code)),
                            e -> workSubmitLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }
        // Filters the caller's own list in place, dropping entries that already contain the
        // security patrol path, so only the remaining entries are uploaded and the caller sees the
        // removals too.
        List<String> strings = removeSecurityPathEntries(localImgs);
        if (strings == null) {
            disposable = inspectionRepository.submitPollingDraft(pollingSavaSubmitReq, patrolWorkItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> workSubmitLiveData.setValue(Resource.loadingWithData(null)))
                    .subscribe((Consumer<String>) code -> workSubmitLiveData.setValue(Resource.success(code)),
                            e -> workSubmitLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }
        // Uploads the remaining images and then sends the draft with the returned paths; a failed
        // upload reaches the error callback without sending the draft.
        disposable = uploadRepository.uploadFiles(strings, 4)
                .flatMap((Function) ((Function<List, SingleSource>) imgs -> inspectionRepository.submitPollingDraftWithUploads(pollingSavaSubmitReq, patrolWorkItems, imgs)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    workSubmitLiveData.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<String>) integers -> {
                    workSubmitLiveData.setValue(Resource.success(integers));
                }, throwable -> workSubmitLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage((Throwable) throwable), null)));
    }


    //巡检工单提交
    public void submitWorkOrderAlt(String areaCode, String communityCode,
                                   String projectsCode, String content,
                                   String advice, String workCode,
                                   List<String> localImgs, List<PatrolWorkItem> patrolWorkItems) {
        // Same flow as submitWorkOrder, but every branch calls the completed-submission endpoints
        // and reports to workSubmitAltLiveData.
        if (patrolWorkItems == null) {
            ToastUtils.showShort("问题项目未填完整！");
            return;
        }
        PollingSavaSubmitReq pollingSavaSubmitReq = new PollingSavaSubmitReq(areaCode, communityCode, projectsCode, content, advice);
        pollingSavaSubmitReq.setWorkCode(workCode);
        if (localImgs == null) {
            disposable = inspectionRepository.submitPollingCompleted(pollingSavaSubmitReq, patrolWorkItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> workSubmitAltLiveData.setValue(Resource.loadingWithData(null)))
                    .subscribe((Consumer<String>) code -> workSubmitAltLiveData.setValue(Resource.success(code)),
                            e -> workSubmitAltLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }
        List<String> strings = removeSecurityPathEntries(localImgs);
        if (strings == null) {
            disposable = inspectionRepository.submitPollingCompleted(pollingSavaSubmitReq, patrolWorkItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> workSubmitAltLiveData.setValue(Resource.loadingWithData(null)))
                    .subscribe((Consumer<String>) code -> workSubmitAltLiveData.setValue(Resource.success(code)),
                            e -> workSubmitAltLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }
        disposable = uploadRepository.uploadFiles(strings, 4)
                .flatMap((Function) ((Function<List, SingleSource>) imgs -> inspectionRepository.submitPollingCompletedWithUploads(pollingSavaSubmitReq, patrolWorkItems, imgs)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    workSubmitAltLiveData.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<String>) integers -> {
                    workSubmitAltLiveData.setValue(Resource.success(integers));
                }, throwable -> workSubmitAltLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage((Throwable) throwable), null)));
    }


    /**
     * rectifySaveLiveData reports saveRectify, which uses the submitRectify endpoints;
     * rectifySaveAltLiveData reports saveRectifyAlt, which uses the saveRectify endpoints.
     */
    MediatorLiveData<Resource<String>> rectifySaveLiveData = new MediatorLiveData<>();
    MediatorLiveData<Resource<String>> rectifySaveAltLiveData = new MediatorLiveData<>();
    //整改单提交接口
    public void saveRectify(String workCode,
                            List<String> localImgs,
                            List<RectifyListItem> rectifyListItems) {
        // Only the rectification item list is required; workCode goes into SaveRectifyReq without
        // a check.
        if (rectifyListItems == null) {
            ToastUtils.showShort("问题项目未填完整！");
            return;
        }
        SaveRectifyReq saveRectifyReq = new SaveRectifyReq(workCode);
        // Only null skips uploading here; an empty list is filtered and then sent through
        // uploadFiles.
        if (localImgs == null) {
            disposable = inspectionRepository.submitRectify(saveRectifyReq, rectifyListItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> rectifySaveLiveData.setValue(Resource.loadingWithData(null)))
                    .subscribe((Consumer<String>) code -> rectifySaveLiveData.setValue(Resource.success(code)),
                            e -> rectifySaveLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }

        // If every entry contains the security patrol path, all are removed and the upload below
        // runs with an empty list.
        List<String> strings = removeSecurityPathEntries(localImgs);
        if (strings == null) {
            disposable = inspectionRepository.submitRectify(saveRectifyReq, rectifyListItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> rectifySaveLiveData.setValue(Resource.loadingWithData(null)))
                    .subscribe((Consumer<String>) code -> rectifySaveLiveData.setValue(Resource.success(code)),
                            e -> rectifySaveLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }

        // Upload, then submit: a failed upload reaches the error callback without calling
        // submitRectifyWithUploads.
        disposable = uploadRepository.uploadFiles(strings, 4)
                .flatMap((Function) ((Function<List, SingleSource>) imgs -> inspectionRepository.submitRectifyWithUploads(saveRectifyReq, rectifyListItems, imgs)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> rectifySaveLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<String>) code -> rectifySaveLiveData.setValue(Resource.success(code)),
                        e -> rectifySaveLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage((Throwable) e), null)));
    }


    //整改单提交保存
    public void saveRectifyAlt(String workCode,
                               List<String> localImgs,
                               List<RectifyListItem> rectifyListItems) {
        if (rectifyListItems == null) {
            ToastUtils.showShort("问题项目未填完整！");
            return;
        }
        SaveRectifyReq saveRectifyReq = new SaveRectifyReq(workCode);
        // Unlike saveRectify, an empty list also skips uploading and goes straight to saveRectify.
        if (localImgs == null || localImgs.size() == 0) {
            disposable = inspectionRepository.saveRectify(saveRectifyReq, rectifyListItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> rectifySaveAltLiveData.setValue(Resource.loadingWithData(null)))
                    .subscribe((Consumer<String>) code -> rectifySaveAltLiveData.setValue(Resource.success(code)),
                            e -> rectifySaveAltLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }

        List<String> strings = removeSecurityPathEntries(localImgs);
        if (strings == null) {
            disposable = inspectionRepository.saveRectify(saveRectifyReq, rectifyListItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> rectifySaveAltLiveData.setValue(Resource.loadingWithData(null)))
                    .subscribe((Consumer<String>) code -> rectifySaveAltLiveData.setValue(Resource.success(code)),
                            e -> rectifySaveAltLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage(e), null)));
            return;
        }

        // Uploaded paths feed saveRectifyWithUploads; the results go to rectifySaveAltLiveData,
        // kept apart from rectifySaveLiveData so the two rectification flows can be told apart.
        disposable = uploadRepository.uploadFiles(strings, 4)
                .flatMap((Function) ((Function<List, SingleSource>) imgs -> inspectionRepository.saveRectifyWithUploads(saveRectifyReq, rectifyListItems, imgs)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> rectifySaveAltLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<String>) code -> rectifySaveAltLiveData.setValue(Resource.success(code)),
                        e -> rectifySaveAltLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage((Throwable) e), null)));

    }


    MediatorLiveData<Resource<String>> singleReviewLiveData = new MediatorLiveData<>();

    //巡检单个审核接口
    public void submitSingleReview(String workCode, String content,
                                   String opinion, String result) {
        // Builds the review from the cached user code plus the caller's workCode, content, opinion
        // and result; none of these are checked before sending.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) user -> {
                    String userName = user.getUserCode();
                    SingleReviewReq singleReviewReq = new SingleReviewReq(userName, workCode, content, opinion, result);
                    return inspectionRepository.reviewSingle(singleReviewReq);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> singleReviewLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<String>) code -> singleReviewLiveData.setValue(Resource.success(code)),
                        e -> singleReviewLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage((Throwable) e), null)));

    }


    /**
     * submitReview reports here, while submitReviewAlt reports to reviewSecondLiveData.
     */
    MediatorLiveData<Resource<String>> reviewLiveData = new MediatorLiveData<>();

    //巡检提交审核的
    public void submitReview(String workCode) {
        // Sends only the user code and the workCode, through inspectionRepository.review.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) user -> {
                    String userName = user.getUserCode();
                    ReviewReq reviewReq = new ReviewReq(userName, workCode);
                    return inspectionRepository.review(reviewReq);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> reviewLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<String>) code -> reviewLiveData.setValue(Resource.success(code)),
                        e -> reviewLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage((Throwable) e), null)));
    }

    MediatorLiveData<Resource<String>> reviewSecondLiveData = new MediatorLiveData<>();

    //巡检提交审核
    public void submitReviewAlt(String workCode) {
        // Same request as submitReview, but sent through saveReview.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) user -> {
                    String userName = user.getUserCode();
                    ReviewReq reviewReq = new ReviewReq(userName, workCode);
                    return inspectionRepository.saveReview(reviewReq);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> reviewSecondLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<String>) code -> reviewSecondLiveData.setValue(Resource.success(code)),
                        e -> reviewSecondLiveData.setValue(Resource.errorWithData(errorMessageMapper.getErrorMessage((Throwable) e), null)));

    }


    /**
     * 拿到的url中已经包含挂载安全部系统的url路径就删除
     */
    public List<String> removeSecurityPathEntries(List<String> urls) {
        // Removing through an explicit Iterator avoids ConcurrentModificationException while
        // looping. The list must be modifiable, or remove throws UnsupportedOperationException,
        // and a null argument throws NullPointerException here.
        Iterator<String> it = urls.iterator();
        while (it.hasNext()) {
            // Reads the cached user again for each element and drops an entry if the path appears
            // anywhere in it; for example, with path P, ["x/P/1.jpg", "a.jpg"] becomes ["a.jpg"].
            if (it.next().contains(userRepository.getCachedUser().getSecurityPatrolPath())) {
                it.remove();
            }
        }
        // Returns the same list object it was given, now filtered, not a copy.
        return urls;
    }
}

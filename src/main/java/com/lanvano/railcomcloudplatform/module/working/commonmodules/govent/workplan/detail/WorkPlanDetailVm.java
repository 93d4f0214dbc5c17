/*
 * Backs the work plan detail screen with LiveData for the task detail, the editor list, the reply
 * history and the outcome of each action. loadReplies must come first: it fills detailSource, from
 * which workPlanDetailId and planCode are mapped, and reloadDetail and submitReply read those
 * values. Each loader removes its previous repository LiveData from a mediator before adding the
 * new one, so only the latest request feeds the screen. Saving a reply in submitReply, and in
 * commitReply when it has photos, runs an RxJava chain that uploads the photos, saves the reply
 * and posts loading, success or error.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.WorkPlanRepository;
import com.lanvano.railcomcloudplatform.data.model.FileResource;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.data.model.item.TaskDetail;
import com.lanvano.railcomcloudplatform.data.model.item.WorkReply;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

import me.drakeet.multitype.Items;

/**
 * 工作计划详情页面的viewModel
 */
public class WorkPlanDetailVm extends BaseRequestViewModel {

    /**
     * Each reloadDetail call replaces the previous request as the source of actionResult.
     */
    public MediatorLiveData<Resource<Integer>> actionResult = new MediatorLiveData<>();

    /**
     * Outcome of submitReply, from either the confirm request or the upload chain; a success
     * carries the operation_success string id as its data.
     */
    public MediatorLiveData<Resource<Integer>> submitResult = new MediatorLiveData<>();

    /**
     * Outcome of commitReply; a success carries the commit_success string id.
     */
    public MediatorLiveData<Resource<Integer>> commitResult = new MediatorLiveData<>();

    /**
     * Latest task detail resource; the two mapped values below derive from it.
     */
    private MediatorLiveData<Resource<TaskDetail>> detailSource = new MediatorLiveData<>();

    /**
     * Null unless the detail loaded with status 1; a success without data fails the null check. As
     * a Transformations.map result it only updates while it is observed, so getValue() reads are
     * current only when the screen observes it.
     */
    public LiveData<String> workPlanDetailId = Transformations.map(detailSource, resp -> {
        // 1 = success
        if(resp.status != 1){
            return null;
        }
        Preconditions.checkNotNull(resp.data);
        return resp.data.getWorkPlanDetailId();
    });

    public LiveData<String> planCode = Transformations.map(detailSource, resp -> {
        // 1 = success
        if(resp.status != 1){
            return null;
        }
        Preconditions.checkNotNull(resp.data);
        return resp.data.getPlanCode();
    });

    /**
     * Items for the editor list: the TaskDetail first and, when a reply form is wanted, a
     * WorkReply seeded with the plan code.
     */
    public MediatorLiveData<Resource<Items>> replyItems = new MediatorLiveData<>();

    public MediatorLiveData<Resource<Items>> historyItems = new MediatorLiveData<>();

    private MutableLiveData<Integer> refreshIndex = new MutableLiveData<>();

    public MediatorLiveData<Resource<List<WorkReply>>> replyHistory = new MediatorLiveData<>();

    /**
     * The repository LiveData attached to each mediator right now, kept so that the next call can
     * detach it.
     */
    private LiveData<Resource<TaskDetail>> taskDetailSource;
    private LiveData<Resource<Integer>> receivedSource;
    private LiveData<Resource<Integer>> confirmSource;
    private LiveData<Resource<Integer>> submitReplySource;
    private LiveData<Resource<List<WorkReply>>> replyHistorySource;
    private LiveData<Resource<Items>> historyItemsSource;

    /**
     * Turns upload and save failures into the messages placed in error resources.
     */
    private final ResponseHelper errorMapper;
    private WorkPlanRepository workPlanRepository;
    private final UploadRepository fileRepository;
    private final CompositeDisposable commitDisposables = new CompositeDisposable();

    public WorkPlanDetailVm(Application application, WorkPlanRepository workPlanRepository, UploadRepository uploadRepository) {
        super(application);
        this.workPlanRepository = Preconditions.checkNotNull(workPlanRepository);
        this.fileRepository = Preconditions.checkNotNull(uploadRepository);
        errorMapper = ResponseHelper.getInstance(context);
    }

    /**
     * Starts a detail load and maps it to two outputs: the raw resource into detailSource and an
     * item list into replyItems. Example: with countOnReply false, a success yields the items
     * [TaskDetail, WorkReply(planCode)]; with true, only [TaskDetail].
     */
    public void loadReplies(String workPlanDetailId, boolean countOnReply) {
        MutableLiveData<Resource<TaskDetail>> taskDetail = workPlanRepository.getTaskDetail(workPlanDetailId);
        //如果这里要cancel上一次调用，需要再研究(liveData)
        if (taskDetailSource != null) {
            // Detaching first keeps a slower earlier request from overwriting the newer request's
            // results.
            detailSource.removeSource(taskDetailSource);
        }
        taskDetailSource = taskDetail;
        detailSource.addSource(taskDetail, resource -> {
            // Forwarded first, so the mapped id and plan code update before replyItems does.
            detailSource.setValue(resource);

            if(resource == null){
                return;
            }

            Resource<Items> itemsResource;
            switch(resource.status){
                // Status 1 is success and 2 is error; any other value is reported as loading with
                // no data.
                case 1: // success
                    TaskDetail item = resource.data;

                    assert item != null;
                    Items items = new Items();
                    items.add(item);
                    if(!countOnReply) {
                        String planCode = item.getPlanCode();
                        /*第二项*/
                        items.add(new WorkReply(planCode));
                    }

                    itemsResource = Resource.success(items);
                    break;

                case 2: // error
                    itemsResource = Resource.errorWithData(resource.message, null);
                    break;

                default:
                    itemsResource = Resource.loadingWithData(null);
                    break;
            }

            replyItems.setValue(itemsResource);
        });

    }

    /**
     * Sends the receive request for the currently loaded detail id; its result feeds actionResult.
     */
    public void reloadDetail() {
        String workPlanDetailId = this.workPlanDetailId.getValue();
        MutableLiveData<Resource<Integer>> received = workPlanRepository.receiveWorkPlan(workPlanDetailId);
        if (receivedSource != null) {
            actionResult.removeSource(receivedSource);
        }
        receivedSource = received;
        actionResult.addSource(received, result -> actionResult.setValue(result));
    }

    /**
     * Three outcomes. If there are no replies yet and the text is empty, it reports a prompt
     * error. If the text is empty but replies exist, it only calls confirmWorkPlan. Otherwise
     * it uploads photos, saves the reply and then calls requestWorkPlanOper.
     */
    public void submitReply(String planCode, WorkReply reply) {
        Resource<TaskDetail> resource = detailSource.getValue();
        // Without a loaded detail, the call returns without posting any result.
        if((null == resource) || (null == resource.data)){
            return;
        }

        // Example: with replyCount 0 and empty content, the pls_type_work_reply error is posted
        // and nothing is sent.
        if((resource.data.getReplyCount() <= 0) && ((reply == null) || (TextUtils.isEmpty(reply.content)))){
            submitResult.setValue(Resource.errorWithData(context.getString(R.string.pls_type_work_reply), null));
            return;
        }

        String workPlanDetailId = this.workPlanDetailId.getValue();

        // Reached only when replies are already on record, so empty text confirms the plan instead
        // of saving a reply.
        if ((reply == null) || (TextUtils.isEmpty(reply.content))) {
            MutableLiveData<Resource<Integer>> resourceSource = workPlanRepository.confirmWorkPlan(workPlanDetailId, planCode);
            if (confirmSource != null) {
                submitResult.removeSource(confirmSource);
            }
            confirmSource = resourceSource;
            submitResult.addSource(resourceSource, result -> submitResult.setValue(result));
            return;
        }

        //upload work reply with photos; and then make the call to WorkPlanRepository#requestWorkPlanOper
        disposable = Single
                .fromCallable(() -> Optional.fromNullable((reply.photos != null) ? Lists.transform(reply.photos, FileResource::getShowFilePath) : null))
                .flatMap((Function<Optional<List<String>>, SingleSource<Boolean>>) photoResult -> {

                    // Optional is needed because RxJava 2 does not allow fromCallable to emit
                    // null; absent means reply.photos was null. A non-null empty list still goes
                    // through uploadFiles.
                    if(photoResult.isPresent()) {
                        List<String> photos = photoResult.get();
                        // The upload responses are handed to uploadWorkReply together with the
                        // reply.
                        return fileRepository.uploadFiles(photos, 2) /*上传类型：2=图片*/
                                .observeOn(Schedulers.io())
                                .flatMap((Function<List<UploadRes>, SingleSource<Boolean>>) uploadedPhotos -> workPlanRepository.uploadWorkReply(reply, uploadedPhotos));
                    }

                    // With no photo list, the reply is saved without attachments.
                    return workPlanRepository.uploadWorkReply(reply, null);
                })
                .flatMap((Function<Boolean, SingleSource<Boolean>>) aBoolean -> workPlanRepository.requestWorkPlanOper(workPlanDetailId, planCode))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> submitResult.setValue(Resource.loadingWithData(null)))
                .subscribe(aBoolean -> submitResult.setValue(Resource.success(R.string.operation_success)),
                        e -> {
                            // A failure in the upload, the save or the operation request ends here
                            // as one error message, and the later steps do not run.
                            submitResult.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                        });

    }

    /**
     * 提交回复
     */
    public void commitReply(WorkReply reply) {
        // A null reply is ignored, and commitResult stays unchanged.
        if(null == reply){
            return;
        }

        // Without photos the save goes through submitWorkReply's LiveData; with photos it runs the
        // upload chain. Unlike submitReply, neither path calls requestWorkPlanOper.
        if(null == reply.photos){
            /*提交工作回复*/
            MutableLiveData<Resource<Integer>> resourceSource = workPlanRepository.submitWorkReply(reply, null);
            if (submitReplySource != null) {
                commitResult.removeSource(submitReplySource);
            }
            submitReplySource = resourceSource;
            commitResult.addSource(resourceSource, result -> commitResult.setValue(result));
            return;
        }

        List<String> photos = Lists.transform(reply.photos, FileResource::getShowFilePath);
        // Held in commitDisposables so that onCleared can stop chains that are still running.
        commitDisposables.add(fileRepository.uploadFiles(photos, 2) /*上传类型：2=图片*/
                .flatMap((Function<List<UploadRes>, SingleSource<Boolean>>) uploadedPhotos -> workPlanRepository.uploadWorkReply(reply, uploadedPhotos))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commitResult.setValue(Resource.loadingWithData(null)))
                .subscribe(aBoolean -> commitResult.setValue(Resource.success(R.string.commit_success)),
                        e -> {
                            commitResult.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the pending commit chains so they cannot post to commitResult after the
        // ViewModel is cleared.
        commitDisposables.dispose();
    }

    /**
     * 工作回复查询
     */
    public void loadReplyHistory(String workPlanDetailId, int pageNo) {
        // Each call replaces the previous page request as replyHistory's source.
        MutableLiveData<Resource<List<WorkReply>>> resourceSource = workPlanRepository.getWorkReplies(pageNo, workPlanDetailId);
        if (replyHistorySource != null) {
            replyHistory.removeSource(replyHistorySource);
        }
        replyHistorySource = resourceSource;
        replyHistory.addSource(resourceSource, result -> replyHistory.setValue(result));
    }

    /**
     * 历史回复
     */
    public void loadReplyPhotos(String workPlanDetailId, int pageNo) {
        // Each call replaces the previous request as the source of historyItems.
        MutableLiveData<Resource<Items>> taskDetail = workPlanRepository.getTaskDetailWithReplies(workPlanDetailId, pageNo);
        //如果这里要cancel上一次调用，需要再研究(liveData)
        if (historyItemsSource != null) {
            historyItems.removeSource(historyItemsSource);
        }
        historyItemsSource = taskDetail;
        // Results are forwarded to historyItems unchanged.
        historyItems.addSource(taskDetail, result -> historyItems.setValue(result));
    }
}

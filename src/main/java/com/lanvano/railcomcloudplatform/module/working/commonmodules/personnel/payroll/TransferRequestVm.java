/*
 * Holds the state for a personnel-transfer screen: it loads the current transfer request plus
 * organisation, duty and department lists, and submits provincial or city company transfer
 * requests. Each outcome is published as a Resource in a LiveData the screen observes. Most
 * requests are RxJava Singles from the transfer repository, observed on the main thread; they set
 * a loading value at subscribe time, then success or an error message from ResponseHelper. The
 * organisation list instead arrives as LiveData and is forwarded through a MediatorLiveData.
 * Submissions first check required fields, then either send the request directly or upload the
 * files and send the request with the upload results.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.TransferRepository;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.AppDeptListBean;
import com.lanvano.railcomcloudplatform.data.model.item.AppDutyGroupListBean;
import com.lanvano.railcomcloudplatform.data.model.item.AppDutyListBean;
import com.lanvano.railcomcloudplatform.data.model.item.AppOrgListBean;
import com.lanvano.railcomcloudplatform.data.model.item.TransferRequestBean;
import com.lanvano.railcomcloudplatform.data.model.request.AddCityCompanyTransferReq;
import com.lanvano.railcomcloudplatform.data.model.request.AddProvCompanyTransferReq;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

/**
 * 人事调动审批
 */
public class TransferRequestVm extends BaseRequestViewModel {

    // 获取各种列表数据
    MutableLiveData<Resource<TransferRequestBean>> transferResult = new MutableLiveData<>();
    /**
     * Re-pointed at a new repository LiveData on each loadOrgList call; orgListSource keeps the
     * current one so it can be detached.
     */
    MediatorLiveData<Resource<List<AppOrgListBean>>> orgListResult = new MediatorLiveData<>();
    private LiveData<Resource<List<AppOrgListBean>>> orgListSource;
    MediatorLiveData<Resource<List<AppDutyListBean>>> dutyListResult = new MediatorLiveData<>();
    MediatorLiveData<Resource<List<AppDutyGroupListBean>>> dutyGroupListResult = new MediatorLiveData<>();
    MediatorLiveData<Resource<List<AppDeptListBean>>> deptListResult = new MediatorLiveData<>();

    //提交数据
    public MediatorLiveData<Resource<String>> provAddResult = new MediatorLiveData<>();
    //提交数据
    public MediatorLiveData<Resource<String>> cityAddResult = new MediatorLiveData<>();
    //仓库
    private TransferRepository dataRepo;
    private final UserRepository employeeRepo;

    private final ResponseHelper cacheStore;

    private final UploadRepository uploadRepo;


    public TransferRequestVm(Application application,
                             TransferRepository transferRepo,
                             UserRepository employeeRepo,
                             UploadRepository uploadRepo
    ) {
        super(application);
        // checkNotNull throws NullPointerException at construction if a repository is missing,
        // instead of failing later inside a request.
        this.dataRepo = Preconditions.checkNotNull(transferRepo);
        this.employeeRepo = Preconditions.checkNotNull(employeeRepo);

        // Uses the context field inherited from the base view model; here cacheStore only turns
        // request failures into error messages.
        this.cacheStore = ResponseHelper.getInstance(context);
        this.uploadRepo = Preconditions.checkNotNull(uploadRepo);

    }


    /**
     * 获取调动申请信息
     */
    public void loadTransferRequest() {
        // 获取当前用户
        disposable = employeeRepo.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<TransferRequestBean>>) employee -> {
                    // The cached user's identity is sent as the staff number for the transfer
                    // request lookup.
                    String staffNumber = employee.getIdentity();

                    return dataRepo.getTransferRequest(staffNumber);
                })
                // 将结果传到主线程
                .observeOn(AndroidSchedulers.mainThread())
                // 预处理 订阅 副作用
                .doOnSubscribe(disposable -> {
                    // Runs on the subscribing thread, and LiveData.setValue requires the main
                    // thread, so this method must be called from the main thread; the later
                    // success and error values arrive there through observeOn.
                    transferResult.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<TransferRequestBean>) item -> {
                    // Success carries the loaded bean; a failure publishes the helper's message
                    // with null data.
                    transferResult.setValue(Resource.success(item));
                }, throwable -> transferResult.setValue(Resource.errorWithData(cacheStore.getErrorMessage(throwable), null)));
    }


    /**
     * 组织列表
     */
    public void loadOrgList() {
        // Detaching the previous source first stops an older request's LiveData from still writing
        // into orgListResult after a reload.
        if (orgListSource != null) {
            orgListResult.removeSource(orgListSource);
        }
        orgListSource = dataRepo.getOrgList();
        // Every value the repository LiveData emits is copied into orgListResult as is.
        orgListResult.addSource(orgListSource, resource -> orgListResult.setValue(resource));
    }

    /*
    职务列表
     */
    public void loadDutyList(String parentId) {
        // Every load method stores its subscription in the same disposable field, so only
        // the most recently started request is held there.
        disposable = dataRepo.getDutyList(parentId)
                // 将结果传到主线程
                .observeOn(AndroidSchedulers.mainThread())
                // 预处理 订阅 副作用
                .doOnSubscribe(disposable -> {
                    // Publishing loading with null data clears any earlier list on screen before
                    // the new result arrives.
                    dutyListResult.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<List<AppDutyListBean>>) item -> {
                    dutyListResult.setValue(Resource.success(item));
                }, throwable -> dutyListResult.setValue(Resource.errorWithData(cacheStore.getErrorMessage(throwable), null)));
    }


    /*
     部门列表
     */
    public void loadDeptList(String parentId) {

        disposable = dataRepo.getDeptList(parentId)
                // 将结果传到主线程
                .observeOn(AndroidSchedulers.mainThread())
                // 预处理 订阅 副作用
                .doOnSubscribe(disposable -> {
                    // Same loading, success and error sequence as the duty list, written to
                    // deptListResult.
                    deptListResult.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<List<AppDeptListBean>>) item -> {
                    deptListResult.setValue(Resource.success(item));
                }, throwable -> deptListResult.setValue(Resource.errorWithData(cacheStore.getErrorMessage(throwable), null)));

    }


    /**
     * 省公司调动提交
     *
     * @param type
     * @param payCompanyCode
     * @param payCompanyName
     * @param outCompanyCode
     * @param wayType
     * @param departFromCode
     * @param departFromName
     * @param departToCode
     * @param departToName
     * @param dutyCode
     * @param dutyName
     * @param reason
     * @param backups
     * @param files
     */
    public void addProvCompanyTransfer(String type, String payCompanyCode, String payCompanyName,
                  String outCompanyCode,
                  String wayType,
                  String departFromCode, String departFromName,
                  String departToCode, String departToName,
                  String dutyCode, String dutyName,
                  String reason, String backups,
                  final List<String> files) {
        // Only these six fields are required; type, the pay and out company fields, departFrom and
        // backups may be empty. If any required one is empty, a short toast is shown and no
        // request or loading state is produced.
        if (TextUtils.isEmpty(wayType) || TextUtils.isEmpty(departToCode) || TextUtils.isEmpty(departToName) ||
                TextUtils.isEmpty(dutyCode) || TextUtils.isEmpty(dutyName) || TextUtils.isEmpty(reason)) {
            ToastUtils.showShort("类型未选择完成");
        } else {
            final AddProvCompanyTransferReq addReqData = new AddProvCompanyTransferReq(type, payCompanyCode, payCompanyName,
                    outCompanyCode,
                    wayType,
                    departFromCode, departFromName,
                    departToCode, departToName,
                    dutyCode, dutyName,
                    reason, backups);


            // Only a null list skips uploading; an empty non-null list still goes through
            // uploadFiles before submission.
            if (files == null) {
                //不需要上传附件
                disposable = dataRepo.addProvCompanyTransfer(addReqData)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            provAddResult.setValue(Resource.loadingWithData(null));
                        })
                        .subscribe((Consumer<String>) en -> {
                            provAddResult.setValue(Resource.success(en));
                        }, throwable -> provAddResult.setValue(Resource.errorWithData(cacheStore.getErrorMessage(throwable), null)));

            } else {
                disposable = uploadRepo
                        .uploadFiles(files, 3) // 文件类型
                        .flatMap((Function<List<UploadRes>, SingleSource<String>>) fileRes -> {
                            // The submission runs only after the upload succeeds and receives its
                            // results; an upload failure skips the submission and reaches the
                            // error handler below, as does a submission failure.
                            return dataRepo.addProvCompanyTransferWithFiles(addReqData, fileRes);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            // Both branches report to provAddResult with the same loading, success
                            // and error sequence, so the screen need not know whether files were
                            // attached.
                            provAddResult.setValue(Resource.loadingWithData(null));
                        })
                        .subscribe((Consumer<String>) en -> {
                            provAddResult.setValue(Resource.success(en));
                        }, throwable -> provAddResult.setValue(Resource.errorWithData(cacheStore.getErrorMessage(throwable), null)));
            }


        }

    }

    /**
     * 市公司调动提交
     *
     * @param type
     * @param departToCode
     * @param departToName
     * @param wayType
     * @param departFromCode
     * @param departFromName
     * @param dutyCode
     * @param dutyName
     * @param dutyGroupCode
     * @param dutyGroupName
     * @param reason
     * @param beizhu
     * @param files
     */
    public void addCityCompanyTransfer(String type, String departToCode, String departToName,
                  String wayType,
                  String departFromCode, String departFromName,
                  String dutyCode, String dutyName,
                  String dutyGroupCode, String dutyGroupName,
                  String reason, String beizhu,
                  final List<String> files) {
        // The city variant requires the duty group fields instead of the destination department;
        // departToCode, departToName, departFrom and beizhu are not checked.
        if (TextUtils.isEmpty(wayType) || TextUtils.isEmpty(dutyCode) ||
                TextUtils.isEmpty(dutyName) || TextUtils.isEmpty(dutyGroupCode) ||
                TextUtils.isEmpty(dutyGroupName) || TextUtils.isEmpty(reason)) {
            ToastUtils.showShort("类型未选择完成");
        } else {
            final AddCityCompanyTransferReq addReqData = new AddCityCompanyTransferReq(type, departToCode, departToName,
                    wayType,
                    departFromCode, departFromName,
                    dutyCode, dutyName,
                    dutyGroupCode, dutyGroupName,
                    reason, beizhu);
            // Same null-only rule as the provincial submit: a non-null list, even an empty one,
            // takes the upload path.
            if (files == null) {

                //不需要上传附件
                disposable = dataRepo
                        .addCityCompanyTransfer(addReqData)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            cityAddResult.setValue(Resource.loadingWithData(null));
                        })
                        .subscribe((Consumer<String>) en -> {
                            cityAddResult.setValue(Resource.success(en));
                        }, throwable -> cityAddResult.setValue(Resource.errorWithData(cacheStore.getErrorMessage(throwable), null)));
            } else {

                disposable = uploadRepo
                        .uploadFiles(files, 3) // 文件类型
                        .flatMap((Function<List<UploadRes>, SingleSource<String>>) fileRes -> {
                            // Chained after the upload, so the city request is sent with the
                            // upload results; either failure ends in the error value of
                            // cityAddResult.
                            return dataRepo.addCityCompanyTransferWithFiles(addReqData, fileRes);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            cityAddResult.setValue(Resource.loadingWithData(null));
                        })
                        .subscribe((Consumer<String>) en -> {
                            cityAddResult.setValue(Resource.success(en));
                        }, throwable -> cityAddResult.setValue(Resource.errorWithData(cacheStore.getErrorMessage(throwable), null)));

            }


        }

    }

}

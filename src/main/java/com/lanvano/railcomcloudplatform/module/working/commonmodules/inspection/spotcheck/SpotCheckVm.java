/*
 * Loads spot-check lookup lists, work orders and check details, and sends create, update, rectify
 * and start requests for spot checks. Each operation publishes its outcome to its own
 * MediatorLiveData as a loading, success or error Resource, with no data on loading or error. Most
 * calls first read the cached user to supply company, support or user codes. Submissions that
 * carry photos upload them first and pass the upload results on to the submit call. Every
 * subscription is kept in loadDisposables so all pending work is dropped when the view model is
 * cleared.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.SpotSafeCheckRepository;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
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
import com.lanvano.railcomcloudplatform.data.model.response.SpotSafeCheckDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.Iterator;
import java.util.List;

public class SpotCheckVm extends BaseRequestViewModel {
    private final UserRepository userRepository;
    /**
     * Used only to turn a failed call's throwable into the message stored in the error Resource.
     */
    private final ResponseHelper checkRepository;
    private final UploadRepository photoUploader;
    private SpotSafeCheckRepository spotCheckApi;
    /**
     * Holds every subscription started here; the inherited disposable field only points at the
     * latest one, so this container is what actually tracks them all.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    /**
     * These observables are package-private so the screens in this package can observe them
     * directly; submitResult is shared by both submitCheck and updateCheck.
     */
    MediatorLiveData<Resource<List<SupportListItem>>> supportList = new MediatorLiveData<>();
    MediatorLiveData<Resource<List<ByCheckUserListItem>>> byCheckUserList = new MediatorLiveData<>();
    MediatorLiveData<Resource<List<CheckStatusListItem>>> checkStatusList = new MediatorLiveData<>();
    MediatorLiveData<Resource<String>> submitResult = new MediatorLiveData<>();
    MediatorLiveData<Resource<List<SpotCheckWorkOrderItem>>> workOrderList = new MediatorLiveData<>();
    MediatorLiveData<Resource<SpotSafeCheckDetailRes>> detailResult = new MediatorLiveData<>();
    MediatorLiveData<Resource<String>> rectifyResult = new MediatorLiveData<>();
    MediatorLiveData<Resource<String>> startResult = new MediatorLiveData<>();

    public SpotCheckVm(Application app,
            UserRepository userRepository,
            UploadRepository photoUploader,
            SpotSafeCheckRepository patrolCheckApi) {
        super(app);
        this.userRepository = Preconditions.checkNotNull(userRepository);
        // The helper is taken from its shared instance rather than injected, using the context
        // made available by the base class, so this line must come after super(app).
        this.checkRepository = ResponseHelper.getInstance(context);
        this.photoUploader = Preconditions.checkNotNull(photoUploader);
        this.spotCheckApi = Preconditions.checkNotNull(patrolCheckApi);
    }

    public void loadDutyList() {
        // The cached user's company code selects which duty list the server returns.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<List<SupportListItem>>>) user ->
                        spotCheckApi.getAppDutyList(new AppDutyListReq(user.getCompanyCode())))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    supportList.setValue(Resource.loadingWithData(null));
                })
                .subscribe(list -> {
                    supportList.setValue(Resource.success(list));
                }, e -> {
                    supportList.setValue(Resource.errorWithData(checkRepository.getErrorMessage(e),
                            null));
                });
        loadDisposables.add(disposable);
    }

    public void loadByCheckUsers() {
        // Unlike the duty list, this request is keyed by the cached user's support code.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<List<ByCheckUserListItem>>>) user ->
                        spotCheckApi.getByCheckUserList(new ByCheckUserListReq(user.getSupportCode())))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    byCheckUserList.setValue(Resource.loadingWithData(null));
                })
                .subscribe(list -> {
                    byCheckUserList.setValue(Resource.success(list));
                }, e -> {
                    byCheckUserList.setValue(Resource.errorWithData(checkRepository.getErrorMessage(e),
                            null));
                });
        loadDisposables.add(disposable);
    }

    public void loadCheckStatus() {
        // Needs no user data, so it calls the API directly without reading the cached user first.
        disposable = spotCheckApi.getCheckStatusList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    checkStatusList.setValue(Resource.loadingWithData(null));
                })
                .subscribe(list -> {
                    checkStatusList.setValue(Resource.success(list));
                }, e -> {
                    checkStatusList.setValue(Resource.errorWithData(checkRepository.getErrorMessage(e),
                            null));
                });
        loadDisposables.add(disposable);
    }

    public void submitCheck(String supportCode,
                            String byCheckUserCode,
                            String reportContent,
                            String longitude,
                            String latitude,
                            String place,
                            String rectifyPeriodTime,
                            String isQualified,
                            String isSendNow,
                            String checkAbility,
                            List<String> photoList,
                            List<String> videoPath,
                            List<String> audioPath,
                            List<String> filePath,
                            List<String> recordPath,
                            List<String> signInPath
    ) {
        // Missing support, checked person, content, place or qualification shows a toast and sends
        // nothing; longitude, latitude, isSendNow and checkAbility are not checked.
        if (TextUtils.isEmpty(supportCode) ||
                TextUtils.isEmpty(byCheckUserCode) ||
                TextUtils.isEmpty(reportContent) ||
                TextUtils.isEmpty(place) ||
                TextUtils.isEmpty(isQualified)) {
            ToastUtils.showShort("选择项未选择完整");
            return;
        }
        // Only an unqualified result needs a rectification deadline; for example isQualified "NO"
        // with an empty rectifyPeriodTime stops here, while "YES" with an empty one goes on.
        if (isQualified.equals("NO")) {
            if (TextUtils.isEmpty(rectifyPeriodTime)) {
                ToastUtils.showShort("整改期限未选择");
                return;
            }
        }
        SpotSafeCheckAndSubmitReq req = new SpotSafeCheckAndSubmitReq();
        req.setSupportCode(supportCode);
        req.setByCheckUserCode(byCheckUserCode);
        req.setDescription(reportContent);
        req.setLongitude(longitude);
        req.setLatitude(latitude);
        req.setPlace(place);
        req.setRectifyTime(rectifyPeriodTime);
        req.setCheckStatus(isQualified);
        req.setSubmitStatus(isSendNow);
        req.setRemark(checkAbility);
        // A null photo list sends the bare request, and the video, audio, file, record and sign-in
        // lists are not sent on this path; any non-null list, even an empty one, takes the upload
        // path.
        if (photoList == null) {
            disposable = spotCheckApi.submitEmptySpotCheck(req)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> {
                        submitResult.setValue(Resource.loadingWithData(null));
                    })
                    .subscribe(list -> {
                        submitResult.setValue(Resource.success(list));
                    }, e -> {
                        submitResult.setValue(Resource.errorWithData(checkRepository.getErrorMessage(e),
                                null));
                    });
            loadDisposables.add(disposable);
        } else {
            // Photos are uploaded first and the submit call only starts once the upload Single
            // succeeds, so an upload failure reaches the error branch and no check is submitted.
            disposable = photoUploader.uploadFiles(photoList, 4)
                    .flatMap((Function<List<UploadRes>, SingleSource<String>>) result -> spotCheckApi.submitSpotCheckWithUploads(req, result,
                            videoPath, audioPath, filePath, recordPath, signInPath))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> {
                        submitResult.setValue(Resource.loadingWithData(null));
                    })
                    .subscribe(list -> {
                        submitResult.setValue(Resource.success(list));
                    }, e -> {
                        submitResult.setValue(Resource.errorWithData(checkRepository.getErrorMessage(e),
                                null));
                    });
            loadDisposables.add(disposable);
        }
    }

    public void loadCheckList(String checkStatus,
                              int page,
                              int rows) {
        // The cached user supplies company, support and user codes; the status filter, page and
        // rows are passed through unchanged.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<List<SpotCheckWorkOrderItem>>>) user -> {
                    SpotSafeCheckListReq listReq = new SpotSafeCheckListReq(
                            user.getCompanyCode(),
                            user.getSupportCode(),
                            user.getUserCode(),
                            checkStatus,
                            page,
                            rows);
                    return spotCheckApi.getSpotSafeCheckList(listReq);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    workOrderList.setValue(Resource.loadingWithData(null));
                })
                .subscribe(list -> {
                    workOrderList.setValue(Resource.success(list));
                }, e -> {
                    workOrderList.setValue(Resource.errorWithData(checkRepository.getErrorMessage(e),
                            null));
                });
        loadDisposables.add(disposable);
    }

    public void loadCheckDetail(String id) {
        // Needs no user data; the id alone identifies the check to load.
        SpotSafeCheckDetailReq req = new SpotSafeCheckDetailReq(id);
        disposable = spotCheckApi.getSpotSafeCheckDetail(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    detailResult.setValue(Resource.loadingWithData(null));
                })
                .subscribe(res -> {
                    detailResult.setValue(Resource.success(res));
                }, e -> {
                    detailResult.setValue(Resource.errorWithData(checkRepository.getErrorMessage(e),
                            null));
                });
        loadDisposables.add(disposable);
    }

    /**
     * Rebuilds the full request, including id and procId, from its arguments and, unlike
     * submitCheck, performs no field validation before sending.
     */
    public void updateCheck(
            String id,
            String submitStatus,
            String procId,
            String supportCode,
            String byCheckUserCode,
            String reportContent,
            String longitude,
            String latitude,
            String place,
            String rectifyPeriodTime,
            String isQualified,
            String isSendNow,
            String checkAbility,
            List<String> photoList,
            List<String> videoPath,
            List<String> audioPath,
            List<String> filePath,
            List<String> recordPath,
            List<String> signInPath
    ) {
        SpotSafeCheckAndSubmitReq req = new SpotSafeCheckAndSubmitReq();
        req.setId(id);
        req.setSubmitStatus(submitStatus);
        req.setProcId(procId);
        req.setSupportCode(supportCode);
        req.setByCheckUserCode(byCheckUserCode);
        req.setDescription(reportContent);
        req.setLongitude(longitude);
        req.setLatitude(latitude);
        req.setPlace(place);
        req.setRectifyTime(rectifyPeriodTime);
        req.setCheckStatus(isQualified);
        req.setSubmitStatus(isSendNow);
        req.setRemark(checkAbility);
        if (photoList == null) {
            disposable = spotCheckApi.submitEmptySpotCheck(req)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> {
                        submitResult.setValue(Resource.loadingWithData(null));
                    })
                    .subscribe(list -> {
                        submitResult.setValue(Resource.success(list));
                    }, e -> {
                        submitResult.setValue(Resource.errorWithData(checkRepository.getErrorMessage(e),
                                null));
                    });
            loadDisposables.add(disposable);
        } else {
            // Entries under the cached user's security patrol path are dropped so only the
            // remaining paths go to the uploader.
            List<String> photoPaths = removePatrolPaths(photoList);
            // When filtering leaves nothing, the update is sent with no photo upload at all,
            // through a separate API call from the upload path below.
            if (photoPaths.isEmpty()) {
                disposable = spotCheckApi.submitSpotCheckWithPaths(
                        req, videoPath, audioPath, filePath, recordPath, signInPath
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(d -> {
                            submitResult.setValue(Resource.loadingWithData(null));
                        })
                        .subscribe(list -> {
                            submitResult.setValue(Resource.success(list));
                        }, e -> {
                            submitResult.setValue(Resource.errorWithData(checkRepository.getErrorMessage(e),
                                    null));
                        });
                loadDisposables.add(disposable);
            } else {
                // Only the filtered paths are uploaded, and their results go to updateSpotCheck
                // rather than the create call used by submitCheck.
                disposable = photoUploader.uploadFiles(photoPaths, 4)
                        .flatMap((Function<List<UploadRes>, SingleSource<String>>) result -> spotCheckApi.updateSpotCheck(req, result,
                                videoPath, audioPath, filePath, recordPath, signInPath))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(d -> {
                            submitResult.setValue(Resource.loadingWithData(null));
                        })
                        .subscribe(list -> {
                            submitResult.setValue(Resource.success(list));
                        }, e -> {
                            submitResult.setValue(Resource.errorWithData(checkRepository.getErrorMessage(e),
                                    null));
                        });
                loadDisposables.add(disposable);
            }
        }
    }

    public void rectifyCheck(String id,
                             String procId,
                             String rectifyDesc,
                             String rectifyLongitude,
                             String rectifyLatitude,
                             String rectifyPlace,
                             List<String> photoList
    ) {
        SpotSafeRectifyAndSubmitReq req = new SpotSafeRectifyAndSubmitReq(
                id,
                procId,
                rectifyDesc,
                rectifyLongitude,
                rectifyLatitude,
                rectifyPlace);
        // A null photo list sends the rectification alone; the early return keeps the upload path
        // below from also running.
        if (photoList == null) {
            disposable = spotCheckApi.submitRectify(req)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> {
                        rectifyResult.setValue(Resource.loadingWithData(null));
                    })
                    .subscribe(list -> {
                        rectifyResult.setValue(Resource.success(list));
                    }, e -> {
                        rectifyResult.setValue(Resource.errorWithData(checkRepository.getErrorMessage(e),
                                null));
                    });
            loadDisposables.add(disposable);
            return;
        }
        // Upload results are handed to submitRectifyWithPictures only after every photo upload
        // succeeds; any failure lands in rectifyResult as an error.
        disposable = photoUploader.uploadFiles(photoList, 4)
                .flatMap((Function<List<UploadRes>, SingleSource<String>>) result -> spotCheckApi.submitRectifyWithPictures(req, result))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    rectifyResult.setValue(Resource.loadingWithData(null));
                })
                .subscribe(list -> {
                    rectifyResult.setValue(Resource.success(list));
                }, e -> {
                    rectifyResult.setValue(Resource.errorWithData(checkRepository.getErrorMessage(e),
                            null));
                });
        loadDisposables.add(disposable);
    }

    public void startCheck(String supportCode,
                           String status,
                           String place,
                           String longitude,
                           String latitude,
                           String reportContent,
                           String checkAbility,
                           String reportWay) {
        // status must not be null because equals is called on it; when it is "0" an empty
        // reportWay shows a toast and no request is made.
        if (status.equals("0")) {
            if (TextUtils.isEmpty(reportWay)) {
                ToastUtils.showShort("整改期限未选择");
                return;
            }
        }
        // The cached user's code is added to the caller's fields to build the request, and the
        // returned string is published to startResult.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<String>>) user -> {
                    AppCheckMyTaskReq req = new AppCheckMyTaskReq(supportCode,
                            user.getUserCode(), status,
                            place, longitude, latitude, reportContent, checkAbility, reportWay);
                    return spotCheckApi.getAppCheckMyTask(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    startResult.setValue(Resource.loadingWithData(null));
                })
                .subscribe(t -> {
                    startResult.setValue(Resource.success(t));
                }, e -> {
                    startResult.setValue(Resource.errorWithData(checkRepository.getErrorMessage(e),
                            null));
                });
        loadDisposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every tracked subscription, so no callback sets a LiveData value after
        // the view model is gone.
        loadDisposables.clear();
    }

    /**
     * Removes, through the iterator, each path that contains the cached user's security patrol
     * path, and returns the same list it was given, so the argument must allow removal; for
     * example, with patrol path "P", the list ["P/a.jpg", "b.jpg"] becomes ["b.jpg"].
     */
    public List<String> removePatrolPaths(List<String> paths) {
        Iterator<String> iterator = paths.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().contains(userRepository.getCachedUser().getSecurityPatrolPath())) {
                iterator.remove();
            }
        }
        return paths;
    }
}

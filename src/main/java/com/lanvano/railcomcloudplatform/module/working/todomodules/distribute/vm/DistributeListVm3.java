/*
 * Requests one page of items waiting for distribution, using the gridding of the cached user, and
 * exposes loading, success or error in listResult. Null repositories are rejected when the model
 * is created. Reading the user comes first and feeds the list call, so no request is sent until
 * that read succeeds.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.request.WaitDistributeListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WaitListRes;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UniqueCodeRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class DistributeListVm3 extends BaseRequestViewModel {

    public MutableLiveData<Resource<BaseListResponse<List<WaitListRes>>>> listResult = new MutableLiveData<>();

    private final UserRepository userRepo;
    private final UniqueCodeRepository distributeRepo;
    private final ResponseHelper errorMapper;

    public DistributeListVm3(Application application, UserRepository userRepo,
                             UniqueCodeRepository repo) {
        super(application);
        // A null repository makes checkNotNull throw NullPointerException right here, before any
        // request can use it.
        this.userRepo = Preconditions.checkNotNull(userRepo);
        this.distributeRepo = Preconditions.checkNotNull(repo);
        errorMapper = ResponseHelper.getInstance(context);
    }

    /**
     * status, pageNo and pageSize are forwarded as given. Because doOnSubscribe writes loading on
     * the subscribing thread, this must run on the main thread. Repeated calls overwrite
     * disposable with the newest subscription.
     */
    public void loadList(int status, int pageNo, int pageSize) {
        // The list request is built from the cached user's gridding.
        disposable = userRepo.loadCachedUser()
                .flatMap(user -> distributeRepo.getWaitDistributeList(
                        new WaitDistributeListReq(user.getGridding(), status, pageNo, pageSize)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> listResult.setValue(Resource.loading()))
                .subscribe(response -> listResult.setValue(Resource.success(response)),
                        e -> listResult.setValue(Resource.error(errorMapper.getErrorMessage(e))));
    }
}

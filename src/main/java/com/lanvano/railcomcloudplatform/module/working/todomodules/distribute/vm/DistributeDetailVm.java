/*
 * Loads a distribution's details from a scanned code and posts a filled-in distribution back. Each
 * request publishes loading, then success or error, into its own LiveData for the view to observe.
 * Both methods assign the inherited disposable field, so it holds only the latest subscription.
 * The submit path first reads the cached user, stamps that user's code onto the payload, and only
 * then calls the repository.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.request.ReceiveCodeReq;
import com.lanvano.railcomcloudplatform.data.model.response.WaitDistributingInfoRes;
import com.lanvano.railcomcloudplatform.data.repository.UniqueCodeRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.module.working.todomodules.SigningModuleVm;

public class DistributeDetailVm extends SigningModuleVm {

    public MutableLiveData<Resource<WaitDistributingInfoRes>> distributeInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> submitResultLiveData = new MutableLiveData<>();

    public DistributeDetailVm(Application application, UserRepository userRepo, UniqueCodeRepository repo) {
        super(application, userRepo, repo);
    }

    public void receiveByCode(String code) {
        disposable = signingRepository.receiveCode(new ReceiveCodeReq(code))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> distributeInfoLiveData.setValue(Resource.loading()))
                .subscribe(data -> distributeInfoLiveData.setValue(Resource.success(data)),
                        e -> distributeInfoLiveData.setValue(Resource.error(errorMapper.getErrorMessage(e))));
    }

    public void submitDistribute(WaitDistributingInfoRes dataToPost) {
        // The distributing code is taken from the cached user before posting.
        disposable = userRepository.loadCachedUser()
                .flatMap(u -> {
                    // The caller's object is changed in place, so any distributing code it already
                    // held is overwritten before posting.
                    dataToPost.setDistributingCode(u.getUserCode());
                    return signingRepository.distributeCode(dataToPost);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> submitResultLiveData.setValue(Resource.loading()))
                .subscribe(data -> submitResultLiveData.setValue(Resource.success(data)),
                        e -> submitResultLiveData.setValue(Resource.error(errorMapper.getErrorMessage(e))));
    }
}

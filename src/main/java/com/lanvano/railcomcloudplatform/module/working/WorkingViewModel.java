/*
 * Fetches the user's module configuration from UserRepository and publishes it on contentLiveData,
 * which WorkingFragment observes. Subscribing first posts a loading state. Then either the content
 * is posted as success, or an error whose message comes from ResponseHelper.
 */
package com.lanvano.railcomcloudplatform.module.working;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.response.UserModulesRes;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class WorkingViewModel extends BaseRequestViewModel {

    /**
     * Turns a throwable into the message text carried by the error state.
     */
    private final ResponseHelper errorMapper;
    private UserRepository repository;

    /**
     * Left package-private so WorkingFragment in the same package can observe it.
     */
    MutableLiveData<Resource<UserModulesRes.Content>> contentLiveData = new MutableLiveData<>();

    public WorkingViewModel(Application application, UserRepository repository) {
        super(application);
        // A null repository fails at construction time, not at the first load.
        this.repository = Preconditions.checkNotNull(repository);

        errorMapper = ResponseHelper.getInstance(context);
    }

    public void loadUserModules() {
        // Results are delivered on the main thread, as MutableLiveData.setValue requires. The
        // loading state is set on the thread that subscribes. The subscription is kept in the
        // inherited disposable field, and each call replaces the previous reference.
        disposable = repository.getUserModules()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                        contentLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe(home -> contentLiveData.setValue(Resource.success(home)),
                        throwable -> contentLiveData.setValue(Resource.errorWithData(
                                errorMapper.getErrorMessage(throwable), null)));
    }

}

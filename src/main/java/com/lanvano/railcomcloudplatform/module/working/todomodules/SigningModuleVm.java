/*
 * Abstract base view model for signing screens that exposes request results as LiveData wrapped in
 * Resource states. The constructor requires both repositories and builds the error-message mapper
 * from the inherited context. queryList feeds the cached user into a query for transferring unique
 * codes and reports loading, success or error through uniqueCodesResult. The shown code writes
 * only that one of the three LiveData fields.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UniqueCodeRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public abstract class SigningModuleVm extends BaseRequestViewModel {

    /**
     * Observers see a loading state with null data first, then either success with the list or an
     * error that carries the mapped message.
     */
    public MutableLiveData<Resource<List<UniqueCode>>> uniqueCodesResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<ScanningCommodity>>> scanningCommoditiesResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<Commodity>>> commoditiesResult = new MutableLiveData<>();

    protected final UserRepository userRepository;
    protected final UniqueCodeRepository signingRepository;
    protected final ResponseHelper errorMapper;

    public SigningModuleVm(Application application, UserRepository userRepository, UniqueCodeRepository signingRepository) {
        super(application);
        // checkNotNull throws NullPointerException at once for a null repository, so the failure
        // happens at construction and not at the first query.
        this.userRepository = Preconditions.checkNotNull(userRepository);
        this.signingRepository = Preconditions.checkNotNull(signingRepository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }

    /**
     * The user code comes from the cached user, so a failure to load that user ends in the error
     * branch just like a failed query. doOnSubscribe runs on the subscribing thread, because
     * observeOn does not move subscription, so this method must be called on the main thread for
     * setValue to be allowed.
     */
    public void queryList(String barCode, String page, String limit) {
        // The disposable is stored in the inherited disposable field.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) user -> signingRepository
                        .getTransferringUniqueCodes(user.getUserCode(), barCode, page)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> uniqueCodesResult.setValue(Resource
                        .loadingWithData(null)))
                .subscribe((Consumer<List<UniqueCode>>) uniqueCodes -> uniqueCodesResult.setValue(Resource.success(uniqueCodes)),
                        (Consumer<Throwable>) e -> uniqueCodesResult.setValue(Resource.error(errorMapper.getErrorMessage(e))));
    }
}

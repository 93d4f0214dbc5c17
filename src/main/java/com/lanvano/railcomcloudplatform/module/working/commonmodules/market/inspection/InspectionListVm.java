/*
 * Loads pages of inspections for the user in the local cache and publishes each request's progress
 * as Resource values. There is one LiveData per list tab. Both load methods follow the same chain:
 * read the cached user, fetch that user's page of 10 from the inspection repository, and switch to
 * the main thread. On subscribe the chain emits a loading value, then a success value carrying the
 * list or an error value carrying a message. Each load keeps its subscription in the base class's
 * disposable field.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.Inspection;
import com.lanvano.railcomcloudplatform.data.repository.InspectionRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class InspectionListVm extends BaseRequestViewModel {

    private UserRepository userRepository;
    private InspectionRepository inspectionRepository;
    /**
     * Turns a request Throwable into the text carried by an error Resource.
     */
    private ResponseHelper errorHandler;

    /**
     * Observed by CommittedListFrag. Each loadCommitted call emits a loading value, then one
     * success or one error value.
     */
    public MutableLiveData<Resource<List<Inspection>>> committedInspections = new MutableLiveData<>();
    /**
     * Observed by ToBeCommittedListFrag, and fed by loadToBeCommitted in the same order.
     */
    public MutableLiveData<Resource<List<Inspection>>> toBeCommittedInspections = new MutableLiveData<>();

    public InspectionListVm(Application application,
                            UserRepository userRepository,
                            InspectionRepository inspectionRepository) {
        super(application);

        this.userRepository = Preconditions.checkNotNull(userRepository);
        this.inspectionRepository = Preconditions.checkNotNull(inspectionRepository);
        errorHandler = ResponseHelper.getInstance(context);
    }

    /**
     * The page number comes straight from the caller, who sends 1 for the first page. The page
     * size is fixed at 10 in both load methods.
     */
    public void loadCommitted(int page) {
        // Each call overwrites the disposable held by the base class, so that field tracks only
        // the latest request started here.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) user -> {
                    String userCode = user.getUserCode();
                    return inspectionRepository.getInspections(userCode, page, 10);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs when subscribe is called, on the calling thread, which
                    // for the list fragments is the main thread.
                    committedInspections.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<List>) committed -> {
                    // Arrives on the main thread because of observeOn, so setValue may be used.
                    committedInspections.setValue(Resource.success(committed));
                }, (Consumer<Throwable>) error -> {
                    committedInspections.setValue(Resource.errorWithData(errorHandler.getErrorMessage(error), null));
                });
    }

    /**
     * Same chain as loadCommitted, but it fetches through getInspectionsAlternate and publishes to
     * toBeCommittedInspections.
     */
    public void loadToBeCommitted(int page) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) user -> {
                    String userCode = user.getUserCode();
                    return inspectionRepository.getInspectionsAlternate(userCode, page, 10);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    toBeCommittedInspections.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<List>) inspections -> {
                    toBeCommittedInspections.setValue(Resource.success(inspections));
                }, (Consumer<Throwable>) error -> {
                    toBeCommittedInspections.setValue(Resource.errorWithData(errorHandler.getErrorMessage(error), null));
                });
    }

}

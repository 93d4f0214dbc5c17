/*
 * Supplies LocusFrag with location tracks through two LiveData fields. locusData reports a date's
 * history request as loading, success or error. locusSource relays the repository's cached
 * locations. loadLocus turns an empty history into an error, so the screen always gets either
 * points or a message. clearLocusCache empties the repository's cache.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.locus;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.LocationBean;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.repository.LocationRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class LocusVm extends BaseRequestViewModel {

    public MutableLiveData<Resource<List<LocationBean>>> locusData = new MutableLiveData<>();
    public MediatorLiveData<Resource<List<LocationBean>>> locusSource = new MediatorLiveData<>();

    private final UserRepository userRepo;
    private final LocationRepository locusRepo;
    private ResponseHelper responseHelper;

    /**
     * Null repositories are rejected at construction.
     */
    public LocusVm(Application application, UserRepository userRepo, LocationRepository locusRepo) {
        super(application);
        this.userRepo = Preconditions.checkNotNull(userRepo);
        this.locusRepo = Preconditions.checkNotNull(locusRepo);
        responseHelper = ResponseHelper.getInstance(context);
    }

    /**
     * Loads the cached user, then that user's track for the given date, looked up by user code.
     * The handle is stored in disposable.
     */
    public void loadLocus(String date) {
        disposable = userRepo.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) user -> {
                    String userCode = user.getUserCode();
                    return locusRepo.getHistoricalLocus(userCode, date);
                }))
                .flatMap((Function) ((Function<List, SingleSource>) list -> {
                    // An empty list becomes an error carrying the no_locus string, so the screen
                    // shows a message instead of an empty map.
                    if (list.isEmpty()) {
                        return Single.error(new IllegalArgumentException(context.getString(R.string.no_locus)));
                    }
                    return Single.just(list);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Runs through doOnSubscribe, which sits after observeOn and so executes on
                    // the subscribing thread. setValue requires the main thread, so loadLocus must
                    // be called from it.
                    locusData.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<List>) locus -> {
                    // Runs on the main thread through observeOn. The error branch that follows
                    // turns any failure, including the empty-list case, into a ResponseHelper
                    // message with null data.
                    locusData.setValue(Resource.success(locus));
                }, (Consumer<Throwable>) e -> locusData.setValue(Resource.errorWithData(responseHelper.getErrorMessage(e), null)));
    }

    public void loadCachedLocus() {
        // Each value from the repository's cached-locations LiveData is set on locusSource
        // unchanged while locusSource is observed.
        locusSource.addSource(locusRepo.getCachedLocations(), locusSource::setValue);
    }

    /**
     * Called from the fragment when the upload toggle is turned off.
     */
    public void clearLocusCache() {
        locusRepo.clearCachedLocations();
    }

}

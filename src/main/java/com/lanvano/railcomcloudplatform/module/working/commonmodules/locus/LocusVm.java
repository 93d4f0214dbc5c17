package com.lanvano.railcomcloudplatform.module.working.commonmodules.locus;

import android.app.Application;
import android.arch.lifecycle.j;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.r;
import b.a.t;

import com.b.a.a.i;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.LocationBean;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.repository.LocationRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

/**
 * locusData carries tracks loaded by date; locusSource relays the repository's cached locations.
 */
public class LocusVm extends BaseRequestViewModel {

    public l<Resource<List<LocationBean>>> locusData = new l<>();
    public j<Resource<List<LocationBean>>> locusSource = new j<>();

    private final UserRepository userRepo;
    private final LocationRepository locusRepo;
    private ResponseHelper responseHelper;

    public LocusVm(Application application, UserRepository userRepo, LocationRepository locusRepo) {
        super(application);
        this.userRepo = i.a(userRepo);
        this.locusRepo = i.a(locusRepo);
        responseHelper = ResponseHelper.getInstance(context);
    }

    /**
     * Loads the cached user, then that user's track for the given date, looked up by user code.
     * The handle is stored in disposable.
     */
    public void loadLocus(String date) {
        disposable = userRepo.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> {
                    String userCode = user.getUserCode();
                    return locusRepo.getHistoricalLocus(date, userCode);
                }))
                .a((g) ((g<List, t>) list -> {
                    // An empty day becomes an error carrying the no_locus text, so the screen
                    // shows a message instead of an empty map.
                    if (list.isEmpty()) {
                        return r.b(new IllegalArgumentException(context.getString(R.string.no_locus)));
                    }
                    return r.b(list);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    locusData.b(Resource.loadingWithData(null));
                })
                .a((f_2<List>) locus -> {
                    locusData.b(Resource.success(locus));
                }, e -> locusData.b(Resource.errorWithData(responseHelper.getErrorMessage(e), null)));
    }

    public void loadCachedLocus() {
        // Every value from the cached-locations source is forwarded unchanged into locusSource.
        locusSource.a(locusRepo.getCachedLocations(), locusSource::b);
    }

    public void clearLocusCache() {
        locusRepo.clearCachedLocations();
    }

}

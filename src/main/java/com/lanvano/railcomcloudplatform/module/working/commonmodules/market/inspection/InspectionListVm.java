package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.b.a.a.i;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.Inspection;
import com.lanvano.railcomcloudplatform.data.repository.InspectionRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

/**
 * Backs both inspection tabs. Each tab observes only its own field and triggers only its own load.
 */
public class InspectionListVm extends BaseRequestViewModel {

    private UserRepository userRepository;
    private InspectionRepository inspectionRepository;
    private ResponseHelper errorHandler;

    public l<Resource<List<Inspection>>> committedInspections = new l<>();
    public l<Resource<List<Inspection>>> toBeCommittedInspections = new l<>();

    public InspectionListVm(Application application,
                            UserRepository userRepository,
                            InspectionRepository inspectionRepository) {
        super(application);

        this.userRepository = i.a(userRepository);
        this.inspectionRepository = i.a(inspectionRepository);
        errorHandler = ResponseHelper.getInstance(context);
    }

    /**
     * Looks up the cached user, then asks for that user's committed inspections, ten per page.
     */
    public void loadCommitted(int page) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> {
                    String userCode = user.getUserCode();
                    return inspectionRepository.getInspections(userCode, page, 10);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    // Loading carries null data; only the success branch carries a list.
                    committedInspections.b(Resource.loadingWithData(null));
                })
                .a((f_2<List>) committed -> {
                    committedInspections.b(Resource.success(committed));
                }, error -> {
                    // The message comes from errorHandler, and the data stays null.
                    committedInspections.b(Resource.errorWithData(errorHandler.getErrorMessage(error), null));
                });
    }

    /**
     * Same chain as loadCommitted, but it uses the alternate query and feeds
     * toBeCommittedInspections.
     */
    public void loadToBeCommitted(int page) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> {
                    String userCode = user.getUserCode();
                    return inspectionRepository.getInspectionsAlternate(userCode, page, 10);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    toBeCommittedInspections.b(Resource.loadingWithData(null));
                })
                .a((f_2<List>) inspections -> {
                    toBeCommittedInspections.b(Resource.success(inspections));
                }, error -> {
                    toBeCommittedInspections.b(Resource.errorWithData(errorHandler.getErrorMessage(error), null));
                });
    }

}

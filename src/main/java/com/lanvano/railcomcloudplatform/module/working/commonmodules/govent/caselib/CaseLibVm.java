/*
 * Loads pages of cases from the work plan repository and exposes them through caseLiveData, which
 * forwards only the source of the most recent request.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.caselib;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.WorkPlanRepository;
import com.lanvano.railcomcloudplatform.data.model.item.Case;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class CaseLibVm extends BaseRequestViewModel {

    private final WorkPlanRepository repository;

    private MutableLiveData<Integer> pageTrigger = new MutableLiveData<>();

    /**
     * Source of the latest request, kept so the next call can detach it.
     */
    private LiveData<Resource<List<Case>>> caseSource;

    public MediatorLiveData<Resource<List<Case>>> caseLiveData = new MediatorLiveData<>();

    public CaseLibVm(Application application,
                     WorkPlanRepository repository) {
        super(application);
        this.repository = Preconditions.checkNotNull(repository);
    }

    public void loadCases(String caseBaseId, int page) {
        // Removing the previous source first means a slow earlier page cannot overwrite the
        // results of a newer call; each call asks the repository for a new source.
        if (caseSource != null) {
            caseLiveData.removeSource(caseSource);
        }
        caseSource = repository.getCases(caseBaseId, page);
        caseLiveData.addSource(caseSource, resource -> caseLiveData.setValue(resource));
    }
}

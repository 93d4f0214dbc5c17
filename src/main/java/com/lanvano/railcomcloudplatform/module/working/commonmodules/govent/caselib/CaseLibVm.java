package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.caselib;

import android.app.Application;
import android.arch.lifecycle.j;
import android.arch.lifecycle.l;

import com.b.a.a.i;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.WorkPlanRepository;
import com.lanvano.railcomcloudplatform.data.model.item.Case;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

/**
 * Holds the case list for one CaseLibFrag. The fragment owns the base id and page number and
 * passes them with every load.
 */
public class CaseLibVm extends BaseRequestViewModel {

    private final WorkPlanRepository repository;

    private l<Integer> pageTrigger = new l<>();

    public j<Resource<List<Case>>> caseLiveData = new j<>();

    public CaseLibVm(Application application,
                     WorkPlanRepository repository) {
        super(application);
        this.repository = i.a(repository);
    }

    /**
     * Each call issues a new request for the given base id and page: page 1 on refresh, higher
     * pages on load more.
     */
    public void loadCases(String caseBaseId, int page) {
        caseLiveData.a(repository.getCases(caseBaseId, page), resource -> caseLiveData.b(resource));
    }
}

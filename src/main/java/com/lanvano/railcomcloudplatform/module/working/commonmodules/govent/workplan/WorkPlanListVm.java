/*
 * Keeps the paging state for two work-plan lists. Each list has a page-number trigger. Setting a
 * trigger makes switchMap ask WorkPlanRepository for that page and swap the exposed LiveData to
 * the result, so observers see only the latest request. The refresh methods reset a trigger to 1,
 * and the load-more methods move it forward by one.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.WorkPlan;
import com.lanvano.railcomcloudplatform.data.repository.WorkPlanRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class WorkPlanListVm extends BaseRequestViewModel {

  private WorkPlanRepository repository;

  @NonNull
  private MutableLiveData<Integer> toDoPageTrigger = new MutableLiveData<>();
  @NonNull
  private MutableLiveData<Integer> completedPageTrigger = new MutableLiveData<>();

  public LiveData<Resource<List<WorkPlan>>> toDoList =
      Transformations.switchMap(toDoPageTrigger, page -> {
        Preconditions.checkNotNull(page);
        // The lambda reads the repository field only when the trigger fires, which happens after
        // the constructor has set it.
        return repository.getPrimaryWorkPlans(page);
      });

  public LiveData<Resource<List<WorkPlan>>> completedList =
      Transformations.switchMap(completedPageTrigger, page -> {
        Preconditions.checkNotNull(page);
        return repository.getSecondaryWorkPlans(page);
      });

  public WorkPlanListVm(@NonNull Application application,
      @NonNull WorkPlanRepository repository) {
    super(application);
    this.repository = Preconditions.checkNotNull(repository);
  }

  public void refreshToDoList() {
    // Setting 1 again still emits, so a second refresh reloads page 1.
    toDoPageTrigger.setValue(1);
  }

  public void loadMoreToDoList() {
    Integer page = toDoPageTrigger.getValue();
    // For example, a load-more before any refresh finds null, treats it as page 1 and asks for
    // page 2. After a refresh, it moves from 1 to 2.
    if (null == page) {
      page = 1;
    }
    toDoPageTrigger.setValue(page + 1);
  }

  public void refreshCompletedList() {
    completedPageTrigger.setValue(1);
  }

  public void loadMoreCompletedList() {
    Integer page = completedPageTrigger.getValue();
    if (null == page) {
      page = 1;
    }
    completedPageTrigger.setValue(page + 1);
  }
}

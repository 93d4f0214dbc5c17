package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.WorkPlanViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class WorkPlanAct extends BaseActivity {

  @NonNull
  public static WorkPlanListVm obtainViewModel(FragmentActivity activity) {
    Preconditions.checkNotNull(activity);
    return ViewModelProviders.of(activity, WorkPlanViewModelFactory.getInstance(activity.getApplication()))
        .get(WorkPlanListVm.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_container);

    // After recreation the fragment manager restores the existing fragment, so adding another one
    // would duplicate it.
    if (null == savedInstanceState) {
      replaceFragment(WorkPlanFrag.newInstance(), R.id.fl_container);
    }
  }
}

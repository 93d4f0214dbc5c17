/*
 * Reads DateAttendanceAct's launching intent extras into its fields. The serializable "Weekday"
 * list goes into weekdays, and the boolean "checked" goes into checked, which keeps its current
 * value when the key is missing.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.DateList;

import java.util.ArrayList;

public class DateAttendanceAct$$Router$$ParamInjector implements ParamInjector {

  @Override
  public void inject(Object target) {
    DateAttendanceAct substitute = (DateAttendanceAct) target;
    Bundle bundle = substitute.getIntent().getExtras();
    substitute.weekdays = (ArrayList<DateList>) bundle.getSerializable("Weekday");
    substitute.checked = bundle.getBoolean("checked", substitute.checked);
  }

}

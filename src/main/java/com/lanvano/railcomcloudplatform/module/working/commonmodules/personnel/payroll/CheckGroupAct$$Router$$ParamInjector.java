/*
 * Reads the serializable "send_other_list" extra from CheckGroupAct's launching intent into its
 * otherMembers field. getExtras() is used directly, so the activity must be started with extras.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListRes;

import java.util.ArrayList;

public class CheckGroupAct$$Router$$ParamInjector implements ParamInjector {

  @Override
  public void inject(Object target) {
    CheckGroupAct substitute = (CheckGroupAct) target;
    substitute.otherMembers = (ArrayList<OtherOrWithoutMemberListRes>) substitute.getIntent().getExtras().getSerializable("send_other_list");
  }

}

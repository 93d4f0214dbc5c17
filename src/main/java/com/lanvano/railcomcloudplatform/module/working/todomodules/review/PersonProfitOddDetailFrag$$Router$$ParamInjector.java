/*
 * Sets a PersonProfitOddDetailFrag's profitOddList from the serializable "ProfitOddDetailList"
 * argument, cast to ArrayList; it becomes null when that argument is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import com.chenenyu.router.template.ParamInjector;

import java.util.ArrayList;

public class PersonProfitOddDetailFrag$$Router$$ParamInjector implements ParamInjector {
    public PersonProfitOddDetailFrag$$Router$$ParamInjector() {
    }

    @Override
    public void inject(Object target) {
        PersonProfitOddDetailFrag t = (PersonProfitOddDetailFrag)target;
        t.profitOddList = (ArrayList)t.getArguments().getSerializable("ProfitOddDetailList");
    }
}

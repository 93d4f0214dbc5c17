package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import com.chenenyu.router.d.a_2;

import java.util.ArrayList;

public class PersonProfitOddDetailFrag$$Router$$ParamInjector implements a_2 {
    public PersonProfitOddDetailFrag$$Router$$ParamInjector() {
    }

    @Override
    public void a(Object target) {
        PersonProfitOddDetailFrag t = (PersonProfitOddDetailFrag)target;
        // getArguments() must be non-null. A missing key yields null, which setupRecyclerView
        // tolerates.
        t.profitOddList = (ArrayList)t.getArguments().getSerializable("ProfitOddDetailList");
    }
}

/*
 * Shows the review-detail screen: it fills status, workCode and flag from the routed intent
 * extras, then builds ToReviewdetailFrag with those values and puts it in the container.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;

// 审核详情页面，路由注入的参数转交给ToReviewdetailFrag
public class ToReviewdetailAct extends BaseActivity {

    String status;
    String workCode;
    boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // Only on a fresh start; after recreation the restored fragment is kept rather than
        // duplicated.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("ToReviewdetailFrag")
                    .with("status", status)
                    .with("workCode", workCode)
                    .with("flag", flag)
                    .getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}

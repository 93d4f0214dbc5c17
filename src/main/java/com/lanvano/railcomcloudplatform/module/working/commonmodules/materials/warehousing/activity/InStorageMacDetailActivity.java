/*
 * Hosts the Mac detail screen. After the container layout is set, route params fill itemRecord and
 * goodsBarType. On first creation both are forwarded to the routed fragment
 * "inStorageMacDetailFrag" under the keys "itemRecordDto" and "goodsBarType". obtainViewModel
 * returns the InStorageMacDetailVm scoped to the given activity, so fragments that call it with
 * this activity share one instance.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.RowsBean;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageMacDetailVm;

public class InStorageMacDetailActivity extends BaseActivity {
    public static InStorageMacDetailVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, MaterialsViewModelFactory.getInstance(activity.getApplication()))
                .get(InStorageMacDetailVm.class);
    }
    RowsBean itemRecord;
    String goodsBarType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // inject route params into fields
        Router.injectParams(this);
        // Skipped on recreation because the system restores the fragment already in fl_container.
        // Injection above still runs every time.
        if (savedInstanceState == null) {
        replaceFragment(
                ((Fragment) Router.build("inStorageMacDetailFrag")
                .with("itemRecordDto", itemRecord)
                .with("goodsBarType", goodsBarType)
                .getFragment(this))
                , R.id.fl_container);
        }
    }
}

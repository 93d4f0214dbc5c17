/*
 * Hosts MaterialsFrag in the container layout, adding it only on first creation so a recreated
 * activity keeps the restored fragment.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.os.Bundle;

import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class MaterialsActivity extends BaseActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        if (savedInstanceState == null) {
            replaceFragment(MaterialsFrag.newInstance(), R.id.fl_container);
        }
    }
}

/*
 * Hosts SettingFrag in the container layout, adding it only on first creation because the fragment
 * manager restores it after recreation.
 */
package com.lanvano.railcomcloudplatform.module.mine.settings;

import android.os.Bundle;

import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class SettingAct extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        if (null == savedInstanceState) {
            replaceFragment(SettingFrag.newInstance(), R.id.fl_container);
        }
    }
}

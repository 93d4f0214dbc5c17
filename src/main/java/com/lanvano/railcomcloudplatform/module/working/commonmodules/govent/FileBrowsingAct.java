/*
 * Hosts the file viewer by reading the directory and file name from its intent. On first creation
 * it builds the fileBrowsingFrag route with the same two keys and places the result in
 * fl_container.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class FileBrowsingAct extends BaseActivity {

    // Filled from the intent extras by FileBrowsingAct$$Router$$ParamInjector
    String fileDir = "";

    String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // This must run before the fragment is built below, or fileDir and fileName would still
        // hold their field defaults.
        Router.injectParams(this);

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only the first time.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("fileBrowsingFrag")
                    .with("KEY_STRING_EXTRA_FILE_DIR", fileDir)
                    .with("KEY_STRING_EXTRA_FILE_NAME", fileName)
                    .getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}

/*
 * Copies the file directory and file name extras from FileBrowsingAct's launching intent into its
 * fields. A missing key keeps the field's current value, because that value is passed as the
 * getString default.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class FileBrowsingAct$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object obj) {
        FileBrowsingAct fileBrowsingAct = (FileBrowsingAct) obj;
        Bundle extras = fileBrowsingAct.getIntent().getExtras();
        fileBrowsingAct.fileDir = extras.getString("KEY_STRING_EXTRA_FILE_DIR", fileBrowsingAct.fileDir);
        fileBrowsingAct.fileName = extras.getString("KEY_STRING_EXTRA_FILE_NAME", fileBrowsingAct.fileName);
    }
}

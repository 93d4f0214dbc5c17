/*
 * Copies the file directory and file name from FileBrowsingFrag's arguments into its fields. A
 * missing key keeps the field's current value, because that value is passed as the getString
 * default.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class FileBrowsingFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object obj) {
        FileBrowsingFrag fileBrowsingFrag = (FileBrowsingFrag) obj;
        Bundle arguments = fileBrowsingFrag.getArguments();
        fileBrowsingFrag.fileDir = arguments.getString("KEY_STRING_EXTRA_FILE_DIR", fileBrowsingFrag.fileDir);
        fileBrowsingFrag.fileName = arguments.getString("KEY_STRING_EXTRA_FILE_NAME", fileBrowsingFrag.fileName);
    }
}

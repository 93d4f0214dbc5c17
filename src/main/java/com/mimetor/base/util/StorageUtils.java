package com.mimetor.base.util;

import android.content.Context;

import java.io.File;

/**
 * App storage directories.
 */
public class StorageUtils {

    /**
     * The sub-directory name of the app's cache directory, created when missing.
     */
    public static File getCacheDirectory(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}

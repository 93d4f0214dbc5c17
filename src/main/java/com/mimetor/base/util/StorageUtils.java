package com.mimetor.base.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Directories of the app: the cache directory (external when mounted, else internal) and the
 * files directory, each with a named sub-directory that is created on demand.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /** The sub-directory name of the app's cache directory; the same name gives the same dir. */
    public static File getCacheDir(Context context, String name) {
        File root = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = context.getExternalCacheDir();
        }
        if (root == null) {
            root = context.getCacheDir();
        }
        return mkdirs(new File(root, name));
    }

    /** The sub-directory name of the app's files directory, or null when it cannot be created. */
    public static File getDir(Context context, String name) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    private static File mkdirs(File dir) {
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }
}

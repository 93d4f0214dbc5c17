package com.lanvano.railcomcloudplatform.data.local;

import android.content.Context;

/**
 * One progress dialog per screen: progress_dialog shows it with a message, dismiss closes it.
 */
public class ProgressDialog {

    private static ProgressDialog instance;
    private final Context context;
    private android.app.ProgressDialog dialog;

    private ProgressDialog(Context context) {
        this.context = context;
    }

    public static synchronized ProgressDialog getSington(Context context) {
        if (instance == null || instance.context != context) instance = new ProgressDialog(context);
        return instance;
    }

    /** Shows a spinner with message; the two ints (callers pass 20, 2) are not used by this stand-in. */
    public void progress_dialog(String message, int unused1, int unused2) {
        dismiss();
        dialog = new android.app.ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}

package com.lanvano.railcomcloudplatform.data.local;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One shared, non-cancelable progress dialog per context: getSington returns the same instance
 * while the context stays the same, so a later call can dismiss what an earlier one showed.
 */
public class ProgressDialog {

    private static ProgressDialog instance;
    private final Context context;
    private Dialog dialog;

    private ProgressDialog(Context context) {
        this.context = context;
    }

    public static synchronized ProgressDialog getSington(Context context) {
        if (instance == null || instance.context != context) {
            instance = new ProgressDialog(context);
        }
        return instance;
    }

    /**
     * Shows message beside a spinner, in textSize sp with paddingDp dp around the content.
     */
    public void progress_dialog(String message, int textSize, int paddingDp) {
        dismiss();
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (paddingDp * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        text.setText(message);
        content.addView(text);
        dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}

/*
 * Builds a plain dialog whose content is a centred vertical column made in code: an optional
 * progress spinner, then one centred text line. The alert type is read only in the constructor,
 * and setTitleText changes the text afterwards.
 */
package com.lanvano.railcomcloudplatform.data.local;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small alert with a title line; type 5 (the loading style) also shows a spinning progress bar
 * above the title.
 */
public class SweetAlertDialog extends Dialog {

    private static final int PROGRESS_TYPE = 5;
    private final TextView titleView;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // Sets 24 dp of padding on every side, turned into pixels by screen density; at density
        // 2.0 this is 48 px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        if (alertType == PROGRESS_TYPE) content.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        setContentView(content);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }
}

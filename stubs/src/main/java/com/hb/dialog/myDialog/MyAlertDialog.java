/*
 * Stand-in for the hb dialog library (com.hb.dialog.myDialog; not served by any registry, no
 * source to be found), written from the app's calls: only the members the app uses.
 */
package com.hb.dialog.myDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Title, message and buttons; a button click runs its listener, then closes the dialog. */
public class MyAlertDialog extends MyDialogBase {
    private final TextView msg;

    public MyAlertDialog(Context context) {
        super(context);
        msg = new TextView(context);
        msg.setId(R.id.hbdialog_msg);
    }

    public MyAlertDialog builder() {
        build(msg);
        return this;
    }

    public MyAlertDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public MyAlertDialog setMsg(String text) {
        msg.setText(text);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(true, text, listener, true);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(false, text, listener, true);
        return this;
    }
}

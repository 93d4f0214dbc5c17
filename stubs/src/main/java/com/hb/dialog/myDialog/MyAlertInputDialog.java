/*
 * Stand-in for the hb dialog library (com.hb.dialog.myDialog; not served by any registry, no
 * source to be found), written from the app's calls: only the members the app uses.
 */
package com.hb.dialog.myDialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lanvano.railcomcloudplatform.R;

/**
 * Title, a text field and buttons; the positive button leaves the dialog open (the caller checks
 * the text and dismisses it), the negative one closes it after its listener.
 */
public class MyAlertInputDialog extends MyDialogBase {
    private final EditText edit;

    public MyAlertInputDialog(Context context) {
        super(context);
        edit = new EditText(context);
        edit.setId(R.id.hbdialog_edit);
    }

    public MyAlertInputDialog builder() {
        build(edit);
        return this;
    }

    public MyAlertInputDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    /** The field's starting text. */
    public MyAlertInputDialog setEditText(String text) {
        edit.setText(text);
        return this;
    }

    public MyAlertInputDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(true, text, listener, false);
        return this;
    }

    public MyAlertInputDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(false, text, listener, true);
        return this;
    }

    public EditText getContentEditText() {
        return edit;
    }

    /** The text typed, trimmed. */
    public String getResult() {
        return edit.getText().toString().trim();
    }
}

package com.lanvano.railcomcloudplatform.data.local;

import android.app.Dialog;
import android.content.Context;

/**
 * Alert dialog with a title; the type (TestAct passes 5) only chooses the look, so it is ignored.
 */
public class SweetAlertDialog extends Dialog {

    public SweetAlertDialog(Context context, int type) {
        super(context);
    }

    public void setTitleText(String text) {
        setTitle(text);
    }
}

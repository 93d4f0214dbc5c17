/*
 * Stand-in for the hb dialog library (com.hb.dialog.myDialog; not served by any registry, no
 * source to be found), written from the app's calls: only the members the app uses.
 */
package com.hb.dialog.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** A dialog of a title, a body and up to two buttons (negative left, positive right). */
abstract class MyDialogBase {
    final Context context;
    final TextView title;
    final LinearLayout root;
    private final Button positive;
    private final Button negative;
    private Dialog dialog;

    MyDialogBase(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setId(R.id.hbdialog_title);
        root.addView(title);
        positive = button(R.id.hbdialog_btn_pos);
        negative = button(R.id.hbdialog_btn_neg);
    }

    private Button button(int id) {
        Button button = new Button(context);
        button.setId(id);
        button.setVisibility(View.GONE);
        return button;
    }

    void build(View body) {
        root.addView(body);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(negative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    /** dismissAfter: whether a click also closes the dialog. */
    void setButton(boolean isPositive, String text, View.OnClickListener listener, boolean dismissAfter) {
        Button button = isPositive ? positive : negative;
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            if (dismissAfter) dismiss();
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

/*
 * Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, com.contrarywind; not served by any
 * registry), written from the app's calls: only the members the app uses.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * A dialog: a bar with 取消, the title and 确定 over the picker's content. 确定 hands the choice to
 * the listener and closes the dialog.
 */
public abstract class BasePickerView {
    protected final Context context;
    private String title = "";
    private Dialog dialog;

    BasePickerView(Context context) {
        this.context = context;
    }

    void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void show() {
        show(true);
    }

    public void show(boolean withAnim) {
        dismiss();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = button(R.id.pickerview_btnCancel, "取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView titleView = new TextView(context);
        titleView.setId(R.id.pickerview_tvTitle);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        Button submit = button(R.id.pickerview_btnSubmit, "确定");
        submit.setOnClickListener(v -> {
            if (returnData(v)) dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        root.addView(createContent());
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.show();
    }

    private Button button(int id, String text) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        return button;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    protected abstract View createContent();

    /** Hands the choice to the listener; false keeps the dialog open. */
    protected abstract boolean returnData(View submit);
}

/*
 * A DatePickerDialog that picks only a year and a 0-based month. It uses a Holo dialog theme,
 * tries to hide the picker's day column, and drops the day when forwarding the result to its own
 * listener.
 */
package com.lanvano.railcomcloudplatform.data.local;

import android.R;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * A spinner date picker with the day column hidden, so only year and month (0-based) are picked.
 */
public class MonthPickerDialog extends DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear);
    }

    public MonthPickerDialog(Context context, final OnDateSetListener callback, int year, int monthOfYear) {
        // The day is fixed at 1, so the starting date is valid in every month. The day the
        // platform reports is discarded by the lambda.
        super(context, R.style.Theme_Holo_Light_Dialog, (view, y, m, d) -> callback.onDateSet(view, y, m),
                year, monthOfYear, 1);
        // Looks up the platform's view id named "day" inside the picker. If no such view is found,
        // day is null and the day column stays visible.
        View day = getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        if (day != null) day.setVisibility(View.GONE);
    }

    public void setMinDate(Calendar min) {
        // The bound is the Calendar's full instant; only year and month are visible to the user.
        getDatePicker().setMinDate(min.getTimeInMillis());
    }

    public void setMaxDate(Calendar max) {
        getDatePicker().setMaxDate(max.getTimeInMillis());
    }
}

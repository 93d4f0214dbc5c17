/*
 * Wraps the platform DatePickerDialog so callers get their own listener type and can set the
 * selectable range from Calendar objects rather than milliseconds. The chosen year, the 0-based
 * month and the day are forwarded unchanged.
 */
package com.lanvano.railcomcloudplatform.data.local;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker whose bounds are given as Calendars; the picked date goes to an OnDateSetListener
 * with 0-based months.
 */
public class DatePickerDialogCompat extends DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    public DatePickerDialogCompat(Context context, final OnDateSetListener callback, int year, int monthOfYear,
                                  int dayOfMonth) {
        // The lambda hands the platform callback's values straight to callback, without checking
        // it for null.
        super(context, (view, y, m, d) -> callback.onDateSet(view, y, m, d), year, monthOfYear, dayOfMonth);
    }

    public void setMinDate(Calendar min) {
        // The bound is the Calendar's exact instant, time of day included.
        getDatePicker().setMinDate(min.getTimeInMillis());
    }

    public void setMaxDate(Calendar max) {
        getDatePicker().setMaxDate(max.getTimeInMillis());
    }
}

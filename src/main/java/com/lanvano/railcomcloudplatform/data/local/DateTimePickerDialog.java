/*
 * Builds an AlertDialog whose content is a DatePicker above a 24-hour TimePicker, both preset from
 * the given Calendar. Nothing is reported while the user edits. Pressing OK reads both pickers and
 * calls the listener once with year, 0-based month, day, hour and minute; Cancel only closes the
 * dialog.
 */
package com.lanvano.railcomcloudplatform.data.local;

import android.R;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Picks a date and a 24-hour time together, starting from the given Calendar; OK reports both.
 */
public class DateTimePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker datePicker, int year, int month, int day, int hour, int minute);
    }

    public DateTimePickerDialog(Context context, final OnDateSetListener callback, Calendar c) {
        super(context);
        final DatePicker datePicker = new DatePicker(context);
        // Calendar.MONTH is 0-based, like DatePicker's month, so it passes straight through. No
        // change listener is set because the values are read only on OK.
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        final TimePicker timePicker = new TimePicker(context);
        // 24-hour mode lets HOUR_OF_DAY (0 to 23) go straight into setHour. setHour and setMinute
        // require API level 23 or later.
        timePicker.setIs24HourView(true);
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        // The ScrollView lets the two stacked pickers scroll when together they are taller than
        // the dialog.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        setView(scroll);
        // Reads the pickers when OK is clicked, so the callback gets whatever the user last set;
        // the month stays 0-based.
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok), (dialog, which) ->
                callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(),
                        datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute()));
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> dismiss());
    }
}

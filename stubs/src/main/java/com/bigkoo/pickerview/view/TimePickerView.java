/*
 * Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, com.contrarywind; not served by any
 * registry), written from the app's calls: only the members the app uses.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lanvano.railcomcloudplatform.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows the date (and time, per the type) as editable text, now at first, e.g. "2024-05-01" or
 * "2024-05-01 08:30:00"; 确定 hands the parsed date to the listener.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final SimpleDateFormat format;
    private EditText field;
    private Date date = new Date();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        super(context);
        this.listener = listener;
        String[] parts = {"yyyy", "MM", "dd", "HH", "mm", "ss"};
        List<String> day = new ArrayList<>();
        List<String> time = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            if (type != null && i < type.length && type[i]) (i < 3 ? day : time).add(parts[i]);
        }
        String pattern = (join("-", day) + " " + join(":", time)).trim();
        format = new SimpleDateFormat(pattern.isEmpty() ? "yyyy-MM-dd" : pattern, Locale.getDefault());
        format.setLenient(false);
    }

    private static String join(String separator, List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) sb.append(sb.length() == 0 ? "" : separator).append(part);
        return sb.toString();
    }

    @Override
    protected View createContent() {
        field = new EditText(context);
        field.setId(R.id.pickerview_time);
        field.setText(format.format(date));
        return field;
    }

    @Override
    protected boolean returnData(View submit) {
        try {
            date = format.parse(field.getText().toString().trim());
        } catch (ParseException e) {
            field.setError(format.toPattern());
            return false;
        }
        if (listener != null) listener.onTimeSelect(date, submit);
        return true;
    }
}

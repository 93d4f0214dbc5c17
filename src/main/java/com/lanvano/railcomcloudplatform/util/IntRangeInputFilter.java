package com.lanvano.railcomcloudplatform.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit of a number field only when the resulting text is an integer from min to max;
 * an empty field is allowed.
 */
public class IntRangeInputFilter implements InputFilter {

    private final int min;
    private final int max;

    public IntRangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            long value = Long.parseLong(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
            // not a number: rejected below
        }
        return dest.subSequence(dstart, dend);
    }
}

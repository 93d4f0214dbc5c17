/*
 * Formats dates through a SimpleDateFormat made fresh for each call in the default locale, so
 * threads never share a formatter.
 */
package com.mimetor.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates with a pattern such as "yyyy-MM-dd HH:mm:ss".
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }
}

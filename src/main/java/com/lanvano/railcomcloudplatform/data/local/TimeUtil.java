package com.lanvano.railcomcloudplatform.data.local;

import com.mimetor.base.util.DateUtils;

import java.util.Date;

/**
 * Time helpers of the learning screens.
 */
public class TimeUtil {

    /** Now, formatted with pattern. */
    public static String getTime(String pattern) {
        return DateUtils.formatNow(pattern);
    }

    /** date as "yyyy-MM-dd HH:mm:ss". */
    public static String timeFormat(Date date) {
        return DateUtils.format(date, "yyyy-MM-dd HH:mm:ss");
    }

    /** Milliseconds from second to first: positive when first is later. */
    public static long compare(Date first, Date second) {
        return first.getTime() - second.getTime();
    }
}

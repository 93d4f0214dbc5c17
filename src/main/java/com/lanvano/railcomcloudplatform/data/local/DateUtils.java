/*
 * Converts between date strings, Date and Calendar values, compares dates by day and by week, and
 * opens date, date-time and month picker dialogs. Every formatter is built per call from the
 * pattern passed in and the default locale, so the calls share no formatter state. The parse
 * helpers fall back to the current time or to an empty string instead of throwing. The picker
 * methods differ mainly in the limits they set: each callback changes the Calendar the caller
 * passed in and writes it into the TextView through date2Str.
 */
package com.lanvano.railcomcloudplatform.data.local;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Returns a Calendar holding the current time when ValidationUtils.isEmpty accepts the input
     * or when parsing fails, and the parsed instant otherwise. The result gives no sign of which
     * case happened.
     */
    public static Calendar str2Calendar(String dateStr, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            if (ValidationUtils.isEmpty(dateStr)) return calendar;

            Date date = format.parse(dateStr);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Uses the same fallback as str2Calendar but returns a Date: the initial new Date() is kept
     * when the input is empty or cannot be parsed.
     */
    public static Date str2Date(String dateStr, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date();
        try {
            if (ValidationUtils.isEmpty(dateStr)) return date;
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String date2Str(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // A null date is formatted as the current time instead of throwing.
        return format.format(date == null ? new Date() : date);
    }

    /**
     * Parses nowTime with the given pattern and renders only its yyyy-MM-dd part. A null input or
     * any parse failure gives "".
     */
    public static String subStringDate(String nowTime, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        String time = "";
        if (nowTime != null) {
            try {
                Date parse = sdf.parse(nowTime);
                SimpleDateFormat rdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                time = rdf.format(parse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * Works like subStringDate but keeps the 24-hour HH:mm part: a value parsed with "yyyy-MM-dd
     * HH:mm:ss" whose time is 08:30:15 gives "08:30".
     */
    public static String subStringTime(String nowTime, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        String time = "";
        if (nowTime != null) {
            try {
                Date parse = sdf.parse(nowTime);
                SimpleDateFormat rdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                time = rdf.format(parse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * Reads an HHmm-style number and gets its hour by integer division by 100: "0830" parses to
     * 830 and gives 8, and "1745" gives 17. Empty or non-numeric input gives 0.
     */
    public static int getHour(String startTime) {
        int t = 0;
        if (ValidationUtils.isEmpty(startTime)) return t;
        try {
            t = Integer.parseInt(startTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t / 100;
    }

    /**
     * Shifts today's weekday by offset days and returns it as a Monday-first index. DAY_OF_WEEK
     * runs from Sunday = 1 to Saturday = 7, and adding 7 - 2 before the modulo maps Monday to 0
     * and Sunday to 6. For example, Monday (2) gives (2 + 5) % 7 = 0, and Saturday (7) with offset
     * 1 gives 13 % 7 = 6. The result stays in 0..6 only while DAY_OF_WEEK + offset + 5 is not
     * negative.
     */
    public static int getLocaleWeekday(int offset) {
        Calendar calendar = Calendar.getInstance();
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) + offset;
        return (weekday + 7 - 2) % 7;
    }

    /**
     * Orders two instants by calendar day alone, ignoring the time of day, and returns -1, 0 or 1.
     * Fields are compared from the year down, so a later year wins whatever the month; both dates
     * are read in the default time zone.
     */
    public static int compareDay(Date d1, Date d2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(d1);
        c2.setTime(d2);
        int year1 = c1.get(Calendar.YEAR);
        int month1 = c1.get(Calendar.MONTH);
        int day1 = c1.get(Calendar.DAY_OF_MONTH);
        int year2 = c2.get(Calendar.YEAR);
        int month2 = c2.get(Calendar.MONTH);
        int day2 = c2.get(Calendar.DAY_OF_MONTH);
        if (year1 < year2) return -1;
        if (year1 > year2) return 1;
        if (month1 < month2) return -1;
        if (month1 > month2) return 1;
        if (day1 < day2) return -1;
        return day1 > day2 ? 1 : 0;
    }

    /**
     * Milliseconds from d2 to d1: positive when d1 is later than d2.
     */
    public static long compare(Date d1, Date d2) {
        return d1.getTime() - d2.getTime();
    }

    /**
     * @param time1 单位ms
     * @param time2 单位ms
     * @return true为同一周
     */
    public static boolean isSameWeek(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        c2.setTimeInMillis(time2);
        // Moves each calendar back to the first day of its own week, as the locale's
        // getFirstDayOfWeek defines it. The modulo gives the days elapsed since that day: with
        // Sunday (1) first, a Wednesday (4) steps back (4 - 1 + 7) % 7 = 3 days, and a Sunday
        // steps back 0.
        c1.add(Calendar.DAY_OF_MONTH, -((c1.get(Calendar.DAY_OF_WEEK) - c1.getFirstDayOfWeek() + 7) % 7));
        c2.add(Calendar.DAY_OF_MONTH, -((c2.get(Calendar.DAY_OF_WEEK) - c2.getFirstDayOfWeek() + 7) % 7));
        // Compares the two week-start days by YEAR and DAY_OF_YEAR, so a week that spans the turn
        // of a year still matches, because both instants land on the same start day. The time of
        // day plays no part.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Opens a plain platform date picker seeded from c. Confirming replaces only the year, month
     * and day of c, so its time-of-day fields are kept. The caller sees c changed in place, and tv
     * shows it as yyyy-MM-dd.
     */
    public static void showDatePickerDialog(Context context, final Calendar c, final TextView tv) {
        DatePickerDialog.OnDateSetListener callback = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                /* 保存设置的时间信息 */
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                tv.setText(DateUtils.date2Str(c.getTime(), "yyyy-MM-dd"));
            }
        };
        // Calendar.DATE is the same field as DAY_OF_MONTH, and the month is passed zero-based, as
        // the dialog expects.
        new DatePickerDialog(context, callback, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE)).show();
    }

    /**
     * Limits the choice to the span from the first day of the current month at 00:00:00.000 to the
     * end of today at 23:59:59.999. The upper bound is pushed to today's last millisecond so that
     * today itself can still be picked.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void showLimitDatePickerDialog(Context context, final Calendar c, final TextView tv) {
        Calendar max = Calendar.getInstance();
        max.set(Calendar.HOUR_OF_DAY, 23);
        max.set(Calendar.MINUTE, 59);
        max.set(Calendar.SECOND, 59);
        max.set(Calendar.MILLISECOND, 999);

        Calendar min = Calendar.getInstance();
        min.set(Calendar.DATE, 1);
        min.set(Calendar.HOUR_OF_DAY, 0);
        min.set(Calendar.MINUTE, 0);
        min.set(Calendar.SECOND, 0);
        min.set(Calendar.MILLISECOND, 0);
        // getDatePicker, used to set the bounds, is a platform API from Honeycomb on. When
        // SystemUtils.hasHoneycomb is false, DatePickerDialogCompat is used instead, and it takes
        // the bounds as Calendar objects.
        if (SystemUtils.hasHoneycomb()) {
            DatePickerDialog.OnDateSetListener callback = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    /* 保存设置的时间信息 */
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    tv.setText(DateUtils.date2Str(c.getTime(), "yyyy-MM-dd"));
                }
            };
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, callback,
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            datePickerDialog.getDatePicker().setMaxDate(max.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(min.getTimeInMillis());
            datePickerDialog.show();
        } else {
            DatePickerDialogCompat.OnDateSetListener callback = new DatePickerDialogCompat.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    /* 保存设置的时间信息 */
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    tv.setText(DateUtils.date2Str(c.getTime(), "yyyy-MM-dd"));
                }
            };
            DatePickerDialogCompat datePickerDialog = new DatePickerDialogCompat(context, callback,
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            datePickerDialog.setMinDate(min);
            datePickerDialog.setMaxDate(max);
            datePickerDialog.show();
        }
    }

    /**
     * Works like the two-argument overload, except that the caller supplies both bounds, and
     * neither may be null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void showLimitDatePickerDialog(Context context, final Calendar c, final TextView tv,
                                                 Calendar max, Calendar min) {
        if (SystemUtils.hasHoneycomb()) {
            DatePickerDialog.OnDateSetListener callback = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    /* 保存设置的时间信息 */
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    tv.setText(DateUtils.date2Str(c.getTime(), "yyyy-MM-dd"));
                }
            };
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, callback,
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            datePickerDialog.getDatePicker().setMaxDate(max.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(min.getTimeInMillis());
            datePickerDialog.show();
        } else {
            DatePickerDialogCompat.OnDateSetListener callback = new DatePickerDialogCompat.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    /* 保存设置的时间信息 */
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    tv.setText(DateUtils.date2Str(c.getTime(), "yyyy-MM-dd"));
                }
            };
            DatePickerDialogCompat datePickerDialog = new DatePickerDialogCompat(context, callback,
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            datePickerDialog.setMinDate(min);
            datePickerDialog.setMaxDate(max);
            datePickerDialog.show();
        }

    }

    /**
     * Sets only an upper bound, the moment of the call, so later days are excluded and earlier
     * days have no lower limit.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void showLimitMaxDatePickerDialog(Context context, final Calendar c, final TextView tv) {
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(new Date());
        if (SystemUtils.hasHoneycomb()) {
            DatePickerDialog.OnDateSetListener callback = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    /* 保存设置的时间信息 */
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    tv.setText(DateUtils.date2Str(c.getTime(), "yyyy-MM-dd"));
                }
            };
            DatePickerDialog date = new DatePickerDialog(context, callback,
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            date.getDatePicker().setMaxDate(calendarEnd.getTimeInMillis());
            date.show();
        } else {
            DatePickerDialogCompat.OnDateSetListener callback = new DatePickerDialogCompat.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    /* 保存设置的时间信息 */
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    tv.setText(DateUtils.date2Str(c.getTime(), "yyyy-MM-dd"));
                }
            };
            DatePickerDialogCompat date = new DatePickerDialogCompat(context, callback,
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            date.setMaxDate(calendarEnd);
            date.show();
        }
    }

    /**
     * Opens the combined date-time picker seeded from c. The five-argument Calendar.set replaces
     * year through minute but leaves seconds and milliseconds as they were. The seconds shown in
     * the yyyy-MM-dd HH:mm:ss text therefore come from c's earlier value.
     */
    public static void showDateTimePickerDialog(Context context, final Calendar c, final TextView tv) {
        DateTimePickerDialog.OnDateSetListener callback = new DateTimePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(final DatePicker datePicker, final int year, final int month, final int day,
                                  final int hour, final int minute) {
                c.set(year, month, day, hour, minute);
                tv.setText(DateUtils.date2Str(c.getTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        };
        DateTimePickerDialog dialog = new DateTimePickerDialog(context, callback, c);
        dialog.show();

    }

    /**
     * Works like showDateTimePickerDialog but renders the text without seconds.
     */
    public static void showPickerDialog(Context context, final Calendar c, final TextView tv) {
        DateTimePickerDialog.OnDateSetListener callback = new DateTimePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(final DatePicker datePicker, final int year, final int month, final int day,
                                  final int hour, final int minute) {
                c.set(year, month, day, hour, minute);
                tv.setText(DateUtils.date2Str(c.getTime(), "yyyy-MM-dd HH:mm"));
            }
        };
        DateTimePickerDialog dialog = new DateTimePickerDialog(context, callback, c);
        dialog.show();

    }

    /**
     * Limits the month picker to January through December of the current year. Both bounds start
     * at now, and only their MONTH field changes, to 11 and 0. Confirming sets the year and month
     * of c, leaves its day field as it was, and shows it as yyyy-MM.
     */
    public static void showLimitMonthPickerDialog(Context context, final Calendar c, final TextView tv) {
        Calendar max = Calendar.getInstance();
        Calendar min = Calendar.getInstance();
        max.set(Calendar.MONTH, 11);
        min.set(Calendar.MONTH, 0);
        MonthPickerDialog.OnDateSetListener callback = new MonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear) {
                /* 保存设置的时间信息 */
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                tv.setText(DateUtils.date2Str(c.getTime(), "yyyy-MM"));
            }
        };
        MonthPickerDialog monthPickerDialog = new MonthPickerDialog(context, callback,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        monthPickerDialog.setMaxDate(max);
        monthPickerDialog.setMinDate(min);
        monthPickerDialog.show();
    }

    /**
     * Builds an alarm in the current week from an HHmm-style time and a DAY_OF_WEEK value. The
     * minutes minus 30 can go negative, and the lenient default Calendar carries that into the
     * hour: 800 gives h = 8 and m = -30, which reads back as 07:30, and 1045 gives 10:15.
     */
    public static Calendar getAlarmTime(int hour, int week) {
        Calendar alarmCalendar = Calendar.getInstance(); // 当前时间
        alarmCalendar.set(Calendar.DAY_OF_WEEK, week);
        int h = hour / 100;
        int m = hour % 100 - 30;
        alarmCalendar.set(Calendar.HOUR_OF_DAY, h);
        alarmCalendar.set(Calendar.MINUTE, m);//比生效时间提前30分钟
        return alarmCalendar;
    }

    /**
     * Both strings must be yyyy-MM-dd. The millisecond difference is divided by 86 400 000 and
     * rounded to the nearest whole day. An end before the start gives a negative count, and an unparsable
     * input gives 0.
     */
    public static long getDaySub(String startT, String endT) {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {

            Date s = sdf.parse(startT);
            Date e = sdf.parse(endT);
            // Rounding instead of truncating absorbs days that are not exactly 24 hours long, such
            // as across a daylight-saving change: a 71-hour span gives 2.96 days and rounds to 3.
            time = Math.round((e.getTime() - s.getTime()) / (24 * 60 * 60 * 1000.0));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

}

/*
 * Holds shared formatters for dates and for dates with 24-hour times, plus a relative-time text.
 */
package com.quasato.github.util;

import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats used on screen.
 */
public class DateUtil {

    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * The same object as DATE_FORMAT under a second name.
     */
    public static final DateFormat dateFormat = DATE_FORMAT;

    public static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * "5 minutes ago" style text for the date.
     */
    public static CharSequence getTimeAgo(Date date) {
        // Minutes are the smallest unit used, so nothing is counted in seconds; date must not be
        // null.
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }
}

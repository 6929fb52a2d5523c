package com.peldevo.tour.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting. Server times are epoch seconds; pasTime(long) takes milliseconds.
 */
public class DateUtil {

    /** e.g. 3725 gives "01:02:05". */
    public static String formatSecondToHourMinuteSecond(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** e.g. 125 gives "02:05". */
    public static String formatSecondToMinuteSecond(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Formats epoch seconds with the pattern. */
    public static String pasTime(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** The day of the given epoch milliseconds as "yyyyMMdd". */
    public static String pasTime(long millis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(millis));
    }
}

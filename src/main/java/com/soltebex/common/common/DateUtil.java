package com.soltebex.common.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch milliseconds (as the server's /Date(ms)/ values carry) as local date or time.
 */
public class DateUtil {

    /** yyyy-MM-dd */
    public static String getDateFromMillis(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getDateTimeFromMillis(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }
}

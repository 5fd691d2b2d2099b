/*
 * Formats numbers to two decimals and Unix-second strings to date text.
 */
package com.telrizo.glory.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtil {

    public static String numFormat(float num) {
        // Locale.US keeps a dot as the decimal separator: 2.5 becomes "2.50".
        return String.format(Locale.US, "%.2f", num);
    }

    public static String timeFormat(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    public static String timeFormat2(String seconds) {
        return format(seconds, "yyyy.MM.dd");
    }

    private static String format(String seconds, String pattern) {
        try {
            // Seconds are multiplied by 1000 for Date; a non-numeric or null input is returned
            // unchanged.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000));
        } catch (NumberFormatException | NullPointerException e) {
            return seconds;
        }
    }
}

/*
 * Date helpers: parse the server's "yyyy-MM-dd HH:mm:ss" (or date-only) strings, format dates and
 * millisecond times by a pattern, and describe a date relative to now ("刚刚", "5分钟前", "昨天"…)
 * for message lists.
 */
package com.zensalin.libcore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATE = "yyyy-MM-dd";

    /**
     * Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null when the text is
     * null or matches none of them.
     */
    public static Date getDate(String str) {
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        String[] patterns = {PATTERN_DATE_TIME, "yyyy-MM-dd HH:mm", PATTERN_DATE};
        for (String p : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(p, Locale.CHINA);
                format.setLenient(false);
                return format.parse(str.trim());
            } catch (ParseException ignore) {
                // try the next pattern
            }
        }
        return null;
    }

    public static String getStringByFormat(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String getStringByFormat(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getCurrentDate(String pattern) {
        return getStringByFormat(System.currentTimeMillis(), pattern);
    }

    /**
     * The date formatted by the pattern; "" for null.
     */
    public static String formatDateStr2Desc(Date date, String pattern) {
        return formatDateStr2Desc(date, pattern, false);
    }

    /**
     * A server date string re-formatted by the pattern, e.g. "2024-05-01 08:30:00" with
     * "HH:mm:ss" gives "08:30:00". Text that cannot be parsed is returned as it is ("" for null).
     */
    public static String formatDateStr2Desc(String dateStr, String pattern) {
        Date date = getDate(dateStr);
        if (date == null) {
            return dateStr == null ? "" : dateStr;
        }
        return getStringByFormat(date, pattern);
    }

    /**
     * With desc, a date of today reads "刚刚" (under a minute), "N分钟前" or "N小时前", a date of
     * yesterday reads "昨天 HH:mm", and anything older is formatted by the pattern. Without desc
     * the date is always formatted by the pattern. Null gives "".
     */
    public static String formatDateStr2Desc(Date date, String pattern, boolean desc) {
        if (date == null) {
            return "";
        }
        if (!desc) {
            return getStringByFormat(date, pattern);
        }
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        Calendar today = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTime(date);
        boolean sameDay = today.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
        if (sameDay && diff >= 0) {
            if (diff < 60_000L) {
                return "刚刚";
            } else if (diff < 3_600_000L) {
                return (diff / 60_000L) + "分钟前";
            } else {
                return (diff / 3_600_000L) + "小时前";
            }
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + getStringByFormat(date, "HH:mm");
        }
        return getStringByFormat(date, pattern);
    }
}

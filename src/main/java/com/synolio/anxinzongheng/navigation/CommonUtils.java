/*
 * Static date and phone helpers using SimpleDateFormat and Calendar in the default time zone.
 */
package com.synolio.anxinzongheng.navigation;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** 日期与手机号工具 */
public class CommonUtils {

    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** 解析失败返回 null */
    public static Date parseDate(String text, String pattern) {
        try {
            // Any exception, such as one from a bad pattern or null text, gives null.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** 该日零点再加 days 天的毫秒数 */
    public static long getMillisAfterDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar is lenient, so an overflowing day rolls over: 30 December plus 5 days gives
        // midnight of 4 January of the next year.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) + days, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long daysBetween(long start, long end) {
        // Integer division truncates toward zero: 36 hours gives 1, and minus 36 hours gives -1.
        return (end - start) / DateUtils.DAY_IN_MILLIS;
    }

    /** 如 "12月17日 周四" */
    public static CharSequence formatDate(long time, boolean withWeek) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        String date = formatTime(time, "M月d日");
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // string, and Sunday gives 周日.
        return withWeek ? date + " 周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1) : date;
    }

    public static boolean isPhoneNumber(String phone) {
        return phone.matches("^1[3-9]\\d{9}$");
    }
}

/*
 * Turns millisecond timestamps into labels for chat and list views. chatTime and postTime first
 * ask daysBeforeToday how many calendar days the time lies before local midnight. For older times
 * they then use isThisYear to choose between a month-day format and a full-year format, and
 * DateFormatUtils does the actual formatting.
 */
package com.zalviren.doctoronline.module.chat.util;

import java.util.Calendar;

/**
 * 聊天、列表里的时间显示（参数均为毫秒时间戳）
 */
public class DateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * 聊天气泡上方的时间：今天 "HH:mm"，昨天 "昨天 HH:mm"，今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd HH:mm"
     */
    public static String chatTime(long time) {
        int days = daysBeforeToday(time);
        if (days == 0) {
            return DateFormatUtils.format(time, "HH:mm");
        } else if (days == 1) {
            return "昨天 " + DateFormatUtils.format(time, "HH:mm");
        } else if (isThisYear(time)) {
            return DateFormatUtils.format(time, "MM-dd HH:mm");
        }
        return DateFormatUtils.format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 列表里的发布时间：刚刚、N分钟前、N小时前（今天）、昨天、今年 "MM-dd"、更早 "yyyy-MM-dd"
     */
    public static String postTime(long time) {
        long diff = System.currentTimeMillis() - time;
        int days = daysBeforeToday(time);
        // diff counts from now and days counts from midnight; a time of 09:00 checked at 15:30
        // gives days 0 and diff 6.5 hours, so 202 is skipped and 204 prints 6小时前 through integer
        // division.
        if (days == 0 && diff < MINUTE) {
            return "刚刚";
        } else if (days == 0 && diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (days == 0) {
            return diff / HOUR + "小时前";
        } else if (days == 1) {
            return "昨天";
        } else if (isThisYear(time)) {
            return DateFormatUtils.format(time, "MM-dd");
        }
        return DateFormatUtils.format(time, "yyyy-MM-dd");
    }

    /**
     * 完整的日期时间 "yyyy-MM-dd HH:mm"
     */
    public static String holdDate(long time) {
        return DateFormatUtils.format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 相对今天零点的天数：今天（及以后）0，昨天 1 ...
     */
    private static int daysBeforeToday(long time) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis();
        if (time >= start) {
            return 0;
        }
        // Whole 24-hour spans before midnight, plus one: 30 hours before midnight gives 30/24 = 1,
        // plus 1 = 2, while 1 ms before midnight gives 0 + 1 = 1.
        return (int) ((start - time) / (24 * HOUR)) + 1;
    }

    private static boolean isThisYear(long time) {
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == target.get(Calendar.YEAR);
    }
}

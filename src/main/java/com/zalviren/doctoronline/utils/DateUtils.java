/*
 * Parses date strings with SimpleDateFormat and checks whether one picked time is at least a given
 * number of hours after another.
 */
package com.zalviren.doctoronline.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 页面上选择时间所用的格式
     */
    private static final String PATTERN = "yyyy/MM/dd HH:mm";

    /**
     * startTime 是否比 endTime 晚至少 hours 小时（两者为 yyyy/MM/dd HH:mm），无法解析时返回 false
     */
    public static boolean getTimeDifferences(String startTime, String endTime, int hours) {
        long start = convertToLong(startTime, PATTERN);
        long end = convertToLong(endTime, PATTERN);
        if (start == 0 || end == 0) {
            return false;
        }
        // 60L makes the product long so large hour counts cannot overflow int. Example: a start of
        // 10:00 and an end of 08:00 on the same day with hours 2 differ by 7,200,000 ms, exactly
        // the limit, so the result is true.
        return start - end >= hours * 60L * 60 * 1000;
    }

    /**
     * 按格式解析为毫秒时间戳，无法解析时返回 0
     */
    public static long convertToLong(String date, String pattern) {
        try {
            // A new SimpleDateFormat is made on every call because that class is not thread-safe
            // and so is not shared. Text is parsed in the device's default locale.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}

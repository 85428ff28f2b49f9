package com.zalviren.doctoronline.module.chat.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateFormatUtils {

    /**
     * @param timeMillis 毫秒时间戳
     * @param pattern    如 "yyyy-MM-dd HH:mm"
     */
    public static String format(long timeMillis, String pattern) {
        // A new formatter per call because SimpleDateFormat is not thread-safe. Uses the device's
        // default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }
}

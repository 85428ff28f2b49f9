/*
 * Passes error and debug messages straight on to LogCatUtil, so both classes give the same log
 * output.
 */
package com.zalviren.doctoronline.utils;

/**
 * 日志输出，同 LogCatUtil
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        LogCatUtil.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        LogCatUtil.d(tag, msg);
    }
}

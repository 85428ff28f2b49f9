/*
 * Measures and empties the app's internal and external cache directories, recursing through
 * subfolders. getCacheSize adds the byte totals of both trees and formats the sum in 1024-based
 * units. cleanAllCache deletes everything inside both directories but keeps the directories
 * themselves.
 */
package com.zalviren.doctoronline.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存：内部与外部缓存目录的大小、清理
 */
public class CacheUtil {

    /**
     * 缓存大小，如 "1.25MB"
     */
    public static String getCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * 清空缓存目录下的内容
     */
    public static void cleanAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Children are emptied before they are deleted, since File.delete fails on a non-empty
     * directory. Delete results are not checked, so an entry that cannot be removed simply stays.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    /**
     * Units are 1024-based and anything under 1 KB shows as "0K". For example, 1,310,720 bytes is
     * 1280 KB, which becomes 1.25 MB and gives "1.25MB". Locale.ROOT keeps the decimal point a
     * dot.
     */
    private static String formatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.ROOT, "%.2fKB", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.ROOT, "%.2fMB", mb);
        }
        return String.format(Locale.ROOT, "%.2fGB", gb);
    }
}

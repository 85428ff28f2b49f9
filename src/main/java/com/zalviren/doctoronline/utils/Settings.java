/*
 * Reads and writes string, boolean and int values in one private SharedPreferences file named
 * settings. The file is reached through the application context, so no caller has to pass a
 * Context.
 */
package com.zalviren.doctoronline.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalviren.doctoronline.base.MainApplication;

/**
 * 本地配置（SharedPreferences）
 */
public class Settings {

    private static final String PREFS_NAME = "settings";

    /**
     * Looked up on every call. The framework keeps one instance per file name, so repeated lookups
     * return the same preferences.
     */
    private static SharedPreferences prefs() {
        return MainApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        // apply updates memory at once and writes to disk asynchronously. A get right afterwards
        // sees the new value, but a crash just after may lose it.
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}

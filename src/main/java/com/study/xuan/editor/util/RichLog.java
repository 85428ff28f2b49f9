/*
 * Writes info and error messages to the Android log under one fixed tag.
 */
package com.study.xuan.editor.util;

import android.util.Log;

public class RichLog {
    public static void log(String log) {
        Log.i("RichEditor", log);
    }

    public static void error(String log) {
        Log.e("RichEditor", log);
    }
}

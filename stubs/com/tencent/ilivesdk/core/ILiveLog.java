/*
 * Stand-in for the Tencent iLive SDK (com.tencent.ilivesdk.core.ILiveLog): writes to logcat.
 */
package com.tencent.ilivesdk.core;

import android.util.Log;

public class ILiveLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

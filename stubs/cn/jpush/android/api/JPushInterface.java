/*
 * Stand-in for JPush (cn.jpush.android.api.JPushInterface). There is no push service here:
 * setAlias answers code 0 with the alias it was given (no tags), on the main looper, and the debug
 * flag turns on a log line per call. Pushes reach the app as the broadcasts its JPushReceiver
 * handles.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init " + context.getPackageName());
        }
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        if (debugMode) {
            Log.d(TAG, "setAlias alias=" + alias);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.gotResult(0, alias, null);
            }
        });
    }
}

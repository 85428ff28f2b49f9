/*
 * Stand-in for JPush (cn.jpush.android.api.JPushInterface). There is no push service here:
 * setAlias answers on the main looper with the alias it was given (no tags), and the debug flag
 * turns on a log line per call. Pushes reach the app as the broadcasts its JPushReceiver handles.
 *
 * The push service's part, for tests and the app driver:
 *   JPushInterface.getServiceAlias()  the alias the service holds for this device (null: none yet);
 *   JPushInterface.answerNextSetAlias(code)  the next setAlias is answered with this code (6002: a
 *     timeout) and leaves the alias as it was; later calls answer 0 again.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debugMode;
    private static volatile String serviceAlias;
    private static volatile int nextAnswer;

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
        final int code = nextAnswer;
        nextAnswer = 0;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == 0) {
                serviceAlias = alias;
            }
            if (callback != null) {
                callback.gotResult(code, alias, null);
            }
        });
    }

    /** The push service's part: the alias it holds for this device. */
    public static String getServiceAlias() {
        return serviceAlias;
    }

    /** The push service's part: the answer to the next setAlias. */
    public static void answerNextSetAlias(int code) {
        nextAnswer = code;
    }
}

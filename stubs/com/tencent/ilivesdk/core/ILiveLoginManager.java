/*
 * Stand-in for the Tencent iLive SDK (com.tencent.ilivesdk.core.ILiveLoginManager). There is no
 * sign-in service: iLiveLogin records the identifier it was given as the logged-in user and
 * succeeds (data null) on the main looper.
 */
package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;

public class ILiveLoginManager {
    private static final ILiveLoginManager instance = new ILiveLoginManager();

    private String myUserId;

    public static ILiveLoginManager getInstance() {
        return instance;
    }

    public void iLiveLogin(final String id, String userSig, final ILiveCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            myUserId = id;
            if (callBack != null) {
                callBack.onSuccess(null);
            }
        });
    }

    /** The logged-in identifier, null before login. */
    public String getMyUserId() {
        return myUserId;
    }
}

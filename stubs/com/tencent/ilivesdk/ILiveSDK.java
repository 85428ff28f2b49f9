/*
 * Stand-in for the Tencent iLive SDK (com.tencent.ilivesdk.ILiveSDK). There is no AV engine here:
 * the AV context exists while a user is logged in through ILiveLoginManager (the app tests it
 * against null to know whether to log in), and the video control never receives camera frames.
 */
package com.tencent.ilivesdk;

import android.content.Context;

import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVVideoCtrl;
import com.tencent.ilivesdk.core.ILiveLoginManager;

public class ILiveSDK {
    private static final ILiveSDK instance = new ILiveSDK();

    private final AVContext avContext = new AVContext();
    private final AVVideoCtrl avVideoCtrl = new AVVideoCtrl();

    public static ILiveSDK getInstance() {
        return instance;
    }

    public void initSdk(Context context, int appId, int accountType) {
        // 没有音视频引擎需要启动
    }

    /** null until a user has logged in. */
    public AVContext getAVContext() {
        return ILiveLoginManager.getInstance().getMyUserId() == null ? null : avContext;
    }

    public AVVideoCtrl getAvVideoCtrl() {
        return avVideoCtrl;
    }
}

/*
 * Starts the live stack in two steps. The iLive SDK is initialized with the app id and account
 * type, and then the live manager gets LiveMessageHelper's singleton as its message listener, so
 * incoming live messages reach that helper.
 */
package com.zalviren.doctoronline.module.live.helper;

import android.content.Context;

import com.zalviren.doctoronline.constant.Constants;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.livesdk.ILVLiveConfig;
import com.tencent.livesdk.ILVLiveManager;

/**
 * 直播业务初始化: iLive SDK 与直播消息回调
 */
public class InitBusinessHelper {
    // 帐号体系类型（占位）
    private static final int ACCOUNT_TYPE = 0;

    public static void initApp(Context context) {
        ILiveSDK.getInstance().initSdk(context, Constants.sdkAppId, ACCOUNT_TYPE);
        ILVLiveManager.getInstance().init(new ILVLiveConfig().setLiveMsgListener(LiveMessageHelper.getInstance()));
    }
}

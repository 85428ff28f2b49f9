/*
 * Starts JPush and sets the device alias through a static Handler, retrying after three seconds
 * when JPush answers 6002. setAlias drops any queued request first, so only the newest alias, or
 * its pending retry, is sent. The callback requeues the same alias on 6002 and only logs other
 * results.
 */
package com.zalviren.doctoronline.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.utils.LogUtil;

import java.util.Set;

/**
 * Jpush帮助类
 */

public class JPushHelper {

    /**
     * init fills this from MainApplication.getAppContext(), not from the application argument.
     */
    private static Context appContext;


    public static void init(MainApplication application) {
        appContext = MainApplication.getAppContext();
        //开启推送打印
        JPushInterface.setDebugMode(true);
        JPushInterface.init(application);

    }


    /**
     * 设置别名
     */
    public static void setAlias(String alias) {
        LogUtil.e("pushlog", "开始设置别名 alias=" + alias);
        // Clearing the queue also cancels a pending 6002 retry for an older alias, so a stale
        // alias cannot overwrite the new one.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }


    private static final int MSG_SET_ALIAS = 1001;

    @SuppressLint("HandlerLeak")
    private static final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAlias(MainApplication.getAppContext(), (String) msg.obj, mAliasCallback);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * JPush别名识别
     */
    private static final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                // Code 0 is success; an empty alias here means the alias was cleared.
                case 0:
                    if (TextUtils.isEmpty(alias)) {
                        logs = "取消别名设置成功：别名=" + alias;
                    } else {
                        logs = "别名设置成功：别名=" + alias;
                    }
                    break;
                case 6002:
                    if (TextUtils.isEmpty(alias)) {
                        logs = "取消别名设置失败 " + 3 + "秒后重新设置：别名=" + alias;
                    } else {
                        logs = "别名设置失败 " + 3 + "秒后重新设置：别名=" + alias;
                    }
                    // The 3000 ms delay matches the "3" in the log text; the retry goes through
                    // the same handler, so a later setAlias cancels it.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 3);
                    break;
                default:
                    logs = "别名设置位置错误: code=" + code;
                    break;
            }
            LogUtil.e("pushlog", logs);
        }
    };


}

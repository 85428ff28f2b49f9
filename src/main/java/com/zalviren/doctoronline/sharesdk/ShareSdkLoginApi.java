/*
 * Signs a user in through a third-party platform via ShareSDK and reports progress to one
 * ShareLoginListener using the integer codes below. Callers set the platform name first, then call
 * login. login reports LOGIN_INIT_FAIL and stops if ShareSDK returns no platform for that name.
 * Otherwise it reports LOGIN_AUTHORIZING and asks the platform for the user's profile, with this
 * object as the action listener. The platform then calls onComplete, onError or onCancel, and each
 * forwards a final code. On success the account id, name and icon are read from the platform's
 * PlatformDb into a parcelable ShareLoginBean.
 */
package com.zalviren.doctoronline.sharesdk;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalviren.doctoronline.utils.LogCatUtil;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

/**
 * 第三方登录（微信 / QQ / 新浪微博，平台名取 ShareSDK 的 NAME）
 * 通过 ShareSDK 取得用户在该平台登录的账号，结果以下面的状态码回调给页面
 */
public class ShareSdkLoginApi implements PlatformActionListener {

    /**
     * 授权成功
     */
    public static final int LOGIN_SUCCESS = 0x1fe;
    /**
     * 授权失败
     */
    public static final int LOGIN_FAIL = 0x2fe;
    /**
     * 取消授权
     */
    public static final int LOGIN_CANCEL = 0x3fe;
    /**
     * 初始化失败
     */
    public static final int LOGIN_INIT_FAIL = 0x4fe;
    /**
     * 正在授权
     */
    public static final int LOGIN_AUTHORIZING = 0x5fe;

    /**
     * Name passed to ShareSDK.getPlatform; it must be set through setPlatform before login.
     */
    private String platform;
    /**
     * Kept from the last login call so the later platform callbacks can reach it. The callbacks
     * use it directly, so login must have been called before any of them arrives.
     */
    private ShareLoginListener listener;

    /**
     * @param context 发起登录的页面
     */
    public ShareSdkLoginApi(Context context) {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void login(ShareLoginListener listener) {
        this.listener = listener;
        LogCatUtil.e("ShareSdkLoginApi", "login:" + platform);
        Platform plat = ShareSDK.getPlatform(platform);
        if (plat == null) {
            listener.onShareLoginCallBack(LOGIN_INIT_FAIL, platform, null);
            return;
        }
        listener.onShareLoginCallBack(LOGIN_AUTHORIZING, platform, null);
        plat.setPlatformActionListener(this);
        // Passing null requests the signed-in user's own profile. The outcome arrives later
        // through the callbacks below, not as a return value of this call.
        plat.showUser(null);
    }

    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
        // The account details come from the platform's PlatformDb, not from the res map.
        PlatformDb db = plat.getDb();
        listener.onShareLoginCallBack(LOGIN_SUCCESS, plat.getName(), new ShareLoginBean(db.getUserId(), db.getUserName(), db.getUserIcon()));
    }

    @Override
    public void onError(Platform plat, int action, Throwable t) {
        LogCatUtil.e("ShareSdkLoginApi", "login error:" + t);
        listener.onShareLoginCallBack(LOGIN_FAIL, plat.getName(), null);
    }

    @Override
    public void onCancel(Platform plat, int action) {
        listener.onShareLoginCallBack(LOGIN_CANCEL, plat.getName(), null);
    }

    /**
     * One method receives every code. LOGIN_INIT_FAIL and LOGIN_AUTHORIZING are sent synchronously
     * from login; the success, failure and cancel codes come later from the platform callbacks.
     */
    public interface ShareLoginListener {
        /**
         * @param code         LOGIN_SUCCESS / LOGIN_FAIL / LOGIN_CANCEL / LOGIN_INIT_FAIL / LOGIN_AUTHORIZING
         * @param platformName 平台名，如 "Wechat"、"QQ"、"SinaWeibo"
         * @param bean         授权成功时的账号信息，其他情况为 null
         */
        void onShareLoginCallBack(int code, String platformName, ShareLoginBean bean);
    }

    /**
     * 第三方账号信息
     */
    public static class ShareLoginBean implements Parcelable {

        /**
         * openid holds PlatformDb's user id, nickname its user name and avatar its user icon.
         */
        private String openid;
        private String nickname;
        private String avatar;

        public ShareLoginBean(String openid, String nickname, String avatar) {
            this.openid = openid;
            this.nickname = nickname;
            this.avatar = avatar;
        }

        /**
         * Reads the three strings in the same order writeToParcel writes them. Changing one order
         * without the other would swap the fields.
         */
        protected ShareLoginBean(Parcel in) {
            openid = in.readString();
            nickname = in.readString();
            avatar = in.readString();
        }

        public String getOpenid() {
            return openid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(openid);
            dest.writeString(nickname);
            dest.writeString(avatar);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required by Parcelable so the bean can be rebuilt from a Parcel, for example when it is
         * passed in an Intent extra.
         */
        public static final Creator<ShareLoginBean> CREATOR = new Creator<ShareLoginBean>() {
            @Override
            public ShareLoginBean createFromParcel(Parcel in) {
                return new ShareLoginBean(in);
            }

            @Override
            public ShareLoginBean[] newArray(int size) {
                return new ShareLoginBean[size];
            }
        };

        @Override
        public String toString() {
            return "ShareLoginBean{openid='" + openid + "', nickname='" + nickname + "', avatar='" + avatar + "'}";
        }
    }
}

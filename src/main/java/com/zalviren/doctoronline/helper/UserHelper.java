/*
 * Keeps the logged-in user's state. The UserBean is stored as JSON under one Settings key and
 * parsed again on every read. Flags and numeric preferences sit under their own keys, and a few
 * values live only in static fields. login saves the bean, posts LOGIN and sets the push alias to
 * the device token. loginOut clears the stored data and every ChatMessage and ChatSession row,
 * posts LOGINOUT and sets the alias to an empty string.
 */
package com.zalviren.doctoronline.helper;

import android.content.Context;
import android.content.Intent;

import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.chat.bean.ChatSession;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.push.JPushHelper;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.LogUtil;
import com.zalviren.doctoronline.utils.Settings;
import com.zalviren.doctoronline.utils.ValidateUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

public class UserHelper {
    private static final String CURRENT_USER_INFO = "current_user_info";
    private static final String TAG = "devlog";
    private static final String BASE_DATA = "base_data";
    private static final String JURISDICTION = "jurisdiction";
    private static final String ISLAND = "land";
    private static final String VIDEOTIME = "VIDEOTIME";
    private static final String SKINWHITENING = "SkinWhitening";
    private static final String BEAUTY = "Beauty";

    /**
     * Held only in memory, so these return to their defaults when the process restarts, unlike the
     * values kept in Settings.
     */
    private static int userStatus;
    private static String liveUserInfo = "";
    public static int versionCode;//版本code
    public static void setVersionCode(int versionCode) {
        UserHelper.versionCode = versionCode;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getLiveUserInfo() {
        return liveUserInfo;
    }

    public static void setLiveUserInfo(String liveUserInfo) {
        UserHelper.liveUserInfo = liveUserInfo;
    }

    public static int getUserStatus() {
        return userStatus;
    }

    public static void setUserStatus(int userStatus) {
        UserHelper.userStatus = userStatus;
    }

    /**
     * Returns true when it had to open LoginActivity, so the caller can stop its own action. A
     * non-activity context needs the new-task flag for startActivity.
     */
    public static boolean checkGoLogin(Context context) {
        if (!isLogin()) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    public static void login(Context context, UserBean userBean) {
        saveCurrentUserInfo(userBean);
        EventBus.getDefault().post(new LoginStatusEvent(LoginStatusEvent.LoginStatus.LOGIN));
        // The alias is read back from Settings after the save, so it is the device token of the
        // bean that was just stored.
        JPushHelper.setAlias(getUser().getDeviceToken());
    }

    /**
     * User info and chat rows are already cleared when LOGINOUT is posted, so subscribers see
     * isLogin as false.
     */
    public static void loginOut() {
        clearCurrentUserInfo();
        clearChatHistory();
        EventBus.getDefault().post(new LoginStatusEvent(LoginStatusEvent.LoginStatus.LOGINOUT));
        JPushHelper.setAlias("");
    }

    /**
     * Both deletes use one Realm instance, each in its own transaction. If the second transaction
     * fails, the messages are gone but the sessions remain.
     */
    private static void clearChatHistory() {
        LogCatUtil.e(TAG, "开始清理聊天记录....");
        Realm defaultInstance = Realm.getDefaultInstance();
        final RealmResults<ChatMessage> messages = defaultInstance.where(ChatMessage.class).findAll();
        defaultInstance.executeTransaction(realm -> messages.deleteAllFromRealm());
        final RealmResults<ChatSession> chatSessions = defaultInstance.where(ChatSession.class).findAll();
        defaultInstance.executeTransaction(realm -> chatSessions.deleteAllFromRealm());
    }

    public static boolean isLogin() {
        return ValidateUtils.isValidate(getCurrentToken());
    }

    /**
     * @param userBean 保存登录返回的用户信息
     */
    public static void saveCurrentUserInfo(UserBean userBean) {
        LogUtil.e(TAG, "保存的登录信息");
        Settings.setString(CURRENT_USER_INFO, GsonUtils.serializedToJson(userBean));
    }
    public static void saveBaseData(String userBean) {
        LogUtil.e(TAG, "保存的登录信息:  " + userBean);
        Settings.setString(BASE_DATA, userBean);
    }
    public static String getBaseData() {
        return Settings.getString(BASE_DATA, null);
    }
    /**
     * 存储权限
     */
    public static void saveJurisdiction(int jurisdiction) {
        LogUtil.e(TAG, "保存的登录信息:  " + jurisdiction);
        // Only the value 2 sets the permission flag; any other value stores false.
        Settings.setBoolean(JURISDICTION, jurisdiction == 2);
    }
    public static boolean getJurisdiction() {
        return Settings.getBoolean(JURISDICTION, false);
    }

    public static void setIsLand(boolean land) {
        Settings.setBoolean(ISLAND, land);
    }
    public static boolean getIsLand() {
        return Settings.getBoolean(ISLAND, false);
    }

    /**
     * 存储短视频时长
     */
    public static void setVideoTime(int videoTime) {
        Settings.setInt(VIDEOTIME,videoTime);
    }
    public static int getVideoTime() {
        // Returns -1 when no duration has been stored.
        return Settings.getInt(VIDEOTIME, -1);
    }

    /**
     * 存储美白的值
     */
    public static void setSkinWhitening(int skinWhitening) {
        Settings.setInt(SKINWHITENING,skinWhitening);
    }
    public static int getSkinWhitening() {
        // Returns 0 when no value has been stored.
        return Settings.getInt(SKINWHITENING, 0);
    }
    /**
     * 存储美颜的值
     */
    public static void setBeauty(int beauty) {
        Settings.setInt(BEAUTY,beauty);
    }
    public static int getBeauty() {
        return Settings.getInt(BEAUTY, 0);
    }

    /**
     * 同步个人信息
     */
    public static void syncCurrentUserInfo(UserBean userBean) {
        LogUtil.e(TAG, "同步个人信息");
        UserBean user = UserHelper.getUser();
        // Writes only while a user is logged in, so a sync arriving after logout is dropped.
        if (ValidateUtils.isValidate(user.getToken())) {
            Settings.setString(CURRENT_USER_INFO, GsonUtils.serializedToJson(userBean));
        }
    }

    public static UserBean getUser() {
        // An empty or unparsable stored string gives a new UserBean instead of null, so callers
        // can dereference the result without a check.
        UserBean user = GsonUtils.jsonToBean(Settings.getString(CURRENT_USER_INFO, ""), UserBean.class);
        if (user !=null){
            return user;
        }else {
            return new UserBean();
        }
    }

    public static String getCurrentToken() {
        UserBean user = getUser();
        return user ==null ?null:user.getToken();
    }

    /**
     * Resets the user JSON, the base data and both flags. Video time, beauty and whitening values
     * survive logout, and so do the static fields.
     */
    public static void clearCurrentUserInfo() {
        Settings.setString(CURRENT_USER_INFO, "");
        Settings.setString(BASE_DATA, "");
        Settings.setBoolean(JURISDICTION, false);
        Settings.setBoolean(ISLAND, false);
    }




}

/*
 * Builds the common request parameters as one JSON string from the login token and user, the
 * location saved in Settings, fixed client fields and the version code.
 */
package com.zalviren.doctoronline.net.utils;

import android.text.TextUtils;

import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.Settings;

import java.util.HashMap;

public class BaseDataUtil {

    /**
     * 获取gson化的请求基础信息
     */
    public static String getBaseData() {

        HashMap<String, String> map = new HashMap<>();
        map.put("model", "");

        // Login is judged by the token alone: with an empty token uid is "0" and token is "",
        // otherwise uid comes from the current user.
        map.put("uid", TextUtils.isEmpty(UserHelper.getCurrentToken()) ? "0" : UserHelper.getUser().getIde() + "");
        map.put("token", TextUtils.isEmpty(UserHelper.getCurrentToken()) ? "" : UserHelper.getCurrentToken());


        map.put("cversion", "");
        map.put("deviceToken", "");
        map.put("platform", "1");
        map.put("appType", "2");
        // Each location value falls back to an empty string when Settings holds nothing under its
        // key.
        map.put("province", Settings.getString("province", ""));
        map.put("city", Settings.getString("city", ""));
        map.put("longitude", Settings.getString("longitude", ""));
        map.put("latitude", Settings.getString("latitude", ""));
        map.put("versionMark", UserHelper.getVersionCode() + "");
        return GsonUtils.serializedToJson(map);
    }

}

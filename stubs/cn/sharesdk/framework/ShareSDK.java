/*
 * Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), the third-party sign-in and share service:
 * hands out the platform named by the caller (Wechat, WechatMoments, QQ, QZone, SinaWeibo). See
 * Platform for what signing in and sharing do here.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    private ShareSDK() {
    }

    /** The platform of this name, one per name for the process. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}

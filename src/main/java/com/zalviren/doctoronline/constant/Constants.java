/*
 * Holds app-wide constants, including a device name made by joining brand and model with no
 * separator.
 */
package com.zalviren.doctoronline.constant;

import android.os.Build;

public class Constants {
    public static final int sdkAppId = 0;
    public static final String xunFeiAppId = "YOUR_XUNFEI_APP_ID";
    public static String deviceName = Build.BRAND + Build.MODEL;
}

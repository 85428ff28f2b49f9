/*
 * Gives other names for UIUtil's screen width, screen height and dp-to-pixel conversion. Each
 * method delegates directly, so both classes always return the same values.
 */
package com.zalviren.doctoronline.utils;

import android.content.Context;

/**
 * 尺寸工具，同 UIUtil
 */
public class ViewUtil {

    public static int getScreenWidthPixels(Context context) {
        return UIUtil.getWindowWidth(context);
    }

    public static int getScreenHeightPixels(Context context) {
        return UIUtil.getWindowHeight(context);
    }

    public static int dp2px(Context context, float dp) {
        return UIUtil.dp2px(context, dp);
    }
}

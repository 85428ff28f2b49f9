/*
 * Converts dp to pixels and reports the display width and height in pixels, all read from the
 * context's DisplayMetrics.
 */
package com.zalviren.doctoronline.utils;

import android.content.Context;

/**
 * 尺寸工具
 */
public class UIUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 3dp at density 1.5
        // is 4.5, plus 0.5 gives 5.0, so the result is 5 rather than 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

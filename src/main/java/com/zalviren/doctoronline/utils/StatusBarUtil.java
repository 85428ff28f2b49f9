/*
 * Reads the status bar height from the system dimension resource and switches status bar icons
 * between dark and light on Flyme and MIUI builds. Flyme is detected from Build.DISPLAY and MIUI
 * from Build.MANUFACTURER. Each setter reaches vendor-only window fields or methods through
 * reflection. Each setter returns false instead of throwing when those members are absent, so a
 * caller can try one and then the other.
 */
package com.zalviren.doctoronline.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏：高度，魅族/小米的深色状态栏文字
 */
public class StatusBarUtil {

    /**
     * Looks up the platform's status_bar_height dimen by name. getIdentifier gives 0 when no such
     * resource exists, and this method then returns 0 rather than a pixel size.
     */
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static boolean isFlyme() {
        // The null check comes before toLowerCase so that a missing display string gives false
        // instead of a NullPointerException. The match ignores case.
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public static boolean isMiui() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 魅族：通过 WindowManager.LayoutParams 的 meizuFlags 设置状态栏深色文字
     */
    public static boolean setFlymeUI(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Both fields are looked up on LayoutParams itself. Where they are not declared,
            // getDeclaredField throws NoSuchFieldException and the method returns false.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Sets or clears only the dark-icon bit and keeps any other bits already held in the
            // vendor flags.
            meizuFlags.setInt(lp, dark ? (value | bit) : (value & ~bit));
            // The changed params take effect only once they are written back with setAttributes.
            activity.getWindow().setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 小米：通过 Window.setExtraFlags 设置状态栏深色文字
     */
    public static boolean setMiuiUI(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. The mask is always the dark-mode flag, so
            // passing the flag as value sets it and passing 0 clears it.
            setExtraFlags.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

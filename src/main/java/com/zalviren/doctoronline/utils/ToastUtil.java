/*
 * Wraps Toast.makeText so that a short toast with the given text is shown in one call.
 */
package com.zalviren.doctoronline.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

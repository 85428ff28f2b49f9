/*
 * Shows, hides, toggles and queries the soft keyboard through InputMethodManager, looking the
 * service up from the given Context, View or Activity. The View-based methods act on that view and
 * its window token. The Activity-based ones use whatever view currently has focus and return false
 * when none does, as the methods also do for a null argument.
 */
package com.zalviren.doctoronline.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

@TargetApi(3)
public class InputMethodUtils {


    public static void toggleSoftInput(Context activity) {
        if (activity != null) {
            InputMethodManager ims = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Shows the keyboard if hidden and hides it if shown; HIDE_NOT_ALWAYS leaves up a
            // keyboard that was opened with SHOW_FORCED.
            ims.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    /**
     * 显示输入法
     * @param view 需要focus的控件
     * @return
     */
    public static boolean showSoftInput(View view) {
        if (view == null){
            return false;
        }
        InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
        // hideSoftInput.
        return imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
    /**
     * 显示输入法
     * @param activity
     * @return
     */
    public static boolean showSoftInput(Activity activity) {
        if (activity != null){
            View view = activity.getCurrentFocus();
            if (view != null){
                InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                return imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);

            }
        }
        return false;
    }

    /**
     * 隐藏输入法
     * @param view 需要focus的控件
     */
    public static boolean hideSoftInput(View view) {
        boolean hide = false;
        if (view != null){
            InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding needs the token of the window the view is attached to, not the view itself.
            hide = imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return hide;
    }

    /**
     * 隐藏输入法
     * @param activity
     * @return
     */
    public static boolean hideSoftInput(Activity activity){
        boolean hide = false;
        if (activity != null && activity.getCurrentFocus() != null){
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            hide = imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),0);
        }
        return hide;
    }
    public static boolean isActive(Context context){

        if (context == null){
            return false;
        }
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // True when any view is currently active in the input method.
        return imm.isActive();
    }
    public static boolean isActive(Context context,View view){
        if (view == null){
            return false;
        }
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive(view);
    }
}

/*
 * Shrinks a WebView to the visible window height while the soft keyboard is up, and restores it to
 * full screen height otherwise. init registers a global layout listener on the web view and keeps
 * its layout params. On each layout pass after the second, while the input method is active for
 * the view, the listener measures the visible frame. It resizes the view only when that height has
 * changed since the last resize.
 */
package com.zalviren.doctoronline.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.zalviren.doctoronline.utils.InputMethodUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.ViewUtil;

public class KeyBoardHelper {
    private static KeyBoardHelper instance;
    private View mChildOfContent;
    private Activity activity;
    private int usableHeightPrevious;
    private RelativeLayout.LayoutParams frameLayoutParams;
    private WebView webView;
    public KeyBoardHelper(Activity activity) {
        this.activity = activity;
    }
    /**
     * Each call builds a new helper and replaces the stored instance, so no state is shared
     * between calls.
     */
    public static KeyBoardHelper getInstance(Activity activity) {
        instance = new KeyBoardHelper(activity);
        return instance;
    }

    private int index = 0;

    public void init(WebView webView) {
        this.webView = webView;
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
             @Override
             public void onGlobalLayout() {
                 index++;
                 if (index > 2 && InputMethodUtils.isActive(activity, webView))
                     possiblyResizeChildOfContent();
             }
         });
         // The web view's parent must be a RelativeLayout, or this cast throws ClassCastException.
         frameLayoutParams = (RelativeLayout.LayoutParams) webView
                 .getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        LogCatUtil.e("devlog", "usableHeightNow:" + usableHeightNow);
         if (usableHeightNow != usableHeightPrevious) {
             int usableHeightSansKeyboard = ViewUtil.getScreenHeightPixels(activity);
             int heightDifference = usableHeightSansKeyboard - usableHeightNow;
             // Example: a 2000 px screen with 1200 px visible gives a difference of 800, above
             // 500, so the height becomes 1200. With 1900 px visible the difference is 100, so the
             // height returns to 2000.
             if (heightDifference > (usableHeightSansKeyboard / 4)) {
                 // keyboard probably just became visible
                 frameLayoutParams.height = usableHeightSansKeyboard
                         - heightDifference;
             } else {
                 // keyboard probably just became hidden
                 frameLayoutParams.height = ViewUtil.getScreenHeightPixels(activity);
             }
             webView.requestLayout();
             usableHeightPrevious = usableHeightNow;
         }
        LogCatUtil.e("devlog", "usableHeightNow:" + usableHeightNow + ",usableHeightPrevious:" + usableHeightPrevious);

     }


     private int computeUsableHeight() {
         Rect r = new Rect();
         webView.getWindowVisibleDisplayFrame(r);
         return (r.bottom - r.top);
     }

}

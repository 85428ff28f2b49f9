/*
 * Routes link navigation inside a WebView and reports how each page load ended.
 * shouldOverrideUrlLoading chooses between loading in the same view, opening a new
 * WebViewActivity, or default handling. The isError flag is cleared in onPageStarted, set by the
 * error callbacks and read in onPageFinished, which passes the page title and the flag to the
 * WebClientLoadListener.
 */
package com.zalviren.doctoronline.web.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.LogUtil;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

public class WebViewClientUtil extends WebViewClient {

    /**
     * Used only as the starting context when opening new WebViewActivity screens.
     */
    Activity activity;
    private final WebClientLoadListener loadListener;
    /**
     * True once the current page's main document has failed; it is meaningful only between
     * onPageStarted and onPageFinished of the same load.
     */
    private boolean isError;

    public WebViewClientUtil(Activity activity, WebClientLoadListener loadListener) {
        super();
        this.activity = activity;
        this.loadListener = loadListener;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true means the WebView does not load url itself. The dontpush branch loads it
        // into this same view, and URLs with the fixed app prefix open a new screen while this
        // view stays on its page. Any other URL gets the default answer, which lets the WebView
        // load it normally.
        if (url.contains("dontpush")) {
            view.loadUrl(url);
        } else {
            LogUtil.e("weblog", "加载的网页：" + url);
            if (url.startsWith("https://app.example/")) {
                WebViewActivity.startActivity(activity, url);
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
        return true;
    }


    private void callPhone(String url) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Clearing here keeps an error from an earlier page from being reported for the new one.
        isError = false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        LogCatUtil.e("6666666666", "error:" + error.getDescription().toString() + ",error.toString():" + error.toString());
        // Only a main-frame failure marks the page as failed, so a broken image or script on an
        // otherwise loaded page leaves isError false.
        if (request.isForMainFrame()) {
            isError = true;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // This older callback is reported only for errors on the main page, so it sets the flag
        // without checking the frame.
        isError = true;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        // The title is read before super and handed on together with the flag, so the listener
        // sees success or failure for the load that just finished.
        String title = view.getTitle();
        loadListener.loadFinished(title, isError);
        super.onPageFinished(view, url);
    }

    public interface WebClientLoadListener {
        void loadFinished(String title, boolean isError);
    }
}

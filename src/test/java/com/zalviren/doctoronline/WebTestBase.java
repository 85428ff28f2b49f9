package com.zalviren.doctoronline;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalviren.doctoronline.base.BaseActivity;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.module.mine.MineFragment;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.junit.After;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the H5 tests share: a page opened from the app, and the parts of the page's script, of the
 * WebView engine and of WeChat, which Robolectric's WebView and this host do not have.
 */
abstract class WebTestBase extends AppTestBase {

    /** Closes what the test left open, so that no screen of it still takes the app's events. */
    @After
    public void closeScreens() {
        // This loops over a copy, because finishing a screen can take it out of activitys while
        // the loop runs.
        for (BaseActivity a : new ArrayList<>(MainApplication.activitys)) {
            a.finish();
        }
        screens.settle();
    }

    /** Logs in and opens the settings page from the Mine tab. */
    protected WebViewActivity openSettingsPage() {
        loginToMain();
        tab("我的");
        screens.click("setting_iv");
        assertTrue(shown(WebViewActivity.class));
        return (WebViewActivity) screens.activity();
    }

    /** Taps a tab of the main screen (the tab's whole cell takes the click). */
    protected void tab(String title) {
        ((View) screens.findText(title).getParent().getParent()).performClick();
        screens.settle();
    }

    /** Taps a tab of the main screen while a page is shown over it. */
    protected void tabBelow(String title) {
        // activitys.get(0) is the main screen; its window is searched because the shown screen is
        // a page over it.
        View cell = withText(MainApplication.activitys.get(0).getWindow().getDecorView(), title);
        ((View) cell.getParent().getParent()).performClick();
        screens.settle();
    }

    private static View withText(View v, String text) {
        // contentEquals compares the text also when it is not a String, such as styled text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The main screen shows its Mine tab, and no other. */
    protected boolean mineTabShown() {
        for (Fragment f : ((MainActivity) screens.activity()).getSupportFragmentManager().getFragments()) {
            // This fails if Mine is hidden or any other fragment is shown. Mine shown: true ==
            // false, so it passes; another tab shown: false == false, so it fails.
            if (f instanceof MineFragment == f.isHidden()) {
                return false;
            }
        }
        return true;
    }

    protected WebView webView() {
        return screens.activity().findViewById(R.id.webView);
    }

    protected static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** The engine finishes loading the top page. */
    protected void pageLoads() {
        WebViewClient client = shadowOf(webView()).getWebViewClient();
        String url = shadowOf(webView()).getLastLoadedUrl();
        client.onPageStarted(webView(), url, null);
        // Progress reaches 100 between start and finish, which is when the progress bar is
        // expected to go.
        shadowOf(webView()).getWebChromeClient().onProgressChanged(webView(), 100);
        client.onPageFinished(webView(), url);
        screens.settle();
    }

    /** The page links to an address: the engine asks the app's client what to do with it. */
    protected void pageLinksTo(String url) {
        // The client's answer is not used; the tests read the result from the screens.
        shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), url);
        screens.settle();
    }

    /** The open H5 screens showing this address (without the appended appType). */
    protected static int pagesOf(String url) {
        int n = 0;
        for (BaseActivity a : MainApplication.activitys) {
            // A screen that is finishing no longer counts. startsWith allows for the appType
            // appended to the address.
            if (a instanceof WebViewActivity && !a.isFinishing() && a.getIntent().getStringExtra(WebViewActivity.KEY_WEBURL).startsWith(url)) {
                n++;
            }
        }
        return n;
    }

    /** WeChat hands its payment answer back to the app's WXPayEntryActivity, as the WeChat app does. */
    protected void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token key and value mark the bundle as a message from WeChat.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        Activity page = screens.activity();
        args.targetPkgName = page.getPackageName();
        args.targetClassName = page.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        args.bundle = bundle;
        MMessageActV2.send(page, args);
        screens.settle();
    }

    /** The shown dialog's message (AppCompat's alert puts it in android:id/message), or null. */
    protected String dialogMessage() {
        Dialog d = screens.dialog();
        TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    /** Waits up to a minute (real time) for a condition met on an outside library's thread. */
    protected boolean waitLong(BooleanSupplier condition) {
        // Six rounds of screens.waitUntil; this adds up to the minute above if each round gives up
        // after ten seconds.
        for (int i = 0; i < 6; i++) {
            if (screens.waitUntil(condition)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Checks the H5 screen itself: the address it loads with token, uid and appType, the loading view
 * replaced by the WebView once the page finishes, title and progress, the error view with retry,
 * the back key, and one open screen per address. Robolectric's WebView loads nothing, so the tests
 * call the WebViewClient and WebChromeClient callbacks by hand through the shadow. The request and
 * error helpers at the end supply the main-frame flag and the error code that those callbacks
 * read, and the back-key helper sends a full key press.
 */
package com.zalviren.doctoronline;

import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The H5 screen: one screen per address, title, progress, the load error with retry, back. */
public class WebPageTest extends WebTestBase {

    @Test
    public void aPageShowsItsTitleAndProgressThenTheBackKeyCloses() {
        WebViewActivity page = openSettingsPage();
        // The settings address carries the login token as key and uid 1001, and appType=2 is
        // appended last.
        assertEquals("https://app.example/doctor_online/h5/wap/tmpl/general/setting.html?key=" + UserHelper.getCurrentToken()
                + "&uid=1001&appType=2", loaded(page));
        // webActivityList maps the address in KEY_WEBURL to the screen showing it, which is how
        // one screen per address is kept.
        assertSame(page, MainApplication.webActivityList.get(page.getIntent().getStringExtra(WebViewActivity.KEY_WEBURL)));
        // Until the page finishes, the loading view is found and the WebView is not.
        assertNotNull(screens.find("empty_view_loading"));
        assertNull(screens.find("webView"));

        WebChromeClient chrome = shadowOf(webView()).getWebChromeClient();
        chrome.onProgressChanged(webView(), 60);
        assertEquals(60, ((ProgressBar) screens.find("prograssBar")).getProgress());
        chrome.onReceivedTitle(webView(), "账号设置");
        // A title that is just an address is ignored, so the earlier title stays.
        chrome.onReceivedTitle(webView(), "https://app.example/doctor_online/h5/wap/tmpl/general/setting.html");
        assertEquals("账号设置", text("title_bar_title"));
        pageLoads();
        assertNotNull(screens.find("webView"));
        assertNull(screens.find("empty_view"));
        // Once the page finishes, the WebView shows and both the placeholder and the progress bar
        // are gone.
        assertNull(screens.find("prograssBar"));

        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView().getSettings().getMixedContentMode());

        // a link followed inside the page: back returns to the first page, then closes the screen
        shadowOf(webView()).pushEntryToHistory(loaded(page));
        // Two history entries let the WebView go back once; the first back key steps back inside
        // the page, and the second, with no history left, closes the screen and empties
        // webActivityList.
        shadowOf(webView()).pushEntryToHistory("https://app.example/doctor_online/h5/wap/tmpl/doctor/invite.html");
        backKey(page);
        assertEquals(1, shadowOf(webView()).getGoBackInvocations());
        assertTrue(shown(WebViewActivity.class));
        backKey(page);
        assertTrue(shown(MainActivity.class));
        assertTrue(MainApplication.webActivityList.isEmpty());
    }

    @Test
    public void aLoadErrorOffersRetryWhichLoadsThePageAgain() {
        WebViewActivity page = openSettingsPage();
        String url = loaded(page);
        WebViewClient client = shadowOf(webView()).getWebViewClient();
        client.onPageStarted(webView(), url, null);
        // The failing request is for the main frame, so the whole page counts as failed and the
        // error view replaces the WebView.
        client.onReceivedError(webView(), request(url, true), NOT_RESOLVED);
        client.onPageFinished(webView(), url);
        screens.settle();
        assertEquals("加载失败", text("empty_view_title"));
        assertNotNull(screens.find("refresh_tv"));
        assertNull(screens.find("webView"));

        // Loading about:blank first makes the later last-loaded address prove that retry reloaded
        // the page's own address.
        webView().loadUrl("about:blank");
        screens.click("empty_view_button");
        assertNotNull(screens.find("empty_view_loading"));
        assertEquals(url, loaded(page));
        pageLoads();
        assertNotNull(screens.find("webView"));
        assertNull(screens.find("refresh_tv"));
        assertNull(screens.find("empty_view"));
    }

    @Test
    public void aFailedImageKeepsThePageWhileAnOldEnginesPageErrorShows() {
        WebViewActivity page = openSettingsPage();
        String url = loaded(page);
        WebViewClient client = shadowOf(webView()).getWebViewClient();
        client.onPageStarted(webView(), url, null);
        // A failed image is not for the main frame, so the page stays shown.
        client.onReceivedError(webView(), request("https://app.example/img/banner.png", false), NOT_RESOLVED);
        client.onPageFinished(webView(), url);
        screens.settle();
        assertNotNull(screens.find("webView"));

        // below Android 6 the engine reports a failed page only through the older callback
        client.onPageStarted(webView(), url, null);
        // The older four-argument callback carries no main-frame flag, and an error through it
        // shows the error view.
        client.onReceivedError(webView(), WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
        client.onPageFinished(webView(), url);
        screens.settle();
        assertEquals("加载失败", text("empty_view_title"));
        assertNull(screens.find("webView"));
    }

    @Test
    public void anAddressIsShownByOneScreenOnly() {
        WebViewActivity first = openSettingsPage();
        // The settings address as a link gives it, without appType, so pagesOf matches it by
        // prefix.
        String settings = "https://app.example/doctor_online/h5/wap/tmpl/general/setting.html?key=" + UserHelper.getCurrentToken() + "&uid=1001";
        // Linking to an address that is already open destroys the old screen and opens a new one,
        // so one screen shows it.
        pageLinksTo(settings);
        assertTrue(first.isDestroyed());
        assertEquals(1, pagesOf(settings));

        pageLinksTo("https://app.example/doctor_online/h5/wap/tmpl/doctor/invite.html");
        assertEquals("https://app.example/doctor_online/h5/wap/tmpl/doctor/invite.html?appType=2", loaded(screens.activity()));
        // Linking back from invite again closes the earlier settings screen: the stack is main,
        // invite and settings, three screens.
        pageLinksTo(settings);
        assertEquals(1, pagesOf(settings));
        assertEquals(3, MainApplication.activitys.size());
    }

    private static void backKey(WebViewActivity page) {
        // Down then up, a complete key press as the system sends it.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * A host-lookup error shared by the tests, used for both the page and the image failures.
     */
    private static final WebResourceError NOT_RESOLVED = new WebResourceError() {
        @Override
        public int getErrorCode() {
            return WebViewClient.ERROR_HOST_LOOKUP;
        }

        @Override
        public CharSequence getDescription() {
            return "net::ERR_NAME_NOT_RESOLVED";
        }
    };

    private static WebResourceRequest request(String url, boolean mainFrame) {
        // Only the address and the main-frame flag vary; the other answers are fixed for a plain
        // GET without gesture or redirect.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return mainFrame;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}

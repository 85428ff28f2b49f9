/*
 * Checks the main screen: tab switching, judged by fragment visibility; the publish popup and its
 * two ways to close; web-page bridge calls that return to Mine or start a download; and location
 * storage with and without a GPS fix. It inherits MainAreaTestBase, whose tab() clicks the child
 * of main_tab_ll holding the title and whose teardown closes the popup and every activity. The
 * location tests loop against a wall-clock deadline, advancing the main looper and sleeping, until
 * a value is stored or the AMap failure is logged.
 */
package com.zalviren.doctoronline;

import android.app.DownloadManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.add.util.PopupMenuUtil;
import com.zalviren.doctoronline.module.dynamic.ui.DynamicFragment;
import com.zalviren.doctoronline.module.main.HomeFragment;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.module.mine.MineFragment;
import com.zalviren.doctoronline.module.science.ui.CommonScienceFragment;
import com.zalviren.doctoronline.utils.Settings;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs and events; the startup permissions and the location. */
public class MainScreenTest extends MainAreaTestBase {

    /**
     * The cast holds only while MainActivity is the current screen.
     */
    private MainActivity main() {
        return (MainActivity) screens.activity();
    }

    /**
     * Reports the visibility of the first added fragment of the type, and false when none has been
     * added.
     */
    private boolean showing(Class<? extends Fragment> type) {
        for (Fragment f : main().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.isVisible();
            }
        }
        return false;
    }

    @Test
    public void theTabsSwitchTheirScreensAndPlusOpensThePublishMenu() {
        loginToMain();
        assertTrue(showing(HomeFragment.class));
        tab("动态");
        assertTrue(showing(DynamicFragment.class));
        assertFalse(showing(HomeFragment.class));
        tab("科普");
        assertTrue(showing(CommonScienceFragment.class));
        tab("我的");
        assertTrue(showing(MineFragment.class));
        tab("消息");
        assertTrue(showing(HomeFragment.class));
        assertFalse(showing(MineFragment.class));

        tab("发布");
        // The publish tab opens the popup without moving away from the messages tab.
        assertTrue(PopupMenuUtil.getInstance()._isShowing());
        assertTrue(showing(HomeFragment.class));
        screens.click("add_close_iv");
        // Gives the popup time to finish closing before its state is read.
        screens.waitFor(500);
        assertFalse(PopupMenuUtil.getInstance()._isShowing());
        // the back key closes it too
        tab("发布");
        // The back key sent to the activity closes the popup only. The activity stays, as the last
        // assertion checks.
        main().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screens.waitFor(500);
        assertFalse(PopupMenuUtil.getInstance()._isShowing());
        assertTrue(screens.activity() instanceof MainActivity);
    }

    @Test
    public void thePagesGoToMineOpensTheMineTabWithTheStoredRights() {
        loginToMain();
        // the doctor's privilege (2: may follow) is stored, then the sticky event reaches the Mine tab
        assertTrue(screens.waitUntil(UserHelper::getJurisdiction));
        tab("发布");
        screens.click("add_article_tv");
        assertTrue(shown(WebViewActivity.class));

        // The page's bridge call returns to MainActivity with the Mine tab shown.
        screens.bridge().go2MinePage();
        assertTrue(shown(MainActivity.class));
        assertTrue(showing(MineFragment.class));
        // The follow entry is visible only because the privilege was stored before the publish
        // page was opened.
        assertEquals(View.VISIBLE, screens.find("mine_follow").getVisibility());
    }

    @Test
    public void aPageAsksForADownload() {
        loginToMain();
        tab("我的");
        screens.click("setting_iv");
        assertTrue(shown(WebViewActivity.class));

        screens.bridge().controlDownload("http://files.example/files/app.apk");
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // A valid link enqueues exactly one DownloadManager request and shows the download-started
        // toast.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertTrue(toast("开始下载"));

        screens.bridge().controlDownload("not a link");
        // A text that is not a link enqueues nothing, so the request count stays at one.
        assertEquals(1, shadowOf(dm).getRequestCount());
    }

    @Test
    public void withTheGrantedPermissionsTheDevicesFixIsStored() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled before login so the location work started by the main screen
        // can use it.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        loginToMain();
        // the device's GPS gives fixes until AMap reports one (and stops)
        long end = System.currentTimeMillis() + 20000;
        // A 20 s deadline bounds the loop. It stops once a latitude is stored.
        while (Settings.getString("latitude", null) == null && System.currentTimeMillis() < end) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(30.5);
            fix.setLongitude(114.3);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            // Both the wall time and the elapsed-realtime stamp are set to now, so every simulated
            // fix is current.
            fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The real sleep gives work outside the main looper time to run between fixes.
            Thread.sleep(100);
        }
        // AMap's coordinates (GCJ-02) lie within a few hundred metres of the fix
        assertEquals(30.5, Double.parseDouble(Settings.getString("latitude", "0")), 0.01);
        assertEquals(114.3, Double.parseDouble(Settings.getString("longitude", "0")), 0.01);
        // the fix went into the request header data the app sends
        assertTrue(UserHelper.getBaseData().contains("\"latitude\":\"" + Settings.getString("latitude", "") + "\""));
    }

    @Test
    public void withoutAFixAMapsErrorIsCountedAndNothingIsStored() throws Exception {
        loginToMain();
        // GPS is not enabled and no fix is simulated, so the loop waits up to 30 s for AMap's
        // error to be logged.
        long end = System.currentTimeMillis() + 30000;
        while (!amapFailed() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
        assertTrue(amapFailed());
        assertEquals(null, Settings.getString("latitude", null));
        // Neither the coordinates nor the city are stored after the failure.
        assertEquals(null, Settings.getString("city", null));
    }

    private static boolean amapFailed() {
        // Detects the failure only through the "devlog" log tag and the message's error prefix.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("devlog")) {
            if (item.msg.startsWith("高德定位失败, ErrCode:")) {
                return true;
            }
        }
        return false;
    }
}

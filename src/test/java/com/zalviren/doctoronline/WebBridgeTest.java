/*
 * Drives the H5 screen's script bridge from Robolectric: a test opens a page, calls a bridge
 * method directly as the page's script would, and then checks the shown screen, toasts, dialogs,
 * intent extras or the in-memory backend state. The screen stack in MainApplication.activitys is
 * shared by all the screens, so several tests assert its size to prove which screens a call
 * closed. Results that travel back to the page, from the map picker and from the scanner, are read
 * as the javascript: address the page's WebView loaded last. The two private helpers draw a QR
 * picture and feed it to the scan screen through its album pick.
 */
package com.zalviren.doctoronline;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.add.ui.AddArticleActivity;
import com.zalviren.doctoronline.module.chat.ui.AppChatActivity;
import com.zalviren.doctoronline.module.live.event.DoctorInfoEvent;
import com.zalviren.doctoronline.module.live.ui.C2CConsultationActivity;
import com.zalviren.doctoronline.module.live.ui.LiveRoomActivity;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.module.map.MapChooseActivity;
import com.zalviren.doctoronline.module.qr.QRActivity;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The page's script calls the app through its `app` object. */
public class WebBridgeTest extends WebTestBase {

    /**
     * Base address of the doctor pages; tests append a page name to it, and the app adds
     * "?appType=2" when it loads one, as the Mine-tab test checks.
     */
    private static final String H5 = "https://app.example/doctor_online/h5/wap/tmpl/doctor/";

    @Test
    public void backClosesThePageAndBackNTheLastScreens() {
        WebViewActivity settings = openSettingsPage();
        pageLinksTo(H5 + "invite.html");
        pageLinksTo(H5 + "coin.html");
        screens.bridge().back(2);
        screens.settle();
        assertSame(settings, screens.activity());
        // Without a count, back closes the current page itself, so only the main screen is left in
        // the stack.
        screens.bridge().back();
        assertTrue(shown(MainActivity.class));
        assertEquals(1, MainApplication.activitys.size());
    }

    @Test
    public void theAuthPagesCloseTogetherAndTheFirstOneGoesBackToMain() {
        // confirmStatus 1 makes the login land on a WebViewActivity auth page instead of the main
        // screen, which the next assert relies on.
        backend.state.userByPhone(PHONE).addProperty("confirmStatus", 1);
        login(PHONE, PASSWORD);
        assertTrue(shown(WebViewActivity.class));
        pageLinksTo(H5 + "doctorConfirm2.html");
        pageLinksTo(H5 + "doctorConfirm3.html");
        // finishAuth closes all three auth pages together and leaves the login screen as the only
        // screen.
        screens.bridge().finishAuth();
        assertTrue(shown(LoginActivity.class));
        assertEquals(1, MainApplication.activitys.size());

        // Logging in again reopens the first auth page, and back from that one goes to the main
        // screen rather than to login.
        screens.click("login_btn");
        assertTrue(shown(WebViewActivity.class));
        screens.bridge().back();
        assertTrue(shown(MainActivity.class));
    }

    @Test
    public void theMinePageAndThePaidOrdersPageOpenOverTheMineTab() {
        openSettingsPage();
        pageLinksTo(H5 + "invite.html");
        // the main screen below was left on its first tab
        tabBelow("消息");
        // go2MinePage drops the pages above the main screen and switches it to the Mine tab, even
        // though another tab was selected.
        screens.bridge().go2MinePage();
        assertTrue(shown(MainActivity.class));
        assertEquals(1, MainApplication.activitys.size());
        assertTrue(mineTabShown());

        screens.click("setting_iv");
        assertTrue(shown(WebViewActivity.class));
        // The target page gets appType=2 appended, and the stack stays at two screens, so the page
        // that made the call was replaced and not stacked.
        screens.bridge().paySuccessJumpToUrl(H5 + "order_list.html");
        screens.settle();
        assertEquals(H5 + "order_list.html?appType=2", loaded(screens.activity()));
        assertEquals(2, MainApplication.activitys.size());
    }

    @Test
    public void cacheShareLoginAndLogout() throws IOException {
        WebViewActivity page = openSettingsPage();
        // A file placed in the cache directory shows whether clearAppCache really empties it,
        // which happens only after the dialog is confirmed.
        File cached = new File(page.getCacheDir(), "h5_page.tmp");
        assertTrue(cached.createNewFile());
        screens.bridge().clearAppCache();
        screens.settle();
        assertEquals("确定清除缓存？", dialogMessage());
        screens.tap("确定");
        assertFalse(cached.exists());
        assertTrue(toast("清除完毕"));

        // The first share runs before any WeChat sign-in and must fail; after Platform.signIn the
        // same share succeeds, and only the last record of getShared is checked, so earlier shares
        // do not matter.
        screens.bridge().share("http://files.example/files/icon.png", "糖尿病的饮食", "控制总热量", H5 + "info_detail.html?id=3");
        screens.settle();
        screens.click("we_chat_friend_share_layout");
        assertTrue(toast("分享失败"));  // no WeChat client signed in
        Platform.signIn(Wechat.NAME, "wx-openid-1", "王医生", "");
        screens.bridge().share("http://files.example/files/icon.png", "糖尿病的饮食", "控制总热量", H5 + "info_detail.html?id=3");
        screens.settle();
        screens.click("we_chat_friend_share_layout");
        assertTrue(toast("分享成功"));
        List<Platform.ShareParams> shared = ShareSDK.getPlatform(Wechat.NAME).getShared();
        assertEquals("糖尿病的饮食", shared.get(shared.size() - 1).getTitle());
        assertEquals(H5 + "info_detail.html?id=3", shared.get(shared.size() - 1).getUrl());

        // login opens the login screen over the page without closing it, since back returns to the
        // same instance; loginOut instead leaves login as the only screen and ends the session.
        screens.bridge().login();
        assertTrue(shown(LoginActivity.class));
        screens.back();
        assertSame(page, screens.activity());
        screens.bridge().loginOut();
        assertTrue(shown(LoginActivity.class));
        assertEquals(1, MainApplication.activitys.size());
        assertFalse(UserHelper.isLogin());
    }

    @Test
    public void go2MapHandsThePickedPlaceToThePage() {
        WebViewActivity page = openSettingsPage();
        // "3" is not interpreted here; it comes back unchanged as the first argument of
        // receive(...).
        screens.bridge().go2Map("3");
        assertTrue(shown(MapChooseActivity.class));
        // no location fix here: the user closes the note and searches
        assertEquals("正在定位...", text("loading_tv"));
        screens.back();
        screens.click("tv_search");
        assertTrue(toast("请输入要搜索的地址"));
        screens.type("et_content", "协和医院");
        screens.click("tv_search");
        // The search goes to AMap's service on its thread, so waitLong polls for up to a minute;
        // without network the search fails with this toast and no dialog is left open.
        assertTrue(waitLong(() -> "搜索失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(screens.dialog() == null);

        // AMap's servers answer a search
        PoiItem place = new PoiItem("B001", new LatLonPoint(30.59, 114.27), "协和医院", "解放大道1277号");
        place.setCityName("武汉市");
        place.setAdName("江汉区");
        ArrayList<PoiItem> places = new ArrayList<>();
        places.add(place);
        ((MapChooseActivity) screens.activity()).onPoiSearched(PoiResult.createPagedResult(null, null, null, null, 30, 1, places), AMapException.CODE_AMAP_SUCCESS);
        screens.settle();
        // The list entry shows the name followed by city and district in parentheses.
        assertEquals("协和医院(武汉市江汉区)", text("poi_field_id"));
        screens.click("map_select_btn");
        assertSame(page, screens.activity());
        // receive gets the id from go2Map, the address joined as city, district, street and name,
        // then longitude 114.27 before latitude 30.59, although the LatLonPoint was built latitude
        // first.
        assertEquals("javascript:receive('3','武汉市江汉区解放大道1277号协和医院','114.27','30.59')", loaded(page));
    }

    @Test
    public void scanHandsTheCodeOfAPictureToThePage() throws Exception {
        WebViewActivity page = openSettingsPage();
        screens.bridge().scan();
        assertTrue(shown(QRActivity.class));
        // A blank picture holds no code, so the scan screen stays and only shows the not-found
        // toast.
        pickPicture(picture(null));
        assertTrue(toast("未识别到二维码"));
        pickPicture(picture("http://legacy-host.example/doctor_online/h5/wap/tmpl/doctor/sign.html?id=7"));
        assertSame(page, screens.activity());
        // The scanned text reaches scanResult with its host changed from legacy-host to scan-host
        // while the path and the query id=7 are kept.
        assertEquals("javascript:scanResult('http://scan-host.example/doctor_online/h5/wap/tmpl/doctor/sign.html?id=7')", loaded(page));
    }

    @Test
    public void draftChatAndConsultationScreensOpenFromThePage() {
        openSettingsPage();
        screens.bridge().modifyDraft("55");
        assertTrue(shown(AddArticleActivity.class));
        assertEquals("55", screens.activity().getIntent().getStringExtra("article_id"));
        // At most three backs, stopping as soon as the page is on top again, so an unexpected
        // screen makes the later asserts fail instead of looping.
        for (int i = 0; i < 3 && !(screens.activity() instanceof WebViewActivity); i++) {
            screens.back();  // a progress dialog may be shown over the editor first
        }

        // 1001 is the logged-in user's own uid, so chat is refused; the next call is refused for
        // its empty session id, and only the third, with all fields, opens the chat.
        screens.bridge().go2chat("1001", "doctor_1001", "王医生", "");
        assertTrue(toast("不能和自己聊天"));
        screens.bridge().go2chat("2002", "", "李患者", "");
        assertTrue(toast("聊天信息不正确"));
        screens.bridge().go2chat("2002", "patient_2002", "李患者", "http://files.example/files/p.png");
        assertTrue(shown(AppChatActivity.class));
        Intent chat = screens.activity().getIntent();
        assertEquals("2002", chat.getStringExtra(AppChatActivity.UID));
        assertEquals("patient_2002", chat.getStringExtra(AppChatActivity.SESSION_ID));
        assertEquals("李患者", chat.getStringExtra(AppChatActivity.NICK_NAME));
        screens.back();

        String consultation = "{\"orderId\":\"31\",\"doctorId\":\"1002\"}";
        // The JSON string is handed on unchanged as the "data" extra of the consultation screen.
        screens.bridge().openC2CConsultation(consultation);
        assertTrue(shown(C2CConsultationActivity.class));
        assertEquals(consultation, screens.activity().getIntent().getStringExtra("data"));
    }

    @Test
    public void openLiveCreatesTheRoomAndGoLiveEntersOne() {
        openSettingsPage();
        // The test reads the last room the backend stored and expects its imGroupId and roomId as
        // the extras of the live screen that opens.
        screens.bridge().openLive("{\"title\":\"糖尿病防治\",\"short_tag\":\"内分泌\",\"long_tag\":\"\",\"show_location_status\":\"1\","
                + "\"advance_live_id\":\"\",\"live_cover_key\":\"cover/1001.png\"}");
        assertTrue(shown(LiveRoomActivity.class));
        List<JsonObject> rooms = backend.state.list("liveRooms");
        JsonObject room = rooms.get(rooms.size() - 1);
        assertEquals("糖尿病防治", room.get("title").getAsString());
        assertEquals(room.get("imGroupId").getAsString(), screens.activity().getIntent().getStringExtra("imGroupId"));
        assertEquals(room.get("roomId").getAsString(), screens.activity().getIntent().getStringExtra("roomId"));
        // The live screen is finished directly, and the page below must be on top again.
        screens.activity().finish();
        assertTrue(shown(WebViewActivity.class));

        // The two arguments arrive as the roomId and liveId extras of the live screen.
        screens.bridge().goLive("88", "66");
        assertTrue(shown(LiveRoomActivity.class));
        assertEquals("88", screens.activity().getIntent().getStringExtra("roomId"));
        assertEquals("66", screens.activity().getIntent().getStringExtra("liveId"));
    }

    /** Receives what the page sends to the screen that invited a doctor. */
    public static class Inviter {
        /**
         * The JSON of the last event received; null until one arrives.
         */
        String doctor;

        @Subscribe
        public void onDoctor(DoctorInfoEvent event) {
            doctor = event.getDoctor();
        }
    }

    @Test
    public void dataReadMarkDownloadAndTheInvitedDoctor() {
        // A system message of user 1001 marked isRead 1; alreadyRead with its ide must turn it
        // into 2, and the test polls because the change reaches the backend later.
        JsonObject notice = new JsonObject();
        notice.addProperty("ide", 9001);
        notice.addProperty("userId", "1001");
        notice.addProperty("title", "新的问诊订单");
        notice.addProperty("isRead", 1);
        backend.state.list("sysMessages").add(notice);
        openSettingsPage();
        // returnBaseData hands the page the current login token inside its JSON.
        assertEquals(UserHelper.getCurrentToken(), GsonUtils.getStringFromJSON(screens.bridge().returnBaseData(), "token"));
        assertEquals(11, screens.bridge().getSystemVersion(""));
        screens.bridge().alreadyRead("9001");
        assertTrue(screens.waitUntil(() -> notice.get("isRead").getAsInt() == 2));

        DownloadManager downloads = (DownloadManager) screens.activity().getSystemService(Context.DOWNLOAD_SERVICE);
        // The empty address starts no download: after it and one real address, exactly one request
        // has been queued.
        screens.bridge().controlDownload("");
        screens.bridge().controlDownload("http://files.example/files/doctor_online.apk");
        assertTrue(toast("开始下载"));
        assertEquals(1, shadowOf(downloads).getRequestCount());

        Inviter inviter = new Inviter();
        // Registered only around the call; the event has been delivered by the time the main
        // screen shows.
        EventBus.getDefault().register(inviter);
        screens.bridge().onInterviewDoctorInfo("{\"doctorId\":\"1002\",\"name\":\"李医生\"}");
        assertTrue(shown(MainActivity.class));
        EventBus.getDefault().unregister(inviter);
        assertEquals("{\"doctorId\":\"1002\",\"name\":\"李医生\"}", inviter.doctor);
    }

    /** A picture holding this text as a QR code, or a blank one. */
    private File picture(String text) throws Exception {
        int size = 240;
        // With null text the matrix stays null, so every pixel below is painted white.
        BitMatrix code = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                // Black for each set module of the matrix, white everywhere else.
                bmp.setPixel(x, y, code != null && code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        // Written to the current screen's cache directory so the scan screen can open it through a
        // file Uri.
        File f = File.createTempFile("qrcode", ".png", screens.activity().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The user opens the album from the scan screen and picks this picture. */
    private void pickPicture(File picture) {
        screens.click("capture_scan_photo");
        Activity scan = screens.activity();
        // The click must start an ACTION_PICK intent; the test takes it from the shadow and
        // answers it at once with the picture's Uri, as the album would.
        Intent pick = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        screens.settle();
    }
}

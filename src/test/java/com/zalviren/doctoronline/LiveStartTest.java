/*
 * Checks the start-live form opened from the main screen's "+" menu. Fields are typed in, and the
 * confirm button creates a room on the server. clickAndAwaitStart then captures the
 * LiveRoomActivity intent without starting it, so its extras can be compared with the newest
 * liveRooms record. Settings values seed the form before it opens, and are read back after a start
 * to see what is kept. One test walks the validation toasts in order; another uploads a picked
 * cover and downloads it again to compare its bytes.
 */
package com.zalviren.doctoronline;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.tencent.TIMManager;
import com.zalviren.doctoronline.helper.TIMHelper;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.live.bean.CurLiveInfo;
import com.zalviren.doctoronline.module.live.ui.LiveRoomActivity;
import com.zalviren.doctoronline.module.live.ui.StartLivingActivity;
import com.zalviren.doctoronline.utils.Settings;
import com.zalviren.doctoronline.web.ui.WebViewActivity;
import com.zalviren.doctoronline.widget.HorizontalListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Start a live from the "+" menu; the form's rules. */
public class LiveStartTest extends LiveTestBase {

    @Test
    public void startALiveOpensTheRoomWithTheServersRoom() {
        // the cover of the last live is restored (so none is uploaded)
        Settings.setString("live_pic", COVER);
        openFromAddMenu("add_live_tv");
        assertTrue(shown(StartLivingActivity.class));
        screens.type("et_title", "心血管健康讲座");
        screens.type("et_short_label", "心内科");
        screens.type("et_long_label", "高血压的日常管理");
        // the places from dr/account/locations show when the switch is on; pick the second
        assertNull(screens.find("rl_address_choice"));
        screens.click("switch_local");
        assertTrue(screens.waitUntil(() -> screens.findText("社区卫生服务中心") != null));
        ((View) screens.findText("社区卫生服务中心").getParent()).performClick();

        // The intent is caught before the room starts, so these checks compare extras with the
        // server's record rather than with a running room.
        Intent room = clickAndAwaitStart("confirm_btn", LiveRoomActivity.class);
        assertNotNull(room);
        JsonObject created = lastOf("liveRooms");
        assertEquals("心血管健康讲座", created.get("title").getAsString());
        assertEquals("心内科", created.get("shortTag").getAsString());
        // With the switch on, isShowUnit is 1; picking the second place sends index 1, counted
        // from zero.
        assertEquals("1", created.get("isShowUnit").getAsString());
        assertEquals("1", created.get("selectedAddressIndex").getAsString());
        // The cover kept in live_pic is sent as it is.
        assertEquals(COVER, created.get("coverUrl").getAsString());
        assertEquals("doctor_1001", created.get("tencentAccount").getAsString());
        assertEquals(created.get("roomId").getAsString(), room.getStringExtra("roomId"));
        assertEquals(created.get("liveId").getAsString(), room.getStringExtra("liveId"));
        assertEquals(created.get("pushUrl").getAsString(), room.getStringExtra("pushUrl"));
        assertEquals("心血管健康讲座", room.getStringExtra("title"));
        // the room went online and the form is kept for next time
        assertTrue(screens.waitUntil(() -> created.get("status").getAsInt() == 1));
        assertEquals("心内科", Settings.getString("short_label", ""));
        assertEquals("高血压的日常管理", Settings.getString("long_label", ""));
        assertEquals("心血管健康讲座", Settings.getString("live_title", ""));
    }

    /** The H5 invitation page hands the chosen doctors to the app (its "app" bridge). */
    void inviteDoctors(String doctorsJson) {
        screens.click("ll_invite_docter");
        assertTrue(shown(WebViewActivity.class));
        // Calling the bridge directly hands over the chosen doctors as the page would. settle lets
        // the web screen close and the form show them.
        screens.bridge().onInterviewDoctorInfo(doctorsJson);
        screens.settle();
    }

    @Test
    public void invitedDoctorsMakeItAnInterviewAndTheLastFormIsRestored() {
        // what the main screen fetched from dr/account/privilege: this doctor may invite others
        UserHelper.saveJurisdiction(2);
        Settings.setString("live_pic", COVER);
        Settings.setString("live_title", "上次的直播标题");
        Settings.setString("live_short_label", "心内科");
        Settings.setString("live_long_label", "高血压的日常管理");
        // short_label holds the label history as a comma list; its two entries become the two
        // children of fl_short counted below.
        Settings.setString("short_label", "心内科,儿科");
        Settings.setString("long_label", "高血压的日常管理");
        // local_is_checked makes the address row show as soon as the form opens.
        Settings.setBoolean("local_is_checked", true);
        openFromAddMenu("add_live_tv");
        assertTrue(shown(StartLivingActivity.class));
        assertEquals("上次的直播标题", text("et_title"));
        assertNotNull(screens.find("rl_address_choice"));
        // et_short_label is filled from live_short_label, not from the history.
        assertEquals("心内科", text("et_short_label"));
        // the label history: a tap fills the label
        ViewGroup shortTags = (ViewGroup) screens.find("fl_short");
        assertEquals(2, shortTags.getChildCount());
        shortTags.getChildAt(1).performClick();
        assertEquals("儿科", text("et_short_label"));
        assertNotNull(screens.find("fl_long"));

        inviteDoctors("[{\"doctor_id\":1002,\"name\":\"张医生\"},{\"doctor_id\":1003,\"name\":\"李医生\"}]");
        assertTrue(shown(StartLivingActivity.class));
        HorizontalListView row = (HorizontalListView) screens.find("hlv_hor_List");
        // Two invited doctors give two items in the row, and they make the live an interview,
        // which is asserted as 2 below.
        assertEquals(2, row.getAdapter().getCount());

        screens.type("et_long_label", "儿童哮喘");
        // signed out of IM: the room opens once the IM login is back
        TIMManager.getInstance().logout(null);
        screens.settle();
        assertNotNull(clickAndAwaitStart("confirm_btn", LiveRoomActivity.class));
        // The start waits for the IM login to return, so isLogin holds by the time the intent is
        // caught.
        assertTrue(TIMHelper.getInstance().isLogin());
        JsonObject created = lastOf("liveRooms");
        // doctorIds keeps the invited ids as numbers, in the order they were chosen.
        assertEquals("[1002,1003]", created.get("doctorIds").toString());
        assertEquals(2, CurLiveInfo.getIs_interview());
        // shortTag is the entry picked from the history, 儿科, not the restored 心内科.
        assertEquals("儿科", created.get("shortTag").getAsString());
        // a new label goes first in the history, a known one leaves it as it is
        assertEquals("心内科,儿科", Settings.getString("short_label", ""));
        // 儿童哮喘 is new, so it goes ahead of 高血压的日常管理. 儿科 was already in the history, so short_label
        // stays 心内科,儿科.
        assertEquals("儿童哮喘,高血压的日常管理", Settings.getString("long_label", ""));
    }

    @Test
    public void theFormChecksTitleLabelsAndCover() {
        // jurisdiction 1 is set on the server's user record; with it the invitation row is not
        // built.
        backend.state.userByPhone(PHONE).addProperty("jurisdiction", 1);
        openFromAddMenu("add_live_tv");
        assertTrue(shown(StartLivingActivity.class));
        // without the privilege there is no invitation row
        assertNull(screens.find("ll_yaoqing"));
        // Each click reveals only the first rule that fails, in this order: title, title length,
        // short label, long label, cover.
        screens.click("confirm_btn");
        assertTrue(toast("请输入直播标题"));
        screens.type("et_title", "短标题");
        screens.click("confirm_btn");
        // 短标题 has three characters, fewer than the six the title needs.
        assertTrue(toast("请输入至少6位字符标题"));
        screens.type("et_title", "心血管健康讲座");
        screens.click("confirm_btn");
        assertTrue(toast("请输入短标签"));
        screens.type("et_short_label", "心内科");
        screens.click("confirm_btn");
        assertTrue(toast("请输入长标签"));
        screens.type("et_long_label", "高血压的日常管理");
        screens.click("confirm_btn");
        assertTrue(toast("请选择直播封面"));
        screens.waitFor(300);
        // After all the failed tries the server holds no room, and the form stays open.
        assertTrue(backend.state.list("liveRooms").isEmpty());
        assertTrue(screens.activity() instanceof StartLivingActivity);
    }

    @Test
    public void thePickedCoverIsUploadedAndUsed() throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // Screens.pick is given the file before the form opens; choosing 相册 below then yields it.
        Screens.pick(photo);
        openFromAddMenu("add_live_tv");
        assertTrue(shown(StartLivingActivity.class));
        screens.type("et_title", "心血管健康讲座");
        screens.type("et_short_label", "心内科");
        screens.type("et_long_label", "高血压的日常管理");
        screens.click("article_cover_iv");
        screens.tap("相册");
        // the upload runs behind the progress dialog
        assertTrue(screens.waitUntil(() -> screens.dialog() == null));

        assertNotNull(clickAndAwaitStart("confirm_btn", LiveRoomActivity.class));
        String cover = lastOf("liveRooms").get("coverUrl").getAsString();
        // The server keeps the .png extension under files/. Downloading the address returns the
        // same four bytes that were written.
        assertTrue(cover, cover.startsWith("http://files.example/files/") && cover.endsWith(".png"));
        try (InputStream in = new URL(cover).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, in.readAllBytes());
        }
        // The uploaded address is saved as live_pic, the key the first test seeds so that no
        // upload happens.
        assertEquals(cover, Settings.getString("live_pic", ""));
    }
}

/*
 * Drives the host's live room end to end under Robolectric. Each test logs in and opens room 8001
 * through hostRoom. It then plays the other members by injecting group or one-to-one commands and
 * server requests. It checks the screen, the toasts, LiveHelper's log and the server's records in
 * backend.state. Time moves only by idling the main looper, so effects that ride on the heartbeat
 * (viewer count, queue order, an expired login) are asserted after beat() or inside waitUntil.
 */
package com.zalviren.doctoronline;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.module.main.MainActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host's side of the live room (a consult room): LiveRoomActivity, LiveHelper, the engine stand-ins. */
public class LiveRoomHostTest extends LiveRoomTestBase {

    @Test
    public void theHostGoesOnAirCountsViewersAndChats() {
        // hostRoom returns only once the room has a channelStream, so the stream address can be
        // asserted without a wait.
        JsonObject room = hostRoom(1, "");
        // the camera's first frame starts the push; its address reaches the server
        assertEquals("http://live-stream.example/live/8001.m3u8", str(room, "channelStream"));
        assertEquals("王医生", text("tv_doctor_name"));
        // The heartbeat records host 1001 under beats, which shows the periodic request runs
        // before any patient joins.
        assertTrue(screens.waitUntil(() -> room.has("beats") && room.getAsJsonObject("beats").has("1001")));

        // The patient enters through the server, not through the IM channel. The count changes
        // only when the next heartbeat brings the server's answer, hence beat() before the wait.
        patientIn(ROOM, "2001", "IN");
        beat();
        assertTrue(screens.waitUntil(() -> "1人".equals(text("tv_online_count"))));
        // The user list shows the same single viewer as the count.
        assertEquals(1, ((RecyclerView) screens.find("recyclerView_user")).getAdapter().getItemCount());

        screens.type("et_live_input", "大家好");
        screens.find("et_live_input").requestFocus();
        screens.click("tv_send");
        assertTrue(screens.waitUntil(() -> screens.findText("王医生: 大家好") != null));
        // Sending empties the input, which is what makes the last click of send in this test hit
        // the empty-input toast.
        assertEquals("", text("et_live_input"));
        // A type 2 row renders as nickName: text, so the senderInfo's 小李 is shown rather than the
        // account patient_2001.
        groupCmd(ROOM, 800, row(2, "医生好", PATIENT), "patient_2001");
        assertNotNull(screens.findText("小李: 医生好"));
        // another room's message is not shown
        groupCmd(OTHER_ROOM, 800, row(2, "别的房间", PATIENT), "patient_2001");
        assertNull(screens.findText("小李: 别的房间"));
        // The input was emptied by the earlier send, so this click sends nothing and only toasts.
        screens.click("tv_send");
        assertTrue(toast("请输入内容"));
    }

    @Test
    public void followsAndGiftsShowInTheListAndTheGiftBanner() {
        hostRoom(1, "");
        // No gift banner exists before the first gift arrives.
        assertFalse(screens.find("gift_view") != null);
        // A type 3 row with empty text shows as the follow line, with two spaces after the name.
        groupCmd(ROOM, 800, row(3, "", PATIENT), "patient_2001");
        assertNotNull(screens.findText("小李  关注了你！"));
        JsonObject gift = new JsonObject();
        gift.addProperty("name", "鲜花");
        gift.addProperty("icon", "");
        JsonObject p = com.google.gson.JsonParser.parseString(row(4, "", PATIENT)).getAsJsonObject();
        p.add("gift", gift);
        // The same gift command is sent twice so the banner's counter has something to add up.
        groupCmd(ROOM, 800, p.toString(), "patient_2001");
        groupCmd(ROOM, 800, p.toString(), "patient_2001");
        assertNotNull(screens.findText("小李  给医生送了 鲜花"));
        assertNotNull(screens.find("gift_view"));
        assertEquals("送出了鲜花", text("gift_desc"));
        // Two identical gift commands give x2 on the banner.
        assertEquals("x2", text("gift_num"));
    }

    @Test
    public void aViewerIsMutedFromTheChatAndFreedFromTheControlList() {
        hostRoom(1, "");
        groupCmd(ROOM, 800, row(2, "医生好", PATIENT), "patient_2001");
        // item_root_view is the chat row just received; clicking it opens that member's card, and
        // settle lets it draw.
        screens.find("item_root_view").performClick();
        screens.settle();
        assertEquals("小李", text("tv_name"));
        screens.click("tv_mute");
        assertTrue(toast("用户已被禁言"));
        // Muting does two things: it sends command 2062 to patient_2001, and it stores a
        // liveControls record of type 2 for user 2001.
        assertTrue(sent("sendC2CCmd->success:2062 to patient_2001"));
        assertEquals("2", str(record("liveControls", "userId", "2001"), "type"));

        screens.click("iv_setting");
        ((TabLayout) inPopup("tabLayout")).getTabAt(1).select();
        // The second tab of the settings popup lists the muted members; it loads asynchronously,
        // hence the wait.
        assertTrue(screens.waitUntil(() -> textInPopup("小李") != null));
        inPopup("tv_cancel").performClick();
        assertTrue(toast("用户已被解除禁言"));
        // Lifting the mute removes the liveControls record entirely rather than changing its type.
        assertNull(record("liveControls", "userId", "2001"));
    }

    @Test
    public void aViewerIsReportedWithATypeAndAText() {
        hostRoom(1, "");
        groupCmd(ROOM, 800, row(2, "加微信买药", PATIENT), "patient_2001");
        screens.find("item_root_view").performClick();
        screens.settle();
        screens.click("tv_report");
        inPopup("btn_commit").performClick();
        // The form checks the text before the type, so with both empty only the text toast shows.
        assertTrue(toast("请输入举报内容"));
        ((EditText) inPopup("et_content")).setText("发广告");
        inPopup("btn_commit").performClick();
        assertTrue(toast("请选择举报类型"));
        // Choosing position 1 in the list is stored as tipType 2 in the tips record keyed by the
        // reported user's id.
        clickItem(1);
        inPopup("btn_commit").performClick();
        assertTrue(toast("举报成功"));
        JsonObject tip = record("tips", "goalId", "2001");
        assertEquals("2", str(tip, "tipType"));
        assertEquals("发广告", str(tip, "content"));
    }

    @Test
    public void beautyIsKeptForTheNextLiveTheCameraSwitchesAndTheLiveIsShared() {
        JsonObject room = hostRoom(1, "");
        int camera = ILiveRoomManager.getInstance().getCurCameraId();
        screens.click("tv_sxt");
        // Camera ids here are 0 and 1, so one switch turns id c into 1 - c.
        assertEquals(1 - camera, ILiveRoomManager.getInstance().getCurCameraId());

        screens.click("iv_effects");
        ((SeekBar) inPopup("seekbar_beauty")).setProgress(60);
        ((SeekBar) inPopup("seekbar_white")).setProgress(30);
        // Only the beauty level is read back at once; both levels are checked again in the next
        // room.
        assertEquals(60, UserHelper.getBeauty());

        // the share reaches WeChat's client, where a user is signed in
        Platform.signIn(Wechat.NAME, "wx-openid-1", "王医生", "");
        screens.click("iv_share");
        screens.click("we_chat_friend_share_layout");
        // The share dialog is gone after a successful share to WeChat friends.
        assertNull(screens.dialog());
        assertTrue(toast("分享成功"));
        List<Platform.ShareParams> shared = ShareSDK.getPlatform(Wechat.NAME).getShared();
        assertEquals("高血压的日常管理", shared.get(shared.size() - 1).getTitle());
        // addRoom derives liveId as 9 plus the room id without its first digit, so room 8001 gives
        // 9001.
        assertTrue(shared.get(shared.size() - 1).getUrl().endsWith("live.html?liveId=" + str(room, "liveId")));

        // leaving: confirm, the push stops, the server hears OUT and the live is over
        screens.back();
        screens.tap("确定");
        assertTrue(shown(MainActivity.class));
        assertTrue(room.has("ended"));
        assertEquals(0, ILiveRoomManager.getInstance().getRoomId());

        // A second room for the same host is opened without hostRoom, since the user is still
        // logged in. Its sliders must start at the 60 and 30 kept from the first live.
        JsonObject next = addRoom("8003", "1001", 1, "");
        openRoom(next, 1);
        assertTrue(screens.waitUntil(() -> next.has("channelStream")));
        screens.click("iv_effects");
        assertEquals(60, ((SeekBar) inPopup("seekbar_beauty")).getProgress());
        assertEquals(30, ((SeekBar) inPopup("seekbar_white")).getProgress());
    }

    @Test
    public void theConsultQueueFromOpeningToTheEndOfAConsult() {
        // Two waiting video consults for pro_1001 make the queue non-empty, so a red point shows
        // once the room has loaded them.
        addConsult("5101", "2001");
        addConsult("5102", "2002");
        hostRoom(1, "");
        assertTrue(screens.waitUntil(() -> screens.find("iv_red_point") != null));

        screens.click("iv_check");
        // The queue starts closed: the button offers to open it, and the popup's count reaches 2
        // after its load.
        assertEquals("开启排队咨询", ((TextView) inPopup("btn_check")).getText().toString());
        assertTrue(screens.waitUntil(() -> "2".contentEquals(((TextView) inPopup("tv_online_count")).getText())));
        inPopup("btn_check").performClick();
        assertTrue(screens.waitUntil(() -> textInPopup("关闭排队咨询") != null));
        // Opening the queue flips the button text and sets open on the consultChannels record for
        // pro_1001.
        assertTrue(record("consultChannels", "proId", "pro_1001").get("open").getAsBoolean());

        assertEquals("李明", ((TextView) textInPopup("李明")).getText().toString());
        // Item 0 is the first queued consult, for patient 2001; confirming it sends command 2049
        // to that patient.
        clickItem(0);
        screens.tap("确定");
        assertTrue(sent("sendC2CCmd->success:2049 to patient_2001"));
        // the patient agrees: the consult's tools appear
        c2cCmd(2051, "", "patient_2001");
        assertNotNull(screens.find("ll_check_tools"));

        screens.click("iv_records");
        // The records popup loads the current patient's history from the server, hence the wait.
        assertTrue(screens.waitUntil(() -> textInPopup("过敏史: 青霉素") != null));
        assertNotNull(textInPopup("李明"));

        // the patient is put back behind the next one
        screens.click("iv_check");
        // Postponing moves patient 2001 behind 2002. The list reorders only after the next
        // heartbeat, so its head becomes 王芳.
        inPopup("tv_next").performClick();
        assertTrue(toast("患者延后咨询成功"));
        beat();
        assertTrue(screens.waitUntil(() -> "王芳".contentEquals(((TextView) ((RecyclerView) inPopup("recyclerView"))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText())));

        screens.click("iv_finish_visit");
        screens.tap("确定");
        assertTrue(toast("结束咨询"));
        // Ending the visit sets consult 5101 to status 2 and removes the consult tools.
        assertEquals(2, record("consults", "orderId", "5101").get("status").getAsInt());
        assertNull(screens.find("ll_check_tools"));
    }

    @Test
    public void aLiveDoctorIsRecommendedAndTheTwoRoomsLink() {
        // Room 8002, hosted by doctor 1002, gives the recommend list a live doctor to show.
        addRoom(OTHER_ROOM, "1002", 1, "");
        hostRoom(1, "");
        // The patient's 2051 puts the room into a consult before the recommendation is opened, as
        // in the queue test.
        c2cCmd(2051, "", "patient_2001");
        screens.click("iv_recommend");
        // A department picker comes first; confirming it lists the doctors who are live, 张医生 among
        // them.
        assertTrue(screens.waitUntil(() -> screens.findText("选择科室") != null));
        screens.tap("确定");
        assertTrue(screens.waitUntil(() -> textInPopup("张医生") != null));
        inPopup("tv_invite").performClick();
        // Inviting sends command 2072 to doctor_1002 and shows a success dialog, which has to be
        // dismissed before the next step.
        assertTrue(sent("sendC2CCmd->success:2072 to doctor_1002"));
        assertTrue(screens.waitUntil(() -> screens.findText("邀请成功") != null));
        screens.tap("确定");

        // 张医生 accepts with his room number: the rooms are linked with the server's key
        c2cCmd(2073, OTHER_ROOM, "doctor_1002");
        // The link record is written by the server, so the test polls backend.state.
        assertTrue(screens.waitUntil(() -> record("roomLinks", "bgroupid", OTHER_ROOM) != null));

        // and a link he asks for is accepted with this room's number
        c2cCmd(2072, "张医生", "doctor_1002");
        // The incoming 2072 raises a dialog. Agreeing replies with 2073 and shows the linked
        // doctor's icon.
        screens.tap("同意");
        assertTrue(sent("sendC2CCmd->success:2073 to doctor_1002"));
        assertNotNull(screens.find("iv_online_doctor"));
    }

    @Test
    public void aLoginThatExpiresDuringTheLiveLeadsToTheLoginScreenOnce() {
        hostRoom(1, "");
        // The token is ended on the server from outside the app; the app learns of it only from
        // its next heartbeat answer.
        action("api.user.exit", UserHelper.getCurrentToken());
        beat();
        assertTrue(shown(LoginActivity.class));
        beat();
        beat();
        // Further heartbeats must not open a second login screen: only one activity stays
        // registered.
        assertEquals(1, MainApplication.activitys.size());
    }

    @Test
    public void aLoginThatExpiresWhileTheServerIsSlowLeadsToTheLoginScreenOnce() {
        hostRoom(1, "");
        action("api.user.exit", UserHelper.getCurrentToken());
        // two heartbeats wait for the server's answers
        synchronized (backend.state) {
            // The looper advances 10000 ms while the test holds backend.state's monitor, so both
            // heartbeats' answers arrive together once the block ends. They must still lead to a
            // single login screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        }
        assertTrue(shown(LoginActivity.class));
        screens.waitFor(500);
        assertEquals(1, MainApplication.activitys.size());
    }

    @Test
    public void anUnknownRoomShowsTheServersMessage() {
        loginToMain();
        JsonObject gone = new JsonObject();
        gone.addProperty("roomId", "8009");
        // A room with only roomId 8009 is not in liveRooms, so the server answers with its own
        // message. The main screen reached by loginToMain is the activity that launches it.
        openRoom(gone, 1);
        assertTrue(toast("直播间不存在"));
        // The cover image stays visible, since no stream ever starts.
        assertEquals(View.VISIBLE, screens.find("cover_iv").getVisibility());
    }

    /** A patient's paid video consult waiting in the host's queue. */
    private void addConsult(String orderId, String patientId) {
        // Status 0 and kind video put the consult in the queue the room counts. proId pro_1001 and
        // doctorId 1001 tie it to the host of room 8001.
        JsonObject c = new JsonObject();
        c.addProperty("orderId", orderId);
        c.addProperty("proId", "pro_1001");
        c.addProperty("doctorId", "1001");
        c.addProperty("uid", patientId);
        c.addProperty("status", 0);
        c.addProperty("kind", "video");
        backend.state.list("consults").add(c);
    }
}

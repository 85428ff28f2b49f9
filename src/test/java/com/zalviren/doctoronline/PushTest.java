/*
 * Exercises the push alias and the push receiver. Each test logs in, pushes a message of a
 * numbered type and checks what follows: a dialog, a notification with the intent it opens, an
 * event on the default EventBus, or a vibration. A collecting subscriber is registered only by the
 * tests that need it, and is unregistered after every test along with clearing the live flag, so
 * nothing carries into the next test. Message bodies hold their content as JSON text nested inside
 * the pushed JSON. Times are set relative to the current clock, so expiry can be tested on both
 * sides.
 */
package com.zalviren.doctoronline;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.zalviren.doctoronline.base.BaseActivity;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.module.live.bean.CurLiveInfo;
import com.zalviren.doctoronline.module.live.event.C2CConsultationEvent;
import com.zalviren.doctoronline.module.live.event.JumpEvent;
import com.zalviren.doctoronline.module.live.ui.LiveRoomActivity;
import com.zalviren.doctoronline.module.live.ui.StartLivingActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The push alias, and each kind of push the receiver handles. */
public class PushTest extends MainAreaTestBase {

    /** What the receiver posted on the bus for screens that are not open here. */
    public static class Posted {
        /**
         * Events in the order they arrive; tests assert both the count and the type.
         */
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(C2CConsultationEvent event) {
            events.add(event);
        }

        @Subscribe
        public void on(JumpEvent event) {
            events.add(event);
        }
    }

    private final Posted posted = new Posted();

    @After
    public void stopListening() {
        // Unregisters only if this test registered the collector. The live flag is reset too,
        // since one test sets it through CurLiveInfo and later tests would otherwise see it.
        if (EventBus.getDefault().isRegistered(posted)) {
            EventBus.getDefault().unregister(posted);
        }
        CurLiveInfo.setIsItLive(false);
    }

    private List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notifications posted so far, read through Robolectric's shadow of the notification
        // manager.
        return shadowOf(nm).getAllNotifications();
    }

    private static String opens(Notification n) {
        // The address a notification opens, taken from the intent saved in its content
        // PendingIntent.
        return shadowOf(n.contentIntent).getSavedIntent().getStringExtra(WebViewActivity.KEY_WEBURL);
    }

    private static String now(long plusMillis) {
        // Milliseconds since the epoch plus the offset, as a string; used for message expiry
        // times.
        return String.valueOf(System.currentTimeMillis() + plusMillis);
    }

    private JsonObject quickConsult(long age) {
        // pushTime lies age milliseconds in the past, and the consult details are JSON serialized
        // to a string inside the message.
        return json("pushTime", System.currentTimeMillis() - age,
                "content", json("userId", 2001, "headUrl", "", "nickName", "李四", "consultContent", "头疼三天").toString());
    }

    private JsonObject interview(long inviteIn) {
        // The invitation time is inviteIn milliseconds from now, so a negative value gives an
        // invitation already past.
        return json("content", json("interview_title", "糖尿病访谈", "live_id", "11", "invite_time", System.currentTimeMillis() + inviteIn,
                "advance_live_id", "12", "host_tencent_account", "host_9", "room_id", "13").toString());
    }

    @Test
    public void theAliasIsTheDeviceTokenWhileLoggedIn() {
        loginToMain();
        // The alias is set asynchronously after login, so this polls for the device token of user
        // 1001.
        assertTrue(screens.waitUntil(() -> "device_1001".equals(JPushInterface.getServiceAlias())));

        tab("我的");
        screens.click("setting_iv");
        assertTrue(shown(WebViewActivity.class));
        // Logging out through the page bridge clears the alias to an empty string.
        screens.bridge().loginOut();
        assertTrue(screens.waitUntil(() -> "".equals(JPushInterface.getServiceAlias())));
    }

    @Test
    public void aTimedOutAliasIsSentAgainAfterThreeSeconds() {
        // Answers the next alias request with code 6002, after which the test expects a retry.
        JPushInterface.answerNextSetAlias(6002);
        loginToMain();
        // After 2500 ms of idle main-looper time the retry has not run, so no alias is set; after
        // 600 ms more, 3100 ms in all, it has.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(JPushInterface.getServiceAlias());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("device_1001", JPushInterface.getServiceAlias());
    }

    @Test
    public void type1ANewConsultMessageReloadsTheInboxAndRings() {
        loginToMain();
        // Waits for the inbox's first load, so the row the new notice adds comes from the reload
        // the push triggers.
        assertTrue(screens.waitUntil(() -> inboxRows().size() == 1));
        notice(601, "患者王五下单了图文问诊", System.currentTimeMillis(), false);
        push(1, new JsonObject());
        assertTrue(screens.waitUntil(() -> screens.findText("患者王五下单了图文问诊") != null));
        // The alert vibrates for 300 ms.
        assertEquals(300, vibrated());
    }

    @Test
    public void type1UnderDoNotDisturbIsSilent() {
        // With isOpenShield at 2 the message switch shows checked, and the same push reloads the
        // inbox but vibrates 0 ms.
        backend.state.userByPhone(PHONE).addProperty("isOpenShield", 2);
        loginToMain();
        assertTrue(screens.waitUntil(() -> ((com.zalviren.doctoronline.widget.SwitchButton) screens.find("message_switch_button")).isChecked()));
        assertTrue(screens.waitUntil(() -> inboxRows().size() == 1));
        notice(601, "患者王五下单了图文问诊", System.currentTimeMillis(), false);
        push(1, new JsonObject());
        assertTrue(screens.waitUntil(() -> screens.findText("患者王五下单了图文问诊") != null));
        assertEquals(0, vibrated());
    }

    @Test
    public void type3AsksToGoLive() {
        loginToMain();
        push(3, json("title", "开播提醒", "content", json("consultContent", "您预约的直播即将开始").toString()));
        // The push title and the nested consultContent fill the dialog, and confirming opens the
        // go-live screen.
        assertEquals("开播提醒", text("title_tv"));
        assertEquals("您预约的直播即将开始", text("style_content"));
        screens.click("style_ensure_btn");
        assertTrue(shown(StartLivingActivity.class));
    }

    @Test
    public void type4NotifiesAndEachNotificationOpensItsOwnPage() {
        loginToMain();
        push(4, json("title", "新资讯：春季过敏", "content", json("ide", "77").toString()));
        // The newest notification sits at index 0, so each read after a push gets that push's
        // notification, and each keeps its own article id.
        Notification first = notifications().get(0);
        assertEquals("新资讯：春季过敏", shadowOf(first).getContentText().toString());
        assertTrue(opens(first).contains("info_detail.html?id=77&"));

        push(4, json("title", "新资讯：控糖饮食", "content", json("ide", "78").toString()));
        Notification second = notifications().get(0);
        assertEquals("新资讯：控糖饮食", shadowOf(second).getContentText().toString());
        assertTrue(opens(second).contains("info_detail.html?id=78&"));
    }

    @Test
    public void anOpenedNotificationShowsItsInfoPage() {
        loginToMain();
        // The opened-notification extra nests the message as JSON text twice over, and the ide is
        // read from the innermost content.
        JsonObject extra = json("from", json("content", json("ide", "88").toString()).toString());
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.putExtra("cn.jpush.android.EXTRA", extra.toString());
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        assertTrue(shown(WebViewActivity.class));
        String url = screens.activity().getIntent().getStringExtra(WebViewActivity.KEY_WEBURL);
        // The info page address carries id 88 and the user id 1001.
        assertTrue(url, url.startsWith("https://portal.example/doctor_online/h5/wap/tmpl/doctor/info_detail.html?id=88&uid=1001&"));
    }

    @Test
    public void type10InvitesToTheInterviewRoom() {
        loginToMain();
        // An invitation ten minutes ahead, 600000 ms, is still valid.
        push(10, interview(600000));
        assertEquals("访谈邀请", text("title_tv"));
        screens.click("style_ensure_btn");
        assertTrue(shown(LiveRoomActivity.class));
        Intent in = screens.activity().getIntent();
        assertEquals("13", in.getStringExtra("roomId"));
        assertEquals("host_9", in.getStringExtra("host_tencent_account"));
        // After joining, the test expects CurLiveInfo's interview value to be 3.
        assertEquals(3, CurLiveInfo.getIs_interview());
    }

    @Test
    public void type10WhileLiveJumpsTheOpenRoom() {
        loginToMain();
        EventBus.getDefault().register(posted);
        // With a room already live, confirming posts one JumpEvent instead of starting a room
        // screen, and the main screen stays on top.
        CurLiveInfo.setIsItLive(true);
        push(10, interview(600000));
        screens.click("style_ensure_btn");
        assertEquals(1, posted.events.size());
        assertTrue(posted.events.get(0) instanceof JumpEvent);
        assertTrue(screens.activity() instanceof MainActivity);
    }

    @Test
    public void type12ShowsTheInterviewNotificationOnTheMainScreen() {
        loginToMain();
        // the device lists the app's task, the main screen at its root
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Robolectric's activity manager shadow reports one task, with the main screen as both
        // base and top.
        task.baseActivity = new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class);
        task.topActivity = task.baseActivity;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));

        push(12, json("title", "访谈提醒", "content", "糖尿病访谈十分钟后开始", "messageExpireTime", now(600000)));
        Notification n = notifications().get(0);
        assertEquals("访谈提醒", shadowOf(n).getContentTitle().toString());
        assertEquals("糖尿病访谈十分钟后开始", shadowOf(n).getContentText().toString());
        // Tapping the notification opens the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void type14PassesTheConsultReplyOn() {
        loginToMain();
        EventBus.getDefault().register(posted);
        // An unexpired reply push is passed on as one C2CConsultationEvent carrying its content.
        push(14, json("content", "医生已接受视频问诊", "messageExpireTime", now(600000)));
        assertEquals(1, posted.events.size());
        assertEquals("医生已接受视频问诊", ((C2CConsultationEvent) posted.events.get(0)).getContent());
    }

    @Test
    public void aQuickConsultIsAnsweredAndShowsThePatient() {
        loginToMain();
        push(5, quickConsult(0));
        // The prompt names the patient from the nested content.
        assertEquals("用户 李四 发起了快速咨询，是否应答？", text("style_content"));
        screens.click("style_ensure_btn");
        assertTrue(screens.waitUntil(() -> screens.find("consult_name_tv") != null));
        assertEquals("李四", text("consult_name_tv"));
        assertEquals("头疼三天", text("consult_content_tv"));
        // The backend records that doctor 1001 answered.
        assertEquals("1001", backend.state.list("quickConsultResponses").get(0).get("doctorId").getAsString());
    }

    @Test
    public void aQuickConsultAnotherDoctorTookIsRefused() {
        // A stored response by doctor 1002 for the same user makes the backend refuse this doctor,
        // so the list stays at one entry.
        backend.state.list("quickConsultResponses").add(json("userId", "2001", "doctorId", "1002"));
        loginToMain();
        push(5, quickConsult(0));
        screens.click("style_ensure_btn");
        assertTrue(toast("该咨询已被其他医生应答"));
        assertEquals(1, backend.state.list("quickConsultResponses").size());
    }

    @Test
    public void aQuickConsultAnsweredAfterItsMinuteHasExpired() throws Exception {
        loginToMain();
        // whole seconds count: shown at 60 s, answered at 61 s
        push(5, quickConsult(60200));
        Thread.sleep(1000);
        screens.click("style_ensure_btn");
        assertTrue(toast("咨询已过期"));
        assertTrue(backend.state.list("quickConsultResponses").isEmpty());
    }

    @Test
    public void dialogPushesWithNoScreenOpenAreDropped() {
        loginToMain();
        // Waits for pending answers before the screens are finished.
        screens.awaitAnswers();
        // Finishes each screen through a copy of the shared list, so the loop does not depend on
        // whether finishing removes entries from it.
        for (BaseActivity a : new ArrayList<>(MainApplication.activitys)) {
            a.finish();
        }
        screens.settle();
        push(3, json("title", "开播提醒", "content", json("consultContent", "您预约的直播即将开始").toString()));
        push(10, interview(600000));
        push(5, quickConsult(0));
        // With no activity to host them, none of the three dialog pushes opens a dialog.
        assertNull(screens.dialog());
    }

    @Test
    public void expiredPushesShowNothing() {
        loginToMain();
        // Waits until no dialog is up, so the final check sees only what these pushes would show.
        assertTrue(screens.waitUntil(() -> screens.dialog() == null));
        EventBus.getDefault().register(posted);
        // Every push is past its limit: the consult is 61 s old, the invitation a second past, and
        // both expiry times a second ago. So no dialog, notification or event follows.
        push(5, quickConsult(61000));
        push(10, interview(-1000));
        push(12, json("title", "访谈提醒", "content", "已结束", "messageExpireTime", now(-1000)));
        push(14, json("content", "回复", "messageExpireTime", now(-1000)));
        assertNull(screens.dialog());
        assertTrue(notifications().isEmpty());
        assertTrue(posted.events.isEmpty());
    }
}

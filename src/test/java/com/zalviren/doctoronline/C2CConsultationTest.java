package com.zalviren.doctoronline;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.TIMConversationType;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMGroupSystemElemType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.livesdk.ILVCustomCmd;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVText;
import com.zalviren.doctoronline.module.live.helper.LiveMessageHelper;
import com.zalviren.doctoronline.module.live.ui.C2CConsultationActivity;
import com.zalviren.doctoronline.module.live.ui.ConsultTimerDialogSS;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The one-to-one video consult, from the H5 page's call button to its end. */
public class C2CConsultationTest extends LiveTestBase {

    /**
     * order() reads index 0 of the server's consult orders and takes it to be ORDER.
     */
    static final String PATIENT = "patient_2001";
    static final String ORDER = "5001";

    /** Not in a room from an earlier test (the engine stand-in lives as long as the process). */
    @Before
    public void leaveRooms() {
        // No callback is needed. The idle runs whatever the quit posted, so the room id reads 0
        // before the test.
        ILiveRoomManager.getInstance().quitRoom(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the main screen: the appointment page (H5) calls the patient through the "app" bridge. */
    void callThePatient() {
        loginToMain();
        openCall();
    }

    void openCall() {
        ((ViewGroup) screens.find("main_tab_ll")).getChildAt(4).performClick();
        screens.settle();
        screens.click("mine_appointment_admin");
        assertTrue(shown(WebViewActivity.class));
        screens.bridge().openC2CConsultation(
                "{\"tencentAccount\":\"" + PATIENT + "\",\"orderId\":\"" + ORDER + "\",\"headUrl\":\"\",\"name\":\"陈女士\"}");
        screens.settle();
        assertTrue(shown(C2CConsultationActivity.class));
    }

    /** Calls and waits until the room is open and the notice sent. */
    JsonObject callUntilRinging() {
        callThePatient();
        // Both must hold: the server recorded the room, and the engine joined it (room id not 0).
        assertTrue(screens.waitUntil(() -> !backend.state.list("consultRooms").isEmpty()
                && ILiveRoomManager.getInstance().getRoomId() != 0));
        return backend.state.list("consultRooms").get(0);
    }

    /** The patient's side, played through the live stand-in: a C2C command from the patient. */
    void patientSends(int cmd) {
        ILVCustomCmd c = new ILVCustomCmd();
        c.setType(ILVText.ILVTextType.eC2CMsg);
        // The command is addressed to the doctor's own IM account.
        c.setDestId("doctor_1001");
        c.setCmd(cmd);
        c.setParam("");
        ILVLiveManager.getInstance().receiveCustomCmd(c, PATIENT);
        screens.settle();
    }

    JsonObject order() {
        return backend.state.list("consultOrders").get(0);
    }

    /** Calls, and the patient accepts: the order starts. */
    void callAndAccept() {
        callUntilRinging();
        patientSends(2051);
        assertTrue(screens.waitUntil(() -> order().has("start_time") && screens.find("iv_jsb") != null));
    }

    /** Moves the clock on, letting the network answer what falls due. */
    void after(Duration time) {
        // idleFor moves the main looper's clock on and runs the timers that fall due. The wait
        // then lets network answers through.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        screens.waitFor(300);
    }

    /** Lets the clock run a second at a time until the condition holds; returns the seconds it took (-1: never). */
    int secondsUntil(int max, BooleanSupplier condition) {
        // i <= max makes max + 1 checks, and the result is 0 when the condition already holds.
        for (int i = 0; i <= max; i++) {
            if (condition.getAsBoolean()) {
                return i;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screens.settle();
        }
        return -1;
    }

    /** A C2C command this screen sent to the patient (the live helper logs each one the stand-in took). */
    boolean sent(int cmd) {
        // This depends on the exact log line format of the live helper.
        return screens.waitUntil(() -> ShadowLog.getLogsForTag("LiveHelper").stream()
                .anyMatch(l -> l.msg.equals("sendC2CCmd->success:" + cmd + " to " + PATIENT)));
    }

    boolean ringing() {
        Vibrator v = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        return shadowOf(v).isVibrating();
    }

    @Test
    public void theCallRingsOpensTheRoomAndNotifiesThePatient() {
        JsonObject room = callUntilRinging();
        assertTrue(ringing());
        assertEquals("陈女士", text("tv_name"));
        assertNotNull(screens.find("rl_close"));
        // the caller has no "open" button
        assertNull(screens.find("rl_open"));
        assertEquals(room.get("room_id").getAsInt(), ILiveRoomManager.getInstance().getRoomId());
        // the call notice: a text chat message to the patient whose content is the room
        assertTrue(screens.waitUntil(() -> ShadowLog.getLogsForTag("dev_tag").stream().anyMatch(l ->
                l.msg.startsWith("发送消息体:") && l.msg.contains("\"content\":\"" + room.get("room_id").getAsString() + "\"")
                        && l.msg.contains("\"msgType\":2") && l.msg.contains("\"easemob_id\":\"" + PATIENT + "\""))));
        assertNotNull(TIMManager.getInstance().getConversation(TIMConversationType.C2C, PATIENT));
    }

    @Test
    public void acceptingStartsTheOrderTheVideoAndTheHeartbeat() {
        callAndAccept();
        assertFalse(ringing());
        assertNotNull(screens.find("av_root_view"));
        assertNotNull(screens.find("tv_sxt"));
        assertNull(screens.find("ll_bottom"));
        assertNull(screens.find("ll_image_name"));
        assertTrue(sent(2067));
        after(Duration.ofMillis(200));
        assertTrue(screens.waitUntil(() -> order().has("heart_count")));
        assertEquals(backend.state.list("consultRooms").get(0).get("live_id").getAsString(), order().get("live_id").getAsString());
        after(Duration.ofSeconds(60));
        assertTrue(screens.waitUntil(() -> order().get("heart_count").getAsInt() == 2));
    }

    @Test
    public void theTimerShowsTheElapsedTimeWarnsAndEndsTheConsult() {
        callAndAccept();
        // 11 minutes 40 seconds of the 15 have gone
        order().addProperty("start_time", System.currentTimeMillis() / 1000 - 700);
        screens.click("iv_jsb");
        assertTrue(screens.waitUntil(() -> screens.find("tv_time_now") != null));
        String elapsed = text("tv_time_now");
        // The prefix allows the clock to have moved a few seconds before it is read.
        assertTrue(elapsed, elapsed.startsWith("00:11:4"));
        TextView clock = (TextView) screens.find("tv_time_now");
        // the warning three minutes before the end, the end three minutes later
        int toWarning = secondsUntil(30, () -> screens.findText("距离服务结束还剩三分钟") != null);
        // From 11:40 to the 12:00 warning is 20 s. The first tick and the time already passed take
        // a second or two, so 18 or 19.
        assertTrue(toWarning == 18 || toWarning == 19);
        assertEquals("00:12:00", clock.getText().toString());
        screens.tap("确定");
        // From the 12:00 warning to the 15:00 end is 180 s.
        assertEquals(180, secondsUntil(200, () -> screens.findText("咨询已结束!") != null));
        assertEquals("00:15:00", clock.getText().toString());
        // Ending the consult leaves the room.
        assertEquals(0, ILiveRoomManager.getInstance().getRoomId());
        screens.tap("确定");
        assertTrue(shown(WebViewActivity.class));
    }

    @Test
    public void theOvertimeTimerWarnsFiveAndOneMinuteBeforeTheLimit() {
        loginToMain();
        ConsultTimerDialogSS timer = new ConsultTimerDialogSS(screens.activity(), isTimeOut -> { });
        // a limit of 400 seconds, none gone yet (the first second counts at once)
        timer.show(400, 0, 0);
        assertEquals(99, secondsUntil(400, () -> screens.findText("距离服务结束还剩五分钟") != null));
        screens.tap("确定");
        assertEquals(240, secondsUntil(400, () -> screens.findText("距离服务结束还剩一分钟") != null));
        timer.dismiss();
    }

    @Test
    public void turningThePhoneWhileTheRoomOpensOrTheOrderStartsKeepsTheCall() {
        loginToMain();
        // the answers (the room, the order's start) come after the screen was made anew
        synchronized (backend.state) {
            openCall();
            screens.activity().recreate();
            screens.settle();
        }
        assertTrue(screens.waitUntil(() -> ILiveRoomManager.getInstance().getRoomId() != 0));
        synchronized (backend.state) {
            patientSends(2051);
            screens.activity().recreate();
            screens.settle();
        }
        assertTrue(screens.waitUntil(() -> order().has("start_time")));
        screens.waitFor(300);
        assertTrue(screens.activity() instanceof C2CConsultationActivity);
    }

    @Test
    public void theCameraSwitchesAndTheControlsShowOnATap() {
        callAndAccept();
        int camera = ILiveRoomManager.getInstance().getCurCameraId();
        screens.click("tv_sxt");
        // Camera ids are 0 and 1, so a switch flips between them.
        assertEquals(1 - camera, ILiveRoomManager.getInstance().getCurCameraId());
        screens.click("rl_");
        assertNotNull(screens.find("ll_bottom"));
        assertNotNull(screens.find("rl_close"));
        // The controls hide again by themselves within 4 s.
        after(Duration.ofSeconds(4));
        assertNull(screens.find("ll_bottom"));
    }

    @Test
    public void noAnswerIn45SecondsHangsUp() {
        callUntilRinging();
        // At 44 s it is still ringing, and the 45th second hangs up.
        after(Duration.ofSeconds(44));
        assertTrue(screens.activity() instanceof C2CConsultationActivity);
        after(Duration.ofSeconds(1));
        assertTrue(sent(2066));
        assertTrue(shown(WebViewActivity.class));
        assertFalse(ringing());
    }

    @Test
    public void hangingUpBeforeTheAnswerClosesTheRoom() {
        callUntilRinging();
        screens.click("iv_close");
        screens.tap("确定");
        assertTrue(sent(2066));
        assertTrue(shown(WebViewActivity.class));
        assertEquals(0, ILiveRoomManager.getInstance().getRoomId());
        assertFalse(ringing());
        // a late answer of the patient finds no screen to reach
        patientSends(2051);
        screens.waitFor(300);
        assertFalse(order().has("start_time"));
    }

    @Test
    public void hangingUpDuringTheCallAsksThePatientFirst() {
        callAndAccept();
        screens.click("rl_");
        screens.click("iv_close");
        assertNotNull(screens.findText("结束咨询需用户同意后方可结束！"));
        screens.tap("发送");
        assertTrue(sent(2071));
        assertTrue(screens.activity() instanceof C2CConsultationActivity);
        // the patient agrees by hanging up
        patientSends(2066);
        assertTrue(screens.waitUntil(() -> screens.findText("咨询已结束!") != null));
        screens.tap("确定");
        assertTrue(shown(WebViewActivity.class));
    }

    @Test
    public void theRoomsGroupDeletedEndsTheCallQuietlyBeforeTheAnswer() {
        JsonObject room = callUntilRinging();
        TIMMessage deleted = new TIMMessage();
        deleted.addElement(new TIMGroupSystemElem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE));
        TIMManager.getInstance().receiveMessage(TIMConversationType.Group, room.get("room_id").getAsString(), deleted);
        screens.settle();
        // what the live SDK hands on of the IM messages that are neither texts nor commands
        LiveMessageHelper.getInstance().onNewOtherMsg(deleted);
        assertTrue(shown(WebViewActivity.class));
        assertFalse(ringing());
    }

    @Test
    public void answersArrivingAfterTheScreenClosedAreDropped() {
        // the server holds its answer with the room until the doctor has hung up
        loginToMain();
        synchronized (backend.state) {
            openCall();
            screens.click("iv_close");
            screens.tap("确定");
            assertTrue(shown(WebViewActivity.class));
        }
        screens.waitFor(500);
        // The server still made the room once released, but the app never joined it.
        assertEquals(1, backend.state.list("consultRooms").size());
        assertEquals(0, ILiveRoomManager.getInstance().getRoomId());
        assertTrue(screens.activity() instanceof WebViewActivity);
    }

    @Test
    public void anUnknownOrderDoesNotStartTheCall() {
        // The order now belongs to another doctor, so the accept below must not start it, and the
        // call keeps ringing.
        order().addProperty("doctorId", "1002");
        callUntilRinging();
        patientSends(2051);
        screens.waitFor(500);
        assertFalse(order().has("start_time"));
        assertNotNull(screens.find("ll_bottom"));
        assertTrue(ringing());
    }

    @Test
    public void aPushedConsultRingsAndTheDoctorAnswersWithTheRoom() {
        loginToMain();
        JsonObject content = new JsonObject();
        content.addProperty("tencentAccount", PATIENT);
        content.addProperty("orderId", ORDER);
        content.addProperty("headUrl", "");
        content.addProperty("name", "陈女士");
        JsonObject from = new JsonObject();
        from.addProperty("type", 14);
        from.add("content", content);
        // The expiry is a minute ahead, so the push is still taken.
        from.addProperty("messageExpireTime", System.currentTimeMillis() + 60000);
        JsonObject extra = new JsonObject();
        // Here "from" is added as an object inside the extra.
        extra.add("from", from);
        // the push service's broadcast
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", extra.toString()));
        screens.settle();
        assertTrue(shown(C2CConsultationActivity.class));
        assertTrue(ringing());
        assertEquals("陈女士", text("tv_name"));
        assertTrue(screens.waitUntil(() -> ILiveRoomManager.getInstance().getRoomId() != 0));
        // the callee answers by sending the room; it waits without a time limit
        screens.click("iv_open");
        assertTrue(sent(2068));
        // 46 s is past the caller's 45 s limit, yet the callee keeps waiting.
        after(Duration.ofSeconds(46));
        assertTrue(screens.activity() instanceof C2CConsultationActivity);
        patientSends(2051);
        assertTrue(screens.waitUntil(() -> order().has("start_time")));
    }
}

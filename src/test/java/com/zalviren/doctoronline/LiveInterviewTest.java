/*
 * Tests of interviews inside the live room in three roles: the host inviting doctors, a guest
 * arriving from an interview push, and a guest applying from the H5 page. Each flow drives the
 * room's buttons and dialogs, plays the other doctor's side by direct backend requests and
 * injected IM commands, then checks the button text, the IM commands recorded by sent(), and the
 * server's invite status through invite(). The statuses these tests observe are 1 after an
 * invitation, 3 once linked, and 4 after a hang-up or a link closed.
 */
package com.zalviren.doctoronline;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMGroupSystemElemType;
import com.tencent.TIMMessage;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.zalviren.doctoronline.module.live.helper.LiveMessageHelper;
import com.zalviren.doctoronline.module.live.ui.LiveRoomActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Interviews in the live room: the host inviting doctors, the guest from the push, leaving. */
public class LiveInterviewTest extends LiveRoomTestBase {

    /**
     * The endpoint the other doctor's app calls to answer an invitation.
     */
    private static final String INVITE = DOCTOR_API + "dr/account/live/interview/invite";
    private static final String JSON = "application/json";

    @Test
    public void theHostInvitesADoctorHangsUpAndAgreesToHisApplication() {
        hostRoom(2, "A1");
        screens.click("iv_online_doctor");
        // The popup lists the other doctor, first as offline.
        assertTrue(screens.waitUntil(() -> textInPopup("张医生") != null));
        assertNotNull(textInPopup("离线"));
        TextView button = (TextView) inPopup("tv_down");
        assertEquals("申请连线", button.getText().toString());
        button.performClick();
        assertTrue(toast("邀请已发送!"));
        assertEquals("重新邀请", button.getText().toString());
        // Invited: status 1.
        assertEquals(1, invite("1002"));

        // 张医生 accepts on his phone and his app tells the host
        String token = otherDoctorToken();
        // The other doctor accepts under his own token with operate_type 2, then his command 2063
        // tells the host.
        request("PUT", INVITE, token, "{\"advance_live_id\":\"A1\",\"operate_type\":2}", JSON);
        c2cCmd(2063, "", "doctor_1002");
        assertTrue(screens.waitUntil(() -> textInPopup("挂断连线") != null));
        assertNotNull(textInPopup("在线"));
        textInPopup("挂断连线").performClick();
        // Hanging up sends group command 2050 and sets status 4.
        assertTrue(sent("sendGroupCmd->success:2050"));
        assertTrue(screens.waitUntil(() -> textInPopup("重新邀请") != null));
        assertEquals(4, invite("1002"));

        // Command 2064 is his application, carrying his name and id, which the host sees as a
        // dialog.
        c2cCmd(2064, "{\"name\":\"张医生\",\"ide\":1002}", "doctor_1002");
        assertNotNull(screens.findText("张医生医生申请连线!"));
        screens.tap("同意");
        // Agreeing sends 2065 back to the applicant and sets status 3.
        assertTrue(sent("sendC2CCmd->success:2065 to doctor_1002"));
        assertEquals(3, invite("1002"));

        ((TabLayout) inPopup("tabLayout")).getTabAt(1).select();
        assertTrue(screens.waitUntil(() -> textInPopup("挂断连线") != null));
    }

    @Test
    public void theGuestComesFromThePushIsLinkedAndHungUpByTheHost() {
        loginToMain();
        // The room is the other doctor's, with doctor 1001 invited.
        JsonObject room = addRoom(OTHER_ROOM, "1002", 2, "A7", "1001");
        interviewPush(OTHER_ROOM, "doctor_1002", "A7");
        screens.tap("立即前往");
        assertTrue(shown(LiveRoomActivity.class));
        // The invited guest is linked on arrival without applying.
        assertTrue(screens.waitUntil(() -> "关闭连线".equals(text("tv_interaction"))));
        assertEquals("张医生", text("tv_doctor_name"));
        assertEquals(3, invite("1001"));
        // Joining sends 2051 and then 2063 to the host.
        assertTrue(sent("sendC2CCmd->success:2051 to doctor_1002"));
        assertTrue(sent("sendC2CCmd->success:2063 to doctor_1002"));
        assertNotNull(screens.findText("王医生  进入咨询室"));
        // The server's room records doctor 1001 as its first guest.
        assertEquals("1001", str(room.getAsJsonArray("guests").get(0).getAsJsonObject(), "userId"));

        // the host hangs up
        request("PUT", DOCTOR_API + "dr/account/live/interview/end", otherDoctorToken(),
                "{\"advance_live_id\":\"A7\",\"doctor_id\":1001}", JSON);
        // The host's group command 2050 names the guest being hung up.
        groupCmd(OTHER_ROOM, 2050, row(5, "doctor_1001", sender("1002", "张医生", "doctor_1002")), "doctor_1002");
        assertTrue(screens.waitUntil(() -> "申请连线".equals(text("tv_interaction"))));
        // Hung up by the host: status 4.
        assertEquals(4, invite("1001"));
    }

    @Test
    public void fromTheH5PageTheGuestAppliesIsAgreedAndEndsTheLink() {
        loginToMain();
        addRoom(OTHER_ROOM, "1002", 2, "A7");
        WebViewActivity.startActivity(screens.activity(), "https://app.example/doctor_online/h5/wap/tmpl/doctor/member_info.html");
        assertTrue(shown(WebViewActivity.class));
        // the page's script calls app.goLive(room_id, sql_id)
        screens.bridge().goLive(OTHER_ROOM, "9002");
        assertTrue(shown(LiveRoomActivity.class));
        assertTrue(screens.waitUntil(() -> "张医生".equals(text("tv_doctor_name"))));
        assertEquals("申请连线", text("tv_interaction"));
        // Not invited, so no record exists and invite gives 0.
        assertEquals(0, invite("1001"));

        // Applying sends 2064 to the host and shows a toast.
        screens.click("tv_interaction");
        screens.waitFor(400);
        assertTrue(toast("申请成功!"));
        assertTrue(sent("sendC2CCmd->success:2064 to doctor_1002"));
        // The host agrees through the apply endpoint, and his 2065 links the guest.
        request("PUT", DOCTOR_API + "dr/account/live/interview/apply", otherDoctorToken(),
                "{\"advance_live_id\":\"A7\",\"doctor_id\":1001}", JSON);
        c2cCmd(2065, "", "doctor_1002");
        assertTrue(screens.waitUntil(() -> "关闭连线".equals(text("tv_interaction"))));

        // The guest closes the link himself, which also sets status 4.
        screens.click("tv_interaction");
        assertTrue(screens.waitUntil(() -> "申请连线".equals(text("tv_interaction"))));
        assertEquals(4, invite("1001"));
    }

    @Test
    public void theGuestIsToldWhenTheHostEndsTheInterview() {
        joinAsGuest();
        // the host's app leaves the room, the IM group is dissolved
        action("api.live.acrossLiveRoom", otherDoctorToken(), "role", "doctor", "operate", "OUT", "roomId", OTHER_ROOM);
        TIMMessage dissolved = new TIMMessage();
        dissolved.addElement(new TIMGroupSystemElem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE));
        // A group-delete system element is passed straight to the message helper, as the IM would
        // on dissolving the group.
        LiveMessageHelper.getInstance().onNewOtherMsg(dissolved);
        assertTrue(screens.waitUntil(() -> screens.findText("访谈已结束。") != null));
        screens.tap("确定");
        assertTrue(shown(MainActivity.class));
        // Leaving clears the room id to 0.
        assertEquals(0, ILiveRoomManager.getInstance().getRoomId());
    }

    @Test
    public void aCutStreamClosesTheRoomOnce() {
        joinAsGuest();
        action("api.live.acrossLiveRoom", otherDoctorToken(), "role", "doctor", "operate", "OUT", "roomId", OTHER_ROOM);
        // With the host gone, one beat reports the stream as cut and closes the room.
        beat();
        assertTrue(toast("直播间已断流,暂无法直播!"));
        assertTrue(shown(MainActivity.class));
        int toasts = ShadowToast.shownToastCount();
        beat();
        // A second beat shows no new toast, so the room closes only once.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void anInvitationPushedDuringALiveLeavesItForTheInterview() {
        // The doctor hosts a live of his own when the invitation arrives.
        JsonObject own = hostRoom(1, "");
        addRoom(OTHER_ROOM, "1002", 2, "A7", "1001");
        interviewPush(OTHER_ROOM, "doctor_1002", "A7");
        screens.tap("立即前往");
        // A second prompt asks whether to leave the current room for the interview.
        assertTrue(screens.waitUntil(() -> screens.findText("是否退出当前咨询室前往访谈？") != null));
        screens.tap("立即前往");
        // The doctor's own live is marked ended on the server before he joins the other room.
        assertTrue(screens.waitUntil(() -> own.has("ended")));
        assertTrue(screens.waitUntil(() -> screens.activity() instanceof LiveRoomActivity
                && "张医生".equals(text("tv_doctor_name"))));
        assertTrue(screens.waitUntil(() -> "关闭连线".equals(text("tv_interaction"))));

        // leaving while linked ends the link first
        screens.back();
        screens.tap("确定");
        assertTrue(shown(MainActivity.class));
        assertEquals(4, invite("1001"));
    }

    /** Logs in and joins 张医生's interview from the push as an invited guest; his room. */
    private JsonObject joinAsGuest() {
        loginToMain();
        JsonObject room = addRoom(OTHER_ROOM, "1002", 2, "A7", "1001");
        interviewPush(OTHER_ROOM, "doctor_1002", "A7");
        screens.tap("立即前往");
        assertTrue(shown(LiveRoomActivity.class));
        assertTrue(screens.waitUntil(() -> "关闭连线".equals(text("tv_interaction"))));
        return room;
    }

    /** The server's invite status of the doctor (0 when not invited). */
    private int invite(String doctorId) {
        // Takes the interviewInvites record whose doctor_id matches and reads its invite_status.
        JsonObject i = record("interviewInvites", "doctor_id", doctorId);
        return i == null ? 0 : i.get("invite_status").getAsInt();
    }
}

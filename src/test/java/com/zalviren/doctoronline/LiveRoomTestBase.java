package com.zalviren.doctoronline;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.livesdk.ILVCustomCmd;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVText;
import com.zalviren.doctoronline.module.live.bean.CurLiveInfo;
import com.zalviren.doctoronline.module.live.ui.LiveRoomActivity;
import com.zalviren.doctoronline.push.JPushReceiver;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live room's tests share: rooms as api.live.createRoom keeps them, the room opened the way
 * StartLivingActivity opens it, the other room members (patients, doctors) playing their part
 * through the engine stand-in and their own requests to the server, and the popups of the room.
 */
abstract class LiveRoomTestBase extends AppTestBase {

    static final String ROOM = "8001";
    static final String OTHER_ROOM = "8002";
    static final String LIVE = "http://live-api.example/doctor_online/commonRequest.action?actionName=";
    static final String DOCTOR_API = "http://doctor-api.example/doctor/";

    @Before
    public void leaveEngineRoom() {
        // the engine stand-ins are one per process: no room left over from another test
        ILiveRoomManager.getInstance().quitRoom(null);
        // Runs the quit's callbacks before the test starts.
        shadowOf(Looper.getMainLooper()).idle();
        // These flags are static and outlive a test, so each is reset.
        CurLiveInfo.setIs_h5_into_interview(false);
        CurLiveInfo.setIsItLive(false);
    }

    @After
    public void closeScreens() {
        // The loop is capped at 20 rounds so that a screen which does not finish cannot loop
        // forever.
        for (int i = 0; i < 20 && screens.activity() != null; i++) {
            screens.activity().finish();
            screens.settle();
        }
    }

    /** A room as api.live.createRoom keeps it (invited: the doctors chosen for an interview). */
    JsonObject addRoom(String roomId, String hostId, int liveType, String advanceLiveId, String... invited) {
        JsonObject room = new JsonObject();
        room.addProperty("roomId", roomId);
        // liveId is "9" plus the roomId without its first character: "8001" gives "9001". roomId
        // must not be empty.
        room.addProperty("liveId", "9" + roomId.substring(1));
        room.addProperty("userId", hostId);
        room.addProperty("tencentAccount", "doctor_" + hostId);
        room.addProperty("doctorProId", "pro_" + hostId);
        room.addProperty("liveType", liveType);
        room.addProperty("advanceLiveId", advanceLiveId);
        room.addProperty("title", "高血压的日常管理");
        JsonArray ids = new JsonArray();
        for (String id : invited) {
            // The ids are stored as numbers, giving [1002,1003]; an id that is not numeric throws
            // NumberFormatException.
            ids.add(Integer.parseInt(id));
        }
        room.add("doctorIds", ids);
        backend.state.list("liveRooms").add(room);
        return room;
    }

    /** Logs in and opens room 8001 as its host; returns once it is on air (its stream uploaded). */
    JsonObject hostRoom(int liveType, String advanceLiveId) {
        loginToMain();
        JsonObject room = addRoom(ROOM, "1001", liveType, advanceLiveId);
        openRoom(room, liveType);
        // channelStream is set on the server once the push has started.
        assertTrue(screens.waitUntil(() -> room.has("channelStream")));
        return room;
    }

    /** Opens the room with the extras StartLivingActivity puts after api.live.createRoom. */
    void openRoom(JsonObject room, int liveType) {
        // The interview flag must be set before the activity starts.
        CurLiveInfo.setIs_interview(liveType);
        String id = str(room, "roomId");
        Intent intent = new Intent(screens.activity(), LiveRoomActivity.class);
        // Key and value pairs: room 8001 gets group "live_8001" and stream ".../live/8001.m3u8".
        String[] extras = {"roomId", id, "imGroupId", "live_" + id, "pushUrl", "rtmp://live-push.example/live/" + id,
                "doctorProId", str(room, "doctorProId"), "hls", "http://live-stream.example/live/" + id + ".m3u8",
                "superscript", "直播中", "liveId", str(room, "liveId"), "advanceLiveId", str(room, "advanceLiveId"),
                "title", str(room, "title")};
        // extras must hold an even number of entries.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        screens.activity().startActivity(intent);
        assertTrue(shown(LiveRoomActivity.class));
    }

    /** Lets the 5 s heartbeat come round and its answers arrive. */
    void beat() {
        // 5000 ms is one heartbeat; the 300 ms wait lets its answer be handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        screens.waitFor(300);
    }

    // ---- the other members of the room

    static JsonObject sender(String ide, String nickName, String account) {
        JsonObject s = new JsonObject();
        s.addProperty("ide", ide);
        s.addProperty("nickName", nickName);
        s.addProperty("headUrl", "");
        s.addProperty("numID", ide);
        s.addProperty("tengxunAccount", account);
        return s;
    }

    /**
     * ide and numID are both 2001, the id the server's records use.
     */
    static final JsonObject PATIENT = sender("2001", "小李", "patient_2001");

    /** A chat list row as the members' apps send it: {type, text, senderInfo}. */
    static String row(int type, String text, JsonObject senderInfo) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("text", text);
        p.add("senderInfo", senderInfo);
        return p.toString();
    }

    /** Another member's command to the room's group. */
    void groupCmd(String roomId, int cmd, String param, String from) {
        receive(ILVText.ILVTextType.eGroupMsg, roomId, cmd, param, from);
    }

    /** Another member's command to this user alone. */
    void c2cCmd(int cmd, String param, String from) {
        // The destination is doctor_1001, the host's account in hostRoom.
        receive(ILVText.ILVTextType.eC2CMsg, "doctor_1001", cmd, param, from);
    }

    private void receive(ILVText.ILVTextType type, String dest, int cmd, String param, String from) {
        ILVCustomCmd c = new ILVCustomCmd();
        c.setType(type);
        c.setDestId(dest);
        c.setCmd(cmd);
        c.setParam(param);
        ILVLiveManager.getInstance().receiveCustomCmd(c, from);
        // Gives the room's handlers time to act on the command.
        screens.waitFor(200);
    }

    /** Whether LiveHelper has sent this command (its log line "sendC2CCmd->success:CMD to ACCOUNT"). */
    boolean sent(String what) {
        // The log line is matched by prefix, so anything after the account is ignored.
        return screens.waitUntil(() -> ShadowLog.getLogsForTag("LiveHelper").stream().anyMatch(l -> l.msg.startsWith(what)));
    }

    /** The push that invites this doctor into another doctor's interview (JPush custom message, type 10). */
    void interviewPush(String roomId, String hostAccount, String advanceLiveId) {
        // invite_time is one minute ahead of now.
        String content = String.format("{\"interview_title\":\"冠心病访谈\",\"live_id\":\"9002\",\"invite_time\":%d,"
                        + "\"advance_live_id\":\"%s\",\"host_tencent_account\":\"%s\",\"room_id\":\"%s\"}",
                System.currentTimeMillis() + 60000, advanceLiveId, hostAccount, roomId);
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        push.putExtra("cn.jpush.android.EXTRA", "{\"from\":{\"type\":10,\"content\":" + content + "}}");
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        screens.settle();
    }

    /** A request of another app (the patients' app, another doctor's) to the server; its answer. */
    static JsonObject request(String method, String url, String token, String body, String type) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            // The token goes in the baseData header; a null token becomes the text "null" by
            // string concatenation.
            c.setRequestProperty("baseData", "{\"token\":\"" + token + "\"}");
            c.setRequestProperty("Content-Type", type);
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            // Wrapped so that callers need not declare IOException.
            throw new IllegalStateException(e);
        }
    }

    /** A form request to a commonRequest action: key, value, key, value... */
    static JsonObject action(String action, String token, String... form) {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            // Every pair starts with '&', e.g. "&phone=13800000002&password=123456"; an odd number
            // of form entries throws.
            body.append('&').append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        return request("POST", LIVE + action, token, body.toString(), "application/x-www-form-urlencoded");
    }

    /** Doctor 1002 (张医生) logs in on his own phone; his token. */
    static String otherDoctorToken() {
        // Login sends no token.
        return str(action("api.user.login", null, "phone", "13800000002", "password", "123456"), "token");
    }

    /** A patient (the patients' app) enters or leaves the room. */
    static void patientIn(String roomId, String userId, String operate) {
        // operate is the direction, e.g. "IN".
        action("api.live.acrossLiveRoom", null, "role", "patient", "operate", operate, "userId", userId, "roomId", roomId);
    }

    // ---- the room's popups

    /** The topmost window's content (the popup shown last). */
    static View popup() {
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        // The last window view is the window added most recently; with no window open this throws.
        return views.get(views.size() - 1);
    }

    /** The shown view with this id in the topmost popup. */
    View inPopup(String idName) {
        return Screens.find(popup(), screens.activity().getResources().getIdentifier(idName, "id", screens.activity().getPackageName()), null);
    }

    /** The shown view in the topmost popup whose text is this, or null. */
    View textInPopup(String text) {
        return Screens.find(popup(), 0, text);
    }

    /** Clicks the item at position of the popup's list (#recyclerView). */
    void clickItem(int position) {
        RecyclerView list = (RecyclerView) inPopup("recyclerView");
        // Only a laid-out item has a holder; for any other position this throws
        // NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        screens.settle();
    }

    static String str(JsonObject o, String key) {
        // A missing key or a JSON null both read as "".
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The server's record in list whose key is value. */
    JsonObject record(String list, String key, String value) {
        for (JsonObject o : backend.state.list(list)) {
            // The first matching record wins.
            if (value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }
}

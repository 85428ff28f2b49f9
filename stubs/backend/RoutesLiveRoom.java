/*
 * Registers the live-room, video-consult queue, doctor-listing, cross-room link and interview
 * actions, which read and change State's shared lists in place. A room stays live until it gets an
 * ended flag, set when its host leaves, which also empties its viewers and guests; anyRoom and
 * liveRoom throw Backend.Fail for a missing room, and liveRoom also for an ended one, while
 * heartBeat answers STREAM_CUT. Invite status is the first matching interviewInvites entry, else 1
 * for doctors in doctorIds, else 0; setInvite updates the last match or appends one. The queue is
 * a product's video consults below status 2, in list order.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static backend.State.ERR;
import static backend.State.str;

/**
 * The backend stand-in's actions for the live room (LiveRoomActivity) on the rooms api.live.createRoom
 * opens (liveRooms: roomId, liveId, userId = the host, doctorProId, liveType, advanceLiveId, title,
 * doctorIds = the doctors invited to the interview). Here a room also keeps who is in it (viewers:
 * patients; guests: doctors), the heartbeats, the pushed stream (channelStream) and whether the host has
 * left (ended). Beside it: the host's control lists (liveControls), reports (tips), the video consult
 * queue (consults of kind "video", shared with the consult chat's api.consult.startConsult: status 0
 * waiting, 1 in service, 2 over), the consult channels (consultChannels), cross-room links (roomLinks)
 * and the interview invitations (interviewInvites: invite_status 1 invited, 2 refused, 3 linked,
 * 4 ended). Patients (the other app's users) are in patients; doctors are the accounts.
 */
final class RoutesLiveRoom {

    /** heartBeat: the room's stream is cut (the room is gone or its host has left). */
    static final int STREAM_CUT = 10006;

    private RoutesLiveRoom() {
    }

    static void register(Backend b) {
        State s = b.state;

        // 进入直播间: 主播的资料
        b.action("api.live.doctorInfo", r -> {
            s.user(r);
            JsonObject room = liveRoom(s, r.get("roomId"));
            JsonObject host = doctor(s, str(room, "userId"));
            JsonObject o = new JsonObject();
            o.addProperty("markId", str(host, "numID"));
            o.addProperty("headKey", str(host, "headUrl"));
            o.addProperty("name", str(host, "nickName"));
            o.addProperty("tencentAccount", str(host, "tengxunAccount"));
            o.addProperty("advanceLiveId", str(room, "advanceLiveId"));
            o.addProperty("doctorId", str(host, "ide"));
            return o;
        });

        // 进入 / 退出直播间: 医生（主播或嘉宾）凭登录，患者（另一个应用）凭 userId；主播退出即结束直播
        b.action("api.live.acrossLiveRoom", r -> {
            boolean in = "IN".equals(r.get("operate"));
            JsonObject room = in ? liveRoom(s, r.get("roomId")) : anyRoom(s, r.get("roomId"));
            if ("doctor".equals(r.get("role"))) {
                JsonObject user = s.user(r);
                if (str(user, "ide").equals(str(room, "userId"))) {
                    if (!in) {
                        room.addProperty("ended", true);
                        room.add("viewers", new JsonArray());
                        room.add("guests", new JsonArray());
                    }
                    return null;
                }
                enterOrLeave(members(room, "guests"), member(str(user, "ide"), str(user, "nickName"),
                        str(user, "headUrl"), str(user, "tengxunAccount")), in);
                return null;
            }
            JsonObject patient = patient(s, r.get("userId"));
            if (in && control(s, str(room, "userId"), "3", r.get("userId")) != null) {
                throw new Backend.Fail(ERR, "您已被主播拉黑");
            }
            enterOrLeave(members(room, "viewers"), member(r.get("userId"), str(patient, "nickName"),
                    str(patient, "headUrl"), str(patient, "tengxunAccount")), in);
            return null;
        });

        // 心跳（5 秒一次）: 登录失效 10007，直播间已断流 10006
        b.action("api.live.heartBeat", r -> {
            JsonObject user = s.user(r);
            JsonObject room = findRoom(s, r.get("roomId"));
            if (room == null || room.has("ended")) {
                throw new Backend.Fail(STREAM_CUT, "直播间已断流");
            }
            if (!room.has("beats")) {
                room.add("beats", new JsonObject());
            }
            room.getAsJsonObject("beats").addProperty(str(user, "ide"), System.currentTimeMillis());
            return null;
        });

        // 直播间信息: 观众人数与头像
        b.action("api.live.getRoomInfo", r -> {
            JsonObject room = anyRoom(s, r.get("roomId"));
            JsonArray viewers = members(room, "viewers");
            JsonObject info = new JsonObject();
            info.addProperty("roomId", str(room, "roomId"));
            info.addProperty("title", str(room, "title"));
            info.addProperty("patientCount", viewers.size());
            info.addProperty("doctorCount", members(room, "guests").size());
            JsonObject o = new JsonObject();
            o.add("roomInfo", info);
            o.add("patientList", viewers.deepCopy());
            return o;
        });

        // 推流地址
        b.action("api.live.uploadChannel", r -> {
            JsonObject user = s.user(r);
            if (r.get("channelStream").isEmpty()) {
                throw new Backend.Fail(ERR, "推流地址为空");
            }
            for (JsonObject room : s.list("liveRooms")) {
                if (r.get("liveId").equals(str(room, "liveId")) && str(user, "ide").equals(str(room, "userId"))
                        && !room.has("ended")) {
                    room.addProperty("channelStream", r.get("channelStream"));
                    return null;
                }
            }
            throw new Backend.Fail(ERR, "直播间不存在");
        });

        // 场控 1 / 禁言 2 / 拉黑 3: 加入 1、取消 2（主播的名单，各场直播通用）
        b.action("api.live.setUserPermission", r -> {
            JsonObject host = s.user(r);
            String type = r.get("type");
            if (!type.equals("1") && !type.equals("2") && !type.equals("3")) {
                throw new Backend.Fail(ERR, "权限类型错误");
            }
            JsonObject target = control(s, str(host, "ide"), type, r.get("userId"));
            if ("1".equals(r.get("operate"))) {
                if (target == null) {
                    JsonObject person = person(s, r.get("userId"));
                    JsonObject c = member(r.get("userId"), str(person, "nickName"), str(person, "headUrl"),
                            str(person, "tengxunAccount"));
                    c.addProperty("doctorId", str(host, "ide"));
                    c.addProperty("type", type);
                    s.list("liveControls").add(c);
                }
            } else if (target != null) {
                s.list("liveControls").remove(target);
            }
            return null;
        });
        b.action("api.live.getUserControlList", r -> {
            JsonObject host = s.user(r);
            JsonArray users = new JsonArray();
            for (JsonObject c : s.list("liveControls")) {
                if (str(host, "ide").equals(str(c, "doctorId")) && r.get("type").equals(str(c, "type"))) {
                    users.add(c);
                }
            }
            JsonObject o = new JsonObject();
            o.add("userList", users);
            return o;
        });

        // 举报
        b.action("api.other.list.tipType", r -> {
            JsonObject o = new JsonObject();
            o.add("tipTypes", Backend.array(s.list("tipTypes")));
            return o;
        });
        b.action("api.operate.tip", r -> {
            JsonObject user = s.user(r);
            if (r.get("content").trim().isEmpty()) {
                throw new Backend.Fail(ERR, "请输入举报内容");
            }
            if (find(s.list("tipTypes"), "ide", r.get("tipType")) == null) {
                throw new Backend.Fail(ERR, "请选择举报类型");
            }
            JsonObject tip = new JsonObject();
            tip.addProperty("userId", str(user, "ide"));
            for (String key : new String[]{"tipType", "content", "goalId", "type"}) {
                tip.addProperty(key, r.get(key));
            }
            s.list("tips").add(tip);
            return null;
        });

        // 排队咨询: 通道开关、队列状态、队列、延后、结束、患者资料
        b.action("api.consult.operateConsultChannel", r -> {
            s.user(r);
            String type = r.get("type");
            if (!type.equals("1") && !type.equals("2")) {
                throw new Backend.Fail(ERR, "参数错误");
            }
            JsonObject channel = find(s.list("consultChannels"), "proId", r.get("proId"));
            if (channel == null) {
                channel = new JsonObject();
                channel.addProperty("proId", r.get("proId"));
                s.list("consultChannels").add(channel);
            }
            channel.addProperty("open", type.equals("1"));
            return null;
        });
        b.action("api.consult.vedioConsultQueueStatus", r -> {
            boolean waiting = false;
            for (JsonObject c : queue(s, r.get("proId"))) {
                waiting |= c.get("status").getAsInt() == 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("queueStatus", waiting ? 2 : 1);
            return o;
        });
        b.action("api.consult.listVedioConsult", r -> {
            s.user(r);
            JsonArray users = new JsonArray();
            int waiting = 0;
            for (int status = 1; status >= 0; status--) {
                for (JsonObject c : queue(s, r.get("proId"))) {
                    if (c.get("status").getAsInt() == status) {
                        JsonObject u = patient(s, str(c, "uid")).deepCopy();
                        u.addProperty("ide", c.get("orderId").getAsInt());
                        u.addProperty("isService", status == 1 ? 1 : 2);
                        users.add(u);
                        waiting += status == 0 ? 1 : 0;
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("consultUserNumber", waiting);
            o.add("consultUsers", users);
            return o;
        });
        b.action("api.consult.nextPatient", r -> {
            JsonObject c = order(s, r, r.get("userOrderId"));
            // 排到队尾
            s.list("consults").remove(c);
            c.addProperty("status", 0);
            s.list("consults").add(c);
            return null;
        });
        b.action("api.consult.endConsult", r -> {
            order(s, r, r.get("buyRecordId")).addProperty("status", 2);
            return null;
        });
        b.action("api.consult.userDetail", r -> {
            JsonObject o = new JsonObject();
            o.add("consultUser", patient(s, r.get("userId")).deepCopy());
            return o;
        });

        // 推荐医生: 科室、科室下的医生、医生所在的直播间
        b.action("api.doctor.listDoctorType", r -> {
            JsonObject o = new JsonObject();
            o.add("doctorTypes", Backend.array(s.list("doctorTypes")));
            return o;
        });
        b.action("api.doctor.listDoctor", r -> {
            JsonObject me = s.user(r);
            JsonArray doctors = new JsonArray();
            for (JsonObject u : s.users) {
                if (u != me && r.get("doctorType").equals(str(u, "doctorType"))) {
                    JsonObject d = new JsonObject();
                    d.addProperty("ide", Integer.parseInt(str(u, "ide")));
                    d.addProperty("name", str(u, "nickName"));
                    d.addProperty("headUrl", str(u, "headUrl"));
                    d.addProperty("IDNumber", str(u, "numID"));
                    d.addProperty("majorIntroduct", str(u, "majorIntroduct"));
                    d.addProperty("firstWorkPosition", str(u, "hospital"));
                    d.addProperty("tengxunAccount", str(u, "tengxunAccount"));
                    d.addProperty("status", status(s, u));
                    doctors.add(d);
                }
            }
            JsonObject o = new JsonObject();
            o.add("doctorDetails", doctors);
            return o;
        });
        b.action("api.live.getRoomDoctorInfo", r -> {
            s.user(r);
            JsonObject room = roomOf(s, r.get("doctorId"));
            if (room == null) {
                throw new Backend.Fail(ERR, "该医生不在直播中");
            }
            JsonObject info = new JsonObject();
            for (String key : new String[]{"roomId", "liveId", "title", "tencentAccount", "hls"}) {
                info.addProperty(key, str(room, key));
            }
            JsonObject o = new JsonObject();
            o.add("roomInfo", info);
            return o;
        });

        // 跨房连线: 两个直播中的房间，发起方取得连线的 key
        b.action("api.live.getRoomkey", r -> {
            s.user(r);
            JsonObject from = liveRoom(s, r.get("groupid"));
            JsonObject to = liveRoom(s, r.get("bgroupid"));
            JsonObject link = new JsonObject();
            link.addProperty("groupid", str(from, "roomId"));
            link.addProperty("bgroupid", str(to, "roomId"));
            link.addProperty("initiatorid", r.get("initiatorid"));
            link.addProperty("barley", r.get("barley"));
            link.addProperty("roomkey", UUID.randomUUID().toString().replace("-", ""));
            s.list("roomLinks").add(link);
            JsonObject o = new JsonObject();
            o.addProperty("roomkey", str(link, "roomkey"));
            return o;
        });

        // 访谈: 可邀请的医生（分页）、已邀请的医生
        b.path("dr/account/doctor/all", r -> {
            JsonObject me = s.user(r);
            JsonObject room = hostedInterview(s, me, r.get("advance_live_id"));
            List<JsonObject> doctors = new ArrayList<>();
            for (JsonObject u : s.users) {
                if (u != me && (r.getInt("doctor_type_id", 0) == 0 || r.get("doctor_type_id").equals(str(u, "doctorType")))) {
                    doctors.add(interviewDoctor(s, room, u));
                }
            }
            JsonObject o = new JsonObject();
            o.add("doctors", State.page(doctors, r));
            return o;
        });
        b.path("dr/account/live/interview/doctors", r -> {
            JsonObject me = s.user(r);
            JsonObject room = hostedInterview(s, me, r.get("advance_live_id"));
            List<JsonObject> doctors = new ArrayList<>();
            for (JsonObject u : s.users) {
                if (u != me && inviteStatus(s, room, str(u, "ide")) != 0) {
                    doctors.add(interviewDoctor(s, room, u));
                }
            }
            JsonObject o = new JsonObject();
            o.add("doctors", State.page(doctors, r));
            return o;
        });
        // 主播邀请医生 (POST)；受邀医生应答 (PUT, operate_type 2 同意 / 1 拒绝)
        b.path("dr/account/live/interview/invite", r -> {
            JsonObject me = s.user(r);
            JsonObject body = r.json();
            if ("POST".equals(r.method)) {
                JsonObject room = liveRoom(s, str(body, "room_id"));
                if (!str(me, "ide").equals(str(room, "userId"))) {
                    throw new Backend.Fail(ERR, "只有主持人可以邀请");
                }
                JsonObject guest = doctor(s, str(body, "doctor_id"));
                if (guest == me) {
                    throw new Backend.Fail(ERR, "不能邀请自己");
                }
                setInvite(s, room, str(guest, "ide"), 1);
                return null;
            }
            JsonObject room = guestInterview(s, me, str(body, "advance_live_id"));
            int operate = body.has("operate_type") ? body.get("operate_type").getAsInt() : 0;
            if (operate != 1 && operate != 2) {
                throw new Backend.Fail(ERR, "参数错误");
            }
            setInvite(s, room, str(me, "ide"), operate == 2 ? 3 : 2);
            return null;
        });
        // 主持人同意医生的连线申请
        b.path("dr/account/live/interview/apply", r -> {
            JsonObject me = s.user(r);
            JsonObject body = r.json();
            JsonObject room = hostedInterview(s, me, str(body, "advance_live_id"));
            JsonObject guest = doctor(s, str(body, "doctor_id"));
            setInvite(s, room, str(guest, "ide"), 3);
            JsonObject o = new JsonObject();
            o.addProperty("tencent_account", str(guest, "tengxunAccount"));
            return o;
        });
        // 结束连线: 主持人挂断嘉宾，或嘉宾自己结束
        b.path("dr/account/live/interview/end", r -> {
            JsonObject me = s.user(r);
            JsonObject body = r.json();
            JsonObject guest = doctor(s, str(body, "doctor_id"));
            JsonObject room = guest == me ? guestInterview(s, me, str(body, "advance_live_id"))
                    : hostedInterview(s, me, str(body, "advance_live_id"));
            if (inviteStatus(s, room, str(guest, "ide")) != 3) {
                throw new Backend.Fail(ERR, "该医生未在连线中");
            }
            setInvite(s, room, str(guest, "ide"), 4);
            JsonObject o = new JsonObject();
            o.addProperty("tencent_account", str(guest, "tengxunAccount"));
            return o;
        });
    }

    private static JsonObject findRoom(State s, String roomId) {
        return find(s.list("liveRooms"), "roomId", roomId);
    }

    /** The room, ended or not. */
    private static JsonObject anyRoom(State s, String roomId) {
        JsonObject room = findRoom(s, roomId);
        if (room == null) {
            throw new Backend.Fail(ERR, "直播间不存在");
        }
        return room;
    }

    /** The room while its host is live. */
    private static JsonObject liveRoom(State s, String roomId) {
        JsonObject room = anyRoom(s, roomId);
        if (room.has("ended")) {
            throw new Backend.Fail(ERR, "直播已结束");
        }
        return room;
    }

    /** The doctor's room that is live now, or null. */
    private static JsonObject roomOf(State s, String doctorId) {
        JsonObject found = null;
        for (JsonObject room : s.list("liveRooms")) {
            if (doctorId.equals(str(room, "userId")) && !room.has("ended")) {
                found = room;
            }
        }
        return found;
    }

    /** The interview the caller hosts now under this advance live id. */
    private static JsonObject hostedInterview(State s, JsonObject me, String advanceLiveId) {
        JsonObject room = roomOf(s, str(me, "ide"));
        if (room == null || !advanceLiveId.equals(str(room, "advanceLiveId"))) {
            throw new Backend.Fail(ERR, "访谈不存在或已结束");
        }
        return room;
    }

    /** The live interview under this advance live id the caller is invited to (the newest). */
    private static JsonObject guestInterview(State s, JsonObject me, String advanceLiveId) {
        JsonObject found = null;
        for (JsonObject room : s.list("liveRooms")) {
            if (!room.has("ended") && advanceLiveId.equals(str(room, "advanceLiveId"))
                    && inviteStatus(s, room, str(me, "ide")) != 0) {
                found = room;
            }
        }
        if (found == null) {
            throw new Backend.Fail(ERR, "您没有该访谈的邀请");
        }
        return found;
    }

    /** 0 when not invited; the doctors chosen when the room was opened count as invited (1). */
    private static int inviteStatus(State s, JsonObject room, String doctorId) {
        for (JsonObject i : s.list("interviewInvites")) {
            if (str(room, "roomId").equals(str(i, "room_id")) && doctorId.equals(str(i, "doctor_id"))) {
                return i.get("invite_status").getAsInt();
            }
        }
        if (room.has("doctorIds")) {
            for (JsonElement id : room.getAsJsonArray("doctorIds")) {
                if (doctorId.equals(id.getAsString())) {
                    return 1;
                }
            }
        }
        return 0;
    }

    private static void setInvite(State s, JsonObject room, String doctorId, int status) {
        JsonObject invite = null;
        for (JsonObject i : s.list("interviewInvites")) {
            if (str(room, "roomId").equals(str(i, "room_id")) && doctorId.equals(str(i, "doctor_id"))) {
                invite = i;
            }
        }
        if (invite == null) {
            invite = new JsonObject();
            invite.addProperty("room_id", str(room, "roomId"));
            invite.addProperty("advance_live_id", str(room, "advanceLiveId"));
            invite.addProperty("doctor_id", doctorId);
            s.list("interviewInvites").add(invite);
        }
        invite.addProperty("invite_status", status);
    }

    private static JsonObject interviewDoctor(State s, JsonObject room, JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("doctor_id", Integer.parseInt(str(u, "ide")));
        d.addProperty("head_key", str(u, "headUrl"));
        d.addProperty("name", str(u, "nickName"));
        d.addProperty("tyranny", str(u, "tyranny"));
        d.addProperty("hospital", str(u, "hospital"));
        d.addProperty("status", status(s, u));
        d.addProperty("invite_status", inviteStatus(s, room, str(u, "ide")));
        return d;
    }

    /** 1 offline, 2 online (logged in), 3 live. */
    private static int status(State s, JsonObject doctor) {
        if (roomOf(s, str(doctor, "ide")) != null) {
            return 3;
        }
        return s.tokens.containsValue(doctor) ? 2 : 1;
    }

    private static JsonObject doctor(State s, String ide) {
        for (JsonObject u : s.users) {
            if (ide.equals(str(u, "ide"))) {
                return u;
            }
        }
        throw new Backend.Fail(ERR, "医生不存在");
    }

    private static JsonObject patient(State s, String userId) {
        JsonObject p = find(s.list("patients"), "userId", userId);
        if (p == null) {
            throw new Backend.Fail(ERR, "用户不存在");
        }
        return p;
    }

    /** A patient, or a doctor (a guest in the room). */
    private static JsonObject person(State s, String userId) {
        JsonObject p = find(s.list("patients"), "userId", userId);
        return p != null ? p : doctor(s, userId);
    }

    private static JsonObject control(State s, String doctorId, String type, String userId) {
        for (JsonObject c : s.list("liveControls")) {
            if (doctorId.equals(str(c, "doctorId")) && type.equals(str(c, "type")) && userId.equals(str(c, "userId"))) {
                return c;
            }
        }
        return null;
    }

    /** The video consults of the product that are waiting or in service, in queue order. */
    private static List<JsonObject> queue(State s, String proId) {
        List<JsonObject> queue = new ArrayList<>();
        for (JsonObject c : s.list("consults")) {
            if ("video".equals(str(c, "kind")) && proId.equals(str(c, "proId")) && c.get("status").getAsInt() < 2) {
                queue.add(c);
            }
        }
        return queue;
    }

    /** The caller's video consult order with this id. */
    private static JsonObject order(State s, Backend.Request r, String orderId) {
        String doctor = str(s.user(r), "ide");
        for (JsonObject c : s.list("consults")) {
            if ("video".equals(str(c, "kind")) && orderId.equals(str(c, "orderId")) && doctor.equals(str(c, "doctorId"))) {
                return c;
            }
        }
        throw new Backend.Fail(ERR, "订单不存在");
    }

    private static JsonObject member(String userId, String username, String headImg, String account) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("username", username);
        m.addProperty("headImg", headImg);
        m.addProperty("liveId", account);
        return m;
    }

    private static JsonArray members(JsonObject room, String key) {
        if (!room.has(key)) {
            room.add(key, new JsonArray());
        }
        return room.getAsJsonArray(key);
    }

    private static void enterOrLeave(JsonArray members, JsonObject member, boolean in) {
        for (int i = members.size() - 1; i >= 0; i--) {
            if (str(members.get(i).getAsJsonObject(), "userId").equals(str(member, "userId"))) {
                members.remove(i);
            }
        }
        if (in) {
            members.add(member);
        }
    }

    private static JsonObject find(List<JsonObject> items, String key, String value) {
        for (JsonObject o : items) {
            if (value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }
}

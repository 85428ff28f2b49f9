package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.State.ERR;
import static backend.State.str;

/**
 * The backend stand-in's actions for going live, scheduling a live and the one-to-one video consult:
 * the places a doctor may show (liveLocations), the rooms a doctor opens (liveRooms), the scheduled
 * lives (advanceLives), the consult rooms (consultRooms) and the paid video consult orders (consultOrders).
 */
final class RoutesLiveStart {

    private RoutesLiveStart() {
    }

    static void register(Backend b) {
        State s = b.state;

        // 开通直播的地点
        b.path("dr/account/locations", r -> {
            s.user(r);
            JsonObject o = new JsonObject();
            o.add("locations", Backend.array(s.list("liveLocations")));
            return o;
        });

        // 开始直播: 开一个房间
        b.action("api.live.createRoom", r -> {
            JsonObject user = s.user(r);
            if (r.get("title").trim().isEmpty()) {
                throw new Backend.Fail(ERR, "请输入直播标题");
            }
            if (r.get("coverUrl").isEmpty()) {
                throw new Backend.Fail(ERR, "请选择直播封面");
            }
            JsonArray doctors = doctorIds(r.get("doctorIds"));
            int roomId = s.nextId();
            JsonObject room = new JsonObject();
            room.addProperty("roomId", String.valueOf(roomId));
            room.addProperty("liveId", String.valueOf(s.nextId()));
            room.addProperty("userId", str(user, "ide"));
            room.addProperty("tencentAccount", r.get("liveId"));
            room.addProperty("imGroupId", "live_" + roomId);
            room.addProperty("pushUrl", "rtmp://live-push.example/live/" + roomId);
            room.addProperty("hls", "http://live-stream.example/live/" + roomId + ".m3u8");
            room.addProperty("doctorProId", "pro_" + str(user, "ide"));
            room.addProperty("superscript", "直播中");
            // 有受邀医生即为访谈直播
            room.addProperty("liveType", doctors.size() > 0 ? 2 : 1);
            room.addProperty("advanceLiveId", dueAdvance(s, str(user, "ide")));
            for (String key : new String[]{"title", "shortTag", "longTag", "isShowUnit", "coverUrl", "city",
                    "longitude", "latitude", "selectedAddressIndex"}) {
                room.addProperty(key, r.get(key));
            }
            room.add("doctorIds", doctors);
            room.addProperty("status", 0);
            s.list("liveRooms").add(room);
            JsonObject o = room.deepCopy();
            o.addProperty("result", "直播间创建成功");
            return o;
        });

        // 直播间上线 / 下线
        b.action("api.live.whiteRoom", r -> {
            JsonObject user = s.user(r);
            JsonObject room = lastRoom(s, str(user, "ide"));
            if (room == null) {
                throw new Backend.Fail(ERR, "直播间不存在");
            }
            room.addProperty("status", r.getInt("type", 0));
            return null;
        });

        // 预约直播
        b.path("dr/account/live/advance", r -> {
            JsonObject user = s.user(r);
            JsonObject body = r.json();
            if (str(body, "title").trim().isEmpty() || str(body, "cover_key").isEmpty()) {
                throw new Backend.Fail(ERR, "请填写完整的直播信息");
            }
            if (!body.has("start_time") || body.get("start_time").getAsLong() <= System.currentTimeMillis()) {
                throw new Backend.Fail(ERR, "开始时间须晚于当前时间");
            }
            JsonObject advance = body.deepCopy();
            advance.addProperty("advance_live_id", String.valueOf(s.nextId()));
            advance.addProperty("user_id", str(user, "ide"));
            s.list("advanceLives").add(advance);
            return null;
        });

        // 一对一视频咨询: 帐号绑定的咨询房间
        b.path("dr/consult/account/room", r -> {
            JsonObject user = s.user(r);
            JsonObject room = null;
            for (JsonObject c : s.list("consultRooms")) {
                if (str(user, "ide").equals(str(c, "user_id"))) {
                    room = c;
                }
            }
            if (room == null) {
                room = new JsonObject();
                room.addProperty("user_id", str(user, "ide"));
                room.addProperty("room_id", String.valueOf(s.nextId()));
                room.addProperty("live_id", String.valueOf(s.nextId()));
                s.list("consultRooms").add(room);
            }
            return room.deepCopy();
        });

        // 开始计时
        b.path("dr/consult/account/order/start", r -> {
            JsonObject order = order(s, r, lastSegment(r.path));
            if (!order.has("start_time")) {
                order.addProperty("start_time", System.currentTimeMillis() / 1000);
            }
            return null;
        });

        // 计时器: 时长(秒)、已服务(秒)、超时(秒)、服务结束时间(秒)
        b.path("dr/consult/account/order/timer", r -> {
            JsonObject order = order(s, r, lastSegment(r.path));
            if (!order.has("start_time")) {
                throw new Backend.Fail(ERR, "咨询尚未开始");
            }
            long start = order.get("start_time").getAsLong();
            int total = order.get("total_duration").getAsInt();
            int served = (int) (System.currentTimeMillis() / 1000 - start);
            JsonObject o = new JsonObject();
            o.addProperty("total_duration", total);
            o.addProperty("service_duration", Math.min(served, total));
            o.addProperty("over_duration", Math.max(0, served - total));
            o.addProperty("valid_end_time", start + total);
            return o;
        });

        // 视频咨询心跳
        b.path("dr/live/account/heart", r -> {
            JsonObject body = r.json();
            JsonObject order = order(s, r, str(body, "order_id"));
            order.addProperty("live_id", str(body, "live_id"));
            order.addProperty("heart_time", System.currentTimeMillis());
            order.addProperty("heart_count", order.has("heart_count") ? order.get("heart_count").getAsInt() + 1 : 1);
            return null;
        });
    }

    private static JsonArray doctorIds(String json) {
        try {
            JsonElement e = com.google.gson.JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** The doctor's earliest scheduled live that has not been opened yet, "" when none. */
    private static String dueAdvance(State s, String uid) {
        JsonObject due = null;
        for (JsonObject a : s.list("advanceLives")) {
            if (uid.equals(str(a, "user_id")) && !a.has("opened")
                    && (due == null || a.get("start_time").getAsLong() < due.get("start_time").getAsLong())) {
                due = a;
            }
        }
        if (due == null) {
            return "";
        }
        due.addProperty("opened", true);
        return str(due, "advance_live_id");
    }

    private static JsonObject lastRoom(State s, String uid) {
        List<JsonObject> rooms = s.list("liveRooms");
        for (int i = rooms.size() - 1; i >= 0; i--) {
            if (uid.equals(str(rooms.get(i), "userId"))) {
                return rooms.get(i);
            }
        }
        return null;
    }

    /** The caller's video consult order with this id. */
    private static JsonObject order(State s, Backend.Request r, String orderId) {
        JsonObject user = s.user(r);
        for (JsonObject o : s.list("consultOrders")) {
            if (orderId.equals(str(o, "orderId")) && str(user, "ide").equals(str(o, "doctorId"))) {
                return o;
            }
        }
        throw new Backend.Fail(ERR, "订单不存在");
    }

    private static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}

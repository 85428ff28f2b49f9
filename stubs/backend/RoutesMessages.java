package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.State.ERR;
import static backend.State.str;

/**
 * The backend stand-in's actions for one area of the app (see Routes): the system notices. Each
 * notice (list "sysMessages") belongs to one doctor ("userId" = the account's ide); isRead 1 = unread,
 * 2 = read. The notice list (SystemMessageFragment) and the inbox head row (HomeFragment) read
 * "sysMessages" and "un_read_number".
 */
final class RoutesMessages {

    private RoutesMessages() {
    }

    static void register(Backend b) {
        State s = b.state;

        // 系统消息列表: newest first; "start" is the page number the app counts (0, 1, ...), "size" the page size
        b.action("api.other.listSysMessage", r -> {
            List<JsonObject> mine = notices(s, s.user(r));
            mine.sort((x, y) -> Long.compare(y.get("pushTime").getAsLong(), x.get("pushTime").getAsLong()));
            int size = r.getInt("size", 20);
            int from = Math.max(0, r.getInt("start", 0)) * size;
            JsonArray page = new JsonArray();
            int unread = 0;
            for (int i = 0; i < mine.size(); i++) {
                if (i >= from && i < from + size) {
                    page.add(mine.get(i));
                }
                if (mine.get(i).get("isRead").getAsInt() == 1) {
                    unread++;
                }
            }
            JsonObject o = new JsonObject();
            o.add("sysMessages", page);
            o.addProperty("un_read_number", unread);
            return o;
        });
        b.action("api.other.readSysMessage", r -> {
            notice(s, r).addProperty("isRead", 2);
            return null;
        });
        b.action("api.other.deleteSysMessage", r -> {
            s.list("sysMessages").remove(notice(s, r));
            return null;
        });
    }

    private static List<JsonObject> notices(State s, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : s.list("sysMessages")) {
            if (str(user, "ide").equals(str(n, "userId"))) {
                mine.add(n);
            }
        }
        return mine;
    }

    /** The caller's notice named by "ide". */
    private static JsonObject notice(State s, Backend.Request r) {
        for (JsonObject n : notices(s, s.user(r))) {
            if (str(n, "ide").equals(r.get("ide"))) {
                return n;
            }
        }
        throw new Backend.Fail(ERR, "消息不存在");
    }
}

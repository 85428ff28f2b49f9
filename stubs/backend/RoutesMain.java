package backend;

import com.google.gson.JsonObject;

import static backend.State.ERR;
import static backend.State.str;

/**
 * The backend stand-in's actions for one area of the app (see Routes): the main screen and the
 * pushes. The account's "jurisdiction" is its privilege (2 = may use the follow row). A quick
 * consult (a user's request pushed to the doctors) is answered once: list "quickConsultResponses"
 * keeps which doctor took which user's request; a second answer for that user is refused.
 */
final class RoutesMain {

    private RoutesMain() {
    }

    static void register(Backend b) {
        State s = b.state;

        // 医生权限（首页启动时取，存为关注权限）
        b.path("dr/account/privilege", r -> {
            JsonObject user = s.user(r);
            JsonObject o = new JsonObject();
            o.addProperty("privilege", user.has("jurisdiction") ? user.get("jurisdiction").getAsInt() : 0);
            return o;
        });

        // 快速咨询应答
        b.action("api.consult.quickConsultResponse", r -> {
            JsonObject user = s.user(r);
            String userId = r.get("userId");
            if (userId.isEmpty() || "0".equals(userId)) {
                throw new Backend.Fail(ERR, "咨询用户不存在");
            }
            for (JsonObject taken : s.list("quickConsultResponses")) {
                if (userId.equals(str(taken, "userId"))) {
                    throw new Backend.Fail(ERR, "该咨询已被其他医生应答");
                }
            }
            JsonObject taken = new JsonObject();
            taken.addProperty("userId", userId);
            taken.addProperty("doctorId", str(user, "ide"));
            taken.addProperty("time", System.currentTimeMillis());
            s.list("quickConsultResponses").add(taken);
            return null;
        });
    }
}

package backend;

import com.google.gson.JsonObject;

import static backend.State.ERR;
import static backend.State.str;

/**
 * The backend stand-in's actions for the consult chat: a consult's status and
 * countdown, and starting a consult. Consults are the seed list "consults": orderId, proId, doctorId
 * (the doctor's ide), uid (the patient), status (0 not started, 1 in progress, 2 ended), serviceTime
 * (seconds a consult lasts) and startTime (millis, set when it starts).
 */
final class RoutesChat {

    private RoutesChat() {
    }

    static void register(Backend b) {
        State s = b.state;

        // a consult's status; in progress: the seconds left (an in-progress consult past its time ends)
        b.action("api.consult.picConsultTimeCount", r -> {
            JsonObject consult = consult(s, r, r.get("orderId"));
            JsonObject o = new JsonObject();
            int status = status(consult);
            o.addProperty("status", status);
            o.addProperty("orderId", str(consult, "orderId"));
            o.addProperty("proId", str(consult, "proId"));
            o.addProperty("serviceTimeCount", status == 1 ? secondsLeft(consult) : 0);
            return o;
        });

        // the doctor's first reply starts the consult's clock; a consult starts once
        b.action("api.consult.startConsult", r -> {
            JsonObject consult = consult(s, r, r.get("userBuyRecordId"));
            if (status(consult) != 0) {
                throw new Backend.Fail(ERR, "咨询已开始");
            }
            consult.addProperty("status", 1);
            consult.addProperty("startTime", System.currentTimeMillis());
            return null;
        });
    }

    /** The signed-in doctor's consult with this order id. */
    private static JsonObject consult(State s, Backend.Request r, String orderId) {
        String doctor = str(s.user(r), "ide");
        for (JsonObject c : s.list("consults")) {
            if (str(c, "orderId").equals(orderId) && str(c, "doctorId").equals(doctor)) {
                return c;
            }
        }
        throw new Backend.Fail(ERR, "咨询订单不存在");
    }

    private static int status(JsonObject consult) {
        int status = consult.get("status").getAsInt();
        if (status == 1 && secondsLeft(consult) <= 0) {
            status = 2;
            consult.addProperty("status", 2);
        }
        return status;
    }

    private static long secondsLeft(JsonObject consult) {
        long started = consult.has("startTime") ? consult.get("startTime").getAsLong() : System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - started) / 1000;
        return consult.get("serviceTime").getAsLong() - elapsed;
    }
}

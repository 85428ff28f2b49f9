package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static backend.State.ERR;
import static backend.State.str;

/**
 * The backend stand-in's actions for the consult chat: the upload token, a consult's status and
 * countdown, and starting a consult. Consults are the seed list "consults": orderId, proId, doctorId
 * (the doctor's ide), uid (the patient), status (0 not started, 1 in progress, 2 ended), serviceTime
 * (seconds a consult lasts) and startTime (millis, set when it starts).
 */
final class RoutesChat {

    /** Where uploaded files are served (Backend's /files/ path); the app joins it with the key. */
    static final String FILES_PREFIX = "http://files.example/files/";
    static final String UPLOAD_BUCKET = "doctor-online";
    static final String UPLOAD_ACCESS_KEY = "standin";
    static final String UPLOAD_SECRET_KEY = "standin-secret";

    private RoutesChat() {
    }

    static void register(Backend b) {
        State s = b.state;

        // The consult inbox's head row (HomeFragment) comes from the notices list. Routes registers
        // this file first, so the notices area's own answer to this action, when it has one, wins.
        b.action("api.other.listSysMessage", r -> {
            s.user(r);
            List<JsonObject> notices = s.list("sysMessages");
            int unread = 0;
            for (JsonObject n : notices) {
                unread += "1".equals(str(n, "isRead")) ? 1 : 0;  // 1 unread, 2 read
            }
            JsonObject o = new JsonObject();
            o.add("sysMessages", State.page(notices, r));
            o.addProperty("un_read_number", unread);
            return o;
        });

        // the Qiniu upload token (accessKey:sign:policy) and the prefix the uploaded key is joined to
        b.action("api.other.qiniuConfig", r -> {
            s.user(r);
            JsonObject o = new JsonObject();
            o.addProperty("uptoken", uploadToken(System.currentTimeMillis() / 1000 + 3600));
            o.addProperty("prefix", FILES_PREFIX);
            return o;
        });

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

    /** A Qiniu upload token: accessKey:urlsafe-base64(HMAC-SHA1(policy)):urlsafe-base64(policy). */
    static String uploadToken(long deadline) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", UPLOAD_BUCKET);
        policy.addProperty("deadline", deadline);
        Base64.Encoder b64 = Base64.getUrlEncoder();
        String encodedPolicy = b64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(UPLOAD_SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String sign = b64.encodeToString(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
            return UPLOAD_ACCESS_KEY + ":" + sign + ":" + encodedPolicy;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The upload cloud (Qiniu) as the app's upload calls meet it: the app's server hands out an upload
 * token and the public prefix (api.other.qiniuConfig); the SDK asks uc.qbox.me which upload host serves
 * the token's bucket, then posts the file there; the stored file is served under the prefix.
 */
final class RoutesUpload {

    static final String UPLOAD_HOST = "upload.example";
    static final String PREFIX = "http://files.example/files/";

    private RoutesUpload() {
    }

    static void register(Backend b) {
        State s = b.state;
        b.action("api.other.qiniuConfig", r -> {
            s.user(r);
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", "doctor");
            policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
            String encoded = Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            JsonObject o = new JsonObject();
            o.addProperty("uptoken", "standin:" + Integer.toHexString(encoded.hashCode()) + ":" + encoded);
            o.addProperty("prefix", PREFIX);
            return o;
        });
        b.host("uc.qbox.me", r -> {
            JsonObject domains = new JsonObject();
            JsonArray main = new JsonArray();
            main.add(UPLOAD_HOST);
            domains.add("main", main);
            JsonObject up = new JsonObject();
            for (String kind : new String[]{"acc", "src", "old_acc", "old_src"}) {
                up.add(kind, domains);
            }
            JsonObject zone = new JsonObject();
            zone.addProperty("ttl", 86400);
            zone.add("up", up);
            return zone;
        });
        b.host(UPLOAD_HOST, r -> {
            byte[] file = r.files.get("file");
            if (file == null || !r.get("token").startsWith("standin:")) {
                throw new Backend.Fail(401, "bad upload");
            }
            String key = r.get("key").isEmpty() ? "u" + s.nextId() : r.get("key");
            s.files.put(key, file);
            JsonObject o = new JsonObject();
            o.addProperty("key", key);
            o.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
            return o;
        });
    }
}

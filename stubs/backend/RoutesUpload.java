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
            if (r.path.startsWith("/mkblk/") || r.path.startsWith("/bput/") || r.path.startsWith("/mkfile/")) {
                return resumable(s, r);
            }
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

    /** A larger file comes in blocks (mkblk, bput), then mkfile joins the blocks' contexts under its key. */
    private static JsonObject resumable(State s, Backend.Request r) {
        if (!r.authorization.startsWith("UpToken standin:")) {
            throw new Backend.Fail(401, "bad token");
        }
        String[] part = r.path.split("/");
        if (part[1].equals("mkfile")) {
            java.io.ByteArrayOutputStream file = new java.io.ByteArrayOutputStream();
            for (String ctx : new String(r.raw, StandardCharsets.UTF_8).split(",")) {
                byte[] block = BLOCKS.remove(ctx);
                file.write(block, 0, block.length);
            }
            String key = part.length > 4 && part[3].equals("key")
                    ? new String(Base64.getUrlDecoder().decode(part[4]), StandardCharsets.UTF_8) : "u" + s.nextId();
            s.files.put(key, file.toByteArray());
            JsonObject o = new JsonObject();
            o.addProperty("key", key);
            o.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(file.toByteArray())));
            return o;
        }
        String ctx = part[1].equals("mkblk") ? "ctx" + s.nextId() : part[2];
        byte[] before = part[1].equals("mkblk") ? new byte[0] : BLOCKS.get(ctx);
        byte[] block = java.util.Arrays.copyOf(before, before.length + r.raw.length);
        System.arraycopy(r.raw, 0, block, before.length, r.raw.length);
        BLOCKS.put(ctx, block);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(r.raw);
        JsonObject o = new JsonObject();
        o.addProperty("ctx", ctx);
        o.addProperty("checksum", "");
        o.addProperty("crc32", crc.getValue());
        o.addProperty("offset", block.length);
        o.addProperty("host", "http://" + UPLOAD_HOST);
        return o;
    }

    private static final java.util.Map<String, byte[]> BLOCKS = new java.util.HashMap<>();
}

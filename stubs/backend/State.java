package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's memory: accounts, login tokens, verification codes, stored files and the
 * lists the app pages through. Seeded from seed.json; what one call writes, the next one reads.
 */
public final class State {

    /** Error codes the app's callers test. */
    public static final int ERR = 10001;
    public static final int LOGIN_EXPIRED = 10007;

    final JsonObject config;
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, List<JsonObject>> lists = new HashMap<>();
    private int nextId = 1000;

    private State(JsonObject config) {
        this.config = config;
    }

    static State seed(File file) throws IOException {
        JsonObject seed = file.isFile()
                ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        State s = new State(seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject());
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> list = s.list(e.getKey());
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    list.add(item.getAsJsonObject());
                }
            }
        }
        File[] stored = new File(file.getParentFile(), "files").listFiles();
        for (File f : stored == null ? new File[0] : stored) {
            s.files.put(f.getName(), Files.readAllBytes(f.toPath()));
        }
        // new ids follow the highest id the seed holds (accounts, patients, authors, items)
        for (List<JsonObject> list : s.lists.values()) {
            for (JsonObject o : list) {
                for (String key : new String[]{"ide", "uid", "userId", "doctorId"}) {
                    if (str(o, key).matches("\\d+")) {
                        s.nextId = Math.max(s.nextId, Integer.parseInt(str(o, key)));
                    }
                }
            }
        }
        s.users.addAll(s.list("users"));
        s.lists.remove("users");
        return s;
    }

    /** The server's settings (bannerInfos, ...), changeable by tests. */
    public JsonObject config() {
        return config;
    }

    /** The stored files (uploads and the seed's pictures), by key. */
    public Map<String, byte[]> files() {
        return files;
    }

    /** A named list (notices, articles, ...), created empty on first use. */
    public List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized int nextId() {
        return ++nextId;
    }

    /** The account of the request's token; an unknown token is a login that has expired. */
    public JsonObject user(Backend.Request r) {
        JsonObject u = tokens.get(r.token());
        if (u == null) {
            throw new Backend.Fail(LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        return u;
    }

    public JsonObject userByPhone(String phone) {
        for (JsonObject u : users) {
            if (phone.equals(str(u, "phone"))) {
                return u;
            }
        }
        return null;
    }

    /** Issues a new token for the account. */
    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** Sends (prints) a verification code for the phone. */
    public String sendCode(String phone) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        codes.put(phone, code);
        System.out.println("[backend stand-in] SMS to " + phone + ": verification code " + code);
        return code;
    }

    /** The code last sent to the phone and not yet used (what the user reads in the SMS). */
    public String code(String phone) {
        return codes.get(phone);
    }

    /** Checks and uses up the phone's verification code. */
    public void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            throw new Backend.Fail(ERR, "验证码错误");
        }
        codes.remove(phone);
    }

    /** The account as the app sees it ("accountInfo"): everything but the password and bindings. */
    public static JsonObject accountInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.remove("bindings");
        return info;
    }

    /** One page of a list: start is the page number (from 0) and size the page's length, as the app sends them. */
    public static JsonArray page(List<JsonObject> items, Backend.Request r) {
        int size = r.getInt("size", r.getInt("pageSize", 20));
        int start = Math.max(0, r.getInt("start", 0)) * size;
        JsonArray page = new JsonArray();
        for (int i = start; i < items.size() && i < start + size; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}

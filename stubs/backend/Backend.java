package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend server (the "commonRequest.action?actionName=X" service, the REST paths
 * under /doctor/dr/..., file uploads and downloads). One JDK HttpServer on 127.0.0.1 answers every host
 * the app names: the app reaches it as an HTTP proxy (http.proxyHost / http.proxyPort), so the hosts in
 * the code stay as they are. State is kept in memory ({@link State}), seeded from stubs/backend/seed.json.
 * Every answer is the envelope the app's RequestModel4 reads: {"code":200,"msg":"...", data keys...};
 * an error carries its code and message. Verification codes (the SMS service) are printed to the log.
 */
public final class Backend {

    public static final int OK = 200;

    /** An error answer: its code and message reach OnRequestCallBack.onError. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its method, path, action, parameters (query, form or multipart) and body. */
    public static final class Request {
        public String method;
        public String host;
        public String path;
        public String action;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public String body = "";
        /** The body as sent, and the Authorization header (the upload cloud's token). */
        public byte[] raw = new byte[0];
        public String authorization = "";

        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The JSON body (postJSON / putBody), or an empty object. */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** The caller's token: from the baseData JSON the app sends, a token parameter or header. */
        public String token() {
            String t = get("token");
            if (t.isEmpty() && !get("baseData").isEmpty()) {
                try {
                    JsonElement tok = JsonParser.parseString(get("baseData")).getAsJsonObject().get("token");
                    t = tok == null || tok.isJsonNull() ? "" : tok.getAsString();
                } catch (RuntimeException ignored) {
                    t = "";
                }
            }
            return t;
        }
    }

    public interface Handler {
        /** Returns the data object of the answer (its keys go to the top level), or throws Fail. */
        JsonObject handle(Request r) throws IOException;
    }

    static final Gson GSON = new Gson();

    public final State state;
    private final HttpServer server;
    private Front front;
    private final Map<String, Handler> actions = new HashMap<>();
    private final Map<String, Handler> paths = new LinkedHashMap<>();
    private final Map<String, Handler> hosts = new HashMap<>();

    private Backend(State state, int port) throws IOException {
        this.state = state;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        Routes.register(this);
    }

    /** Starts the stand-in on the port (0 = a free one) with the seed data. */
    public static Backend start(int port) throws IOException {
        Backend b = new Backend(State.seed(new File(seedDir(), "seed.json")), 0);
        b.server.start();
        b.front = new Front(port, b.server.getAddress().getPort());
        return b;
    }

    /** Starts the stand-in and points this JVM's HTTP traffic at it (what the app and tests use). */
    public static Backend startAsProxy() throws IOException {
        Backend b = start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(b.port()));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(b.port()));
        return b;
    }

    static File seedDir() {
        File dir = new File("stubs/backend");
        return dir.isDirectory() ? dir : new File(System.getProperty("backend.dir", "."));
    }

    public int port() {
        return front.port();
    }

    public void stop() {
        front.stop();
        server.stop(0);
    }

    void action(String name, Handler h) {
        actions.put(name, h);
    }

    /** A whole host of another service (the upload cloud): its answer is sent as it is, with no envelope. */
    void host(String name, Handler h) {
        hosts.put(name, h);
    }

    /** A REST path: matched by its suffix, so "/doctor//dr/x" and "/doctor/dr/x/12" both reach "dr/x". */
    void path(String suffix, Handler h) {
        paths.put(suffix, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Request r = read(ex);
            if ("GET".equals(r.method) && r.path.startsWith("/files/")) {
                byte[] data = state.files.get(r.path.substring("/files/".length()));
                send(ex, data == null ? 404 : 200, data == null ? new byte[0] : data, "application/octet-stream");
                return;
            }
            String host = r.host == null ? "" : r.host.replaceAll(":\\d+$", "");
            if (hosts.containsKey(host)) {
                JsonObject raw;
                synchronized (state) {
                    raw = hosts.get(host).handle(r);
                }
                send(ex, 200, raw.toString().getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            Handler h = r.action != null ? actions.get(r.action) : findPath(r.path);
            JsonObject answer;
            if (h == null) {
                answer = envelope(404, "no such action: " + (r.action != null ? r.action : r.path));
            } else {
                try {
                    JsonObject data;
                    synchronized (state) {
                        data = h.handle(r);
                    }
                    answer = envelope(OK, "success");
                    if (data != null) {
                        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                            answer.add(e.getKey(), e.getValue());
                        }
                    }
                } catch (Fail f) {
                    answer = envelope(f.code, f.getMessage());
                }
            }
            send(ex, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private Handler findPath(String path) {
        String p = path.replaceAll("/+", "/");
        for (Map.Entry<String, Handler> e : paths.entrySet()) {
            String s = e.getKey();
            if (p.endsWith("/" + s) || p.contains("/" + s + "/")) {
                return e.getValue();
            }
        }
        return null;
    }

    static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Request read(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod();
        URI uri = ex.getRequestURI();
        r.host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
        r.path = uri.getRawPath() == null ? "/" : uri.getRawPath();
        parseForm(uri.getRawQuery(), r.params);
        r.action = r.params.remove("actionName");
        byte[] body = readAll(ex.getRequestBody());
        r.raw = body;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.authorization = auth == null ? "" : auth;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else {
            r.body = new String(body, StandardCharsets.UTF_8);
        }
        if (r.action == null && r.params.containsKey("actionName")) {
            r.action = r.params.remove("actionName");
        }
        // REST calls (postJSON / putBody) carry the login only in the baseData header
        String baseData = ex.getRequestHeaders().getFirst("baseData");
        if (baseData != null && !r.params.containsKey("baseData")) {
            r.params.put("baseData", baseData);
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attr(headers, "name");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (attr(headers, "filename") != null) {
                r.files.put(name, bytes);
            } else {
                r.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(key + "=\"");
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 2;
        return headers.substring(start, headers.indexOf('"', start));
    }

    static JsonArray array(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) {
            a.add(o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o));
        }
        return a;
    }

    /** Runs the stand-in alone: java ... backend.Backend [port] */
    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in on 127.0.0.1:" + b.port() + " (data: " + Files.exists(new File(seedDir(), "seed.json").toPath()) + ")");
    }
}

// Stands in for the app's backend, which cannot be had: the form-POST service under /product/
// (Common/..., xiaofang/..., XiaoFang/...) and the GET service /api/APIService.aspx/?method=...,
// plus the media files (images, videos, pages) the replies point at. Plain HTTP on this machine.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class StandInServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** One decoded request: its route name, its JSON parameters, the session user (null before login). */
    static final class Req {
        final String name;
        final JsonObject p;
        final Store.User user;
        final Store store;

        Req(String name, JsonObject p, Store.User user, Store store) {
            this.name = name;
            this.p = p;
            this.user = user;
            this.store = store;
        }

        String s(String key) {
            JsonElement e = p.get(key);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException ex) {
                return def;
            }
        }
    }

    private final HttpServer http;
    final Store store;
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();

    private StandInServer(int port) throws IOException {
        store = new Store();
        Account.register(this);
        Exam.register(this);
        Shop.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
    }

    /** Starts the server on the port (0 = any free port). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot listen on " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The last SMS code sent to the phone, as written to the console. */
    public String lastCode(String phone) {
        return store.codes.get(phone);
    }

    public static void main(String[] a) {
        StandInServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println("Stand-in server on http://127.0.0.1:" + s.port() + "/");
    }

    void on(String name, Function<Req, JsonObject> h) {
        routes.put(name, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
            if (path.startsWith("/media/")) {
                Media.serve(ex, path.substring(7), store, base);
                return;
            }
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> f = type.startsWith("multipart/") ? multipart(body, type)
                    : form(new String(body, StandardCharsets.UTF_8));
            String name;
            JsonObject p;
            if (path.startsWith("/product/")) {
                name = path.substring(9);
                p = json(decodeReq(f.containsKey("req") ? f.get("req") : q.get("req")));
            } else if (path.startsWith("/api/APIService.aspx")) {
                f.putAll(q);
                name = String.valueOf(f.get("method"));
                p = json(f.get("req"));
                if (f.containsKey("UImg")) p.addProperty("UImg", f.get("UImg"));
            } else {
                send(ex, 404, env(404, "没有这个接口: " + path), base);
                return;
            }
            Function<Req, JsonObject> h = routes.get(name);
            if (h == null) {
                send(ex, 404, env(404, "没有这个接口: " + name), base);
                return;
            }
            String key = p.has("UserAuthKey") && !p.get("UserAuthKey").isJsonNull() ? S(p, "UserAuthKey") : "";
            JsonObject reply;
            synchronized (store) {
                Store.User user = key.isEmpty() ? null : store.sessions.get(key);
                reply = !key.isEmpty() && user == null ? env(100, "登录已过期，请重新登录")
                        : h.apply(new Req(name, p, user, store));
            }
            send(ex, 200, reply, base);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, env(500, "服务器错误: " + e), "");
        }
    }

    private static void send(HttpExchange ex, int status, JsonObject reply, String base) throws IOException {
        String host = base.replaceFirst("^http://", "");
        byte[] out = GSON.toJson(reply).replace("{base}", base).replace("{host}", host).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            try {
                m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) {
                // a malformed pair is left out
            }
        }
        return m;
    }

    /** The text parts of a multipart/form-data body, by part name. */
    static Map<String, String> multipart(byte[] body, String type) {
        Map<String, String> m = new HashMap<>();
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !n.find() || n.start() > head) continue;
            String v = part.substring(head + 4).replaceAll("\r\n$", "");
            m.put(n.group(1), new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Undoes EncryptUtil: Base64 of the UTF-8 JSON text. Plain JSON is taken as it is. */
    static String decodeReq(String req) {
        if (req == null) return "";
        String t = req.trim();
        if (t.startsWith("{")) return t;
        try {
            return new String(Base64.getMimeDecoder().decode(t), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return t;
        }
    }

    static JsonObject json(String s) {
        try {
            JsonElement e = JsonParser.parseString(s == null ? "" : s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // ---- reply shapes ----

    /** The envelope in both schemes: new (Code/code, Message/message) and old (Result, errCode, errMsg). */
    static JsonObject env(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("code", code);
        o.addProperty("Message", msg);
        o.addProperty("message", msg);
        o.addProperty("Result", code == 1 ? "true" : "false");
        o.addProperty("errCode", code == 1 ? "0" : String.valueOf(code));
        o.addProperty("errMsg", msg);
        return o;
    }

    static JsonObject ok(String msg) {
        return env(1, msg);
    }

    static JsonObject fail(String msg) {
        return env(0, msg);
    }

    static boolean empty(JsonElement e) {
        return e == null || e.isJsonNull() || e.isJsonArray() && e.getAsJsonArray().size() == 0;
    }

    /** Reply for a bean that exists in the repo: the payload under its exact key; an empty list is 1004. */
    static JsonObject e(String key, JsonElement payload) {
        JsonObject o = empty(payload) ? env(1004, "暂无数据") : ok("成功");
        o.add(key, payload == null ? new JsonArray() : payload);
        return o;
    }

    /** As e, for a list whose callers show their own empty state under code 1: code 1 even when empty. */
    static JsonObject list(String key, JsonArray payload) {
        JsonObject o = ok("成功");
        o.add(key, payload);
        return o;
    }

    /**
     * Reply for a bean missing from the repo: the payload under Data and ResultData, and every key
     * also in its other first-letter case (PaperId/paperId), so either spelling of the bean reads it.
     */
    static JsonObject m(JsonElement payload) {
        return m(empty(payload) ? 1004 : 1, empty(payload) ? "暂无数据" : "成功", payload);
    }

    static JsonObject m(int code, String msg, JsonElement payload) {
        JsonObject o = env(code, msg);
        if (payload != null) {
            o.add("Data", payload);
            o.add("ResultData", payload);
        }
        return twin(o).getAsJsonObject();
    }

    static JsonElement twin(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(twin(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject in = e.getAsJsonObject();
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> en : in.entrySet()) {
            String k = en.getKey();
            JsonElement v = twin(en.getValue());
            o.add(k, v);
            if (k.isEmpty() || !Character.isLetter(k.charAt(0))) continue;
            char c = k.charAt(0);
            String t = (Character.isUpperCase(c) ? Character.toLowerCase(c) : Character.toUpperCase(c)) + k.substring(1);
            if (!in.has(t)) o.add(t, v);
        }
        return o;
    }

    static String S(JsonObject o, String k) {
        return o.get(k).getAsString();
    }

    static int I(JsonObject o, String k) {
        return o.get(k).getAsInt();
    }

    static double D(JsonObject o, String k) {
        return o.get(k).getAsDouble();
    }

    static boolean B(JsonObject o, String k) {
        return o.get(k).getAsBoolean();
    }

    static long L(JsonObject o, String k) {
        return o.get(k).getAsLong();
    }

    static float F(JsonObject o, String k) {
        return o.get(k).getAsFloat();
    }

    /** Builds a JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? null : String.valueOf(v));
        }
        return o;
    }
}

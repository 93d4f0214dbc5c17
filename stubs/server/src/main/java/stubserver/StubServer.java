/*
 * Stand-in for the app's backend (not the real server): a small HTTP server on 127.0.0.1 that answers
 * every endpoint the app's data/api interfaces declare, from state held in memory.
 *
 * Start:  java -cp <classes>:gson-2.8.5.jar stubserver.StubServer [port]   (default port 8090; prints the base URL)
 *         or from code: StubServer s = StubServer.start(0); ... s.baseUrl() ... s.stop();
 * Seed:   stubserver/seed.json on the class path (users, menus, warehouses, goods, stock, orders, tasks, ...);
 *         every start begins from that file, saves change the in-memory copy only.
 *         Accounts: admin (no forced change), zhangsan (must change the password at first login), lisi; password 123456.
 *         Verification codes (change/forgot password) are printed to stdout and given in the reply's object.
 * App:    the app's base URLs are pointed at this server by a system property the app reads,
 *         e.g. -Dapp.baseUrl=http://127.0.0.1:8090/ ; both hosts (v1/app/... and /app/learn/...) are served on the
 *         one port, and the per-user resource address (resourceAddr at login) is this server's base URL too:
 *         fileResource/upload (multipart), show/<file> (download), amap/getByAddress?address=... (geocoding),
 *         amap/poiSearch?keywords=...&location=lon,lat&radius=... (places, for the PoiSearch stand-in).
 * Wire:   request and reply bodies are {"data":"<upper-case hex of AES/ECB/PKCS5Padding(JSON)>"} with the key the
 *         app's converters use; the reply payload is {"result":200,"message":...,"object":...}, errors use other codes.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class StubServer {
    /** Milliseconds each reply waits, like a network round trip (system property stub.latencyMs). */
    static final long LATENCY_MS = Long.getLong("stub.latencyMs", 300);

    /** The AES key of the app's converters (the protocol needs the same one). */
    static final String KEY = "YOUR_AES_KEY_16B";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: takes the decrypted request JSON, returns the reply's "object" or throws {@link Fail}. */
    interface Handler {
        Object handle(JsonObject q);
    }

    /** A business error: sent as {"result":code,"message":message}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(500, message);
        }
    }

    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Store db;
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            db = new Store(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        for (JsonObject f : db.all("files")) {
            files.put(Store.s(f, "name"), (f.has("json") ? GSON.toJson(f.get("json")) : Store.s(f, "text")).getBytes(StandardCharsets.UTF_8));
        }
        new UserArea(this);
        new TaskArea(this);
        new WarehouseArea(this);
        new PersonnelArea(this);
        new FieldArea(this);
        new LearnArea(this);
        new PlanArea(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println(s.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = readAll(ex.getRequestBody());
        try {
            if (path.endsWith("fileResource/upload")) {
                send(ex, 200, GSON.toJson(upload(ex.getRequestHeaders().getFirst("Content-Type"), body)), "application/json");
            } else if (path.contains("show/")) {
                byte[] f = files.get(path.substring(path.indexOf("show/") + 5));
                if (f == null) {
                    send(ex, 404, "not found", "text/plain");
                } else {
                    send(ex, 200, f, "application/octet-stream");
                }
            } else if (path.endsWith("amap/getByAddress")) {
                String q = ex.getRequestURI().getRawQuery();
                String address = q == null ? "" : URLDecoder.decode(q.replaceFirst("^.*address=([^&]*).*$", "$1"), "UTF-8");
                JsonObject place = geocode(address);
                if (place == null) {
                    send(ex, 404, "not found", "text/plain");
                } else {
                    send(ex, 200, envelope(place), "application/json");
                }
            } else if (path.endsWith("amap/poiSearch")) {
                send(ex, 200, GSON.toJson(poiSearch(ex.getRequestURI().getRawQuery())), "application/json");
            } else {
                send(ex, 200, envelope(answer(path, body)), "application/json");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e), "text/plain");
        }
    }

    /** Runs the route of the path on the decrypted body and builds the reply payload. */
    JsonObject answer(String path, byte[] body) {
        JsonObject reply = new JsonObject();
        Handler h = routes.get(path);
        try {
            if (h == null) {
                throw new Fail(404, "接口不存在: " + path);
            }
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonObject q = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
            if (q.has("data") && q.get("data").isJsonPrimitive()) {
                q = new JsonParser().parse(decrypt(q.get("data").getAsString())).getAsJsonObject();
            }
            Object o = h.handle(q);
            Store.put(reply, "result", 200, "message", "操作成功");
            reply.add("object", o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o));
        } catch (Fail f) {
            Store.put(reply, "result", f.code, "message", f.getMessage());
        }
        return reply;
    }

    private JsonObject upload(String contentType, byte[] body) {
        String boundary = "--" + contentType.replaceFirst("^.*boundary=\"?([^\";]+)\"?.*$", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String name = null;
        String folder = "file";
        byte[] data = null;
        for (String part : all.split(Pattern.quote(boundary))) {
            int cut = part.indexOf("\r\n\r\n");
            if (cut < 0) {
                continue;
            }
            String head = part.substring(0, cut);
            String value = part.substring(cut + 4).replaceFirst("\r\n$", "");
            if (head.contains("name=\"file\"")) {
                name = new String(head.replaceFirst("(?s)^.*filename=\"([^\"]*)\".*$", "$1").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                data = value.getBytes(StandardCharsets.ISO_8859_1);
            } else if (head.contains("name=\"folder\"") && !value.isEmpty()) {
                folder = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
        }
        JsonObject r = new JsonObject();
        if (data == null) {
            Store.put(r, "result", 500, "message", "未收到文件");
            return r;
        }
        String ref = folder + "/" + db.next("F") + name.replaceFirst("^.*?(\\.[A-Za-z0-9]+)?$", "$1");
        files.put(ref, data);
        Store.put(r, "result", 200, "message", "上传成功", "object", ref, "originalFilename", name);
        return r;
    }

    private JsonObject geocode(String address) {
        for (JsonObject p : db.all("villages")) {
            if (!address.isEmpty() && Store.s(p, "address").contains(address)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Places (the address data: villages, with their community's street address) for the PoiSearch stand-in: those whose
     * name holds the keywords and, with a location and radius (metres), lie within that circle; one page of them.
     */
    private JsonObject poiSearch(String rawQuery) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String pair : (rawQuery == null ? "" : rawQuery).split("&")) {
            int cut = pair.indexOf('=');
            if (cut > 0) {
                q.put(pair.substring(0, cut), URLDecoder.decode(pair.substring(cut + 1), "UTF-8"));
            }
        }
        String keywords = q.getOrDefault("keywords", "");
        String[] at = q.getOrDefault("location", "").split(",");
        JsonArray found = new JsonArray();
        for (JsonObject v : db.all("villages")) {
            double lon = Store.d(v, "longitude");
            double lat = Store.d(v, "latitude");
            boolean near = at.length < 2 || metres(lat, lon, Double.parseDouble(at[1]), Double.parseDouble(at[0]))
                    <= Double.parseDouble(q.getOrDefault("radius", "3000"));
            if (Store.s(v, "address").contains(keywords) && near) {
                JsonObject community = db.get("communities", "villageCode", Store.s(v, "villageCode"));
                found.add(Store.obj("id", Store.s(v, "villageCode"), "name", Store.s(v, "address"), "location", lon + "," + lat,
                        "address", community == null ? Store.s(v, "address") : Store.s(community, "detailedAddress")));
            }
        }
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("offset", "20")));
        int from = Integer.parseInt(q.getOrDefault("page", "0")) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            page.add(found.get(i));
        }
        return Store.obj("status", "1", "count", String.valueOf(found.size()), "pois", page);
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        return 6371000 * Math.sqrt(dLat * dLat + dLon * dLon);
    }

    /** URL under which a stored or uploaded file is downloadable. */
    String fileUrl(String name) {
        return name.isEmpty() ? "" : baseUrl() + "show/" + name;
    }

    static String envelope(JsonObject payload) {
        return "{\"data\":\"" + encrypt(GSON.toJson(payload)) + "\"}";
    }

    static String encrypt(String plain) {
        byte[] b = crypt(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x & 0xff));
        }
        return sb.toString();
    }

    static String decrypt(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(crypt(Cipher.DECRYPT_MODE, b), StandardCharsets.UTF_8);
    }

    private static byte[] crypt(int mode, byte[] in) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return c.doFinal(in);
        } catch (Exception e) {
            throw new Fail(400, "数据解密失败");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String text, String type) throws IOException {
        send(ex, status, text.getBytes(StandardCharsets.UTF_8), type + "; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] data, String type) throws IOException {
        try {
            // A network's round trip: as on a device, the app's loading state shows before the reply.
            Thread.sleep(LATENCY_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}

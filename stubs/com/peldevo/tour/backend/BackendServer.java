// Stand-in for the app's backend: the HTTP API behind the six Retrofit services of
// com.peldevo.tour.api (users, SMS/captcha sign-in, tokens, gold, cash, equity, daily tasks,
// step rewards, lottery, challenges, withdrawals), the rewarded-video server callback, and the
// Aliyun OSS bucket the avatar is uploaded to. Loopback only, state in memory (see State).
package com.peldevo.tour.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * The backend on http://127.0.0.1:18080/ (HOST_BASE of the app). Answers are computed by
 * {@link State}; this class does transport: the RespDTO envelope, the bearer token, the OSS
 * objects and the static pages.
 */
public final class BackendServer {

    public static final int PORT = 18080;
    static final String BASE = "http://127.0.0.1:" + PORT + "/";

    private static final Gson GSON = new Gson();
    private static HttpServer sServer;
    private static final Map<String, byte[]> sObjects = new HashMap<>();

    private BackendServer() {
    }

    /** Runs the server alone until the process is killed. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[backend] listening on " + BASE);
        new CountDownLatch(1).await();
    }

    /** Starts the server once; later calls do nothing. Its threads are daemons. */
    public static synchronized void start() {
        if (sServer != null) {
            return;
        }
        try {
            final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            server.createContext("/", BackendServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            sServer = server;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend cannot listen on " + PORT, e);
        }
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
        }
    }

    // ---- test hooks ----

    /** The last SMS code sent to this number, or null. */
    public static String lastSmsCode(String phone) {
        return State.lastSmsCode(phone);
    }

    /** The coordinates of the user's last saved run, as the app sent them. */
    public static String lastRunCoordinates(String phone) {
        return State.lastTrack(phone);
    }

    /** Sets today's step count of the user with this phone (the user is created if new). */
    public static void setTodaySteps(String phone, int steps) {
        State.setTodaySteps(phone, steps);
    }

    /** Sets the latest app version /check_update offers. */
    public static void setLatestVersion(String versionName, boolean force, String content) {
        State.setLatestVersion(versionName, force, content);
    }

    /** Moves the server's calendar by whole days (daily tasks, challenges, gold exchange). */
    public static void shiftDays(int days) {
        State.shiftDays(days);
    }

    /** Makes the user with parentPhone the inviter of the user with phone. */
    public static void setParent(String phone, String parentPhone) {
        State.setParent(phone, parentPhone);
    }

    /** Adds cash (yuan, e.g. "10") to the user's balance with a ledger line. */
    public static void addRmb(String phone, String yuan) {
        State.addRmb(phone, yuan);
    }

    /** Adds gold to the user's balance with a ledger line. */
    public static void addGold(String phone, int gold) {
        State.addGold(phone, gold);
    }

    /** Adds equity tokens (e.g. "0.5") to the user's balance with a ledger line. */
    public static void addShare(String phone, String amount) {
        State.addShare(phone, amount);
    }

    // ---- transport ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
            if (path.startsWith("/oss/") || path.startsWith("/" + State.BUCKET + "/") || host.startsWith(State.BUCKET + ".")) {
                oss(ex, path);
            } else if (path.startsWith("/page/")) {
                String name = path.substring(6);
                send(ex, 200, "text/html; charset=utf-8", ("<html><head><title>" + name + "</title></head><body><h1>"
                        + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8), null);
            } else if (path.startsWith("/download/")) {
                send(ex, 200, "application/vnd.android.package-archive", State.apk(path.substring(10)), null);
            } else {
                api(ex, path.substring(1));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex, String name) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonNull() ? null
                        : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            parseForm(body, params);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        JsonObject resp = new JsonObject();
        try {
            Object data = State.call(name, params, token, ex.getRequestHeaders().getFirst("systemversion"));
            resp.addProperty("code", 1);
            resp.addProperty("msg", "ok");
            resp.add("data", GSON.toJsonTree(data));
        } catch (State.Refused r) {
            resp.addProperty("code", r.code);
            resp.addProperty("msg", r.getMessage());
        }
        send(ex, 200, "application/json; charset=utf-8", resp.toString().getBytes(StandardCharsets.UTF_8), null);
    }

    /**
     * The OSS bucket: PUT stores the object, GET serves it back. Both path style
     * (/oss/joywalk/key, /joywalk/key) and virtual-host style (Host joywalk.*, /oss/key or /key)
     * name the same key.
     */
    private static void oss(HttpExchange ex, String path) throws IOException {
        String key = path.startsWith("/oss/") ? path.substring(4) : path;
        if (key.startsWith("/" + State.BUCKET + "/")) {
            key = key.substring(State.BUCKET.length() + 1);
        }
        key = URLDecoder.decode(key.substring(1), "UTF-8");
        Map<String, String> headers = new HashMap<>();
        headers.put("x-oss-request-id", State.hex(12));
        if ("PUT".equals(ex.getRequestMethod())) {
            byte[] data = readAll(ex.getRequestBody());
            synchronized (sObjects) {
                sObjects.put(key, data);
            }
            try {
                headers.put("ETag", "\"" + String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data))) + "\"");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.out.println("[backend] OSS stored " + key + " (" + data.length + " bytes)");
            send(ex, 200, null, new byte[0], headers);
            return;
        }
        byte[] data;
        synchronized (sObjects) {
            data = sObjects.get(key);
        }
        if (data == null) {
            send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8), headers);
        } else {
            send(ex, 200, key.endsWith(".png") ? "image/png" : "application/octet-stream", data, headers);
        }
    }

    /** The URL under which an uploaded object is served. */
    static String objectUrl(String key) {
        return BASE + "oss/" + State.BUCKET + "/" + key;
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                into.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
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

    private static void send(HttpExchange ex, int status, String type, byte[] body, Map<String, String> headers) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                ex.getResponseHeaders().set(h.getKey(), h.getValue());
            }
        }
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}

/*
 * Stand-in for the app's own server, which can't be had here. It serves the calls of the app's
 * app.network package and the remote-config values from a JSON data file given at start, and
 * keeps what the app posts (shares, likes, comments) in that data while it runs.
 *
 *   java -cp <classes>:<gson> server.LocalServer stubs/server/data.json [port]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LocalServer {
    private final JsonObject data;
    private final HttpServer http;

    private LocalServer(JsonObject data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    public static LocalServer start(File dataFile, int port) throws IOException {
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        return new LocalServer(JsonParser.parseString(text).getAsJsonObject(), port);
    }

    public static void main(String[] args) throws IOException {
        LocalServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Local server on http://localhost:" + server.getPort() + "/");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** What the server holds now, with what the app has posted. */
    public synchronized JsonObject getData() {
        return data.deepCopy();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        JsonElement result;
        int status = 200;
        synchronized (this) {
            try {
                JsonObject body = "POST".equals(method) ? JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject() : null;
                result = route(method, path, body);
                if (result == null) {
                    status = 404;
                }
            } catch (RuntimeException e) {
                result = null;
                status = 400;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", status == 200);
        reply.addProperty("code", status == 200 ? 0 : status);
        reply.addProperty("msg", status == 200 ? "ok" : "error");
        reply.addProperty("currentTime", System.currentTimeMillis());
        reply.add("data", result);
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(String method, String path, JsonObject body) {
        switch (method + " " + path) {
            case "GET /api/daily_reward":
                return data.get("daily");
            case "GET /api/share/list":
                return data.get("shares");
            case "POST /api/share/post":
                return postShare(body);
            case "POST /api/share/star":
                return star(body.get("id").getAsInt());
            case "POST /api/comment":
                return comment(body.get("content").getAsString());
            case "GET /api/videos":
                return data.get("videos");
            case "POST /api/subscription/verify":
                return verify(body.get("productId").getAsString(), body.get("purchaseToken").getAsString());
            case "GET /api/remote_config":
                return data.get("remoteConfig");
            default:
                return null;
        }
    }

    private JsonElement postShare(JsonObject body) {
        String link = body.get("link").getAsString();
        JsonArray shares = data.getAsJsonArray("shares");
        int id = 0;
        for (JsonElement e : shares) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject share = new JsonObject();
        share.addProperty("id", id + 1);
        share.addProperty("link", link);
        share.addProperty("text", body.has("text") ? body.get("text").getAsString() : "");
        share.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        share.addProperty("stars", 0);
        shares.add(share);
        return share;
    }

    private JsonElement star(int id) {
        for (JsonElement e : data.getAsJsonArray("shares")) {
            JsonObject share = e.getAsJsonObject();
            if (share.get("id").getAsInt() == id) {
                share.addProperty("stars", share.get("stars").getAsInt() + 1);
                return share;
            }
        }
        return null;
    }

    private JsonElement comment(String content) {
        if (!data.has("comments")) {
            data.add("comments", new JsonArray());
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("content", content);
        comment.addProperty("createTime", System.currentTimeMillis());
        data.getAsJsonArray("comments").add(comment);
        return comment;
    }

    /** A purchase the data knows for this product carries its expiry; any other is not paid. */
    private JsonElement verify(String productId, String token) {
        JsonObject result = new JsonObject();
        JsonObject subs = data.has("subscriptions") ? data.getAsJsonObject("subscriptions") : new JsonObject();
        if (subs.has(token)) {
            JsonObject sub = subs.getAsJsonObject(token);
            if (productId.equals(sub.get("productId").getAsString())) {
                result.add("expiryTimeMillis", sub.get("expiryTimeMillis"));
            }
        }
        return result;
    }
}

/*
 * Each public call names a path and an optional body and hands them to request, which joins the
 * base address and path, turns the body into JSON and runs call on a shared thread pool. call does
 * the whole HTTP exchange and turns every kind of failure into null, so request needs a single
 * null check to choose onSuccess or onFailure, posted back through the main looper. read collects
 * the response text for Gson. shareStar passes no callback, so its answer is dropped.
 */
package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.HttpBaseRespone;
import com.free.coins.spins.link.master.rewards.bean.ShareItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.LogUtils;
import app.util.PrefsHelper;

/**
 * The app's server calls. Each runs on a background thread and answers on the main thread: the
 * parsed response when the server accepts the call, onFailure when it can't be reached, answers
 * with an error status or reports no success. The server's address is the setting
 * "pk_server_url", by default the string server_url.
 */
public class NetworkApi {
    /**
     * A cached pool reuses idle threads and starts new ones when all are busy, so concurrent calls
     * don't wait for each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static String getBaseUrl(Context context) {
        return PrefsHelper.getString(context, "pk_server_url", context.getString(R.string.server_url));
    }

    public static void getDailyReward(Context context, ResponseCallback callback) {
        request(context, "GET", "api/daily_reward", null, callback);
    }

    public static void listSharing(Context context, ResponseCallback callback) {
        request(context, "GET", "api/share/list", null, callback);
    }

    public static void postSharing(Context context, ShareItem item, ResponseCallback callback) {
        request(context, "POST", "api/share/post", item, callback);
    }

    public static void shareStar(Context context, int id) {
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        // No callback: request still sends the call, but nothing is posted back, and a failure
        // only reaches the log.
        request(context, "POST", "api/share/star", body, null);
    }

    public static void postComment(Context context, String content, ResponseCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        request(context, "POST", "api/comment", body, callback);
    }

    public static void loadVideos(Context context, ResponseCallback callback) {
        request(context, "GET", "api/videos", null, callback);
    }

    public static void request(Context context, String method, String path, Object body, ResponseCallback callback) {
        String url = getBaseUrl(context) + path;
        // The body is turned into JSON here, on the caller's thread, before the task is queued.
        String json = body == null ? null : new Gson().toJson(body);
        // Bound to the main looper, so the answer arrives on the main thread whichever thread
        // called request.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            HttpBaseRespone response = call(method, url, json);
            if (callback != null) {
                main.post(() -> {
                    if (response != null) {
                        callback.onSuccess(response);
                    } else {
                        callback.onFailure();
                    }
                });
            }
        });
    }

    /**
     * Returns null for every failure: unreachable server, non-2xx status, unparsable body or a
     * response that reports no success.
     */
    private static HttpBaseRespone call(String method, String url, String json) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            // Ten seconds to connect and fifteen to read; running out throws, which the catch
            // below turns into null.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            // GET calls pass a null body, so they send no output and no Content-Type.
            if (json != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = conn.getResponseCode();
            // Integer division keeps the hundreds digit: 200 and 204 give 2 and pass, 301 gives 3
            // and 404 gives 4, both rejected.
            if (status / 100 != 2) {
                LogUtils.warn("NetworkApi " + url + " status=" + status);
                return null;
            }
            HttpBaseRespone response = new Gson().fromJson(read(conn.getInputStream()), HttpBaseRespone.class);
            // A null parse, as from an empty body, counts as a failure like an explicit
            // non-success.
            if (response == null || !response.isSuccess()) {
                return null;
            }
            // A JSON null "data" can arrive as a JsonNull element rather than null; clearing it
            // lets callers test getData() for null alone.
            if (response.getData() != null && response.getData().isJsonNull()) {
                response.setData(null);
            }
            return response;
        } catch (Exception e) {
            LogUtils.warn("NetworkApi " + url + " failed: " + e);
            return null;
        } finally {
            // Runs on each path, including the early returns above.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** The whole stream as UTF-8 text; the stream is closed. */
    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decoding once after all bytes are collected keeps a multi-byte character split
            // across two reads intact.
            return out.toString("UTF-8");
        }
    }
}

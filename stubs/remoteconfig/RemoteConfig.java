/*
 * Small replacement of a remote-config service that can't be had here. fetchAndActivate fetches
 * the key/values from the app's server (the local server replacement, GET api/remote_config at
 * the app's server address), at most once per minimum fetch interval, activates them and
 * completes its task with whether that changed the active values. The app initializes it with its
 * context at start.
 */
package remoteconfig;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import app.network.NetworkApi;
import tasks.Task;
import tasks.TaskCompletionSource;

public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();
    private Context context;
    private RemoteConfigSettings settings = new RemoteConfigSettings.Builder().build();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private long lastFetchMillis;

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public static void initialize(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    public String getString(String key) {
        synchronized (this) {
            String value = active.get(key);
            return value == null ? "" : value;
        }
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                synchronized (this) {
                    long now = System.currentTimeMillis();
                    if (fetched == null || now - lastFetchMillis >= settings.minimumFetchIntervalInSeconds * 1000) {
                        fetched = fetch(NetworkApi.getBaseUrl(context) + "api/remote_config");
                        lastFetchMillis = now;
                    }
                    boolean changed = !fetched.equals(active);
                    active = fetched;
                    source.setResult(changed);
                }
            } catch (IOException | RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private static Map<String, String> fetch(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        try {
            if (conn.getResponseCode() != 200) {
                throw new IOException("remote config status " + conn.getResponseCode());
            }
            JsonObject body = JsonParser.parseString(NetworkApi.read(conn.getInputStream())).getAsJsonObject();
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("data").entrySet()) {
                values.put(e.getKey(), e.getValue().getAsString());
            }
            return values;
        } finally {
            conn.disconnect();
        }
    }
}

/*
 * Small replacement of a remote-config service that can't be had here. fetchAndActivate fetches
 * the key/values from the app's server (the local server replacement, GET api/remote_config at
 * the app's server address), at most once per minimum fetch interval, activates them and
 * completes its task with whether that changed the active values. The app initializes it with its
 * context at start.
 */
package remoteconfig;

import android.content.Context;

import com.free.coins.spins.link.master.rewards.bean.HttpBaseRespone;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.network.NetworkApi;
import app.network.ResponseCallback;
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
        long now = System.currentTimeMillis();
        if (fetched != null && now - lastFetchMillis < settings.minimumFetchIntervalInSeconds * 1000) {
            source.setResult(activate());
            return source.getTask();
        }
        NetworkApi.request(context, "GET", "api/remote_config", null, new ResponseCallback() {
            @Override
            public void onSuccess(HttpBaseRespone response) {
                Map<String, String> values = new HashMap<>();
                for (Map.Entry<String, JsonElement> e : response.getData().getAsJsonObject().entrySet()) {
                    values.put(e.getKey(), e.getValue().getAsString());
                }
                fetched = values;
                lastFetchMillis = now;
                source.setResult(activate());
            }

            @Override
            public void onFailure() {
                source.setException(new IOException("remote config unavailable"));
            }
        });
        return source.getTask();
    }

    /** Makes the fetched values the active ones; true when that changed them. */
    private synchronized boolean activate() {
        boolean changed = !fetched.equals(active);
        active = fetched;
        return changed;
    }
}

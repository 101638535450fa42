package com.free.coins.spins.link.master.rewards;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.gms.internal.consent_sdk.o000O_2;

import java.lang.reflect.Field;

import app.util.AppConfig;
import app.util.PrefsHelper;
import remoteconfig.RemoteConfig;
import server.LocalServer;

import static org.robolectric.Shadows.shadowOf;

/** Runs the local server for a test and lets the app's background work and main thread go on. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Clears what the app and the stand-ins keep for the process (singletons and switches), so
     * each test starts like a new process.
     */
    public static void reset() throws Exception {
        // Each class must keep a static field named "instance"; renaming one makes every test fail
        // at setup.
        for (String name : new String[]{"subscription.SubsBillingManager", "ads.AppOpenAdManager", "ads.NativeAdManager",
                "com.free.coins.spins.link.master.rewards.ads.SmRewardedAdLoader",
                "com.free.coins.spins.link.master.rewards.ads.InterstitialAdManager",
                "com.free.coins.spins.link.master.rewards.ui.GoogleMobileAdsConsentManager", "app.util.AdRevenueTracker"}) {
            Field field = Class.forName(name).getDeclaredField("instance");
            field.setAccessible(true);
            // For a static field the target object is ignored, so null clears the class's
            // singleton.
            field.set(null, null);
        }
        MobileAds.setLoadsFail(false);
        BillingClient.setTestPurchase(null);
        o000O_2.setCanRequestAds(true);
        o000O_2.setPrivacyOptionsRequired(false);
        o000O_2.setFormRequired(false);
        o000O_2.setError(null);
        // Tests change these, so they are set back every time rather than left to leak into the
        // next test.
        AppConfig.RETRY_LIMIT = 5;
        AppConfig.TIMEOUT_LONG_MS = 3 * 60 * 1000L;
        AppConfig.TIMEOUT_SHORT_MS = 30 * 1000L;
        AppConfig.DIRECT_OPEN_CM = true;
        RemoteConfig config = RemoteConfig.getInstance();
        // Found by name, so renaming either field in RemoteConfig breaks every test at setup.
        for (String name : new String[]{"fetched", "active"}) {
            Field field = RemoteConfig.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(config, name.equals("active") ? new java.util.HashMap<>() : null);
        }
    }

    /** The server on the given data (JSON text), with the app's server setting pointing at it. */
    public static LocalServer startServer(String json) throws IOException {
        File file = File.createTempFile("server", ".json");
        // Removed only when the JVM exits, not when the server stops.
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The port is read back from the started server, so each run may use a different one.
        return pointAt(LocalServer.start(file, 0));
    }

    /** Server data with one day of rewards (two links) dated the given day, and nothing else. */
    public static String dayData(String date) {
        return "{\"daily\": {\"rate\": {\"rates\": {\"USD\": 1.0, \"EUR\": 0.9}}, \"list\": [{\"date\": \"" + date
                + "\", \"desc\": \"Links of the day\", \"rewards\": ["
                + "{\"id\": 1, \"desc\": \"10 spins\", \"identify\": 0, \"spins\": 10, \"link\": \"https://getcoinmaster.com/l/a\", \"genTime\": \"" + date + "\", \"tke\": \"ka\"},"
                + "{\"id\": 2, \"desc\": \"1M coins\", \"identify\": 1, \"coins\": 1000000, \"link\": \"https://getcoinmaster.com/l/b\", \"genTime\": \"" + date + "\", \"tke\": \"kb\"}],"
                + "\"comments\": [{\"username\": \"Ann\", \"content\": \"Works\", \"createTime\": \"" + date + "\"}]}]},"
                + "\"shares\": [], \"videos\": [], \"subscriptions\": {}, \"remoteConfig\": {}}";
    }

    /** The shipped data file's contents, for a test to change before starting a server on it. */
    public static JsonObject shippedData() throws IOException {
        // A path relative to the working directory, so tests must run from the project root.
        return JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static LocalServer startServer(JsonObject data) throws IOException {
        return startServer(data.toString());
    }

    /** The server on the shipped data file. */
    public static LocalServer startShippedServer() throws IOException {
        return pointAt(LocalServer.start(new File("stubs/server/data.json"), 0));
    }

    private static LocalServer pointAt(LocalServer server) {
        // Stored under pk_server_url, so this must happen before the app reads that setting.
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "pk_server_url", "http://localhost:" + server.getPort() + "/");
        return server;
    }

    /** Runs the main thread (and its clock) in steps until the condition holds; false after 5 s. */
    public static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        // 100 steps of 25 ms real sleep and 50 ms of main-thread clock give about 2.5 s of real
        // waiting and 5 s of app time.
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            // The sleep lets background threads run; the idle step then runs what they posted to
            // the main thread.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // One last check, so work done in the final step still counts.
        return condition.getAsBoolean();
    }

    /**
     * Runs the ad screen that the given intent starts (as the app started it for a result) until
     * it finishes, and hands its result back to the screen that started it.
     */
    public static void runAdScreen(Activity caller, Intent adIntent) throws ClassNotFoundException {
        // The intent must name an explicit class; setup runs the screen through create, start and
        // resume.
        Activity ad = Robolectric.buildActivity(Class.forName(adIntent.getComponent().getClassName()).asSubclass(Activity.class), adIntent).setup().get();
        // 500 ms of app time lets the ad screen finish itself and set its result.
        advance(500);
        // Delivers the ad screen's result to the caller as the app would have received it.
        shadowOf(caller).receiveResult(adIntent, shadowOf(ad).getResultCode(), shadowOf(ad).getResultIntent());
    }

    /** Moves the app's clock on, running what falls due. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

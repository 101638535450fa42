package com.free.coins.spins.link.master.rewards;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.PrefsHelper;
import server.LocalServer;

import static org.robolectric.Shadows.shadowOf;

/** Runs the local server for a test and lets the app's background work and main thread go on. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The server on the given data (JSON text), with the app's server setting pointing at it. */
    public static LocalServer startServer(String json) throws IOException {
        File file = File.createTempFile("server", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return pointAt(LocalServer.start(file, 0));
    }

    /** The server on the shipped data file. */
    public static LocalServer startShippedServer() throws IOException {
        return pointAt(LocalServer.start(new File("stubs/server/data.json"), 0));
    }

    private static LocalServer pointAt(LocalServer server) {
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "pk_server_url", "http://localhost:" + server.getPort() + "/");
        return server;
    }

    /** Runs the main thread (and its clock) in steps until the condition holds; false after 5 s. */
    public static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return condition.getAsBoolean();
    }

    /** Moves the app's clock on, running what falls due. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

package com.free.coins.spins.link.master.rewards;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import server.LocalServer;

/** A test that runs like a new process of the app with the local server on its shipped data. */
public abstract class ServerTestBase {
    protected LocalServer server;
    protected Context app;

    @Before
    public void startServer() throws Exception {
        // Clears singletons and switches before starting, so nothing from an earlier test outlives
        // it.
        TestSupport.reset();
        server = TestSupport.startShippedServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        // Stops whatever server the field holds, so a test that starts a new one must store it
        // here.
        server.stop();
    }
}

package com.dalradex.shandong_school;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import app.settings.ServerSettings;
import stubs.server.RunServer;

import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: the replacement server with the app pointed at it, and waiting for answers. */
public final class AppTests {

    private AppTests() {
    }

    /**
     * The replacement server on 127.0.0.1, shared by the tests of one run, with the app pointed at
     * it. Call it after the Application has started: its onCreate sets the env's URLs.
     */
    public static RunServer server() {
        RunServer server = RunServer.shared();
        ServerSettings.setApiUrl(server.baseUrl());
        ServerSettings.setH5Url(server.h5Url());
        return server;
    }

    /** Runs the main looper until the condition holds; the network answers on other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            Thread.sleep(20);
        }
    }
}

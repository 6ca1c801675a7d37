package com.jaltavia.dawoodibohrahafti;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.jaltavia.dawoodibohrahafti.Activity.MainActivity;

import java.io.File;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Waiting for the app's background work, the local server, and the main menu's clicks. */
public final class TestSupport {
    /**
     * Where the app's online requests go while no test server runs: a closed local port, never
     * the real hosts. pom.xml sets the same for the whole run.
     */
    public static final String NO_SERVER = "http://127.0.0.1:1";

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, failing after about ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("condition not reached");
    }

    /** Starts the local API and PDF server (PDFs from pdfDir) and points the app at it. */
    public static LocalServer startServer(File pdfDir) {
        LocalServer server = new LocalServer(0, pdfDir);
        server.start();
        System.setProperty("dbh.server", server.getBaseUrl());
        return server;
    }

    /** Stops the server, if one was started, and points the app back at no server. */
    public static void stopServer(LocalServer server) {
        System.setProperty("dbh.server", NO_SERVER);
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the main menu as the app does, clicks the item with this id and returns the screen it starts. */
    public static Intent openFromMainMenu(long itemId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.grid);
        waitUntil(() -> grid.getCount() > 0);
        for (int i = 0; i < grid.getCount(); i++) {
            if (grid.getItemIdAtPosition(i) == itemId) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, itemId);
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no main menu item " + itemId);
    }
}

package com.raltenia.feifei.toolkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.util.ReflectionHelpers;

import toolkit.server.ToolkitServer;

/**
 * Starts stubs/server in-process once per JVM, on a free port, and points the app's settings at it
 * before HttpData first loads.
 */
public final class TestServer {
    private static ToolkitServer server;

    private TestServer() {
    }

    /**
     * Sets the settings again on every call, since a test may change them; also switches ButterKnife's clicks
     * back on: a test that ends mid-debounce would leave them off.
     */
    public static synchronized ToolkitServer get() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        try {
            if (server == null) {
                server = ToolkitServer.start(0);
            }
            String base = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("toolkit.server", base);
            System.setProperty("toolkit.rkey", ToolkitServer.publicKey());
            System.setProperty("toolkit.upload", base + "upload/file");
            System.setProperty("toolkit.translate", base + "translate");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Runs the paused main looper (and its delayed tasks) until the condition holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and runs what the click posted to the main looper. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }
}

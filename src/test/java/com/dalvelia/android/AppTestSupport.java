package com.dalvelia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.StatFs;

import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

import com.dalvelia.android.common.fast.FastModel;
import com.dalvelia.android.db.appDatabase.DbManager;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

/**
 * What the tests share: the stand-in API server with the app pointed at it, an empty database,
 * and what Android itself would do for the app (start the services it asks for, report free disk
 * space).
 */
public final class AppTestSupport {
    private static ApiServer server;

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in server once per test JVM, empties the database and gives the app room
     * on disk.
     */
    public static Application setUp() throws Exception {
        if (server == null) {
            server = new ApiServer("stubs/catalogue.json", 0);
        }
        System.setProperty(FastModel.BASE_PROPERTY, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        DbManager.getInstance(app).clearAllTables();
        ShadowStatFs.registerStats(app.getFilesDir(), 1 << 20, 1 << 20, 1 << 20);
        return app;
    }

    /**
     * Runs the main looper until the condition holds, starting the services the app asks for
     * on the way; fails after 20 seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service)
                        .create().startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}

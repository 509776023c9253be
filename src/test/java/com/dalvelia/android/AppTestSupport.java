package com.dalvelia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

import com.aries.ui.view.title.TitleBarView;
import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.common.fast.FastModel;
import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.view.ui.home.VideoDetailActivity;
import com.dilidili.android.R;
import com.flyco.tablayout.CommonTabLayout;
import com.liulishuo.filedownloader.services.FileDownloadService;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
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
        // Butter Knife ignores clicks until a main-looper message re-enables them; a test's
        // looper is reset before that message runs.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        ShadowStatFs.registerStats(app.getFilesDir(), 1 << 20, 1 << 20, 1 << 20);
        return app;
    }

    /**
     * Taps the view, as a user does, and lets the main looper run.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the detail screen of a video as a home tap does, and waits for its episodes.
     */
    public static VideoDetailActivity openDetail(String name, String id) {
        Intent intent = new Intent().putExtra("name", name).putExtra("id", id);
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        List<?> episodes = rows(detail.getWindow().getDecorView(), R.id.recycler_view);
        waitFor("the episodes", () -> !episodes.isEmpty());
        return detail;
    }

    /**
     * The text or icon on the right of the title bar under root.
     */
    public static TextView rightText(View root) {
        TitleBarView bar = root.findViewById(R.id.title_bar);
        return (TextView) bar.getLinearLayout(Gravity.END).getChildAt(0);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Taps MainActivity's tab at position, as a user does.
     */
    public static void selectTab(MainActivity activity, int position) {
        CommonTabLayout tabs = activity.findViewById(R.id.main_common_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment of that type that MainActivity holds.
     */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The rows of the list with that id under root.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        return ((FastBaseAdapter<T>) list.getAdapter()).getData();
    }

    /**
     * Taps the view with that id in row position of the list with that id under root.
     */
    public static void tapRow(View root, int recyclerId, int position, int viewId) {
        RecyclerView list = root.findViewById(recyclerId);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper for that long, for replies that a test can't see arrive.
     */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor("the time to pass", () -> System.currentTimeMillis() > end);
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

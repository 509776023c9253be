package com.dalvelia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;

import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.db.entity.DownFileEntity;
import com.dalvelia.android.view.entity.home.HomeDataEntity;
import com.dalvelia.android.view.entity.home.VideoDetailEntity;
import com.dalvelia.android.view.ui.home.DownVideoActivity;
import com.dalvelia.android.view.ui.home.HomeFragment;
import com.dalvelia.android.view.ui.home.VideoDetailActivity;
import com.dilidili.android.R;
import com.flyco.tablayout.CommonTabLayout;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way a user does: MainActivity under Robolectric (the host here), against the
 * stand-in API server from stubs/. It prints the main screen, then opens the first video's detail
 * screen, queues its first episode on the download screen, and lets MainActivity download it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static <A extends Activity> A open(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        AppTestSupport.setUp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.main_common_tab_layout);
        StringBuilder line = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            line.append(i == tabs.getCurrentTab() ? " [" : "  ").append(tabs.getTitleView(i).getText())
                    .append(i == tabs.getCurrentTab() ? "]" : " ");
        }
        System.out.println(line);

        View homeView = AppTestSupport.fragment(main, HomeFragment.class).getView();
        List<HomeDataEntity> home = AppTestSupport.rows(homeView, R.id.recycler_view);
        AppTestSupport.waitFor("the home grid", () -> !home.isEmpty());
        System.out.println("推荐 (" + home.size() + " videos on page 1):");
        for (HomeDataEntity video : home) {
            System.out.println("  " + video.getId() + "  " + video.getTitle() + "  " + video.getZhuti());
        }

        AppTestSupport.tapRow(homeView, R.id.recycler_view, 0, R.id.base_ll);
        Activity detail = open(main, VideoDetailActivity.class);
        List<VideoDetailEntity.ListBean> episodes = AppTestSupport.rows(detail.getWindow().getDecorView(), R.id.recycler_view);
        AppTestSupport.waitFor("the detail", () -> !episodes.isEmpty());
        System.out.print("Detail of " + home.get(0).getTitle() + ", episodes:");
        episodes.forEach(e -> System.out.print(" " + e.getZhuti()));
        System.out.println();

        AppTestSupport.click(detail.findViewById(R.id.down_ll));
        Activity down = open(detail, DownVideoActivity.class);
        AppTestSupport.tapRow(down.getWindow().getDecorView(), R.id.recycler_view, 0, R.id.base_ll);
        DbManager db = DbManager.getInstance(main);
        DownFileEntity queued = db.commonDao().getDownFileEntity().get(0);
        System.out.println("Queued " + queued.getTitle() + " " + queued.getJi() + " from " + queued.getDownUrl());

        AppTestSupport.waitFor("the download", () -> db.commonDao().getDownFileEntityByDownType(4).size() == 1);
        File file = new File(queued.getFileUrl());
        System.out.println("Downloaded " + file + " (" + file.length() + " bytes)");
    }
}

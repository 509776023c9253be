/*
 * Runnable entry point that runs its own test through JUnit, prints each failure's trace and exits
 * with 0 on success or 1 otherwise. The test calls AppTestSupport.setUp, which points the app at
 * the local ApiServer, then builds MainActivity under Robolectric. It prints the tab titles with
 * the current one in brackets. It then waits for page 1 of the home grid and prints one line per
 * video.
 */
package com.dalvelia.android;

import android.view.View;

import com.dalvelia.android.view.entity.home.HomeDataEntity;
import com.dalvelia.android.view.ui.home.HomeFragment;
import com.dilidili.android.R;
import com.flyco.tablayout.CommonTabLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way a user does: MainActivity under Robolectric (the host here), against the
 * stand-in API server from stubs/. It prints the main screen: the four tabs and the home grid.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        // JUnitCore runs the class's tests directly, so no test launcher is needed.
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppTestSupport.setUp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.main_common_tab_layout);
        StringBuilder line = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // With two tabs titled A and B and tab 0 current, the line reads "Tabs: [A]  B ".
            line.append(i == tabs.getCurrentTab() ? " [" : "  ").append(tabs.getTitleView(i).getText())
                    .append(i == tabs.getCurrentTab() ? "]" : " ");
        }
        System.out.println(line);

        View homeView = AppTestSupport.fragment(main, HomeFragment.class).getView();
        List<HomeDataEntity> home = AppTestSupport.rows(homeView, R.id.recycler_view);
        // waitFor checks this same list object on every pass, so it sees rows only if the adapter
        // fills that list in place.
        AppTestSupport.waitFor("the home grid", () -> !home.isEmpty());
        System.out.println("推荐 (" + home.size() + " videos on page 1):");
        for (HomeDataEntity video : home) {
            System.out.println("  " + video.getId() + "  " + video.getTitle() + "  " + video.getZhuti());
        }
    }
}

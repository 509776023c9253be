/*
 * Checks MainActivity's bottom tab bar under Robolectric: four tabs with fixed titles, the home
 * fragment shown first, and each tab selection swapping which fragment is visible. A TabSpy is
 * registered on the default EventBus only around the two tab switches, so it records just the
 * RefreshEvent positions those switches post, in order.
 */
package com.dalvelia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.dalvelia.android.view.entity.event.RefreshEvent;
import com.dalvelia.android.view.ui.cache.CacheFragment;
import com.dalvelia.android.view.ui.cache.FindFragment;
import com.dalvelia.android.view.ui.home.HomeFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.dilidili.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.setUp();
    }

    /**
     * Appends each RefreshEvent position in arrival order.
     */
    public static class TabSpy {
        final List<Integer> positions = new ArrayList<>();

        @Subscribe
        public void onRefresh(RefreshEvent event) {
            positions.add(event.position);
        }
    }

    /**
     * Returns the first fragment the manager holds that is added and not hidden, or null; the test
     * relies on the selected tab's fragment being that one.
     */
    private static Fragment shownFragment(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void showsFourTabsAndSwitchesFragments() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = activity.findViewById(R.id.main_common_tab_layout);

        assertEquals(4, tabs.getTabCount());
        String[] titles = {"首页", "缓存", "收藏", "发现"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
        }
        assertTrue(shownFragment(activity) instanceof HomeFragment);

        // Registered after startup and removed right after the switches, so positions must be
        // exactly [3, 1].
        TabSpy spy = new TabSpy();
        EventBus.getDefault().register(spy);
        AppTestSupport.selectTab(activity, 3);
        assertTrue(shownFragment(activity) instanceof FindFragment);
        AppTestSupport.selectTab(activity, 1);
        assertTrue(shownFragment(activity) instanceof CacheFragment);
        EventBus.getDefault().unregister(spy);

        // The layout's current tab follows the last selection.
        assertEquals(1, tabs.getCurrentTab());
        assertEquals(Arrays.asList(3, 1), spy.positions);
        assertFalse(activity.isFinishing());
    }
}

/*
 * Runs MainActivity against ApiServer under Robolectric and checks the screens that read the web
 * API: a required update dialog, the home grid's paged loading, and search by hot term and by
 * typed text. One test sets the system property ApiServer.UPDATE_PROPERTY before starting the
 * activity, and tearDown clears it so it does not carry over to other tests in the same JVM.
 * Replies arrive asynchronously, so each step waits with waitFor or runFor before asserting.
 */
package com.dalvelia.android;

import static com.dalvelia.android.AppTestSupport.rows;
import static com.dalvelia.android.AppTestSupport.tapRow;
import static com.dalvelia.android.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiServer;

import com.alibaba.fastjson.JSONObject;
import com.dalvelia.android.common.fast.FastModel;
import com.dalvelia.android.view.entity.home.HomeDataEntity;
import com.dalvelia.android.view.ui.cache.FindFragment;
import com.dalvelia.android.view.ui.home.HomeFragment;
import com.dalvelia.android.view.ui.home.VideoDetailActivity;
import com.dalvelia.android.widgets.FastDialog;
import com.dilidili.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens that read the web API: the update check, the home grid's paging and the search tab,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WebApiTest {
    /**
     * Set by start, which each test calls after any property change so the activity's startup
     * requests see it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.setUp();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiServer.UPDATE_PROPERTY);
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Keeps list order, so results compare as one string such as [少年包青天, 大宋少年志, 少年歌行].
     */
    private static List<String> titles(List<HomeDataEntity> rows) {
        List<String> titles = new ArrayList<>();
        for (HomeDataEntity row : rows) {
            titles.add(row.getTitle());
        }
        return titles;
    }

    @Test
    public void updateCheckDemandsTheUpdateAndOpensTheMarket() {
        System.setProperty(ApiServer.UPDATE_PROPERTY, "2");
        start();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FastDialog);
        assertEquals("必须更新成新版才能使用", ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());

        // Back must leave the dialog showing, so the required update cannot be dismissed that way.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Confirm starts an ACTION_VIEW intent aimed at the store app, for a market details URI
        // naming this app's package.
        dialog.findViewById(R.id.affirm_tv).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("com.android.vending", market.getPackage());
        assertEquals(Uri.parse("market://details?id=com.dilidili.android"), market.getData());

        // Only the cancel button closes the dialog.
        dialog.findViewById(R.id.cancel_tv).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noUpdateShowsNoDialog() {
        start();
        List<HomeDataEntity> home = rows(activity.findViewById(R.id.main_frg), R.id.recycler_view);
        // Waiting for the grid means startup replies have come in; the further 500 ms gives a late
        // dialog time to appear.
        waitFor("the home grid", () -> !home.isEmpty());
        AppTestSupport.runFor(500);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void homeGridPagesOnScrollAndOpensTheDetail() {
        start();
        View home = AppTestSupport.fragment(activity, HomeFragment.class).getView();
        RecyclerView grid = home.findViewById(R.id.recycler_view);
        List<HomeDataEntity> rows = rows(home, R.id.recycler_view);
        // Page 1 holds 9 rows; scrolling far past the end loads page 2, adding 6 rows for 15, the
        // last titled 白蛇传.
        waitFor("page 1", () -> rows.size() == 9);
        assertEquals("仙剑奇侠传", rows.get(0).getTitle());

        grid.scrollBy(0, 100_000);
        waitFor("page 2", () -> rows.size() == 15);
        assertEquals("白蛇传", rows.get(14).getTitle());

        // A third scroll adds nothing: after 500 ms the count is still 15.
        grid.scrollBy(0, 100_000);
        AppTestSupport.runFor(500);
        assertEquals(15, rows.size());

        // Tapping row 1 starts VideoDetailActivity with that row's name and id as extras.
        tapRow(home, R.id.recycler_view, 1, R.id.base_ll);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("少年包青天", detail.getStringExtra("name"));
        assertEquals("2", detail.getStringExtra("id"));
    }

    @Test
    public void searchByHotTermAndTypedTextOpensTheDetail() {
        start();
        AppTestSupport.selectTab(activity, 3);
        View find = AppTestSupport.fragment(activity, FindFragment.class).getView();
        List<String> hot = rows(find, R.id.hot_rv);
        waitFor("hot terms", () -> !hot.isEmpty());
        assertEquals("少年", hot.get(1));

        // Tapping a hot term fills the search box with it and runs the search, which must return
        // these three titles in this order.
        tapRow(find, R.id.hot_rv, 1, R.id.base_ll);
        EditText box = find.findViewById(R.id.find_et);
        assertEquals("少年", box.getText().toString());
        List<HomeDataEntity> results = rows(find, R.id.recycler_view);
        waitFor("results for 少年", () -> results.size() == 3);
        assertEquals("[少年包青天, 大宋少年志, 少年歌行]", titles(results).toString());

        // Changing the text searches again without a tap and replaces the results.
        box.setText("西游");
        waitFor("results for 西游", () -> results.size() == 1);
        assertEquals("西游记", results.get(0).getTitle());

        // A reply for earlier text that comes in after the one for the current text is dropped.
        String late = "http://video.example/api/search/name/少年";
        JSONObject[] reply = new JSONObject[1];
        // A separate FastModel fetches the reply for the earlier query, which is then handed to
        // the fragment's onSuccess with its url so it arrives after the reply for 西游.
        new FastModel().get(new HashMap<>(), late, new FastModel.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                reply[0] = json;
            }

            @Override
            public void onError(String error) {
            }
        });
        waitFor("the late reply", () -> reply[0] != null);
        AppTestSupport.fragment(activity, FindFragment.class).onSuccess(reply[0], late);
        assertEquals("[西游记]", titles(results).toString());

        // Empty text sends nothing: the last results stay.
        box.setText("");
        AppTestSupport.runFor(500);
        assertEquals("西游记", results.get(0).getTitle());

        // The shown result opens the detail screen with its name and id, here 12.
        tapRow(find, R.id.recycler_view, 0, R.id.base_ll);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("西游记", detail.getStringExtra("name"));
        assertEquals("12", detail.getStringExtra("id"));
    }
}

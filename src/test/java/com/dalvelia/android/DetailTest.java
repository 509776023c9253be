/*
 * Robolectric tests that drive the detail screen, the player and MainActivity's favourites tab
 * against the local ApiServer. They check both the views and the rows left in the database through
 * CommonDao. Each test starts from the empty database that setUp leaves. Started activities are
 * only recorded, not launched: next reads the recorded intent, and a test builds the activity
 * itself when it needs it to run.
 */
package com.dalvelia.android;

import static com.dalvelia.android.AppTestSupport.click;
import static com.dalvelia.android.AppTestSupport.openDetail;
import static com.dalvelia.android.AppTestSupport.rightText;
import static com.dalvelia.android.AppTestSupport.rows;
import static com.dalvelia.android.AppTestSupport.tapRow;
import static com.dalvelia.android.AppTestSupport.text;
import static com.dalvelia.android.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.db.dao.CommonDao;
import com.dalvelia.android.db.entity.AttentionEntity;
import com.dalvelia.android.utils.ResourcesUtils;
import com.dalvelia.android.view.entity.home.VideoDetailEntity;
import com.dalvelia.android.view.ui.cache.CollectFragment;
import com.dalvelia.android.view.ui.home.DownVideoActivity;
import com.dalvelia.android.view.ui.home.PlayVideoActivity;
import com.dalvelia.android.view.ui.home.VideoDetailActivity;
import com.dilidili.android.R;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The detail screen, the favourite toggle, the favourites tab and the play history.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * Taken from the same DbManager.getInstance call the screens use, so rows they write can be
     * checked here.
     */
    private CommonDao dao;

    @Before
    public void setUp() throws Exception {
        // Runs before every test: it empties the tables and points the app at the server before
        // any screen is built.
        dao = DbManager.getInstance(AppTestSupport.setUp()).commonDao();
    }

    /**
     * Each call consumes one recorded start, so two calls in a row check two separate starts in
     * order.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The favourite toggle is the first child at the end of the detail screen's title bar.
     */
    private static TextView favourite(Activity detail) {
        return rightText(detail.getWindow().getDecorView());
    }

    /**
     * Identifies the icon by the resource it was built from; index 0 of getCompoundDrawables is
     * the left drawable, so the icon must sit left of the text.
     */
    private static int favouriteIcon(Activity detail) {
        return shadowOf(favourite(detail).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void detailShowsTheVideoAndOpensPlayAndDownload() {
        // The episode count, cast and synopsis expected below are what the server returns for
        // video 2.
        VideoDetailActivity detail = openDetail("少年包青天", "2");
        View root = detail.getWindow().getDecorView();
        List<VideoDetailEntity.ListBean> episodes = rows(root, R.id.recycler_view);
        assertEquals(4, episodes.size());
        assertEquals("周杰,任泉", text(detail.getWindow().getDecorView(), R.id.zhuyan_tv));
        assertEquals("《少年包青天》是一部古装探案剧集。", text(detail.getWindow().getDecorView(), R.id.detail_tv));

        // tab2 hides the episode list and shows the synopsis block, tab1 swaps them back, using
        // GONE both times.
        click(detail.findViewById(R.id.tab2));
        assertEquals(View.GONE, detail.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_ll).getVisibility());
        click(detail.findViewById(R.id.tab1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.detail_ll).getVisibility());

        // No play record: the play button plays 第一集.
        click(detail.findViewById(R.id.play_ll));
        Intent play = next(detail, PlayVideoActivity.class);
        assertEquals("第一集", play.getStringExtra("ji"));
        assertEquals(episodes.get(0).getBofang(), play.getStringExtra("url"));
        assertEquals("2", play.getStringExtra("id"));
        assertEquals("少年包青天", play.getStringExtra("title"));

        // The download screen gets the whole loaded entity as a Parcelable, with all four
        // episodes.
        click(detail.findViewById(R.id.down_ll));
        VideoDetailEntity entity = next(detail, DownVideoActivity.class).getParcelableExtra("entity");
        assertEquals("2", entity.getIid());
        assertEquals(4, entity.getList().size());
    }

    @Test
    public void failedDetailLeavesFavouritePlayAndDownloadInert() {
        // The server has no video 999, so the detail request fails.
        Intent intent = new Intent().putExtra("name", "没有").putExtra("id", "999");
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        // No list will ever fill to wait for, so the looper just runs for one second to let the
        // failed reply arrive.
        AppTestSupport.runFor(1000);
        assertTrue(rows(detail.getWindow().getDecorView(), R.id.recycler_view).isEmpty());

        // Without a loaded entity, the favourite tap stores nothing and keeps the unselected icon,
        // and play and download start nothing.
        click(favourite(detail));
        assertEquals(R.mipmap.favorite_unselected, favouriteIcon(detail));
        assertTrue(dao.getAllAttentionEntity().isEmpty());
        click(detail.findViewById(R.id.play_ll));
        click(detail.findViewById(R.id.down_ll));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void playedEpisodeIsHighlightedAndPlayedNextTime() {
        VideoDetailActivity detail = openDetail("少年包青天", "2");
        View root = detail.getWindow().getDecorView();
        List<VideoDetailEntity.ListBean> episodes = rows(root, R.id.recycler_view);
        // Row 1 is the second episode; its base_ll receives the tap.
        tapRow(root, R.id.recycler_view, 1, R.id.base_ll);
        Intent intent = next(detail, PlayVideoActivity.class);
        // Building the recorded intent runs initView, which starts playback and writes the play
        // record that the second detail screen reads.
        PlayVideoActivity play = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        VideoView player = play.findViewById(R.id.player);
        assertEquals(episodes.get(1).getBofang(), player.getUrl());
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
        // The title line is the title and ji extras joined by one space.
        assertEquals("少年包青天 第二集", text(play.getWindow().getDecorView(), R.id.title_tv));

        // A fresh screen for the same video reads that record: ji_tv names the last played
        // episode, that row's name turns R.color.sys, and play starts that episode instead of 第一集.
        VideoDetailActivity again = openDetail("少年包青天", "2");
        assertEquals("第二集", text(again.getWindow().getDecorView(), R.id.ji_tv));
        TextView second = ((RecyclerView) again.findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name_tv);
        assertEquals(ResourcesUtils.getColor(R.color.sys), second.getCurrentTextColor());
        click(again.findViewById(R.id.play_ll));
        assertEquals(episodes.get(1).getBofang(), next(again, PlayVideoActivity.class).getStringExtra("url"));
    }

    @Test
    public void favouriteToggleStoresAndRemovesTheVideo() {
        VideoDetailActivity detail = openDetail("琅琊榜", "4");
        assertEquals(R.mipmap.favorite_unselected, favouriteIcon(detail));

        click(favourite(detail));
        // The first tap stores an AttentionEntity with the loaded title and cast; the second tap
        // on the same screen deletes it. A toast confirms each.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.favorite_selected, favouriteIcon(detail));
        List<AttentionEntity> stored = dao.getAllAttentionEntity("4");
        assertEquals(1, stored.size());
        assertEquals("琅琊榜", stored.get(0).getVideoTitle());
        assertEquals("胡歌,刘涛", stored.get(0).getVideoProtagonist());

        // A new screen for the same id starts selected, so the icon follows the database, not the
        // first screen.
        assertEquals(R.mipmap.favorite_selected, favouriteIcon(openDetail("琅琊榜", "4")));

        click(favourite(detail));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.favorite_unselected, favouriteIcon(detail));
        assertTrue(dao.getAllAttentionEntity("4").isEmpty());
    }

    @Test
    public void favouritesTabListsEditsAndDeletes() {
        // Tab 2 holds CollectFragment, which starts empty with its no-data image shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.selectTab(main, 2);
        View collect = AppTestSupport.fragment(main, CollectFragment.class).getView();
        // Read once; the asserts below expect this same list to follow favourites toggled on
        // detail screens without reopening the tab.
        List<AttentionEntity> rows = rows(collect, R.id.collect_rv);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.no_data_iv).getVisibility());

        VideoDetailActivity first = openDetail("琅琊榜", "4");
        click(favourite(first));
        VideoDetailActivity second = openDetail("庆余年", "6");
        click(favourite(second));
        // Both detail screens stay alive, so their toggles can be tapped again further down.
        assertEquals(2, rows.size());
        assertEquals(View.GONE, collect.findViewById(R.id.no_data_iv).getVisibility());

        // The last favourite removed on a detail screen leaves the tab empty.
        click(favourite(second));
        click(favourite(first));
        assertTrue(rows.isEmpty());
        assertEquals(View.VISIBLE, collect.findViewById(R.id.no_data_iv).getVisibility());

        // Re-added as 4 then 6; row 0 opening id 6 shows that the newest favourite comes first.
        click(favourite(first));
        click(favourite(second));
        tapRow(collect, R.id.collect_rv, 0, R.id.base_ll);
        assertEquals("6", next(main, VideoDetailActivity.class).getStringExtra("id"));

        // The edit toggle is the right text of the tab's own title bar. In edit mode it reads 关闭
        // and shows the select icons and the edit bar.
        TextView edit = rightText(collect);
        click(edit);
        assertEquals("关闭", edit.getText().toString());
        assertEquals(View.VISIBLE, collect.findViewById(R.id.edit_ll).getVisibility());
        View selectIcon = ((RecyclerView) collect.findViewById(R.id.collect_rv))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_iv);
        assertEquals(View.VISIBLE, selectIcon.getVisibility());

        // One selected: only that row goes.
        click(selectIcon);
        click(collect.findViewById(R.id.delete_all_tv));
        assertEquals(1, rows.size());
        assertEquals("4", rows.get(0).getVideoId());

        // Select all then delete removes every row and empties the table. It also leaves edit
        // mode: the bar is hidden and the label is back to 编辑.
        click(collect.findViewById(R.id.select_all_tv));
        click(collect.findViewById(R.id.delete_all_tv));
        assertTrue(rows.isEmpty());
        assertTrue(dao.getAllAttentionEntity().isEmpty());
        assertEquals(View.VISIBLE, collect.findViewById(R.id.no_data_iv).getVisibility());
        assertEquals(View.GONE, collect.findViewById(R.id.edit_ll).getVisibility());
        assertEquals("编辑", edit.getText().toString());

        // Emptied while editing, by delete or on a detail screen: the next favourite shows no
        // select icon.
        VideoDetailActivity again = openDetail("琅琊榜", "4");
        click(favourite(again));
        assertEquals(View.GONE, selectIcon(collect));
        // Edit mode is on with one row; the unfavourite empties the list and the favourite re-adds
        // the row, so the label must already read 编辑 and the new row shows no icon.
        click(edit);
        click(favourite(again));
        click(favourite(again));
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.GONE, selectIcon(collect));
    }

    /**
     * Idles first so the list has laid out the latest change before row 0's holder is read; row 0
     * must exist, or the lookup throws.
     */
    private static int selectIcon(View collect) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((RecyclerView) collect.findViewById(R.id.collect_rv))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_iv).getVisibility();
    }
}

/*
 * Drives the episode download flow under Robolectric: a video's detail screen leads through its
 * download button to the episode list, taps there store rows through CommonDao, and the tests
 * check toasts, row markers, stored fields and the files written. An EventSpy is registered on the
 * default EventBus before each test and removed after it, recording the DownVideoEvent types and
 * RefreshEvent positions the app posts. Downloads run asynchronously, so the tests poll with
 * waitFor and idle the main looper before reading list cells. The cache tests continue from
 * MainActivity's tab 1 into CacheActivity to pause, resume, play and delete.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiServer;

import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.db.dao.CommonDao;
import com.dalvelia.android.db.entity.DownFileEntity;
import com.dalvelia.android.view.entity.event.DownVideoEvent;
import com.dalvelia.android.view.entity.event.RefreshEvent;
import com.dalvelia.android.view.entity.home.VideoDetailEntity;
import com.dalvelia.android.view.ui.cache.CacheActivity;
import com.dalvelia.android.view.ui.cache.CacheFragment;
import com.dalvelia.android.view.ui.home.DownVideoActivity;
import com.dalvelia.android.view.ui.home.PlayVideoActivity;
import com.dalvelia.android.view.ui.home.VideoDetailActivity;
import com.dilidili.android.R;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Queueing episodes, downloading them with FileDownloader from the stand-in server, and the cache
 * tab and screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Comes from the app's own DbManager, so the tests read the same store the screens write.
     */
    private CommonDao dao;
    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty
     * spy.
     */
    private final EventSpy spy = new EventSpy();

    /**
     * Its handlers only append, in the order events reach it, so tests can check presence or
     * position.
     */
    public static class EventSpy {
        final List<DownVideoEvent.DownType> downs = new ArrayList<>();
        final List<Integer> refreshes = new ArrayList<>();

        @Subscribe
        public void onDown(DownVideoEvent event) {
            downs.add(event.getType());
        }

        @Subscribe
        public void onRefresh(RefreshEvent event) {
            refreshes.add(event.position);
        }
    }

    @Before
    public void setUp() throws Exception {
        // AppTestSupport.setUp returns the context given to DbManager; registering on the default
        // bus lets the spy see events posted by the activities under test.
        dao = DbManager.getInstance(AppTestSupport.setUp()).commonDao();
        EventBus.getDefault().register(spy);
    }

    @After
    public void tearDown() {
        // The default bus is a process-wide singleton, so a spy left registered would keep
        // collecting events during later tests.
        EventBus.getDefault().unregister(spy);
    }

    /**
     * The detail screen's download button, as a user reaches it.
     */
    private static DownVideoActivity openDownloads(String name, String id) {
        VideoDetailActivity detail = openDetail(name, id);
        click(detail.findViewById(R.id.down_ll));
        // getNextStartedActivity only returns the intent the click asked for, without launching
        // it, so the activity is built by hand from that intent and keeps whatever extras the
        // detail screen put in it.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        return Robolectric.buildActivity(DownVideoActivity.class, intent).setup().get();
    }

    private static View cell(Activity activity, int position, int viewId) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this only works for rows already bound and otherwise throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    @Test
    public void tappingAnEpisodeQueuesItOnce() {
        DownVideoActivity down = openDownloads("仙剑奇侠传", "1");
        View root = down.getWindow().getDecorView();
        List<VideoDetailEntity.ListBean> episodes = rows(root, R.id.recycler_view);

        // The first tap stores one entry with downType 0, the episode's down url, and a path under
        // the app's files directory built as title_id_episode.mp4, here 仙剑奇侠传_1_第一集.mp4; the first
        // event the spy records is COMPLETED.
        tapRow(root, R.id.recycler_view, 0, R.id.base_ll);
        assertEquals("添加下载成功", ShadowToast.getTextOfLatestToast());
        List<DownFileEntity> stored = dao.getDownFileEntity();
        assertEquals(1, stored.size());
        DownFileEntity entry = stored.get(0);
        assertEquals(0, entry.getDownType());
        assertEquals(episodes.get(0).getDown(), entry.getDownUrl());
        assertEquals("第一集", entry.getJi());
        assertTrue(entry.getFileUrl().startsWith(down.getFilesDir().getAbsolutePath() + "/"));
        assertTrue(entry.getFileUrl().endsWith("/仙剑奇侠传_1_第一集.mp4"));
        assertEquals(View.VISIBLE, cell(down, 0, R.id.down_iv).getVisibility());
        assertEquals(DownVideoEvent.DownType.COMPLETED, spy.downs.get(0));

        // A repeat tap on a stored episode and a tap on an episode without an mp4 each only show a
        // toast, so the entry count is still 1 afterwards.
        tapRow(root, R.id.recycler_view, 0, R.id.base_ll);
        assertEquals("该文件已经下载", ShadowToast.getTextOfLatestToast());
        // 第三集 of this video has no .mp4.
        tapRow(root, R.id.recycler_view, 2, R.id.base_ll);
        assertEquals("暂时没有下载资源，正在修复中！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, dao.getDownFileEntity().size());

        // The detail screen marks the queued episode.
        VideoDetailActivity detail = openDetail("仙剑奇侠传", "1");
        // Idling runs the work posted to the main looper so the detail list binds its rows before
        // cell reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Row 0 has a stored entry and shows down_iv; row 1 has none and hides it.
        assertEquals(View.VISIBLE, cell(detail, 0, R.id.down_iv).getVisibility());
        assertEquals(View.GONE, cell(detail, 1, R.id.down_iv).getVisibility());
    }

    @Test
    public void mainActivityDownloadsEachQueuedEpisodeAndTheCacheTabCountsThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.selectTab(main, 1);
        View cache = AppTestSupport.fragment(main, CacheFragment.class).getView();
        // videos is checked again after the taps without calling rows again, so the test relies on
        // it being the live data list behind the cache tab.
        List<DownFileEntity> videos = rows(cache, R.id.recycler_view);
        assertEquals(View.VISIBLE, cache.findViewById(R.id.no_data_iv).getVisibility());

        DownVideoActivity down = openDownloads("少年包青天", "2");
        View root = down.getWindow().getDecorView();
        tapRow(root, R.id.recycler_view, 0, R.id.base_ll);
        tapRow(root, R.id.recycler_view, 1, R.id.base_ll);
        // Two episodes of the same video make one cache row, whose downing_tv shows the count 2.
        assertEquals(1, videos.size());
        assertEquals(View.GONE, cache.findViewById(R.id.no_data_iv).getVisibility());
        RecyclerView cacheList = cache.findViewById(R.id.recycler_view);
        View row = cacheList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2", text(row, R.id.downing_tv));

        // Waits until both entries reach downType 4; each then must report totalBytes and have a
        // file on disk whose length equals ApiServer.MP4_BYTES.
        waitFor("both downloads", () -> dao.getDownFileEntityByDownType(4).size() == 2);
        for (DownFileEntity entry : dao.getDownFileEntity()) {
            assertEquals(ApiServer.MP4_BYTES, entry.getTotalBytes());
            assertEquals(ApiServer.MP4_BYTES, new File(entry.getFileUrl()).length());
        }
        // Only presence is checked, since events from the two downloads have no fixed order.
        assertTrue(spy.downs.contains(DownVideoEvent.DownType.PENDING));
        assertTrue(spy.downs.contains(DownVideoEvent.DownType.PROGRESS));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The holder read before the downloads may have been rebound when the list refreshed, so
        // position 0 is looked up again.
        row = cacheList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已缓存2集", text(row, R.id.total_ji_tv));
        assertEquals("0", text(row, R.id.downing_tv));

        // Tapping the cache row starts CacheActivity with the video's title and id as extras.
        click(row.findViewById(R.id.base_ll));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CacheActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("少年包青天", open.getStringExtra("title"));
        assertEquals("2", open.getStringExtra("id"));
    }

    @Test
    public void cacheScreenPausesResumesPlaysAndDeletes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.selectTab(main, 1);
        View cache = AppTestSupport.fragment(main, CacheFragment.class).getView();
        DownVideoActivity down = openDownloads("琅琊榜", "4");
        tapRow(down.getWindow().getDecorView(), R.id.recycler_view, 0, R.id.base_ll);

        // Built directly with the same title and id extras that the cache row sends.
        CacheActivity screen = Robolectric.buildActivity(CacheActivity.class,
                new Intent().putExtra("title", "琅琊榜").putExtra("id", "4")).setup().get();
        View root = screen.getWindow().getDecorView();
        // downing and done are read again below without calling rows again, so they must track the
        // two lists' live data.
        List<DownFileEntity> downing = rows(root, R.id.downing_rv);
        List<DownFileEntity> done = rows(root, R.id.downing_ok_rv);
        assertEquals(1, downing.size());
        waitFor("progress", () -> downing.get(0).getSoFarBytes() > 0);
        RecyclerView downingList = screen.findViewById(R.id.downing_rv);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The progress text must be the caching label followed by a decimal percentage, such as
        // 正在缓存12.5%.
        assertTrue(text(downingList.findViewHolderForAdapterPosition(0).itemView, R.id.progress_tv).matches("正在缓存[0-9.]+%"));

        // stop_tv toggles between two labels; waiting for PAUSED lets the pause reach the download
        // before the type-4 count is checked as 0.
        click(screen.findViewById(R.id.stop_tv));
        assertEquals("开始下载", text(root, R.id.stop_tv));
        waitFor("the pause", () -> spy.downs.contains(DownVideoEvent.DownType.PAUSED));
        assertEquals(0, dao.getDownFileEntityByDownType(4).size());

        // Lets time pass while paused; the second click relabels the button and the download then
        // runs to the end, moving the entry from downing to done.
        AppTestSupport.runFor(1000);
        click(screen.findViewById(R.id.stop_tv));
        assertEquals("暂停", text(root, R.id.stop_tv));
        waitFor("the download", () -> done.size() == 1);
        assertTrue(downing.isEmpty());
        String file = done.get(0).getFileUrl();
        assertEquals(ApiServer.MP4_BYTES, new File(file).length());

        RecyclerView doneList = screen.findViewById(R.id.downing_ok_rv);
        // Tapping the finished row starts PlayVideoActivity with the local file path as its url
        // extra.
        click(doneList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.base_ll));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(file, play.getStringExtra("url"));

        // The right title text turns on edit mode; select all and delete must clear the list, the
        // database, the file and FileDownloader's temp file for the same path.
        click(rightText(root));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.edit_ll).getVisibility());
        click(screen.findViewById(R.id.select_all_tv));
        click(screen.findViewById(R.id.delete_all_tv));
        assertTrue(done.isEmpty());
        assertTrue(dao.getDownFileEntity().isEmpty());
        assertFalse(new File(file).exists());
        assertFalse(new File(FileDownloadUtils.getTempPath(file)).exists());
        // Deleting posts RefreshEvent with position 1, and the cache tab then has no rows and
        // shows no_data_iv again.
        assertTrue(spy.refreshes.contains(1));
        assertTrue(rows(cache, R.id.recycler_view).isEmpty());
        assertEquals(View.VISIBLE, cache.findViewById(R.id.no_data_iv).getVisibility());
    }

    @Test
    public void deleteRemovesWhatIsSelectedInBothLists() {
        // Two entries for video 4 go straight into the database, one with downType 4 and one with
        // 0, with no download running; CacheActivity puts one in each list.
        dao.insertDownFileEntity(entry("第一集", 4), entry("第二集", 0));
        CacheActivity screen = Robolectric.buildActivity(CacheActivity.class,
                new Intent().putExtra("title", "琅琊榜").putExtra("id", "4")).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals(1, rows(root, R.id.downing_rv).size());
        assertEquals(1, rows(root, R.id.downing_ok_rv).size());

        // Select all followed by delete must remove the entries from both lists, leaving the
        // database empty.
        click(rightText(root));
        click(screen.findViewById(R.id.select_all_tv));
        click(screen.findViewById(R.id.delete_all_tv));
        assertTrue(dao.getDownFileEntity().isEmpty());
        assertTrue(rows(root, R.id.downing_ok_rv).isEmpty());
    }

    /**
     * Fills only the title, video id, episode, type and path; nothing is written to that path
     * here.
     */
    private static DownFileEntity entry(String ji, int downType) {
        DownFileEntity entry = new DownFileEntity();
        entry.setTitle("琅琊榜");
        entry.setVideoId("4");
        entry.setJi(ji);
        entry.setDownType(downType);
        entry.setFileUrl(new File(RuntimeEnvironment.getApplication().getFilesDir(), ji + ".mp4").getPath());
        return entry;
    }
}

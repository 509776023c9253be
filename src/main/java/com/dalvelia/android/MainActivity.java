/*
 * Hosts a four-tab main screen and runs a one-at-a-time download queue kept in the database.
 * initView registers the activity with EventBus, pairs each tab with its fragment, asks the
 * presenter for an update check and starts the first queued download. Each download's listener
 * posts DownVideoEvent status events, and when this activity receives a COMPLETED event on the
 * main thread it queries the database again and starts the next entry, so files download one after
 * another. onSuccess shows a blocking update dialog when the server asks for one, and onDestroy
 * unregisters and pauses all downloads.
 */
package com.dalvelia.android;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.dilidili.android.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.activity.BaseMvpActivity;
import com.dalvelia.android.common.fast.FastContract;
import com.dalvelia.android.common.fast.FastModel;
import com.dalvelia.android.common.fast.FastPresenter;
import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.db.entity.DownFileEntity;
import com.dalvelia.android.utils.CollectionUtils;
import com.dalvelia.android.utils.MarketUtil;
import com.dalvelia.android.view.entity.event.DownVideoEvent;
import com.dalvelia.android.view.entity.event.RefreshEvent;
import com.dalvelia.android.view.entity.home.TabEntity;
import com.dalvelia.android.view.ui.cache.CacheFragment;
import com.dalvelia.android.view.ui.cache.CollectFragment;
import com.dalvelia.android.view.ui.cache.FindFragment;
import com.dalvelia.android.view.ui.home.HomeFragment;
import com.dalvelia.android.widgets.FastDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.vise.log.ViseLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentViews(R.layout.activity_main)
public class MainActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    /**
     * Assigned by MainActivity_ViewBinding from the main_common_tab_layout view.
     */
    @BindView(R.id.main_common_tab_layout)
    CommonTabLayout mTabLayout;
    //未选中icon
    private int[] mIconUnSelectIds = {
            R.mipmap.tab_recommend_off, R.mipmap.tab_history_off,
            R.mipmap.shouchang_unselect, R.mipmap.tab_search_icon};
    //选中时icon
    private int[] mIconSelectIds = {
            R.mipmap.tab_recommend_on, R.mipmap.tab_history_on,
            R.mipmap.shouchang_select, R.mipmap.tab_search_icon_highlight};
    /**
     * Titles and both icon arrays are read in parallel by index, so entry i of each must describe
     * the same tab, and each needs at least four entries for the loop in initView.
     */
    private String[] titles = {"首页", "缓存","收藏", "发现"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Fragments are paired with tabs by position in setTabData, so this order must match the
     * titles order.
     */
    private ArrayList<Fragment> listFragment = new ArrayList<>();
    private DbManager mDbManager;
    /**
     * Set to true whenever a download starts and cleared only by the paused callback, so
     * completion or error leaves it true.
     */
    public static boolean isDownStart;
    /**
     * Holds the id returned by start(), stays -1 until the first download, and is sent with each
     * PROGRESS event.
     */
    private int downloadId = -1;
    /**
     * Overwritten by every progress callback, then replaced by the task's total on completion
     * before it is stored.
     */
    private int mTotalBytes = -1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mDbManager = DbManager.getInstance(this);
        listFragment.add(HomeFragment.newInstance());
        listFragment.add(CacheFragment.newInstance());
        listFragment.add(CollectFragment.newInstance());
        listFragment.add(FindFragment.newInstance());
        for (int i = 0; i < 4; i++) {
            mTabEntities.add(new TabEntity(titles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        mTabLayout.setTabData(mTabEntities, this, R.id.main_frg, listFragment);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tells subscribers which tab is now shown; selecting the third tab posts position
                // 2. Reselecting a tab posts nothing.
                EventBus.getDefault().post(new RefreshEvent(position));
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The reply reaches onSuccess or onError through the presenter wired in initPresenter.
        mPresenter.get(new HashMap<>(), "https://update.example/dili/checkdili", false);
        // Starts the queue at launch, independently of the update check.
        downVideo();
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downVideo(DownVideoEvent downVideoEvent) {
        // Only COMPLETED advances the queue; after an ERROR, PAUSED or WARN event no next download
        // starts until another COMPLETED arrives or downVideo is called again.
        if (downVideoEvent == null) return;
        switch (downVideoEvent.getType()) {
            case COMPLETED:
                downVideo();
                break;
            default:
                break;
        }

    }


    // Starts the first cached download whose down type is not 4
    private void downVideo() {
        // Entries with down type 4 are left out of the queue; a null or empty result starts
        // nothing, and only the first row is used.
        List<DownFileEntity> downFileEntities = mDbManager.commonDao().getDownFileEntityNotByDownType(4);
        if (!CollectionUtils.isNullOrEmpty(downFileEntities)) {
            down((int) downFileEntities.get(0).getId(), downFileEntities.get(0).getDownUrl(), downFileEntities.get(0).getFileUrl());
        }
    }


    private void down(final int id, final String url, final String path) {
        ViseLog.e("开始下载");
        isDownStart = true;
        // With unlimited callback times and a 1500 ms minimum interval, progress reports are
        // spaced by time alone: a six-second download yields about four progress events.
        downloadId = FileDownloader.getImpl().create(url)
                .setPath(path)
                .setCallbackProgressTimes(Integer.MAX_VALUE)
                .setCallbackProgressMinInterval(1500)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Each event carries the database id so subscribers can tell which entry
                        // it refers to.
                        EventBus.getDefault().post(new DownVideoEvent(DownVideoEvent.DownType.PENDING, id));
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        mTotalBytes = totalBytes;
                        ViseLog.e(soFarBytes + "---下载进度----" + totalBytes + "-----------" + id);
                        EventBus.getDefault().post(new DownVideoEvent(DownVideoEvent.DownType.PROGRESS, id, soFarBytes, totalBytes, downloadId));

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The database is updated before COMPLETED is posted, so the follow-up
                        // query in downVideo sees the finished entry.
                        // The total is read from the task, since a small file may complete before
                        // any progress callback.
                        mTotalBytes = task.getSmallFileTotalBytes();
                        mDbManager.commonDao().updateDownFileEntity(id, mTotalBytes);
                        EventBus.getDefault().post(new DownVideoEvent(DownVideoEvent.DownType.COMPLETED, id));

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        EventBus.getDefault().post(new DownVideoEvent(DownVideoEvent.DownType.PAUSED, id));
                        isDownStart = false;
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Errors are only reported; the queue does not move on.
                        EventBus.getDefault().post(new DownVideoEvent(DownVideoEvent.DownType.ERROR, id));

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        EventBus.getDefault().post(new DownVideoEvent(DownVideoEvent.DownType.WARN, id));

                    }
                }).start();
    }

    @Override
    public void onError(String error, String url) {

    }

    @Override
    public void onSuccess(final JSONObject json, String url) {
        // The dialog appears only for a positive value: an "update" of 1 shows it, while 0 skips
        // it.
        if (json.getInteger("update") > 0) {
            final FastDialog dialog = new FastDialog(MainActivity.this);
            dialog.setContent("必须更新成新版才能使用");
            //设置监听(自定义的方法)
            dialog.setListenerCancel(new FastDialog.listenerCancel() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }
            });
            dialog.setListener(new FastDialog.listener() {
                @Override
                public void affirm() {
                    // Opens the app details page named by the "updateurl" value; the dialog stays
                    // open because affirm does not dismiss it.
                    MarketUtil.launchAppDetail(MainActivity.this, json.getString("updateurl"), "com.android.vending");

                }
            });
            // With back-press and outside-touch cancelling both off, the cancel button is the only
            // way to close the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Pauses every running download when the activity is destroyed.
        FileDownloader.getImpl().pauseAll();
    }
}

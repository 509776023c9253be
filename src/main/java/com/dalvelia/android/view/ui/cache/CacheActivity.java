/*
 * Shows one title's cached downloads in two lists, both loaded from the database in
 * initAdapterData. The first holds entries whose download type is not 4; the second holds entries
 * whose type is 4. The title and id come from the launching intent and are passed on when the user
 * asks to download more. An edit toggle in the title bar reveals controls to select all, to delete
 * the selected entries with their files, and to pause or resume downloads. EventBus links the
 * screen to download progress. It registers in initView, updates rows on PROGRESS events, reloads
 * both lists on COMPLETED events, and unregisters in onDestroy.
 */
package com.dalvelia.android.view.ui.cache;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.dilidili.android.R;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.activity.BaseActivity;
import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.db.entity.DownFileEntity;
import com.dalvelia.android.utils.CollectionUtils;
import com.dalvelia.android.view.adapter.cache.Cache2Adapter;
import com.dalvelia.android.view.entity.event.DownVideoEvent;
import com.dalvelia.android.view.entity.event.RefreshEvent;
import com.dalvelia.android.view.ui.home.PlayVideoActivity;
import com.dalvelia.android.view.ui.home.VideoDetailActivity;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.vise.log.ViseLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 缓存视频
 */
@ContentViews(R.layout.cache_activity)
public class CacheActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.downing_tv)
    TextView mDowningTv;
    @BindView(R.id.downing_rv)
    RecyclerView mDowningRv;
    @BindView(R.id.downing_ok_tv)
    TextView mDowningOkTv;
    @BindView(R.id.downing_ok_rv)
    RecyclerView mDowningOkRv;
    @BindView(R.id.stop_tv)
    TextView mStopTv;
    @BindView(R.id.downing_ll)
    LinearLayout mDowningLl;
    @BindView(R.id.edit_ll)
    LinearLayout mEditLl;
    /**
     * Adapter for the entries not yet at download type 4. Only its rows receive live progress
     * updates.
     */
    private Cache2Adapter mAdapter = new Cache2Adapter();
    /**
     * Adapter for the entries at download type 4. Its rows only open playback.
     */
    private Cache2Adapter mDownOkAdapter = new Cache2Adapter();
    /**
     * Edit-mode flag. The title bar's right text flips it, and each flip copies it into both
     * adapters.
     */
    private boolean isEdit = false;
    /**
     * Starts true, so the first press of the stop view pauses the downloads and the second resumes
     * them.
     */
    private boolean isStop = true;
    private String mId;
    private String mTitle;
    /**
     * Set in initView. Every list load and every delete goes through its commonDao.
     */
    private DbManager mDbManager;

    /**
     * Registration is guarded because EventBus throws when the same subscriber registers twice.
     * onDestroy unregisters to match.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mDbManager = DbManager.getInstance(this);
        // Both extras may be absent. They are only passed on, unchanged, to the title bar and the
        // detail screen.
        mTitle = getIntent().getStringExtra("title");
        mId = getIntent().getStringExtra("id");
        initTitleBarView(mTitleBar, mTitle);
        // Switches between edit and normal mode. Both adapters get the new flag and are fully
        // redrawn, so every row reflects it.
        mTitleBar.setRightTextColorResource(R.color.white)
                .setRightText("编辑")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isEdit) {
                            mTitleBar.setRightText("编辑");
                            mEditLl.setVisibility(View.GONE);
                            isEdit = false;
                        } else {
                            mTitleBar.setRightText("关闭");
                            mEditLl.setVisibility(View.VISIBLE);
                            isEdit = true;
                        }
                        mAdapter.setEdit(isEdit);
                        mAdapter.notifyDataSetChanged();

                        mDownOkAdapter.setEdit(isEdit);
                        mDownOkAdapter.notifyDataSetChanged();
                    }
                });
        mDowningRv.setLayoutManager(new LinearLayoutManager(this));
        mDowningRv.setAdapter(mAdapter);
        // All callbacks for the in-progress list are empty, so tapping those rows does nothing on
        // this screen.
        mAdapter.setClickListener(new Cache2Adapter.clickListener() {
            @Override
            public void down(DownFileEntity downFileEntity) {

            }

            @Override
            public void selectItem(DownFileEntity downFileEntity, int position) {

            }

            @Override
            public void toPlay(DownFileEntity entity) {
            }


        });
        mDowningOkRv.setLayoutManager(new LinearLayoutManager(this));
        mDowningOkRv.setAdapter(mDownOkAdapter);
        // Only toPlay acts here. It opens PlayVideoActivity with the entry's title, its file path
        // as url, its ji and its video id.
        mDownOkAdapter.setClickListener(new Cache2Adapter.clickListener() {
            @Override
            public void toPlay(DownFileEntity entity) {
                Bundle bundle = new Bundle();
                bundle.putString("title", entity.getTitle());
                bundle.putString("url", entity.getFileUrl());
                bundle.putString("ji", entity.getJi());
                bundle.putString("id", entity.getVideoId());
                startNewActivity(PlayVideoActivity.class, bundle);
            }

            @Override
            public void down(DownFileEntity downFileEntity) {

            }

            @Override
            public void selectItem(DownFileEntity downFileEntity, int position) {
            }
        });
        initAdapterData();

    }

    /**
     * Replaces each adapter's data with fresh query results. It runs at start, after finished
     * entries are deleted, and on each COMPLETED event.
     */
    private void initAdapterData() {
        // 4: 下载完成
        List<DownFileEntity> downingList = mDbManager.commonDao().getDownFileEntityNotByDownType(4);
        ViseLog.e(downingList);
        mAdapter.setDataFirst(downingList);

        List<DownFileEntity> downOkList = mDbManager.commonDao().getDownFileEntityByDownType(4);
        ViseLog.e(downOkList);
        mDownOkAdapter.setDataFirst(downOkList);
    }

    /**
     * One handler serves four views, told apart by view id.
     */
    @OnClick({R.id.down_more_ll, R.id.select_all_tv, R.id.delete_all_tv, R.id.stop_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.down_more_ll:
                // The detail screen receives the title under the key name, not title.
                Bundle bundle = new Bundle();
                bundle.putString("name", mTitle);
                bundle.putString("id", mId);
                startNewActivity(VideoDetailActivity.class, bundle);
                break;
            case R.id.select_all_tv:
                // Marks every row in both lists as selected. A null or empty list is skipped and
                // its adapter is not redrawn.
                if (!CollectionUtils.isNullOrEmpty(mAdapter.getData())) {
                    for (int i = 0, size = mAdapter.getData().size(); i < size; i++) {
                        mAdapter.getData().get(i).setSelect(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                if (!CollectionUtils.isNullOrEmpty(mDownOkAdapter.getData())) {
                    for (int i = 0, size = mDownOkAdapter.getData().size(); i < size; i++) {
                        mDownOkAdapter.getData().get(i).setSelect(true);
                    }
                    mDownOkAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.delete_all_tv:
                // First collects the selected in-progress entries. Then, for each one, it deletes
                // the database row, clears the download task, and deletes both the target file and
                // its temp file.
                if (!CollectionUtils.isNullOrEmpty(mAdapter.getData())) {
                    List<DownFileEntity> list = new ArrayList<>();
                    for (int i = 0, size = mAdapter.getData().size(); i < size; i++) {
                        if (mAdapter.getData().get(i).isSelect()) {
                            list.add(mAdapter.getData().get(i));
                        }
                    }
                    if (!CollectionUtils.isNullOrEmpty(list)) {
                        for (DownFileEntity downFileEntity : list) {
                            mDbManager.commonDao().deleteDownFileEntity(downFileEntity.getId());
                            // Each step is caught on its own, so one missing task or file does not
                            // stop the rest. File.delete just returns false when there is nothing
                            // to delete.
                            try {
                                FileDownloader.getImpl().clear(downFileEntity.getDownloadId(), downFileEntity.getFileUrl());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                File file = new File(downFileEntity.getFileUrl());
                                file.delete();
                                File file2 = new File(FileDownloadUtils.getTempPath(downFileEntity.getFileUrl()));
                                file2.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Only this list is reloaded, so the selections in the finished list stay.
                        mAdapter.setDataFirst(mDbManager.commonDao().getDownFileEntityNotByDownType(4));
                    }
                }

                // Finished entries are deleted the same way but without the FileDownloader clear
                // step. When the selection is not empty, both lists are then reloaded.
                if (!CollectionUtils.isNullOrEmpty(mDownOkAdapter.getData())) {
                    List<DownFileEntity> list2 = new ArrayList<>();
                    for (int i = 0, size2 = mDownOkAdapter.getData().size(); i < size2; i++) {
                        if (mDownOkAdapter.getData().get(i).isSelect()) {
                            list2.add(mDownOkAdapter.getData().get(i));
                        }
                    }
                    if (!CollectionUtils.isNullOrEmpty(list2)) {
                        for (DownFileEntity downFileEntity : list2) {
                            mDbManager.commonDao().deleteDownFileEntity(downFileEntity.getId());
                            try {
                                File file = new File(downFileEntity.getFileUrl());
                                file.delete();
                                File file2 = new File(FileDownloadUtils.getTempPath(downFileEntity.getFileUrl()));
                                file2.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        initAdapterData();
                    }
                }
                // Posted on every delete press, even when nothing was selected.
                EventBus.getDefault().post(new RefreshEvent(1));
                break;
            case R.id.stop_tv:
                // Does nothing when the in-progress list is empty, leaving isStop and the label
                // unchanged.
                if (CollectionUtils.isNullOrEmpty(mAdapter.getData())) {
                    return;
                }
                if (isStop) {
                    isStop = false;
                    mStopTv.setText("开始下载");
                    // Pauses every FileDownloader task, not just this title's.
                    FileDownloader.getImpl().pauseAll();

                } else {
                    isStop = true;
                    mStopTv.setText("暂停");
                    // Resuming posts a COMPLETED event with -1. This activity's own subscriber
                    // receives it and reloads both lists, and any other DownVideoEvent subscriber
                    // receives it as well.
                    EventBus.getDefault().post(new DownVideoEvent(DownVideoEvent.DownType.COMPLETED, -1));
                }
                break;
        }
    }

    /**
     * Runs on the main thread, so this method can change the adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setProgress(DownVideoEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getType()) {
            case PROGRESS://进度通知
                // For each row whose id equals the event's id, speed is the byte gain since the
                // previous progress event. Example: with 1,000,000 bytes stored and 1,250,000
                // reported, speed becomes 250,000. The loop does not stop at the first match.
                List<DownFileEntity> data = mAdapter.getData();
                if (!CollectionUtils.isNullOrEmpty(data)) {
                    for (int i = 0, size = data.size(); i < size; i++) {
                        if (event.getId() == data.get(i).getId()) {
                            ViseLog.e("进来了" + i);
                            long speed = event.getSoFarBytes() - mAdapter.getData().get(i).getSoFarBytes();
                            mAdapter.getData().get(i).setSoFarBytes(event.getSoFarBytes());
                            mAdapter.getData().get(i).setDownSpeed(speed);
                            mAdapter.getData().get(i).setTotalBytes(event.getTotalBytes());
                            mAdapter.getData().get(i).setDownloadId(event.getDownloadId());
                            // Only the changed row is redrawn, not the whole list.
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                }
                break;
            case COMPLETED://完成通知
                // Any completion reloads both lists. An entry whose stored type has become 4
                // therefore moves to the second list.
                initAdapterData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

/*
 * Lists the episodes of one video, received through the intent as a parcelable, in a four-column
 * grid and lets the user queue an episode for download. Tapping an episode that is not yet flagged
 * as downloaded and whose download URL ends in .mp4 builds a DownFileEntity, stores it through the
 * shared database manager, flags the item so the adapter redraws it, and posts a DownVideoEvent on
 * the default EventBus. Any other tap only shows a toast.
 */
package com.dalvelia.android.view.ui.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.dilidili.android.R;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.activity.BaseActivity;
import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.db.entity.DownFileEntity;
import com.dalvelia.android.utils.DateUtils;
import com.dalvelia.android.utils.StringUtils;
import com.dalvelia.android.view.adapter.home.DownVideoAdapter;
import com.dalvelia.android.view.entity.event.DownVideoEvent;
import com.dalvelia.android.view.entity.home.VideoDetailEntity;
import com.vise.log.ViseLog;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

@ContentViews(R.layout.down_video_activity)
public class DownVideoActivity extends BaseActivity {
    private DbManager mDbManager;
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    private VideoDetailEntity mEntity;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private DownVideoAdapter mAdapter = new DownVideoAdapter();

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "缓存");
        mDbManager = DbManager.getInstance(this);
        // The caller must put a VideoDetailEntity under the key "entity"; both the grid contents
        // and every download record built below read from it.
        mEntity = getIntent().getParcelableExtra("entity");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setDataFirst(mEntity.getList());
        mAdapter.setOnFastItemDeleteListener(new FastBaseAdapter.onFastItemDeleteListener<VideoDetailEntity.ListBean>() {
            @Override
            public void onItemClick(VideoDetailEntity.ListBean itemBean, int position) {
                // Items already flagged as downloaded only get a toast, so repeated taps on one
                // episode do not insert it again from this screen.
                if (!itemBean.isDown()) {
                    // Only a non-empty URL ending in .mp4 is accepted; an empty URL or any other
                    // ending is refused with a toast and nothing is stored.
                    if (StringUtils.isEmpty(itemBean.getDown()) || !itemBean.getDown().endsWith(".mp4")) {
                        showToast("暂时没有下载资源，正在修复中！");
                    } else {
                        DownFileEntity downFileEntity = new DownFileEntity();
                        // The record starts with zero bytes done out of zero total, and download
                        // type 0.
                        downFileEntity.setSoFarBytes(0);
                        downFileEntity.setTotalBytes(0);
                        downFileEntity.setCreateTime(DateUtils.getDate(new Date()));
                        downFileEntity.setDownType(0);
                        downFileEntity.setVideoId(mEntity.getIid());
                        downFileEntity.setImg(mEntity.getImg());
                        downFileEntity.setDownUrl(itemBean.getDown());
                        downFileEntity.setTitle(mEntity.getTitle());
                        downFileEntity.setDaoyan(mEntity.getDaoyan());
                        downFileEntity.setZhuyan(mEntity.getZhuyan());
                        downFileEntity.setJi(itemBean.getZhuti());
                        // The local path is the app's private files directory, then a folder named
                        // by DateUtils.getDate2 for the current date, then title_iid_episode.mp4
                        // passed through toFileName; for title "A/B", iid "7" and episode "1" the
                        // file name is A_B_7_1.mp4.
                        downFileEntity.setFileUrl(getFilesDir().getAbsolutePath() + "/" + DateUtils.getDate2(new Date()) + "/" + toFileName(mEntity.getTitle() + "_" + mEntity.getIid() + "_" + itemBean.getZhuti() + ".mp4"));
                        ViseLog.e(downFileEntity);
                        showToast("添加下载成功");
                        mDbManager.commonDao().insertDownFileEntity(downFileEntity);

                        // The flag is set on the adapter's own item, so a later tap on it takes
                        // the already-downloaded branch.
                        mAdapter.getData().get(position).setDown(true);
                        mAdapter.notifyItemChanged(position);
                        // Announces the new record on the default EventBus as a DownVideoEvent
                        // with type COMPLETED and -1.
                        EventBus.getDefault().post(new DownVideoEvent(DownVideoEvent.DownType.COMPLETED, -1));
                    }
                } else {
                    showToast("该文件已经下载");
                }
            }
        });
    }

    /**
     * Replaces forward and back slashes with underscores so a title cannot add directory levels to
     * the path built above; all other characters pass through, so "a\b/c" becomes "a_b_c".
     */
    private static String toFileName(String name) {
        return name.replace('/', '_').replace('\\', '_');
    }
}

package com.dalvelia.android.view.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.dilidili.android.R;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.activity.BaseActivity;
import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.db.entity.PlayEntity;
import com.dalvelia.android.utils.DateUtils;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.Date;

/**
 * Plays one episode: the "url" extra (a web address or a downloaded file), titled by the "title"
 * and "ji" extras. The play is recorded for the video ("id"), so that its detail screen offers
 * this episode next time.
 */
@ContentViews(R.layout.play_video_activity)
public class PlayVideoActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.player)
    VideoView mVideoView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        String id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        String ji = getIntent().getStringExtra("ji");
        initTitleBarView(mTitleBar, title);
        mTitleTv.setText(title + " " + ji);
        mVideoView.setUrl(url);
        mVideoView.start();

        // One record per episode: an earlier play of it gives way to this one.
        DbManager dbManager = DbManager.getInstance(this);
        dbManager.commonDao().deletePlayEntity(ji, id);
        PlayEntity playEntity = new PlayEntity();
        playEntity.setVideoId(id);
        playEntity.setVideoName(title);
        playEntity.setVideoGrade(ji);
        playEntity.setVideoUrl(url);
        playEntity.setPlayTime(DateUtils.getDate(new Date()));
        playEntity.setCreateTime(System.currentTimeMillis() + "");
        dbManager.commonDao().insertPlayEntity(playEntity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        mVideoView.release();
        super.onDestroy();
    }
}

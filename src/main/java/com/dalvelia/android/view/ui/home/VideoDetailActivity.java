/*
 * Shows one video's detail page: a cover with a blurred copy behind it, an episode grid and a
 * description tab, plus a favourite toggle, a download entry and a play entry. initView reads the
 * name and id extras, reads the favourite state from the local database and requests the detail by
 * id; onSuccess parses the reply into mEntity, fills the views and calls getLastPlay to choose the
 * current episode. mEntity, mVideoUrl and mJi are shared with the click handlers, and the play and
 * download entries do nothing until the detail has loaded.
 */
package com.dalvelia.android.view.ui.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dilidili.android.R;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.activity.BaseMvpActivity;
import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.common.fast.FastContract;
import com.dalvelia.android.common.fast.FastModel;
import com.dalvelia.android.common.fast.FastPresenter;
import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.db.entity.AttentionEntity;
import com.dalvelia.android.db.entity.PlayEntity;
import com.dalvelia.android.utils.CJSON;
import com.dalvelia.android.utils.CollectionUtils;
import com.dalvelia.android.utils.GlideUtils;
import com.dalvelia.android.utils.ResourcesUtils;
import com.dalvelia.android.view.adapter.home.VideoDetailAdapter;
import com.dalvelia.android.view.entity.event.AttentionEvent;
import com.dalvelia.android.view.entity.home.VideoDetailEntity;
import com.vise.log.ViseLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;

@ContentViews(R.layout.video_detail_activity)
public class VideoDetailActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {


    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.tab1_tv)
    TextView mTab1Tv;
    @BindView(R.id.tab1_v)
    View mTab1V;
    @BindView(R.id.tab2_tv)
    TextView mTab2Tv;
    @BindView(R.id.tab2_v)
    View mTab2V;
    @BindView(R.id.bg_img)
    ImageView mBgImg;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private VideoDetailAdapter mAdapter = new VideoDetailAdapter();
    @BindView(R.id.zhuyan_tv)
    TextView mZhuyanTv;
    @BindView(R.id.detail_tv)
    TextView mDetailTv;
    @BindView(R.id.detail_ll)
    LinearLayout mDetailLl;
    private String[] strings = {
            "剧集", "详情"
    };
    private String mName;
    private String mId;
    private VideoDetailEntity mEntity;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.down_tv)
    TextView mDownTv;
    /**
     * Playback URL and episode label used by the play entry; set by getLastPlay after loading and
     * again by each episode tap.
     */
    private String mVideoUrl;
    private String mJi;
    /**
     * Mirrors whether a favourite row exists for mId; set in initView and flipped by the title
     * bar's right button.
     */
    private boolean isAttention = false;
    DbManager mDbManager;
    @BindView(R.id.ji_tv)
    TextView mJiTv;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mName = getIntent().getStringExtra("name");
        mId = getIntent().getStringExtra("id");
        initTitleBarView(mTitleBar, mName);
        mTitleBar.getLinearLayout(Gravity.END).setPadding(20, 0, 20, 0);
        mTitleBar.setRightTextPadding(20, 20, 20, 0);
        mTitleBar.setOutPadding(10);

        mDbManager = DbManager.getInstance(this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mAdapter);

        // The favourite state comes from the local table, keyed by the id from the intent, and is
        // read before the network request, so the icon reflects it even if the detail never loads.
        if (CollectionUtils.isNullOrEmpty(mDbManager.commonDao().getAllAttentionEntity(mId))) {
            isAttention = false;
            mTitleBar.setRightTextDrawable(R.mipmap.favorite_unselected);
        } else {
            isAttention = true;
            mTitleBar.setRightTextDrawable(R.mipmap.favorite_selected);
        }
        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing needs only mId, but adding needs mEntity for the image, synopsis and
                // cast, so before the detail loads a tap in the unfavourited state does nothing at
                // all.
                if (isAttention) {
                    mDbManager.commonDao().deleteAttentionEntity(mId);
                    isAttention = false;
                    mTitleBar.setRightTextDrawable(R.mipmap.favorite_unselected);
                    showToast("取消收藏成功");
                    // Both branches post an AttentionEvent so EventBus subscribers learn that the
                    // favourite set changed.
                    EventBus.getDefault().post(new AttentionEvent());

                } else {
                    AttentionEntity attentionEntity = new AttentionEntity();
                    if (mEntity != null) {
                        // The creation time is stored as the current epoch milliseconds converted
                        // to a string.
                        attentionEntity.setCreateTime(System.currentTimeMillis() + "");
                        attentionEntity.setVideoId(mId);
                        attentionEntity.setVideoTitle(mName);
                        attentionEntity.setVideoImg(mEntity.getImg());
                        attentionEntity.setIntroduction(mEntity.getJianjie());
                        attentionEntity.setVideoProtagonist(mEntity.getZhuyan());
                        mDbManager.commonDao().insertAttentionEntity(attentionEntity);
                        isAttention = true;
                        mTitleBar.setRightTextDrawable(R.mipmap.favorite_selected);
                        showToast("收藏成功");
                        EventBus.getDefault().post(new AttentionEvent());
                    }
                }
            }
        });
        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<VideoDetailEntity.ListBean>() {
            @Override
            public void onItemClick(VideoDetailEntity.ListBean itemBean) {
                Bundle bundle = new Bundle();
                bundle.putString("url", itemBean.getBofang());
                bundle.putString("id", mEntity.getIid());
                bundle.putString("title", mEntity.getTitle());
                bundle.putString("ji", itemBean.getZhuti());
                startNewActivity(PlayVideoActivity.class, bundle);
                mVideoUrl = itemBean.getBofang();
                mJi = itemBean.getZhuti();
                mJiTv.setText(mJi + "");
                mAdapter.setJi(mJi);
                mAdapter.notifyDataSetChanged();
            }
        });
        // The video id is the last path segment of the detail request; a successful reply is
        // handled in onSuccess, while onError does nothing, so the page stays unfilled.
        mPresenter.get(new HashMap<String, String>(), "http://www.video-api.example/dili/dilixiangxi/iid/" + mId);
    }

    @Override
    public void onSuccess(JSONObject json, String url) {
        // Converts the JSON back to a string and maps it onto VideoDetailEntity; if that yields
        // null, no view changes and the play and download entries stay inactive.
        mEntity = CJSON.parseObject(json.toJSONString(), VideoDetailEntity.class);
        if (mEntity != null) {
            GlideUtils.loadImageRadius(mContext, mEntity.getImg(), mIv);
            // The same cover is loaded twice: rounded into the front image, and blurred with
            // radius 50 and center-cropped into the background.
            Glide.with(this).load(mEntity.getImg())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(50)))
                    .centerCrop().into(mBgImg);
            mAdapter.setDataFirst(mEntity.getList());
            mZhuyanTv.setText(mEntity.getZhuyan());
            mDetailTv.setText(mEntity.getJianjie());
            // getLastPlay runs only after mEntity is set, because its fallback searches mEntity's
            // episode list.
            getLastPlay();
        }
    }


    @Override
    public void onError(String error, String url) {

    }

    /**
     * The two tabs swap between the episode grid and the detail panel; each tab's underline and
     * text colour follow the visible panel.
     */
    @OnClick({R.id.tab1, R.id.tab2, R.id.down_ll, R.id.play_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab1:
                // Returning early when the grid is already visible skips repeating the same
                // visibility and colour changes.
                if (mRecyclerView.getVisibility() == View.VISIBLE) {
                    return;
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                mDetailLl.setVisibility(View.GONE);
                mTab1V.setVisibility(View.VISIBLE);
                mTab2V.setVisibility(View.INVISIBLE);
                mTab1Tv.setTextColor(ResourcesUtils.getColor(R.color.sys));
                mTab2Tv.setTextColor(ResourcesUtils.getColor(R.color.black));
                break;
            case R.id.tab2:
                if (mDetailLl.getVisibility() == View.VISIBLE) {
                    return;
                }
                mRecyclerView.setVisibility(View.GONE);
                mDetailLl.setVisibility(View.VISIBLE);
                mTab2V.setVisibility(View.VISIBLE);
                mTab1V.setVisibility(View.INVISIBLE);
                mTab2Tv.setTextColor(ResourcesUtils.getColor(R.color.sys));
                mTab1Tv.setTextColor(ResourcesUtils.getColor(R.color.black));
                break;
            case R.id.down_ll:
                // Download needs a loaded detail with at least one episode, because
                // DownVideoActivity reads its list from the parcelled entity.
                if (mEntity == null || CollectionUtils.isNullOrEmpty(mEntity.getList())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("entity", mEntity);
                startNewActivity(DownVideoActivity.class, bundle);

                break;

            case R.id.play_ll:
                // Play needs only the detail; mVideoUrl can still be null when neither a play
                // record nor a first-episode match supplied one.
                if (mEntity == null) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", mVideoUrl);
                bundle1.putString("id", mEntity.getIid());
                bundle1.putString("title", mEntity.getTitle());
                bundle1.putString("ji", mJi);
                startNewActivity(PlayVideoActivity.class, bundle1);
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the current episode: when the play table has rows for this video, the first row
     * supplies the label and URL; otherwise the label falls back to the first-episode label and
     * the URL to the matching list item. In both cases the adapter gets the label, but mJiTv is
     * updated only in the first case.
     */
    private void getLastPlay() {
        List<PlayEntity> list = mDbManager.commonDao().getAllPlayEntity(mId);
        if (!CollectionUtils.isNullOrEmpty(list)) {
            mJiTv.setText(list.get(0).getVideoGrade());
            mVideoUrl = list.get(0).getVideoUrl();
            mJi = list.get(0).getVideoGrade();
            mAdapter.setJi(mJi);
            mAdapter.notifyDataSetChanged();
        } else {
            mJi = "第一集";
            mAdapter.setJi(mJi);
            mAdapter.notifyDataSetChanged();
            // The try block catches any exception from walking the list, such as a null list from
            // mEntity, and only prints its stack trace.
            try {
                // If several items match, the last one wins; with no match, mVideoUrl is
                // unchanged. An item without a zhuti is skipped.
                for (VideoDetailEntity.ListBean bean : mEntity.getList()) {
                    if ("第一集".equals(bean.getZhuti())) {
                        mVideoUrl = bean.getBofang();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Logs the play records read for this video, which may be null or empty.
        ViseLog.e(list);
    }
}

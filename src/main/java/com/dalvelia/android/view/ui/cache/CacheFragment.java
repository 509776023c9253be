/*
 * Shows the locally stored download records as a vertical list, and opens CacheActivity for a
 * tapped record with its title and video id. initUI registers with EventBus, gets the database
 * manager and sets up the list, then loads it through initDownData. The same reload runs when a
 * download-completed event arrives, or a refresh event with position 1. After each load
 * initDownData shows either the list or the placeholder image, never both. The EventBus
 * registration made in initUI is undone in onDestroy.
 */
package com.dalvelia.android.view.ui.cache;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.dilidili.android.R;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.common.fragment.BaseFragment;
import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.db.entity.DownFileEntity;
import com.dalvelia.android.utils.CollectionUtils;
import com.dalvelia.android.view.adapter.cache.CacheAdapter;
import com.dalvelia.android.view.entity.event.DownVideoEvent;
import com.dalvelia.android.view.entity.event.RefreshEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentViews(R.layout.cache_fragment)
public class CacheFragment extends BaseFragment {

    public static CacheFragment newInstance() {
        return  new CacheFragment();
    }

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_data_iv)
    ImageView mNoDataIv;

    private CacheAdapter mAdapter = new CacheAdapter();
    private DbManager mDbManager;

    @Override
    public void initUI(View rootView, Bundle savedInstanceState) {
        //注册
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Must be set before initDownData at the end of initUI, which reads through it.
        mDbManager = DbManager.getInstance(getLifecycleActivity());

        initTitleBarView(mTitleBar,"缓存");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<DownFileEntity>() {
            @Override
            public void onItemClick(DownFileEntity data) {
                Bundle bundle = new Bundle();
                bundle.putString("title",data.getTitle());
                bundle.putString("id",data.getVideoId());
                startNewActivity(CacheActivity.class,bundle);
            }
        });

        initDownData();
    }

    /**
     * A null or empty result empties the list and shows the placeholder.
     */
    public void initDownData(){
        // Reads the records on the calling thread; the event handlers below call this on the main
        // thread.
        List<DownFileEntity> entities = mDbManager.commonDao().getDownFileEntityByVideoId();
        if(CollectionUtils.isNullOrEmpty(entities)){
            mAdapter.clearData();
            mNoDataIv.setVisibility(View.VISIBLE);
        }else {
            mNoDataIv.setVisibility(View.GONE);
            mAdapter.setDataFirst(entities);
        }
    }

    /**
     * MAIN delivery lets the handler touch views. Only a COMPLETED download triggers a reload, so
     * events of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setProgress(DownVideoEvent downVideoEvent){
        if(downVideoEvent != null && downVideoEvent.getType() == DownVideoEvent.DownType.COMPLETED){
            //重新读取数据库
            initDownData();
        }
    }

    /**
     * Reloads only when position is 1; any other value leaves the list as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent refreshEvent){
        if(refreshEvent.position == 1){
            initDownData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

}

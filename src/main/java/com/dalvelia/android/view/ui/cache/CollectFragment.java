/*
 * Shows saved favourites in a three-column grid and opens the video detail screen for a tapped
 * item. It also has an edit mode for selecting and deleting items. The isEdit flag, the edit bar's
 * visibility, the title's right-hand label and the adapter's edit flag change together: the title
 * click toggles all four, and a load or delete that leaves no favourites resets them to the
 * non-edit state. Loading goes through setAttentionEvent, which is called directly at the end of
 * initUI and again for each AttentionEvent posted on EventBus. Deleting removes rows from the
 * database by video id and then reloads the whole list from it.
 */
package com.dalvelia.android.view.ui.cache;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.dilidili.android.R;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.common.fragment.BaseFragment;
import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.db.entity.AttentionEntity;
import com.dalvelia.android.utils.CollectionUtils;
import com.dalvelia.android.view.adapter.cache.CollectAdapter;
import com.dalvelia.android.view.entity.event.AttentionEvent;
import com.dalvelia.android.view.ui.home.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentViews(R.layout.collect_fragment)
public class CollectFragment extends BaseFragment {

    public static CollectFragment newInstance() {
        return  new CollectFragment();
    }

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.collect_rv)
    RecyclerView mCollectRv;
    @BindView(R.id.edit_ll)
    LinearLayout mEditLl;
    @BindView(R.id.no_data_iv)
    ImageView mNoDataIv;

    private DbManager mDbManager;
    private CollectAdapter mAdapter = new CollectAdapter();
    private boolean isEdit = false;
    /**
     * Holds the result of the latest load in setAttentionEvent; the delete branch reads its own
     * fresh copy instead.
     */
    private List<AttentionEntity> mEntityList;

    @Override
    public void initUI(View rootView, Bundle savedInstanceState) {

        //注册
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        mDbManager = DbManager.getInstance(getLifecycleActivity());

        initTitleBarView(mTitleBar,"收藏");
        mTitleBar.setOutPadding(15);
        mTitleBar.setRightTextColorResource(R.color.white);
        mTitleBar.setRightText("编辑");
        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the mode. The adapter then gets the new flag and a full redraw,
                // so every visible cell is rebound with it.
                if(isEdit){
                    mTitleBar.setRightText("编辑");
                    mEditLl.setVisibility(View.GONE);
                    isEdit = false;
                }else {
                    mTitleBar.setRightText("关闭");
                    mEditLl.setVisibility(View.VISIBLE);
                    isEdit = true;
                }
                mAdapter.setEdit(isEdit);
                mAdapter.notifyDataSetChanged();
            }
        });

        mCollectRv.setLayoutManager(new GridLayoutManager(getLifecycleActivity(),3));
        mCollectRv.setAdapter(mAdapter);

        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<AttentionEntity>() {
            @Override
            public void onItemClick(AttentionEntity data) {
                Bundle bundle = new Bundle();
                bundle.putString("name",data.getVideoTitle());
                bundle.putString("id",data.getVideoId());
                startNewActivity(VideoDetailActivity.class,bundle);
            }
        });

        // The event argument is never read, so null is enough to run the first load.
        setAttentionEvent(null);
    }

    @OnClick({R.id.select_all_tv, R.id.delete_all_tv})
    public void onViewClicked(View view) {
        // Both buttons sit in the edit bar; when the list is empty, either one does nothing.
        switch (view.getId()) {
            case R.id.select_all_tv:
                if(CollectionUtils.isNullOrEmpty(mAdapter.getData())){
                    return;
                }
                // Marks every item in the adapter's own list as selected; nothing is written to
                // the database until delete.
                for (int i = 0,size = mAdapter.getData().size();i<size;i++){
                    mAdapter.getData().get(i).setSelect(true);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.delete_all_tv:
                if(CollectionUtils.isNullOrEmpty(mAdapter.getData())){
                    return;
                }
                // Example: with three items of which the second and third are selected, this list
                // holds two entries and two database deletes follow. With none selected, the
                // method returns without touching the database.
                List<AttentionEntity> entities = new ArrayList();
                for(int i = 0,size = mAdapter.getData().size();i<size;i++){
                    if(mAdapter.getData().get(i).isSelect()){
                        entities.add(mAdapter.getData().get(i));
                    }
                }

                if(CollectionUtils.isNullOrEmpty(entities)){
                    return;
                }

                for (AttentionEntity attentionEntity : entities){
                    mDbManager.commonDao().deleteAttentionEntity(attentionEntity.getVideoId());
                }

                // The list is re-read from the database rather than trimmed in place, so it shows
                // what the deletes left. If nothing remains, edit mode is switched off the same
                // way as in setAttentionEvent.
                List<AttentionEntity> attentionEntityList = mDbManager.commonDao().getAllAttentionEntity();
                if(CollectionUtils.isNullOrEmpty(attentionEntityList)){
                    mAdapter.clearData();
                    mAdapter.setEdit(false);
                    mTitleBar.setRightText("编辑");
                    mEditLl.setVisibility(View.GONE);
                    isEdit = false;
                    mNoDataIv.setVisibility(View.VISIBLE);
                }else {
                    mAdapter.setDataFirst(attentionEntityList);
                }

                break;
        }
    }

    /**
     * Delivered on the main thread because it changes views. Every AttentionEvent, whatever its
     * content, causes a full reload from the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAttentionEvent(AttentionEvent event){
        mEntityList = mDbManager.commonDao().getAllAttentionEntity();
        // An empty result also leaves edit mode, since there is nothing left to select.
        if(CollectionUtils.isNullOrEmpty(mEntityList)){
            mAdapter.clearData();
            mAdapter.setEdit(false);
            mTitleBar.setRightText("编辑");
            mEditLl.setVisibility(View.GONE);
            isEdit = false;
            mNoDataIv.setVisibility(View.VISIBLE);
        }else {
            mNoDataIv.setVisibility(View.GONE);
            mAdapter.setDataFirst(mEntityList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initUI, so no further events reach the destroyed fragment.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}

/*
 * Shows the recommended list as a three-column grid under a title bar, fetching pages through the
 * shared fast presenter and model. initUI sets up the grid and the item click, then calls
 * queryInitData, which requests the page numbered by the inherited pageNum; onSuccess parses the
 * result array into HomeDataEntity objects and hands them to the base class through setData.
 * Tapping an item opens VideoDetailActivity with the item's title under "name" and its id under
 * "id", the two extras that screen reads.
 */
package com.dalvelia.android.view.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.dilidili.android.R;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.common.fast.FastContract;
import com.dalvelia.android.common.fast.FastModel;
import com.dalvelia.android.common.fast.FastPresenter;
import com.dalvelia.android.common.fragment.RecycleBaseFragment;
import com.dalvelia.android.utils.CJSON;
import com.dalvelia.android.view.adapter.home.HomeDataAdapter;
import com.dalvelia.android.view.entity.home.HomeDataEntity;

import java.util.HashMap;

@ContentViews(R.layout.home_fragment)
public class HomeFragment extends RecycleBaseFragment<FastPresenter, FastModel, HomeDataEntity> implements FastContract.IView {

    private HomeDataAdapter mAdapter = new HomeDataAdapter();

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onSuccess(JSONObject json, String url) {
        setData(CJSON.getResultsArray(json, HomeDataEntity.class));
    }

    @Override
    protected FastBaseAdapter initAdapter() {
        return mAdapter;
    }

    @Override
    protected View getBindView() {
        return mSpringView;
    }

    @Override
    protected void queryInitData() {
        // The page number is the last path segment, so with pageNum 2 the request path ends in
        // /p/2; the parameter map is empty.
        mPresenter.get(new HashMap<String, String>(), "http://www.video-api.example/dili/dili/p/" + pageNum, false);
    }

    @Override
    protected void initPresenter() {
        // Gives the presenter its model and this fragment as the view it reports results to.
        mPresenter.setVM(mModel, this);
    }

    @Override
    public void initUI(View rootView, Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "推荐");
        mRecyclerView.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 3));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<HomeDataEntity>() {
            @Override
            public void onItemClick(HomeDataEntity itemBean) {
                Bundle bundle = new Bundle();
                bundle.putString("name", itemBean.getTitle());
                bundle.putString("id", itemBean.getId());
                startNewActivity(VideoDetailActivity.class, bundle);
            }
        });
        // The first load is requested only after the grid, adapter and click listener are in
        // place.
        queryInitData();
    }
}

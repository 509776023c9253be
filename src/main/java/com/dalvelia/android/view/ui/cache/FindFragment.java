/*
 * Search screen that loads a list of hot search terms when the UI is set up and runs a name search
 * whenever the text box changes. Results appear in a three-column grid, and tapping one opens the
 * video detail screen. Both requests go through the shared presenter, which calls back onSuccess
 * with the request URL, and onSuccess uses that URL to tell hot-search replies from search
 * replies. Tapping a hot term copies it into the text box, which fires the text watcher and so
 * starts a search for it. initPresenter hands the presenter its model and this view as the target
 * of those callbacks.
 */
package com.dalvelia.android.view.ui.cache;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dilidili.android.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.common.fast.FastContract;
import com.dalvelia.android.common.fast.FastModel;
import com.dalvelia.android.common.fast.FastPresenter;
import com.dalvelia.android.common.fragment.BaseMvpFragment;
import com.dalvelia.android.utils.BarUtils;
import com.dalvelia.android.utils.CJSON;
import com.dalvelia.android.utils.StringUtils;
import com.dalvelia.android.view.adapter.cache.HotSearchAdapter;
import com.dalvelia.android.view.adapter.home.HomeDataAdapter;
import com.dalvelia.android.view.entity.home.HomeDataEntity;
import com.dalvelia.android.view.ui.home.VideoDetailActivity;
import com.vise.log.ViseLog;

import java.util.HashMap;
import java.util.List;

@ContentViews(R.layout.find_fragment)
public class FindFragment extends BaseMvpFragment<FastPresenter,FastModel> implements FastContract.IView {

    public static FindFragment newInstance() {
        return  new FindFragment();
    }

    @BindView(R.id.head_v)
    View mHeadV;
    @BindView(R.id.find_et)
    EditText mFindEt;
    @BindView(R.id.hot_rv)
    RecyclerView mHotRv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private HotSearchAdapter mHotSearchAdapter = new HotSearchAdapter();
    private HomeDataAdapter mAdapter = new HomeDataAdapter();

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel,this);
    }

    @Override
    public void initUI(View rootView, Bundle savedInstanceState) {
        BarUtils.setTitleBarHeight(mHeadV, getLifecycleActivity());

        // Flexbox with wrapping and row direction lays the hot terms out left to right and starts
        // a new row when one is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        //自动换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //水平方向排列
        layoutManager.setFlexDirection(FlexDirection.ROW);

        mHotRv.setLayoutManager(layoutManager);
        mHotRv.setAdapter(mHotSearchAdapter);

        mHotSearchAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<String>() {
            @Override
            public void onItemClick(String data) {
                // Setting the text triggers afterTextChanged below, so a tap both fills the box
                // and searches.
                mFindEt.setText(data);
            }
        });

        mRecyclerView.setLayoutManager(new GridLayoutManager(getLifecycleActivity(),3));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<HomeDataEntity>() {
            @Override
            public void onItemClick(HomeDataEntity data) {
                Bundle bundle = new Bundle();
                bundle.putString("name",data.getTitle());
                bundle.putString("id",data.getId());
                startNewActivity(VideoDetailActivity.class,bundle);
            }
        });

        // Sent once per initUI; onSuccess fills the hot-term list with the reply.
        mPresenter.get(new HashMap<>(),"http://video.example/api/hotsearch",false);

        mFindEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text sends no request, so clearing the box leaves the last results on
                // screen.
                if(!StringUtils.isEmpty(s.toString())){
                    // A request is sent on every text change; onSuccess keeps only the reply for the
                    // text the box holds when it arrives.
                    mPresenter.get(new HashMap<>(),"http://video.example/api/search/name/"+Uri.encode(s.toString()),false);
                }
            }
        });
    }

    @Override
    public void onSuccess(JSONObject result,String url) {
        // Prefix match on the hot-search URL. Any other URL is a search, shown only if it is for the
        // current text.
        if(url.startsWith("http://video.example/api/hotsearch")){
            // Expects the reply to hold a hotsearch array of strings.
            JSONArray jsonArray = result.getJSONArray("hotsearch");
            List<String> list = jsonArray.toJavaList(String.class);
            mHotSearchAdapter.setDataFirst(list);
        }else if(url.equals("http://video.example/api/search/name/"+Uri.encode(mFindEt.getText().toString()))){
            // Parsed into HomeDataEntity items, the same type the grid's click handler reads the
            // title and id from.
            List<HomeDataEntity> data = CJSON.getResultsArray(result,HomeDataEntity.class);
            //搜索结果
            ViseLog.e(data);
            mAdapter.setDataFirst(data);
        }
    }

    @Override
    public void onError(String error,String url) {

    }
}

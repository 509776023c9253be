package com.dalvelia.android.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.common.fast.FastModel;
import com.dalvelia.android.common.fast.FastPresenter;
import com.dilidili.android.R;

import java.util.List;

/**
 * A paged list: page 1 fills the adapter, and scrolling to the end of the list asks
 * {@link #queryInitData()} for page {@link #pageNum} + 1, whose rows are appended. An empty page
 * ends the paging.
 */
public abstract class RecycleBaseFragment<P extends FastPresenter, M extends FastModel, T> extends BaseMvpFragment<P, M> {
    protected RecyclerView mRecyclerView;
    /**
     * The container that holds the list.
     */
    protected View mSpringView;
    protected int pageNum = 1;
    private boolean isLoading = true;
    private boolean hasMore = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSpringView = view.findViewById(R.id.spring_view);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!isLoading && hasMore && !recyclerView.canScrollVertically(1)) {
                    isLoading = true;
                    pageNum++;
                    queryInitData();
                }
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows the rows of the page last asked for.
     */
    @SuppressWarnings("unchecked")
    protected void setData(List<T> data) {
        isLoading = false;
        FastBaseAdapter<T> adapter = initAdapter();
        if (pageNum == 1) {
            adapter.setDataFirst(data);
        } else if (data == null || data.isEmpty()) {
            hasMore = false;
        } else {
            adapter.addData(data);
        }
    }

    /**
     * A failed page may be asked for again by the next scroll to the end.
     */
    public void onError(String error, String url) {
        isLoading = false;
        if (pageNum > 1) {
            pageNum--;
        }
    }

    protected abstract FastBaseAdapter initAdapter();

    protected abstract View getBindView();

    /**
     * Asks for page {@link #pageNum}.
     */
    protected abstract void queryInitData();
}

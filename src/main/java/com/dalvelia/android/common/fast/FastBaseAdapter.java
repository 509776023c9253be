/*
 * A RecyclerView adapter owns its row list, inflates one layout for every view type and calls
 * convert for each bound row. Rows change only through setDataFirst, addData and clearData, which
 * also notify the RecyclerView. Subclasses wire taps in convert through clickListener and
 * deleteListener, which call whichever listener is set at the moment of the tap.
 */
package com.dalvelia.android.common.fast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.adapterHelper.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose item layout is the subclass's {@link ContentViews}; the subclass fills each
 * item in {@link #convert(BaseViewHolder, Object)}.
 */
public abstract class FastBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Null until the first onCreateViewHolder, which takes it from the parent view.
     */
    protected Context mContext;
    private final List<T> mData = new ArrayList<>();
    private onFastItemClickListener<T> onFastItemClickListener;
    private onFastItemDeleteListener<T> onFastItemDeleteListener;

    protected abstract void convert(BaseViewHolder holder, T item);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Every viewType gets this same layout; a subclass without ContentViews throws here.
        int layout = getClass().getAnnotation(ContentViews.class).value();
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the live list, not a copy, so changes made through it reach no notify call.
     */
    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the rows; null leaves the list empty.
     */
    public void setDataFirst(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // Taken before adding so the inserted range starts after the old rows: 10 rows plus 5
        // gives notifyItemRangeInserted(10, 5). Unlike setDataFirst, a null list throws at addAll.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * A tap on the view viewId hands item to the item click listener.
     */
    protected void clickListener(BaseViewHolder holder, int viewId, final T item) {
        // Each bind sets a new listener on the view, so a recycled view hands over the row it was
        // last bound to.
        holder.getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFastItemClickListener != null) {
                    onFastItemClickListener.onItemClick(item);
                }
            }
        });
    }

    /**
     * A tap on view hands item and its position to the item delete listener.
     */
    protected void deleteListener(View view, final T item, final int position) {
        // position is fixed when the listener is set: it is the index at that bind and is not
        // looked up again at tap time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFastItemDeleteListener != null) {
                    onFastItemDeleteListener.onItemClick(item, position);
                }
            }
        });
    }

    public void setOnFastItemClickListener(onFastItemClickListener<T> listener) {
        onFastItemClickListener = listener;
    }

    public void setOnFastItemDeleteListener(onFastItemDeleteListener<T> listener) {
        onFastItemDeleteListener = listener;
    }

    public interface onFastItemClickListener<T> {
        void onItemClick(T item);
    }

    public interface onFastItemDeleteListener<T> {
        void onItemClick(T item, int position);
    }
}

/*
 * Binds one downloaded-file row per DownFileEntity into cache2_item, with one layout for finished
 * rows and one for in-progress rows, chosen by downType. Taps go to an externally set
 * clickListener: a row tap calls toPlay or down, and a tap on the select icon calls selectItem.
 * Selection state lives on each entity and is toggled in place, after which the row is rebound.
 * Edit mode is adapter-wide state that is read only when rows are bound.
 */
package com.dalvelia.android.view.adapter.cache;

import android.view.View;
import android.widget.ProgressBar;

import com.dilidili.android.R;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.adapterHelper.BaseViewHolder;
import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.db.entity.DownFileEntity;
import com.vise.log.ViseLog;

import java.text.NumberFormat;

@ContentViews(R.layout.cache2_item)
public class Cache2Adapter extends FastBaseAdapter<DownFileEntity> {

    private boolean isEdit = false;

    @Override
    protected void convert(BaseViewHolder holder, DownFileEntity item) {

        holder.setText(R.id.ji_tv, item.getJi());
        // When downType is 4, the three progress views get setGone(false) and a row tap calls
        // toPlay. Every other value takes the branch below, which passes setGone(true) and makes a
        // tap call down.
        if (item.getDownType() == 4) {
            holder.setGone(R.id.progress_tv, false);
            holder.setGone(R.id.progressBar_1, false);
            holder.setGone(R.id.down_iv, false);
            holder.getView(R.id.base_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.toPlay(item);
                    }
                }
            });
        } else {
            holder.setGone(R.id.progress_tv, true);
            holder.setGone(R.id.progressBar_1, true);
            holder.setGone(R.id.down_iv, true);
            holder.getView(R.id.base_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.down(item);
                    }
                }
            });

            // The bar uses the raw byte counts as its scale, so max 2048 with progress 512 draws a
            // quarter-full bar.
            ProgressBar proBar= (ProgressBar) holder. getView(R.id.progressBar_1);
            proBar.setMax(item.getTotalBytes());
            proBar.setProgress(item.getSoFarBytes());
            ViseLog.e(item.getTotalBytes()+"+++++++++++++++++++++++++++++++++"+item.getSoFarBytes());
            // The percentage is built only when the total is nonzero, so getPercentage never
            // divides by zero here. Otherwise the caption is cleared, so a recycled view shows no
            // stale text.
            if (item.getTotalBytes()!=0) {
                ViseLog.e(item);
                holder.setText(R.id.progress_tv, "正在缓存" +getPercentage(item.getSoFarBytes(),item.getTotalBytes()));
            } else {
                holder.setText(R.id.progress_tv, "");
            }

        }


        if (item.isSelect()) {
            holder.setImageResource(R.id.select_iv, R.mipmap.select);
        } else {
            holder.setImageResource(R.id.select_iv, R.mipmap.unselect);
        }

        if (isEdit) {
            holder.setGone(R.id.select_iv, true);
        } else {
            holder.setGone(R.id.select_iv, false);
        }


        holder.getView(R.id.select_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read from the bound item at click time and written through the
                // current adapter position. notifyItemChanged then rebinds the row, so the icon
                // image matches the new state before the listener is told.
                if (item.isSelect()) {
                    getData().get(holder.getAdapterPosition()).setSelect(false);
                    notifyItemChanged(holder.getAdapterPosition());
                } else {
                    getData().get(holder.getAdapterPosition()).setSelect(true);
                    notifyItemChanged(holder.getAdapterPosition());
                }
                if (mClickListener!=null){
                    mClickListener.selectItem(item,holder.getAdapterPosition());
                }

            }
        });

    }

    /**
     * isEdit is read only inside convert, so the caller must refresh the list for the select icons
     * to change.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public clickListener mClickListener;

    public void setClickListener(clickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public interface clickListener {
        public void selectItem(DownFileEntity item, int position);

        public void down(DownFileEntity item);

        public void toPlay(DownFileEntity item);

    }


    /**
     * 计算百分比
     */
    private String getPercentage( int uv,int pv) {
        // Returns uv as a percent of pv with at most two decimals, in the default locale's number
        // format; 1 of 3 gives 33.33%. If an exception is thrown, it returns an empty string.
        try {
            NumberFormat numberFormat = NumberFormat.getInstance();
            // 设置精确到小数点后2位
            numberFormat.setMaximumFractionDigits(2);
            return numberFormat.format((float) uv / (float) pv * 100) + "%";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }



}

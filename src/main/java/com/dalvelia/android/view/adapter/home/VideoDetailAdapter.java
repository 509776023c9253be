/*
 * Binds one episode row per VideoDetailEntity.ListBean into video_detail_item. It marks rows that
 * already have a stored file and highlights the row whose zhuti equals the current ji. Each bind
 * queries the database and writes the found state back to the list element. ji is adapter-wide
 * state that is set from outside.
 */
package com.dalvelia.android.view.adapter.home;

import com.dilidili.android.R;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.adapterHelper.BaseViewHolder;
import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.db.entity.DownFileEntity;
import com.dalvelia.android.utils.CollectionUtils;
import com.dalvelia.android.utils.ResourcesUtils;
import com.dalvelia.android.view.entity.home.VideoDetailEntity;

import java.util.List;

@ContentViews(R.layout.video_detail_item)
public class VideoDetailAdapter extends FastBaseAdapter<VideoDetailEntity.ListBean> {

    private String ji = "";

    @Override
    protected void convert(BaseViewHolder holder, VideoDetailEntity.ListBean item) {
        holder.setText(R.id.name_tv, item.getZhuti());
        clickListener(holder, R.id.base_ll, item);

        // Stored files are matched by down and zhuti, as DownVideoActivity stores them. The result
        // also overwrites the item's down flag.
        List<DownFileEntity> mDownFileList = DbManager.getInstance(mContext).commonDao().getDownFileEntity(item.getDown(),item.getZhuti());
        if (CollectionUtils.isNullOrEmpty(mDownFileList)) {
            holder.setGone(R.id.down_iv, false);
            getData().get(holder.getAdapterPosition()).setDown(false);
        } else {
            holder.setGone(R.id.down_iv, true);
            getData().get(holder.getAdapterPosition()).setDown(true);
        }

        // Only rows whose zhuti equals ji get detail_item_bg2 and the sys text color. Both
        // branches set the background and the color, so a recycled view never keeps the other
        // style.
        if (ji.equals(item.getZhuti())) {
            holder.setBackgroundRes(R.id.base_ll, R.drawable.detail_item_bg2);
            holder.setTextColor(R.id.name_tv, ResourcesUtils.getColor(R.color.sys));
        } else {
            holder.setBackgroundRes(R.id.base_ll, R.drawable.detail_item_bg);
            holder.setTextColor(R.id.name_tv, ResourcesUtils.getColor(R.color.c333));
        }
    }

    /**
     * The value is only stored, so the caller must refresh the list for the highlight to move.
     */
    public void setJi(String ji) {
        this.ji = ji;
    }
}

/*
 * Binds one episode row per VideoDetailEntity.ListBean into down_video_item. On every bind it
 * checks the database for a stored file that matches the item's down and zhuti. The result chooses
 * the down_iv setGone flag and the row background. It is also written back into the list element's
 * down flag, so later code can read it from getData().
 */
package com.dalvelia.android.view.adapter.home;

import com.dilidili.android.R;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.adapterHelper.BaseViewHolder;
import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.db.entity.DownFileEntity;
import com.dalvelia.android.utils.CollectionUtils;
import com.dalvelia.android.view.entity.home.VideoDetailEntity;

import java.util.List;

@ContentViews(R.layout.down_video_item)
public class DownVideoAdapter extends FastBaseAdapter<VideoDetailEntity.ListBean> {

    @Override
    protected void convert(BaseViewHolder holder, VideoDetailEntity.ListBean item) {

        List<DownFileEntity> mDownFileList = DbManager.getInstance(mContext).commonDao().getDownFileEntity(item.getDown(), item.getZhuti());
        if (CollectionUtils.isNullOrEmpty(mDownFileList)) {
            holder.setGone(R.id.down_iv, false);
            holder.setBackgroundRes(R.id.base_ll, R.drawable.fin_item_bg);
            getData().get(holder.getAdapterPosition()).setDown(false);
        } else {
            holder.setGone(R.id.down_iv, true);
            holder.setBackgroundRes(R.id.base_ll, R.drawable.detail_item_bg2);
            getData().get(holder.getAdapterPosition()).setDown(true);

        }

        holder.setText(R.id.name_tv, item.getZhuti());
        // The position is captured at bind time and passed, with the item, to the base adapter's
        // deleteListener.
        deleteListener(holder.getView(R.id.base_ll), item, holder.getAdapterPosition());
    }
}

/*
 * Binds one cached-video row per DownFileEntity into cache_item, showing the cover image, the
 * title and two counts. Both counts are read from the database for the row's videoId on every
 * bind. The row tap is handed to the base adapter's clickListener helper along with the item.
 */
package com.dalvelia.android.view.adapter.cache;

import android.widget.ImageView;

import com.dilidili.android.R;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.adapterHelper.BaseViewHolder;
import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.db.appDatabase.DbManager;
import com.dalvelia.android.db.entity.DownFileEntity;
import com.dalvelia.android.utils.CollectionUtils;
import com.dalvelia.android.utils.GlideUtils;

import java.util.List;

@ContentViews(R.layout.cache_item)
public class CacheAdapter extends FastBaseAdapter<DownFileEntity> {

    @Override
    protected void convert(BaseViewHolder holder, DownFileEntity item) {
        GlideUtils.loadImageRadius(mContext, item.getImg(), ((ImageView) holder.getView(R.id.iv)));
        holder.setText(R.id.name_tv, item.getTitle());
        holder.setText(R.id.total_ji_tv, item.getTotalJi() + "");
        // The number of files returned by getDownFileEntityByDownType sets the cached-episode
        // caption, replacing the totalJi text set just above. A null or empty result shows zero.
        List<DownFileEntity> mDownFileList = DbManager.getInstance(mContext).commonDao().getDownFileEntityByDownType(item.getVideoId());
        if (!CollectionUtils.isNullOrEmpty(mDownFileList)) {
            holder.setText(R.id.total_ji_tv, "已缓存" + mDownFileList.size() + "集");
        } else {

            holder.setText(R.id.total_ji_tv, "已缓存0集");
        }

        // The count from getDownFileEntityNotByDownType fills downing_tv, and is likewise zero for
        // a null or empty result.
        List<DownFileEntity> mDownFileList2 = DbManager.getInstance(mContext).commonDao().getDownFileEntityNotByDownType(item.getVideoId());
        if (!CollectionUtils.isNullOrEmpty(mDownFileList2)) {
            holder.setText(R.id.downing_tv, mDownFileList2.size() + "");
        } else {

            holder.setText(R.id.downing_tv, "0");
        }
        clickListener(holder, R.id.base_ll, item);
    }
}

/*
 * Binds one home-feed row per HomeDataEntity into video_item: a rounded cover image through
 * GlideUtils, the title and zhuti texts, and a base_ll tap sent to the base clickListener helper.
 */
package com.dalvelia.android.view.adapter.home;

import android.widget.ImageView;

import com.dilidili.android.R;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.adapterHelper.BaseViewHolder;
import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.utils.GlideUtils;
import com.dalvelia.android.view.entity.home.HomeDataEntity;

@ContentViews(R.layout.video_item)
public class HomeDataAdapter extends FastBaseAdapter<HomeDataEntity> {
    @Override
    protected void convert(BaseViewHolder holder, HomeDataEntity item) {
        GlideUtils.loadImageRadius(mContext, item.getImg(), ((ImageView) holder.getView(R.id.iv)));
        // Appending an empty string makes a null value show as the text "null".
        holder.setText(R.id.name_tv, item.getTitle()+"");

        holder.setText(R.id.ji, item.getZhuti()+"");
        clickListener(holder, R.id.base_ll, item);
    }
}

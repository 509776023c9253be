/*
 * Binds one collected-video row per AttentionEntity into collect_item, with its image, its title
 * and a select icon. Selection is stored on each entity and flipped in place by the icon, after
 * which the row is rebound. No listener is told of the change, so callers read the selection back
 * from getData().
 */
package com.dalvelia.android.view.adapter.cache;

import android.view.View;
import android.widget.ImageView;

import com.dilidili.android.R;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.adapterHelper.BaseViewHolder;
import com.dalvelia.android.common.fast.FastBaseAdapter;
import com.dalvelia.android.db.entity.AttentionEntity;
import com.dalvelia.android.utils.GlideUtils;

@ContentViews(R.layout.collect_item)
public class CollectAdapter extends FastBaseAdapter<AttentionEntity> {

    private boolean isEdit = false;

    @Override
    protected void convert(BaseViewHolder holder, AttentionEntity item) {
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
        GlideUtils.loadImageRadius(mContext, item.getVideoImg(), ((ImageView) holder.getView(R.id.iv)));
        // Prefixing an empty string turns a null title into the text "null" instead of passing
        // null to setText.
        holder.setText(R.id.name_tv, "" + item.getVideoTitle());
        holder.getView(R.id.select_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The new state is the inverse of the bound item's state at click time, and it is
                // written through the current adapter position.
                getData().get(holder.getAdapterPosition()).setSelect(!item.isSelect());
                notifyItemChanged(holder.getAdapterPosition());

            }
        });
        clickListener(holder, R.id.base_ll, item);
    }

    /**
     * isEdit is read only in convert, so a change shows only after the caller refreshes the list.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

}

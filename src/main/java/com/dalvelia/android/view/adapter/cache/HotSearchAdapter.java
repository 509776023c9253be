/*
 * Shows each search string in name_tv and hands taps on base_ll, together with the string, to the
 * base adapter's clickListener helper.
 */
package com.dalvelia.android.view.adapter.cache;

import com.dilidili.android.R;
import com.dalvelia.android.annotations.ContentViews;
import com.dalvelia.android.common.adapterHelper.BaseViewHolder;
import com.dalvelia.android.common.fast.FastBaseAdapter;

@ContentViews(R.layout.hot_search_item)
public class HotSearchAdapter extends FastBaseAdapter<String> {


    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.name_tv, item);
        clickListener(holder, R.id.base_ll, item);
    }
}

/*
 * Looks up the three views of CacheFragment by id and stores them in its fields, then nulls those
 * fields again on unbind. A lookup fails with the quoted field name if the id is missing or the
 * view has another type. A second unbind throws because the target has already been cleared.
 */
package com.dalvelia.android.view.ui.cache;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.dilidili.android.R;

public class CacheFragment_ViewBinding implements Unbinder {
  private CacheFragment target;

  public CacheFragment_ViewBinding(CacheFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataIv = Utils.findRequiredViewAsType(source, R.id.no_data_iv, "field 'mNoDataIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CacheFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mNoDataIv = null;
  }
}

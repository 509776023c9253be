/*
 * Binds CollectFragment's four view fields by id and routes clicks on the select-all and delete
 * buttons to its onViewClicked, which tells the two apart by view id. The button views are kept in
 * fields so that unbind can detach their listeners. Unbind clears both the fragment's fields and
 * those listeners, and throws if it is called twice.
 */
package com.dalvelia.android.view.ui.cache;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.dilidili.android.R;

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  private View selectAllTvView;

  private View deleteAllTvView;

  public CollectFragment_ViewBinding(final CollectFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mCollectRv = Utils.findRequiredViewAsType(source, R.id.collect_rv, "field 'mCollectRv'", RecyclerView.class);
    target.mEditLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'mEditLl'", LinearLayout.class);
    target.mNoDataIv = Utils.findRequiredViewAsType(source, R.id.no_data_iv, "field 'mNoDataIv'", ImageView.class);
    View view;
    // The description names the method, so a missing button fails with that name.
    view = Utils.findRequiredView(source, R.id.select_all_tv, "method 'onViewClicked'");
    selectAllTvView = view;
    // A debouncing listener, so a rapid second tap is dropped instead of running select-all or
    // delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_tv, "method 'onViewClicked'");
    deleteAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mCollectRv = null;
    target.mEditLl = null;
    target.mNoDataIv = null;

    // Removing the listeners drops the references to the fragment that the button views held
    // through them.
    selectAllTvView.setOnClickListener(null);
    selectAllTvView = null;
    deleteAllTvView.setOnClickListener(null);
    deleteAllTvView = null;
  }
}

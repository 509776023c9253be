/*
 * Fills the activity's title bar and recycler view fields with views looked up by ID, either in
 * the window's decor view or in a given root view; a missing view or one of the wrong type makes
 * the lookup throw. unbind nulls both fields and drops the activity reference, and a second call
 * throws IllegalStateException because the reference is already gone.
 */
package com.dalvelia.android.view.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.dilidili.android.R;

public class DownVideoActivity_ViewBinding implements Unbinder {
  private DownVideoActivity target;

  public DownVideoActivity_ViewBinding(DownVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownVideoActivity_ViewBinding(DownVideoActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DownVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
  }
}

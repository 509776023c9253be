/*
 * Connects CacheActivity's annotated fields and click handler to views found under a root view,
 * and undoes this in unbind. Each field is looked up by id and cast to its declared type, so a
 * missing view or a wrong type fails during construction. Four clickable views each get a
 * debouncing listener that forwards to onViewClicked. The binding keeps those views so unbind can
 * remove the listeners and drop the references.
 */
package com.dalvelia.android.view.ui.cache;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.dilidili.android.R;

public class CacheActivity_ViewBinding implements Unbinder {
  private CacheActivity target;

  private View stopTvView;

  private View downMoreView;

  private View selectAllView;

  private View deleteAllView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public CacheActivity_ViewBinding(CacheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CacheActivity_ViewBinding(final CacheActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mDowningTv = Utils.findRequiredViewAsType(source, R.id.downing_tv, "field 'mDowningTv'", TextView.class);
    target.mDowningRv = Utils.findRequiredViewAsType(source, R.id.downing_rv, "field 'mDowningRv'", RecyclerView.class);
    target.mDowningOkTv = Utils.findRequiredViewAsType(source, R.id.downing_ok_tv, "field 'mDowningOkTv'", TextView.class);
    target.mDowningOkRv = Utils.findRequiredViewAsType(source, R.id.downing_ok_rv, "field 'mDowningOkRv'", RecyclerView.class);
    // stop_tv is both a field and a click target. It is found once, cast for the field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.stop_tv, "field 'mStopTv' and method 'onViewClicked'");
    target.mStopTv = Utils.castView(view, R.id.stop_tv, "field 'mStopTv'", TextView.class);
    stopTvView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mDowningLl = Utils.findRequiredViewAsType(source, R.id.downing_ll, "field 'mDowningLl'", LinearLayout.class);
    target.mEditLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'mEditLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.down_more_ll, "method 'onViewClicked'");
    downMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_all_tv, "method 'onViewClicked'");
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_tv, "method 'onViewClicked'");
    deleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CacheActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mDowningTv = null;
    target.mDowningRv = null;
    target.mDowningOkTv = null;
    target.mDowningOkRv = null;
    target.mStopTv = null;
    target.mDowningLl = null;
    target.mEditLl = null;

    // Removing the listeners means these views no longer call back into the activity.
    stopTvView.setOnClickListener(null);
    stopTvView = null;
    downMoreView.setOnClickListener(null);
    downMoreView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteAllView.setOnClickListener(null);
    deleteAllView = null;
  }
}

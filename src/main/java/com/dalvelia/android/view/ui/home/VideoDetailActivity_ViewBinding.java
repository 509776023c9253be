/*
 * Wires VideoDetailActivity to its layout. The constructor looks up thirteen views by id under
 * source and stores each in the activity's field. It then gives four more views a debouncing click
 * listener, each calling the one onViewClicked with the tapped view. The four clicked views are
 * kept here only so unbind can take their listeners off, and unbind also clears the activity's
 * fields. Build this once the content view is set, and unbind at most once.
 */
package com.dalvelia.android.view.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.dilidili.android.R;

/**
 * Binds VideoDetailActivity's views; clicks on the two tabs, download and play go to
 * onViewClicked. unbind() undoes both.
 */
public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  private View tab1View;

  private View tab2View;

  private View downLlView;

  private View playLlView;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type; the quoted text names
    // the field or method in that error.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mTab1Tv = Utils.findRequiredViewAsType(source, R.id.tab1_tv, "field 'mTab1Tv'", TextView.class);
    target.mTab1V = Utils.findRequiredView(source, R.id.tab1_v, "field 'mTab1V'");
    target.mTab2Tv = Utils.findRequiredViewAsType(source, R.id.tab2_tv, "field 'mTab2Tv'", TextView.class);
    target.mTab2V = Utils.findRequiredView(source, R.id.tab2_v, "field 'mTab2V'");
    target.mBgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'mBgImg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mZhuyanTv = Utils.findRequiredViewAsType(source, R.id.zhuyan_tv, "field 'mZhuyanTv'", TextView.class);
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'mDetailTv'", TextView.class);
    target.mDetailLl = Utils.findRequiredViewAsType(source, R.id.detail_ll, "field 'mDetailLl'", LinearLayout.class);
    target.mDownTv = Utils.findRequiredViewAsType(source, R.id.down_tv, "field 'mDownTv'", TextView.class);
    target.mJiTv = Utils.findRequiredViewAsType(source, R.id.ji_tv, "field 'mJiTv'", TextView.class);
    // After one click, DebouncingOnClickListener drops further clicks until a posted main-looper
    // message re-enables them, so a quick double tap reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.tab1, "method 'onViewClicked'");
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "method 'onViewClicked'");
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_ll, "method 'onViewClicked'");
    downLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_ll, "method 'onViewClicked'");
    playLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // A second unbind fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTitleBar = null;
    target.mTab1Tv = null;
    target.mTab1V = null;
    target.mTab2Tv = null;
    target.mTab2V = null;
    target.mBgImg = null;
    target.mRecyclerView = null;
    target.mZhuyanTv = null;
    target.mDetailTv = null;
    target.mDetailLl = null;
    target.mDownTv = null;
    target.mJiTv = null;

    // Taking the listeners off stops a later click on a kept view from calling into the unbound
    // activity.
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    downLlView.setOnClickListener(null);
    downLlView = null;
    playLlView.setOnClickListener(null);
    playLlView = null;
  }
}

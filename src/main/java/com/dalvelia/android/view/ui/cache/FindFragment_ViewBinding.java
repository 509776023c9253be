/*
 * Looks up FindFragment's four views by id and stores them in its fields, then nulls the fields on
 * unbind, which throws if the bindings were already cleared. The header view uses the untyped
 * lookup because its field is a plain View, while the others are checked against their declared
 * types.
 */
package com.dalvelia.android.view.ui.cache;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dilidili.android.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.mHeadV = Utils.findRequiredView(source, R.id.head_v, "field 'mHeadV'");
    target.mFindEt = Utils.findRequiredViewAsType(source, R.id.find_et, "field 'mFindEt'", EditText.class);
    target.mHotRv = Utils.findRequiredViewAsType(source, R.id.hot_rv, "field 'mHotRv'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadV = null;
    target.mFindEt = null;
    target.mHotRv = null;
    target.mRecyclerView = null;
  }
}

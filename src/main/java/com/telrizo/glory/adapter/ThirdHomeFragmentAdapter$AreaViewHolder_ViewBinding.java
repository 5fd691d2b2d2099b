/*
 * Fills the single RecyclerView field of an area row holder by looking up its id in the inflated
 * row view, and clears that field on unbind.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ThirdHomeFragmentAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private ThirdHomeFragmentAdapter.AreaViewHolder target;

  @UiThread
  public ThirdHomeFragmentAdapter$AreaViewHolder_ViewBinding(
      ThirdHomeFragmentAdapter.AreaViewHolder target, View source) {
    this.target = target;

    target.mThirdHomeSameItemRv = Utils.findRequiredViewAsType(source, R.id.third_home_same_item_rv, "field 'mThirdHomeSameItemRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdHomeFragmentAdapter.AreaViewHolder target = this.target;
    // Unbind can run only once: the first call sets target to null, so any later call throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThirdHomeSameItemRv = null;
  }
}

/*
 * Fills the single nested RecyclerView of the section row holder by id from the inflated row, and
 * clears it on unbind.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ThirdHomeFragmentAdapter$SameViewHolder_ViewBinding implements Unbinder {
  private ThirdHomeFragmentAdapter.SameViewHolder target;

  @UiThread
  public ThirdHomeFragmentAdapter$SameViewHolder_ViewBinding(
      ThirdHomeFragmentAdapter.SameViewHolder target, View source) {
    this.target = target;

    target.mThirdHomeSameItemRv = Utils.findRequiredViewAsType(source, R.id.third_home_same_item_rv, "field 'mThirdHomeSameItemRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdHomeFragmentAdapter.SameViewHolder target = this.target;
    // Unbind works only once. It throws if the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThirdHomeSameItemRv = null;
  }
}

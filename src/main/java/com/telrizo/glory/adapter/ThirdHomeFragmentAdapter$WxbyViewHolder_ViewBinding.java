/*
 * Fills the image and RecyclerView fields of the Wxby holder by id from its inflated view, and
 * clears both on unbind.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ThirdHomeFragmentAdapter$WxbyViewHolder_ViewBinding implements Unbinder {
  private ThirdHomeFragmentAdapter.WxbyViewHolder target;

  @UiThread
  public ThirdHomeFragmentAdapter$WxbyViewHolder_ViewBinding(
      ThirdHomeFragmentAdapter.WxbyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or points to a view of another type.
    target.mWxbyIv = Utils.findRequiredViewAsType(source, R.id.wxby_iv, "field 'mWxbyIv'", ImageView.class);
    target.mThirdHomeWxbyRv = Utils.findRequiredViewAsType(source, R.id.third_home_wxby_rv, "field 'mThirdHomeWxbyRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdHomeFragmentAdapter.WxbyViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWxbyIv = null;
    target.mThirdHomeWxbyRv = null;
  }
}

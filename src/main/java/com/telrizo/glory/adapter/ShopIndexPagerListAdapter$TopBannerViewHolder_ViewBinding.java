/*
 * Connects a ShopIndexPagerListAdapter.TopBannerViewHolder to its layout. The binding stores the
 * view with id banner, typed as Banner, in the holder's mBanner field, and unbind clears it again.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.youth.banner.Banner;

public class ShopIndexPagerListAdapter$TopBannerViewHolder_ViewBinding implements Unbinder {
  private ShopIndexPagerListAdapter.TopBannerViewHolder target;

  @UiThread
  public ShopIndexPagerListAdapter$TopBannerViewHolder_ViewBinding(
      ShopIndexPagerListAdapter.TopBannerViewHolder target, View source) {
    this.target = target;

    // Throws when no Banner with that id exists in the view, instead of leaving mBanner null.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIndexPagerListAdapter.TopBannerViewHolder target = this.target;
    // Unbinding twice throws, as the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}

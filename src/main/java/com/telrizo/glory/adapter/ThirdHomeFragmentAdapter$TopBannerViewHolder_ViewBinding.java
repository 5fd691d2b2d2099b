/*
 * Looks up the banner view of the top row holder in its inflated layout by id, and clears the
 * field on unbind.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.youth.banner.Banner;

public class ThirdHomeFragmentAdapter$TopBannerViewHolder_ViewBinding implements Unbinder {
  private ThirdHomeFragmentAdapter.TopBannerViewHolder target;

  @UiThread
  public ThirdHomeFragmentAdapter$TopBannerViewHolder_ViewBinding(
      ThirdHomeFragmentAdapter.TopBannerViewHolder target, View source) {
    this.target = target;

    // onCreateViewHolder changes the layout params of this banner right after construction, so the
    // field must already be set at that point.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdHomeFragmentAdapter.TopBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}

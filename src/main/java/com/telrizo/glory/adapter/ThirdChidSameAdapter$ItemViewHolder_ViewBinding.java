/*
 * Looks up the nine views of a ThirdChidSameAdapter row, two texts and seven pictures, by resource
 * id and stores them in the holder's fields. unbind() nulls the same nine fields. The target
 * reference is kept only until unbind(), so calling it twice throws IllegalStateException.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ThirdChidSameAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ThirdChidSameAdapter.ItemViewHolder target;

  @UiThread
  public ThirdChidSameAdapter$ItemViewHolder_ViewBinding(ThirdChidSameAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if the row has no view with that id or the view is not of the given class;
    // the quoted text names the field in the error message.
    target.mMidTv = Utils.findRequiredViewAsType(source, R.id.mid_tv, "field 'mMidTv'", TextView.class);
    target.mMidTvMore = Utils.findRequiredViewAsType(source, R.id.mid_tv_more, "field 'mMidTvMore'", TextView.class);
    target.mThirdHomeSameBannerIv = Utils.findRequiredViewAsType(source, R.id.third_home_same_banner_iv, "field 'mThirdHomeSameBannerIv'", ImageView.class);
    target.mThirdHomeLeftIv = Utils.findRequiredViewAsType(source, R.id.third_home_left_iv, "field 'mThirdHomeLeftIv'", ImageView.class);
    target.mThirdHomeRightIv = Utils.findRequiredViewAsType(source, R.id.third_home_right_iv, "field 'mThirdHomeRightIv'", ImageView.class);
    target.mThirdHomeBottom1Iv = Utils.findRequiredViewAsType(source, R.id.third_home_bottom1_iv, "field 'mThirdHomeBottom1Iv'", ImageView.class);
    target.mThirdHomeBottom2Iv = Utils.findRequiredViewAsType(source, R.id.third_home_bottom2_iv, "field 'mThirdHomeBottom2Iv'", ImageView.class);
    target.mThirdHomeBottom3Iv = Utils.findRequiredViewAsType(source, R.id.third_home_bottom3_iv, "field 'mThirdHomeBottom3Iv'", ImageView.class);
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdChidSameAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind() fail at the check above without
    // touching the holder.
    this.target = null;

    target.mMidTv = null;
    target.mMidTvMore = null;
    target.mThirdHomeSameBannerIv = null;
    target.mThirdHomeLeftIv = null;
    target.mThirdHomeRightIv = null;
    target.mThirdHomeBottom1Iv = null;
    target.mThirdHomeBottom2Iv = null;
    target.mThirdHomeBottom3Iv = null;
    target.img_title = null;
  }
}

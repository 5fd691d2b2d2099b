/*
 * Fills a HomeLikeGvAdapter.ViewHolder's five view fields from an inflated row and clears them
 * again. The constructor does every lookup, and unbind releases them; a binding can be unbound
 * only once.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class HomeLikeGvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLikeGvAdapter.ViewHolder target;

  @UiThread
  public HomeLikeGvAdapter$ViewHolder_ViewBinding(HomeLikeGvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is missing from the
    // row or the view is not of the given type.
    target.mLikeIv = Utils.findRequiredViewAsType(source, R.id.like_iv, "field 'mLikeIv'", ImageView.class);
    target.mLikeShopCar = Utils.findRequiredViewAsType(source, R.id.like_shop_car, "field 'mLikeShopCar'", ImageView.class);
    target.mLikeName2 = Utils.findRequiredViewAsType(source, R.id.like_name2, "field 'mLikeName2'", TextView.class);
    target.mLikeName2Rmb = Utils.findRequiredViewAsType(source, R.id.like_name2_rmb, "field 'mLikeName2Rmb'", TextView.class);
    target.mLikeLl = Utils.findRequiredViewAsType(source, R.id.like_ll, "field 'mLikeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLikeGvAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mLikeIv = null;
    target.mLikeShopCar = null;
    target.mLikeName2 = null;
    target.mLikeName2Rmb = null;
    target.mLikeLl = null;
  }
}

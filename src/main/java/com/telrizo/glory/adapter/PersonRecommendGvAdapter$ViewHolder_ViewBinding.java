/*
 * Fills the five @BindView fields of a PersonRecommendGvAdapter.ViewHolder from its row view. On
 * unbind it sets those fields to null and drops its reference to the holder.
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

public class PersonRecommendGvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonRecommendGvAdapter.ViewHolder target;

  @UiThread
  public PersonRecommendGvAdapter$ViewHolder_ViewBinding(PersonRecommendGvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks that id or holds a
    // different view type there, so the layout must keep all five ids with these types.
    target.mLikeIv = Utils.findRequiredViewAsType(source, R.id.like_iv, "field 'mLikeIv'", ImageView.class);
    target.mLikeShopCar = Utils.findRequiredViewAsType(source, R.id.like_shop_car, "field 'mLikeShopCar'", ImageView.class);
    target.mLikeName2 = Utils.findRequiredViewAsType(source, R.id.like_name2, "field 'mLikeName2'", TextView.class);
    target.mLikeName2Rmb = Utils.findRequiredViewAsType(source, R.id.like_name2_rmb, "field 'mLikeName2Rmb'", TextView.class);
    target.mLikeLl = Utils.findRequiredViewAsType(source, R.id.like_ll, "field 'mLikeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonRecommendGvAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLikeIv = null;
    target.mLikeShopCar = null;
    target.mLikeName2 = null;
    target.mLikeName2Rmb = null;
    target.mLikeLl = null;
  }
}

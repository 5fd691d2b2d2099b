/*
 * Connects a ThirdChidWxbyAdapter.ItemViewHolder to its row layout through ButterKnife's Unbinder
 * contract. The constructor looks up three child views of the given source view by id and stores
 * them in the holder's fields, and unbind clears those fields again. Calls must come in that
 * order, and unbind works only once.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ThirdChidWxbyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ThirdChidWxbyAdapter.ItemViewHolder target;

  @UiThread
  public ThirdChidWxbyAdapter$ItemViewHolder_ViewBinding(ThirdChidWxbyAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mWxbyRightIv1 = Utils.findRequiredViewAsType(source, R.id.wxby_right_iv_1, "field 'mWxbyRightIv1'", ImageView.class);
    target.mWxbyRightTv1 = Utils.findRequiredViewAsType(source, R.id.wxby_right_tv_1, "field 'mWxbyRightTv1'", TextView.class);
    target.mThirdHomeeWxbyItemRl = Utils.findRequiredViewAsType(source, R.id.third_homee_wxby_item_rl, "field 'mThirdHomeeWxbyItemRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdChidWxbyAdapter.ItemViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWxbyRightIv1 = null;
    target.mWxbyRightTv1 = null;
    target.mThirdHomeeWxbyItemRl = null;
  }
}

/*
 * Fills a ThirdChidJrtjAdapter.ItemViewHolder's five view fields by looking them up by resource id
 * in a row view, then clears them again in unbind(). The constructor does all the lookups at once.
 * The kept target reference makes a second unbind() fail instead of silently doing nothing.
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

public class ThirdChidJrtjAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ThirdChidJrtjAdapter.ItemViewHolder target;

  @UiThread
  public ThirdChidJrtjAdapter$ItemViewHolder_ViewBinding(ThirdChidJrtjAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mJrtjIv = Utils.findRequiredViewAsType(source, R.id.jrtj_iv, "field 'mJrtjIv'", ImageView.class);
    target.mJrtjTvContent = Utils.findRequiredViewAsType(source, R.id.jrtj_tv_content, "field 'mJrtjTvContent'", TextView.class);
    target.mJrtjTvRmb = Utils.findRequiredViewAsType(source, R.id.jrtj_tv_rmb, "field 'mJrtjTvRmb'", TextView.class);
    target.mJrtjTvRmbDefault = Utils.findRequiredViewAsType(source, R.id.jrtj_tv_rmb_default, "field 'mJrtjTvRmbDefault'", TextView.class);
    target.mJrtjContentContain = Utils.findRequiredViewAsType(source, R.id.jrtj_content_contain, "field 'mJrtjContentContain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdChidJrtjAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call stops at the check above.
    this.target = null;

    target.mJrtjIv = null;
    target.mJrtjTvContent = null;
    target.mJrtjTvRmb = null;
    target.mJrtjTvRmbDefault = null;
    target.mJrtjContentContain = null;
  }
}

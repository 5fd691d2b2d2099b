/*
 * Fills the header image, the title and "more" labels, and the grid of the like row holder from
 * its inflated view, and clears all four on unbind.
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
import com.telrizo.glory.widget.MyGridView;

public class ThirdHomeFragmentAdapter$LikeViewHolder_ViewBinding implements Unbinder {
  private ThirdHomeFragmentAdapter.LikeViewHolder target;

  @UiThread
  public ThirdHomeFragmentAdapter$LikeViewHolder_ViewBinding(
      ThirdHomeFragmentAdapter.LikeViewHolder target, View source) {
    this.target = target;

    // LikeViewHolder.setData uses these four fields on every bind. A missing id would make the
    // lookup throw here, at creation time, rather than later during binding.
    target.mLikeGridview = Utils.findRequiredViewAsType(source, R.id.like_gridview, "field 'mLikeGridview'", MyGridView.class);
    target.mMidIv = Utils.findRequiredViewAsType(source, R.id.mid_iv, "field 'mMidIv'", ImageView.class);
    target.mMidTv = Utils.findRequiredViewAsType(source, R.id.mid_tv, "field 'mMidTv'", TextView.class);
    target.mMidTvMore = Utils.findRequiredViewAsType(source, R.id.mid_tv_more, "field 'mMidTvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdHomeFragmentAdapter.LikeViewHolder target = this.target;
    // The first unbind nulls target, so any repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLikeGridview = null;
    target.mMidIv = null;
    target.mMidTv = null;
    target.mMidTvMore = null;
  }
}

/*
 * Fills the category RecyclerView and the tips marquee of a category row holder from the inflated
 * row view, and clears both fields on unbind.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.telrizo.glory.widget.MarqueeTextView;

public class ThirdHomeFragmentAdapter$CateViewHolder_ViewBinding implements Unbinder {
  private ThirdHomeFragmentAdapter.CateViewHolder target;

  @UiThread
  public ThirdHomeFragmentAdapter$CateViewHolder_ViewBinding(
      ThirdHomeFragmentAdapter.CateViewHolder target, View source) {
    this.target = target;

    target.mThirdHomeCateRv = Utils.findRequiredViewAsType(source, R.id.third_home_cate_rv, "field 'mThirdHomeCateRv'", RecyclerView.class);
    // The lookup fails at once if the layout lacks tv_tips or holds a different view type there,
    // before any bind step reads the field.
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdHomeFragmentAdapter.CateViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThirdHomeCateRv = null;
    target.tv_tips = null;
  }
}

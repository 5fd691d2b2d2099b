/*
 * Connects a ShopIndexPagerListAdapter.PicContentViewHolder to its layout. The binding finds the
 * img_pic ImageView in the given view and stores it in the holder, and unbind clears that
 * reference again.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ShopIndexPagerListAdapter$PicContentViewHolder_ViewBinding implements Unbinder {
  private ShopIndexPagerListAdapter.PicContentViewHolder target;

  @UiThread
  public ShopIndexPagerListAdapter$PicContentViewHolder_ViewBinding(
      ShopIndexPagerListAdapter.PicContentViewHolder target, View source) {
    this.target = target;

    // Throws when the view has no img_pic child of type ImageView, rather than leaving the field
    // null.
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIndexPagerListAdapter.PicContentViewHolder target = this.target;
    // A second unbind call throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_pic = null;
  }
}

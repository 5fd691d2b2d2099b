/*
 * Puts a ThirdChidPicAearAdapter row's single picture view into its holder's img_pic field and
 * nulls it on unbind(). The constructor throws if the row lacks that view. A second unbind()
 * throws, because target is already null.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ThirdChidPicAearAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ThirdChidPicAearAdapter.ItemViewHolder target;

  @UiThread
  public ThirdChidPicAearAdapter$ItemViewHolder_ViewBinding(
      ThirdChidPicAearAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdChidPicAearAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_pic = null;
  }
}

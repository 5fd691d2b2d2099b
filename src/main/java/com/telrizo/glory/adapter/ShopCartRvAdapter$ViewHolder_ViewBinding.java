/*
 * Binds the eight views of a shopping-cart row holder by resource id from the row's root view and
 * sets each of them back to null on unbind.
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
import com.telrizo.glory.widget.NumberAddSubView;

public class ShopCartRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; cleared to null by unbind so a repeated unbind can be detected.
   */
  private ShopCartRvAdapter.ViewHolder target;

  @UiThread
  public ShopCartRvAdapter$ViewHolder_ViewBinding(ShopCartRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup casts the found view to the given class; the quoted field name appears
    // in the error when the view is missing or has another type.
    target.shopcart_store_name = Utils.findRequiredViewAsType(source, R.id.shopcart_store_name, "field 'shopcart_store_name'", TextView.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.shopcart_check_iv, "field 'checkIv'", ImageView.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.shopcart_img_iv, "field 'imgIv'", ImageView.class);
    target.titTv = Utils.findRequiredViewAsType(source, R.id.shopcart_tit_tv, "field 'titTv'", TextView.class);
    target.specTv = Utils.findRequiredViewAsType(source, R.id.shopcart_spec_tv, "field 'specTv'", TextView.class);
    target.subview = Utils.findRequiredViewAsType(source, R.id.shopcart_addsubview, "field 'subview'", NumberAddSubView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.shopcart_delete_iv, "field 'deleteIv'", ImageView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.shopcart_price_tv, "field 'priceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartRvAdapter.ViewHolder target = this.target;
    // Throws on a second call, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopcart_store_name = null;
    target.checkIv = null;
    target.imgIv = null;
    target.titTv = null;
    target.specTv = null;
    target.subview = null;
    target.deleteIv = null;
    target.priceTv = null;
  }
}

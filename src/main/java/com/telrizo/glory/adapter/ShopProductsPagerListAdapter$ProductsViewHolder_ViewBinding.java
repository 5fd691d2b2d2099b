/*
 * Wires each view field of ShopProductsPagerListAdapter.ProductsViewHolder to its view in the item
 * layout, and later clears those fields. The constructor looks up every field once by resource id.
 * unbind releases the holder, nulls the same fields, and may run only once.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ShopProductsPagerListAdapter$ProductsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ShopProductsPagerListAdapter.ProductsViewHolder target;

  @UiThread
  public ShopProductsPagerListAdapter$ProductsViewHolder_ViewBinding(ShopProductsPagerListAdapter.ProductsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class.
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message, so a layout mismatch fails as soon as the holder is built.
    target.mShouCang = Utils.findRequiredViewAsType(source, R.id.shou_cang, "field 'mShouCang'", ImageView.class);
    target.mAddShopCar = Utils.findRequiredViewAsType(source, R.id.add_shop_car, "field 'mAddShopCar'", ImageView.class);
    target.mShopListItemContain = Utils.findRequiredViewAsType(source, R.id.shop_list_item_contain, "field 'mShopListItemContain'", RelativeLayout.class);
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPriceYz = Utils.findRequiredViewAsType(source, R.id.tv_price_yz, "field 'mTvPriceYz'", TextView.class);
    target.blackcardLl = Utils.findRequiredViewAsType(source, R.id.blackcard_ll, "field 'blackcardLl'", LinearLayout.class);
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.blackcard_price_tv, "field 'vipPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProductsPagerListAdapter.ProductsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShouCang = null;
    target.mAddShopCar = null;
    target.mShopListItemContain = null;
    target.mImageview = null;
    target.mTvName = null;
    target.mTvPriceYz = null;
    target.blackcardLl = null;
    target.vipPriceTv = null;
  }
}

/*
 * Binds the views of a ProductListAdapter.ViewHolder from an inflated item layout and later
 * releases them. The constructor looks up each id in the source view, casts it to its widget type
 * and stores it in the holder's fields. Four of those views also get a debouncing click listener
 * that forwards to the holder's onClick. They are kept in fields of this class so that unbind can
 * detach their listeners, and unbind may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.ViewHolder target;

  /**
   * The four View fields keep the clickable views because unbind nulls the holder's fields first
   * and still needs these views to remove their listeners.
   */
  private View view2131231450;

  private View view2131230747;

  private View view2131231436;

  private View view2131230799;

  @UiThread
  public ProductListAdapter$ViewHolder_ViewBinding(final ProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view; the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.shou_cang, "field 'mShouCang' and method 'onClick'");
    target.mShouCang = Utils.castView(view, R.id.shou_cang, "field 'mShouCang'", ImageView.class);
    view2131231450 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shop_car, "field 'mAddShopCar' and method 'onClick'");
    target.mAddShopCar = Utils.castView(view, R.id.add_shop_car, "field 'mAddShopCar'", ImageView.class);
    view2131230747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_list_item_contain, "field 'mShopListItemContain' and method 'onClick'");
    target.mShopListItemContain = Utils.castView(view, R.id.shop_list_item_contain, "field 'mShopListItemContain'", RelativeLayout.class);
    view2131231436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single call and are not kept here,
    // because unbind has no listener to remove from them.
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPriceYz = Utils.findRequiredViewAsType(source, R.id.tv_price_yz, "field 'mTvPriceYz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.blackcard_ll, "field 'blackcardLl' and method 'onClick'");
    target.blackcardLl = Utils.castView(view, R.id.blackcard_ll, "field 'blackcardLl'", LinearLayout.class);
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.blackcard_price_tv, "field 'vipPriceTv'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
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
    target.tv_comments = null;

    // Removing each listener drops the anonymous listener's reference to the holder along with
    // this class's reference to the view.
    view2131231450.setOnClickListener(null);
    view2131231450 = null;
    view2131230747.setOnClickListener(null);
    view2131230747 = null;
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
  }
}

/*
 * Binds ShopDetailActivity's views from its layout into the activity's fields and routes taps on
 * seven of them to the activity's onClick; unbind undoes all of it. The constructor looks up each
 * view by id and checks its type. For each clickable view it also keeps a private reference so
 * unbind can later detach the listener. unbind may run only once per binding.
 */
package com.telrizo.glory.activity;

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

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private ShopDetailActivity target;

  /**
   * This field and the following View fields keep the clickable views only so unbind can remove
   * their listeners. Views bound without a listener get no such field.
   */
  private View viewDetailBuyNow;

  private View viewDetailAddShopcart;

  private View viewDetailToMallLl;

  private View viewDetailToShopcartLl;

  private View viewDetailToCustomServiceLl;

  private View viewLlBack;

  private View viewShopdetailPopIv;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from the
    // description string. castView then checks that the view is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.detail_buy_now, "field 'mDetailBuyNow' and method 'onClick'");
    target.mDetailBuyNow = Utils.castView(view, R.id.detail_buy_now, "field 'mDetailBuyNow'", TextView.class);
    viewDetailBuyNow = view;
    // The listener filters rapid repeated taps. Every listener here calls the same target.onClick
    // with the tapped view, so onClick must tell the buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_add_shopcart, "field 'mDetailAddShopcart' and method 'onClick'");
    target.mDetailAddShopcart = Utils.castView(view, R.id.detail_add_shopcart, "field 'mDetailAddShopcart'", TextView.class);
    viewDetailAddShopcart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_to_mall_ll, "field 'mDetailToMallLl' and method 'onClick'");
    target.mDetailToMallLl = Utils.castView(view, R.id.detail_to_mall_ll, "field 'mDetailToMallLl'", LinearLayout.class);
    viewDetailToMallLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_to_shopcart_ll, "field 'mDetailToShopcartLl' and method 'onClick'");
    target.mDetailToShopcartLl = Utils.castView(view, R.id.detail_to_shopcart_ll, "field 'mDetailToShopcartLl'", LinearLayout.class);
    viewDetailToShopcartLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_to_custom_service_ll, "field 'mDetailToCustomServiceLl' and method 'onClick'");
    target.mDetailToCustomServiceLl = Utils.castView(view, R.id.detail_to_custom_service_ll, "field 'mDetailToCustomServiceLl'", LinearLayout.class);
    viewDetailToCustomServiceLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are looked up and type-checked in one call and get no listener, so unbind only
    // clears their fields.
    target.mDetailGotoShopcart = Utils.findRequiredViewAsType(source, R.id.detail_goto_shopcart, "field 'mDetailGotoShopcart'", ImageView.class);
    target.mDetailIvMall = Utils.findRequiredViewAsType(source, R.id.detail_iv_mall, "field 'mDetailIvMall'", ImageView.class);
    target.mMallTv = Utils.findRequiredViewAsType(source, R.id.detail_tv_mall, "field 'mMallTv'", TextView.class);
    target.ll_shopdetail_pop = Utils.findRequiredViewAsType(source, R.id.ll_shopdetail_pop, "field 'll_shopdetail_pop'", RelativeLayout.class);
    // The back area and the pop image are clickable too, so both get a saved view field and a
    // listener like the first five.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mBackll' and method 'onClick'");
    target.mBackll = Utils.castView(view, R.id.ll_back, "field 'mBackll'", RelativeLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_pop_iv, "field 'popIv' and method 'onClick'");
    target.popIv = Utils.castView(view, R.id.shopdetail_pop_iv, "field 'popIv'", ImageView.class);
    viewShopdetailPopIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the other required lookups, a missing or wrongly typed view here throws during
    // construction, after the earlier fields were already assigned.
    target.nodata_Ll = Utils.findRequiredViewAsType(source, R.id.nodata_ll, "field 'nodata_Ll'", LinearLayout.class);
    target.ll_title_root = Utils.findRequiredViewAsType(source, R.id.ll_title_root, "field 'll_title_root'", LinearLayout.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second unbind call finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout. Any read of them
    // after unbind sees null.
    target.mDetailBuyNow = null;
    target.mDetailAddShopcart = null;
    target.mDetailToMallLl = null;
    target.mDetailToShopcartLl = null;
    target.mDetailToCustomServiceLl = null;
    target.mDetailGotoShopcart = null;
    target.mDetailIvMall = null;
    target.mMallTv = null;
    target.ll_shopdetail_pop = null;
    target.mBackll = null;
    target.popIv = null;
    target.nodata_Ll = null;
    target.ll_title_root = null;
    target.img_back = null;

    // Each saved view loses its listener before the reference is dropped, so a later tap no longer
    // reaches the activity through this binding.
    viewDetailBuyNow.setOnClickListener(null);
    viewDetailBuyNow = null;
    viewDetailAddShopcart.setOnClickListener(null);
    viewDetailAddShopcart = null;
    viewDetailToMallLl.setOnClickListener(null);
    viewDetailToMallLl = null;
    viewDetailToShopcartLl.setOnClickListener(null);
    viewDetailToShopcartLl = null;
    viewDetailToCustomServiceLl.setOnClickListener(null);
    viewDetailToCustomServiceLl = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewShopdetailPopIv.setOnClickListener(null);
    viewShopdetailPopIv = null;
  }
}

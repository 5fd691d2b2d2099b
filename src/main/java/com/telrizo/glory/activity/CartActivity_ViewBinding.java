/*
 * Binds CartActivity's view fields to the views with matching ids under a root view. It also
 * routes clicks on the select-all icon and the submit button to CartActivity.onClick. Each lookup
 * is required, so the constructor must run after the content view holding these ids exists. unbind
 * reverses every step and may be called only once.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  private View allselectView;
  private View submitView;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    target.nodataLl = Utils.findRequiredViewAsType(source, R.id.nodata_ll, "field 'nodataLl'", LinearLayout.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.rlvShopcart = Utils.findRequiredViewAsType(source, R.id.rlv_shopcart, "field 'rlvShopcart'", RecyclerView.class);
    View view;
    // The view is kept in its own field as well as cast into the target. That lets unbind remove
    // the listener after the target's fields are nulled.
    view = Utils.findRequiredView(source, R.id.shopcart_allselect_iv, "field 'allselectIv' and method 'onClick'");
    target.allselectIv = Utils.castView(view, R.id.shopcart_allselect_iv, "field 'allselectIv'", ImageView.class);
    allselectView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.totalprice = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_totalprice, "field 'totalprice'", TextView.class);
    target.totalnum = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_totalnum, "field 'totalnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopcart_submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.tv_shopcart_submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodataLl = null;
    target.nodataTv = null;
    target.rlvShopcart = null;
    target.allselectIv = null;
    target.totalprice = null;
    target.totalnum = null;
    target.submit = null;

    allselectView.setOnClickListener(null);
    allselectView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

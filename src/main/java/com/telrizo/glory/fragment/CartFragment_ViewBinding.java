/*
 * Connects CartFragment's annotated fields to views in the inflated layout, and routes clicks on
 * the select-all icon and the submit view to its onClick. unbind undoes all of this.
 * findRequiredView throws when an id is missing, and findRequiredViewAsType also throws when a
 * view has the wrong type. unbind may run only once.
 */
package com.telrizo.glory.fragment;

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

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Kept so unbind can detach the click listeners after the fields are cleared.
   */
  private View viewAllselect;

  private View viewSubmit;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.nodataLl = Utils.findRequiredViewAsType(source, R.id.nodata_ll, "field 'nodataLl'", LinearLayout.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.rlvShopcart = Utils.findRequiredViewAsType(source, R.id.rlv_shopcart, "field 'rlvShopcart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shopcart_allselect_iv, "field 'allselectIv' and method 'onClick'");
    target.allselectIv = Utils.castView(view, R.id.shopcart_allselect_iv, "field 'allselectIv'", ImageView.class);
    viewAllselect = view;
    // DebouncingOnClickListener drops a second click that comes in quick succession, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalprice = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_totalprice, "field 'totalprice'", TextView.class);
    target.totalnum = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_totalnum, "field 'totalnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopcart_submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.tv_shopcart_submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, callbacks that arrive late see null views, which loadShopCartBack guards against
    // through its nodataLl check.
    target.nodataLl = null;
    target.nodataTv = null;
    target.rlvShopcart = null;
    target.allselectIv = null;
    target.totalprice = null;
    target.totalnum = null;
    target.submit = null;

    viewAllselect.setOnClickListener(null);
    viewAllselect = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

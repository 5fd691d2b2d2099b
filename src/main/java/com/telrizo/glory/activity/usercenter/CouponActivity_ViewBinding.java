/*
 * Connects CouponActivity's container and its two tab TextViews to the layout and routes clicks on
 * both tabs to onViewClicked. Each tab is looked up once and used both as a field and as a click
 * source. unbind clears the fields, detaches both listeners and throws if it is called again.
 */
package com.telrizo.glory.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View view2131230917;

  private View view2131230916;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.couponFramelayout = Utils.findRequiredViewAsType(source, R.id.coupon_framelayout, "field 'couponFramelayout'", FrameLayout.class);
    // Throws if the tab id is missing; the cast then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.coupon_usable_tv, "field 'couponUsableTv' and method 'onViewClicked'");
    target.couponUsableTv = Utils.castView(view, R.id.coupon_usable_tv, "field 'couponUsableTv'", TextView.class);
    view2131230917 = view;
    // Debounced so rapid repeat taps do not reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_over_tv, "field 'couponOverTv' and method 'onViewClicked'");
    target.couponOverTv = Utils.castView(view, R.id.coupon_over_tv, "field 'couponOverTv'", TextView.class);
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponFramelayout = null;
    target.couponUsableTv = null;
    target.couponOverTv = null;

    // Detaching the listeners removes the tabs' references to the activity.
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
  }
}

/*
 * Binds OrderManagementActivity's title, tab layout, view pager and back view from a source view,
 * and sends clicks on the back view through a debounced listener to the activity's no-argument
 * onViewClicked. unbind nulls those fields and removes that listener, and it may be called only
 * once.
 */
package com.telrizo.glory.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  private OrderManagementActivity target;

  /**
   * The back view, kept so unbind can remove its listener.
   */
  private View view7f090519;

  @UiThread
  public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
    // The window's decor view is the lookup root, covering the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManagementActivity_ViewBinding(final OrderManagementActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.order_management_tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.order_management_view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'mOrderListBack' and method 'onViewClicked'");
    target.mOrderListBack = Utils.castView(view, R.id.order_list_back, "field 'mOrderListBack'", ImageView.class);
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagementActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tablayout = null;
    target.viewPager = null;
    target.mOrderListBack = null;

    // Detaching the listener first stops the view from calling into the activity once its
    // reference is gone.
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
  }
}

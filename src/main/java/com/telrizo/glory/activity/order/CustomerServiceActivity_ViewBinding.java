/*
 * Binds CustomerServiceActivity's annotated fields to views found under the given root and wires
 * the back button's click to onViewClicked. Each lookup is required, so a missing or wrongly typed
 * view fails during construction rather than later when the field is used. unbind nulls all seven
 * fields, detaches the back button's listener and throws IllegalStateException if it is called
 * again.
 */
package com.telrizo.glory.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  /**
   * Holds the back button so its listener can be cleared in unbind.
   */
  private View view2131231243;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Uses the window's decor view as the root for all lookups, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.nodataLl = Utils.findRequiredViewAsType(source, R.id.nodata_ll, "field 'nodataLl'", LinearLayout.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    // Looked up untyped first because the same view is both stored in a field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'orderListBack' and method 'onViewClicked'");
    target.orderListBack = Utils.castView(view, R.id.order_list_back, "field 'orderListBack'", ImageView.class);
    view2131231243 = view;
    // The debouncing listener ignores repeated clicks that arrive before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.customerservice_search_et, "field 'searchEt'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.customerservice_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodataLl = null;
    target.nodataTv = null;
    target.orderListBack = null;
    target.title = null;
    target.searchEt = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener drops its hold on the activity, which the anonymous listener captured
    // as target.
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
  }
}

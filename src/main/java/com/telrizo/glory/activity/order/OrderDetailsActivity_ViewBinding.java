/*
 * Binds OrderDetailsActivity's view fields to views looked up by resource id under a source view,
 * and sends clicks on two of those views to the activity's onViewClicked(View) through debounced
 * listeners. The constructor fills every field in one pass. unbind reverses it: it nulls the
 * activity's fields and detaches the two listeners, and it may run only once. The two clickable
 * views are also kept in this object's own fields so unbind can reach them after the activity's
 * fields are cleared.
 */
package com.telrizo.glory.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.telrizo.glory.widget.MyListView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * The back view, kept so unbind can remove its click listener.
   */
  private View view7f090519;

  /**
   * The call-service row, kept for the same reason as the back view.
   */
  private View view7f0901da;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the activity's window decor view as the lookup root, so ids anywhere in the window's
    // view tree are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is absent or the
    // view has another class, and the quoted text names the field in that error.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.loadFailLl = Utils.findRequiredViewAsType(source, R.id.load_fail_ll, "field 'loadFailLl'", LinearLayout.class);
    // The view is first fetched untyped because it serves both as a field and as a click target,
    // then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'orderListBack' and method 'onViewClicked'");
    target.orderListBack = Utils.castView(view, R.id.order_list_back, "field 'orderListBack'", ImageView.class);
    view7f090519 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity can tell the back view from the call-service row
        // by id; both use the same method.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_status_tv, "field 'statusTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_name_tv, "field 'nameTv'", TextView.class);
    target.personAddrTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_person_addr_tv, "field 'personAddrTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_addr_tv, "field 'addrTv'", TextView.class);
    target.sendtypeTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_sendtype_tv, "field 'sendtypeTv'", TextView.class);
    target.titTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_tit_tv, "field 'titTv'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.orderdetail_listview, "field 'listview'", MyListView.class);
    target.middleLl = Utils.findRequiredViewAsType(source, R.id.orderdetail_middle_ll, "field 'middleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.orderdetail_callservice_rl, "field 'callserviceRl' and method 'onViewClicked'");
    target.callserviceRl = Utils.castView(view, R.id.orderdetail_callservice_rl, "field 'callserviceRl'", RelativeLayout.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.orderdetail_bottom_ll, "field 'bottomLl'", LinearLayout.class);
    // The numbered button fields don't follow the order of their ids: btn1 takes the pay view,
    // btn2 cancel, btn3 call, btn4 applyreturns.
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.orderdetail_call_tv, "field 'btn3'", TextView.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.orderdetail_cancel_tv, "field 'btn2'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.orderdetail_pay_tv, "field 'btn1'", TextView.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.orderdetail_applyreturns_tv, "field 'btn4'", TextView.class);
    target.btnEx = Utils.findRequiredViewAsType(source, R.id.orderdetail_ex, "field 'btnEx'", TextView.class);
    target.service_tit_Rl = Utils.findRequiredViewAsType(source, R.id.service_tit_rl, "field 'service_tit_Rl'", RelativeLayout.class);
    target.service_tit_Tv = Utils.findRequiredViewAsType(source, R.id.orderdetail_servicetit_tv, "field 'service_tit_Tv'", TextView.class);
    target.service_ll = Utils.findRequiredViewAsType(source, R.id.orderdetail_service_ll, "field 'service_ll'", LinearLayout.class);
    target.order_total_tv = Utils.findRequiredViewAsType(source, R.id.order_total_tv, "field 'order_total_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind fails here rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer holds the
    // activity.
    this.target = null;

    target.scroll_view = null;
    target.loadFailLl = null;
    target.orderListBack = null;
    target.title = null;
    target.statusTv = null;
    target.nameTv = null;
    target.personAddrTv = null;
    target.addrTv = null;
    target.sendtypeTv = null;
    target.titTv = null;
    target.listview = null;
    target.middleLl = null;
    target.callserviceRl = null;
    target.bottomLl = null;
    target.btn3 = null;
    target.btn2 = null;
    target.btn1 = null;
    target.btn4 = null;
    target.btnEx = null;
    target.service_tit_Rl = null;
    target.service_tit_Tv = null;
    target.service_ll = null;
    target.order_total_tv = null;

    // Listeners are detached before the references are dropped, so the views stop calling back
    // into the activity.
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
  }
}

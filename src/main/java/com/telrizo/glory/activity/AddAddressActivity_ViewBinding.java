/*
 * Connects AddAddressActivity's view fields to the views in a given root and routes clicks on the
 * back icon, the area field and the add button to its onViewClicked. Each lookup throws if the
 * view is missing or of the wrong type, so the layout must contain all eight ids. unbind reverses
 * this work once: it nulls the activity's fields, detaches the three listeners and releases the
 * stored views.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

/**
 * 添加 编辑地址
 */
public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AddAddressActivity target;

  /**
   * Holds the back view so unbind can detach its listener; the next two fields do the same for the
   * add button and the area field.
   */
  private View view2131231243;

  private View view2131230748;

  private View view2131230749;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.lt_adr = Utils.findRequiredViewAsType(source, R.id.lt_adr, "field 'lt_adr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.order_list_back, "field 'back'", ImageView.class);
    view2131231243 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap on add does not call commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.receiverEt = Utils.findRequiredViewAsType(source, R.id.addadress_receiver_et, "field 'receiverEt'", EditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.addadress_mobile_et, "field 'mobileEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addadress_area_et, "field 'areaEt' and method 'onViewClicked'");
    target.areaEt = Utils.castView(view, R.id.addadress_area_et, "field 'areaEt'", TextView.class);
    view2131230749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.detailaddrEt = Utils.findRequiredViewAsType(source, R.id.addadress_detailaddr_et, "field 'detailaddrEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addadress_addbtn_tv, "field 'addbtnTv' and method 'onViewClicked'");
    target.addbtnTv = Utils.castView(view, R.id.addadress_addbtn_tv, "field 'addbtnTv'", TextView.class);
    view2131230748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lt_adr = null;
    target.back = null;
    target.title = null;
    target.receiverEt = null;
    target.mobileEt = null;
    target.areaEt = null;
    target.detailaddrEt = null;
    target.addbtnTv = null;

    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131230749.setOnClickListener(null);
    view2131230749 = null;
    view2131230748.setOnClickListener(null);
    view2131230748 = null;
  }
}

/*
 * Wires UserAdressEditActivity's fields to views in the layout and sends clicks on the area field
 * and the submit button to onViewClicked. The constructor must run before the activity touches
 * those fields; unbind reverses it by clearing the fields and the listeners.
 */
package com.telrizo.glory.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class UserAdressEditActivity_ViewBinding implements Unbinder {
  private UserAdressEditActivity target;

  private View areaEtView;
  private View addbtnTvView;

  @UiThread
  public UserAdressEditActivity_ViewBinding(UserAdressEditActivity target) {
    // Looks up views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAdressEditActivity_ViewBinding(final UserAdressEditActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if an id is missing or a view has the wrong type, so the layout and the
    // fields must match.
    target.lt_adr = Utils.findRequiredViewAsType(source, R.id.lt_adr, "field 'lt_adr'", LinearLayout.class);
    target.receiverEt = Utils.findRequiredViewAsType(source, R.id.addadress_receiver_et, "field 'receiverEt'", EditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.addadress_mobile_et, "field 'mobileEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addadress_area_et, "field 'areaEt' and method 'onViewClicked'");
    target.areaEt = Utils.castView(view, R.id.addadress_area_et, "field 'areaEt'", TextView.class);
    // Kept so that unbind can remove the listener.
    areaEtView = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // double tap cannot submit twice or open and shut the picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailaddrEt = Utils.findRequiredViewAsType(source, R.id.addadress_detailaddr_et, "field 'detailaddrEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addadress_addbtn_tv, "field 'addbtnTv' and method 'onViewClicked'");
    target.addbtnTv = Utils.castView(view, R.id.addadress_addbtn_tv, "field 'addbtnTv'", TextView.class);
    addbtnTvView = view;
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
    UserAdressEditActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lt_adr = null;
    target.receiverEt = null;
    target.mobileEt = null;
    target.areaEt = null;
    target.detailaddrEt = null;
    target.addbtnTv = null;

    areaEtView.setOnClickListener(null);
    areaEtView = null;
    addbtnTvView.setOnClickListener(null);
    addbtnTvView = null;
  }
}

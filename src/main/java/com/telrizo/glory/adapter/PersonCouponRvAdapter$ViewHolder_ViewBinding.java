/*
 * Fills the four TextView fields of a PersonCouponRvAdapter.ViewHolder from its row view and
 * clears them again on unbind, keeping a reference to the holder only until unbind runs.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class PersonCouponRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonCouponRvAdapter.ViewHolder target;

  @UiThread
  public PersonCouponRvAdapter$ViewHolder_ViewBinding(PersonCouponRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks each view up by id and casts it. If the view is missing or is
    // of another type, the error it raises uses the quoted field name.
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.coupon_itemview_amount_tv, "field 'amountTv'", TextView.class);
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.coupon_itemview_explain_tv, "field 'explainTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.coupon_itemview_num_tv, "field 'numTv'", TextView.class);
    target.timeslotTv = Utils.findRequiredViewAsType(source, R.id.coupon_itemview_timeslot_tv, "field 'timeslotTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCouponRvAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTv = null;
    target.explainTv = null;
    target.numTv = null;
    target.timeslotTv = null;
  }
}

/*
 * Connects SeeReturnsMsgActivity's view fields to views in its window and sends clicks on
 * order_list_back and returnsmsg_close_tv to onViewClicked(View), which tells them apart by id.
 * unbind reverses this. Lookups are required, so a missing id or wrong type makes ButterKnife
 * throw while binding. The two View fields keep the clickable views so unbind can clear their
 * listeners, and unbind can succeed only once.
 */
package com.telrizo.glory.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class SeeReturnsMsgActivity_ViewBinding implements Unbinder {
  private SeeReturnsMsgActivity target;

  private View view2131231243;

  private View view2131231351;

  @UiThread
  public SeeReturnsMsgActivity_ViewBinding(SeeReturnsMsgActivity target) {
    // Uses the window's decor view, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeReturnsMsgActivity_ViewBinding(final SeeReturnsMsgActivity target, View source) {
    this.target = target;

    View view;
    // order_list_back is both a field and a click target, so it is found once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'orderListBack' and method 'onViewClicked'");
    target.orderListBack = Utils.castView(view, R.id.order_list_back, "field 'orderListBack'", ImageView.class);
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because the handler switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.goodsIv = Utils.findRequiredViewAsType(source, R.id.returnsmsg_goods_iv, "field 'goodsIv'", ImageView.class);
    target.titTv = Utils.findRequiredViewAsType(source, R.id.returnsmsg_tit_tv, "field 'titTv'", TextView.class);
    target.specTv = Utils.findRequiredViewAsType(source, R.id.returnsmsg_spec_tv, "field 'specTv'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.returnsmsg_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // The close text is bound the same way as the back icon and goes to the same handler.
    view = Utils.findRequiredView(source, R.id.returnsmsg_close_tv, "field 'closeTv' and method 'onViewClicked'");
    target.closeTv = Utils.castView(view, R.id.returnsmsg_close_tv, "field 'closeTv'", TextView.class);
    view2131231351 = view;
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
    SeeReturnsMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a second unbind call throws the
    // exception above.
    this.target = null;

    target.orderListBack = null;
    target.title = null;
    target.goodsIv = null;
    target.titTv = null;
    target.specTv = null;
    target.bottomLayout = null;
    target.closeTv = null;

    // Clearing both listeners drops the references they hold to the activity.
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
  }
}

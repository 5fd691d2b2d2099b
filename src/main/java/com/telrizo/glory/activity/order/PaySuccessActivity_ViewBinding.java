/*
 * Connects PaySuccessActivity's annotated view fields to views in its window and sends clicks on
 * goorder_tv and finish_tv to onViewClicked. unbind reverses all of this. The constructor needs
 * the content view to exist already, because each lookup is required and ButterKnife throws when
 * an id is missing or a view has the wrong type. The two View fields keep the clickable views so
 * unbind can remove their listeners, and unbind can succeed only once.
 */
package com.telrizo.glory.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View view2131231022;

  private View view2131230997;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.goodsnameTv = Utils.findRequiredViewAsType(source, R.id.goodsname_tv, "field 'goodsnameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // goorder_tv is both a bound field and a click target, so it is looked up once as a View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.goorder_tv, "field 'goorderTv' and method 'onViewClicked'");
    target.goorderTv = Utils.castView(view, R.id.goorder_tv, "field 'goorderTv'", TextView.class);
    view2131231022 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ordernoTv = Utils.findRequiredViewAsType(source, R.id.orderno_tv, "field 'ordernoTv'", TextView.class);
    // finish_tv has a click handler but no field, so this View field is the only reference to it.
    view = Utils.findRequiredView(source, R.id.finish_tv, "method 'onViewClicked'");
    view2131230997 = view;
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
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a second unbind call throws the
    // exception above.
    this.target = null;

    target.loadingLayout = null;
    target.goodsnameTv = null;
    target.timeTv = null;
    target.goorderTv = null;
    target.ordernoTv = null;

    view2131231022.setOnClickListener(null);
    view2131231022 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
  }
}

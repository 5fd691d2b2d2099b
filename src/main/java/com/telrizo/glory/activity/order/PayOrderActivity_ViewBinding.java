/*
 * Binds PayOrderActivity's seven view fields from a source view. Five of them (back, the three
 * payment icons and confirm) get debounced listeners that all call onViewClicked(View), which
 * branches on the view's id. unbind nulls the fields and removes those five listeners, and it may
 * run only once.
 */
package com.telrizo.glory.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null then means the bindings are gone.
   */
  private PayOrderActivity target;

  /**
   * These five fields hold the clickable views in binding order (back, zfb_iv, unionpay_iv, wx_iv,
   * commit_tv) so unbind can detach each listener.
   */
  private View view7f090519;

  private View view7f0901bd;

  private View view7f0901b6;

  private View view7f0901b1;

  private View view7f0901a2;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // The activity's window decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing, and castView does the
    // same on a type mismatch; the quoted text names the field and method.
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'orderListBack' and method 'onViewClicked'");
    target.orderListBack = Utils.castView(view, R.id.order_list_back, "field 'orderListBack'", ImageView.class);
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed so the single handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // Title and price views are bound without listeners.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.payorderPriceTv = Utils.findRequiredViewAsType(source, R.id.payorder_price_tv, "field 'payorderPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zfb_iv, "field 'alipayIv' and method 'onViewClicked'");
    target.alipayIv = Utils.castView(view, R.id.zfb_iv, "field 'alipayIv'", ImageView.class);
    view7f0901bd = view;
    // Debouncing drops a click that arrives before the previous one is handled, so a double tap on
    // confirm does not call pay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unionpay_iv, "field 'unionpay_iv' and method 'onViewClicked'");
    target.unionpay_iv = Utils.castView(view, R.id.unionpay_iv, "field 'unionpay_iv'", ImageView.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_iv, "field 'wechatIv' and method 'onViewClicked'");
    target.wechatIv = Utils.castView(view, R.id.wx_iv, "field 'wechatIv'", ImageView.class);
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", TextView.class);
    view7f0901a2 = view;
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
    PayOrderActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListBack = null;
    target.title = null;
    target.payorderPriceTv = null;
    target.alipayIv = null;
    target.unionpay_iv = null;
    target.wechatIv = null;
    target.commitTv = null;

    // Each listener is removed before its reference is dropped, so no view keeps calling into the
    // activity.
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
  }
}

/*
 * Binds the view fields and click handlers of X5WebviewActivity by resource id, and clears them
 * again in unbind. The constructor looks up each view, failing if it is missing or of the wrong
 * type, and assigns it to the activity's field. The three clickable views get a debouncing
 * listener that forwards to the activity's onClick, and each view is kept so unbind can detach its
 * listener. unbind may run only once.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.tencent.smtt.sdk.WebView;

public class X5WebviewActivity_ViewBinding implements Unbinder {
  private X5WebviewActivity target;

  @UiThread
  public X5WebviewActivity_ViewBinding(X5WebviewActivity target) {
    // The decor view is used as the root, so lookups search the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X5WebviewActivity_ViewBinding(X5WebviewActivity target, View source) {
    this.target = target;

    target.flt_toolbar = Utils.findRequiredViewAsType(source, R.id.flt_toolbar, "field 'flt_toolbar'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
    imgBackView = view;
    // The debouncing listener ignores rapid repeated clicks before passing the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contract, "field 'btn_contract' and method 'onClick'");
    target.btn_contract = Utils.castView(view, R.id.btn_contract, "field 'btn_contract'", Button.class);
    btnContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    X5WebviewActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flt_toolbar = null;
    target.mWebView = null;
    target.img_back = null;
    target.btn_contract = null;
    target.btn_pay = null;
    target.tv_date = null;

    // Removing the listeners stops these views from holding listeners that reference the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnContractView.setOnClickListener(null);
    btnContractView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View imgBackView;

  private View btnContractView;

  private View btnPayView;
}

/*
 * Connects LoginActivity's annotated fields and its onClick handler to views in the activity's
 * layout. The constructor looks up the two EditTexts and the ImageView by id and fails if a
 * required view is missing. It then gives each of the six clickable views a
 * DebouncingOnClickListener that forwards to target.onClick. Each clickable view is also kept in a
 * field of this object, so unbind can detach its listener. unbind clears the target's fields and
 * all listeners, and it may be called only once.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind call fail.
   */
  private LoginActivity target;

  private View view2131231591;

  private View view2131231069;

  private View view2131230815;

  private View view2131231081;

  private View view2131231592;

  private View view2131230824;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    // img_show_pwd is both a bound field and a click target, so it is found once without a type
    // and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.img_show_pwd, "field 'img_show_pwd' and method 'onClick'");
    target.img_show_pwd = Utils.castView(view, R.id.img_show_pwd, "field 'img_show_pwd'", ImageView.class);
    view2131231081 = view;
    // The debouncing listener drops clicks that arrive in quick succession before it forwards to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for clicks are not stored on the activity, only in this object's field so
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_reg, "method 'onClick'");
    view2131231591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clean, "method 'onClick'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_psw, "method 'onClick'");
    view2131231592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.et_pwd = null;
    target.img_show_pwd = null;

    // Removing the listeners stops these views from holding a reference back to the activity
    // through the anonymous classes.
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
    view2131231591.setOnClickListener(null);
    view2131231591 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131231592.setOnClickListener(null);
    view2131231592 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
  }
}

/*
 * Fills FindPwdActivity's six view fields from its layout and routes taps on the send-code view
 * and the finish button to the activity's onClick. The two clickable views are also kept here so
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;

  /**
   * Keeps the view bound to mResetSendCode so unbind can remove its listener. The next field does
   * the same for the finish button.
   */
  private View view2131231349;

  private View view2131230996;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mResetInputName = Utils.findRequiredViewAsType(source, R.id.reset_input_name, "field 'mResetInputName'", EditText.class);
    target.mResetInputYanzhen = Utils.findRequiredViewAsType(source, R.id.reset_input_yanzhen, "field 'mResetInputYanzhen'", EditText.class);
    // Throws IllegalStateException if the layout lacks this view, so the screen fails at bind time
    // instead of on first use.
    view = Utils.findRequiredView(source, R.id.reset_send_code, "field 'mResetSendCode' and method 'onClick'");
    target.mResetSendCode = Utils.castView(view, R.id.reset_send_code, "field 'mResetSendCode'", TextView.class);
    view2131231349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which switches on the view id. Rapid repeat taps
        // are filtered by DebouncingOnClickListener before they get here.
        target.onClick(p0);
      }
    });
    target.mResetInputPsw = Utils.findRequiredViewAsType(source, R.id.reset_input_psw, "field 'mResetInputPsw'", EditText.class);
    target.mAgainResetInputPsw = Utils.findRequiredViewAsType(source, R.id.again_reset_input_psw, "field 'mAgainResetInputPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish_reset_psw_btn, "field 'mFinishResetPswBtn' and method 'onClick'");
    target.mFinishResetPswBtn = Utils.castView(view, R.id.finish_reset_psw_btn, "field 'mFinishResetPswBtn'", Button.class);
    view2131230996 = view;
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
    FindPwdActivity target = this.target;
    // Calling unbind twice throws here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResetInputName = null;
    target.mResetInputYanzhen = null;
    target.mResetSendCode = null;
    target.mResetInputPsw = null;
    target.mAgainResetInputPsw = null;
    target.mFinishResetPswBtn = null;

    // Detaching the listeners drops the anonymous objects that capture the activity before the
    // view references are cleared.
    view2131231349.setOnClickListener(null);
    view2131231349 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
  }
}

/*
 * Connects UserChangePwdActivity to its layout. It looks up and stores the two password fields. It
 * also stores the confirm button and both delete icons and gives each a click listener that calls
 * the activity's onClick, which tells them apart by view id. unbind nulls the five fields and
 * removes the three listeners.
 */
package com.telrizo.glory.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class UserChangePwdActivity_ViewBinding implements Unbinder {
  private UserChangePwdActivity target;

  /**
   * view2131230899, view2131230933 and view2131230934 keep the confirm button and the two delete
   * icons so unbind can remove their listeners.
   */
  private View view2131230899;

  private View view2131230933;

  private View view2131230934;

  @UiThread
  public UserChangePwdActivity_ViewBinding(UserChangePwdActivity target) {
    // Takes views from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserChangePwdActivity_ViewBinding(final UserChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.mSettingResetPswNew = Utils.findRequiredViewAsType(source, R.id.setting_reset_psw_new, "field 'mSettingResetPswNew'", EditText.class);
    target.mSettingResetPswConfirm = Utils.findRequiredViewAsType(source, R.id.setting_reset_psw_confirm, "field 'mSettingResetPswConfirm'", EditText.class);
    // The required lookup throws if the layout lacks this id; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.confirm_reset_psw, "field 'mConfirmResetPsw' and method 'onClick'");
    target.mConfirmResetPsw = Utils.castView(view, R.id.confirm_reset_psw, "field 'mConfirmResetPsw'", Button.class);
    view2131230899 = view;
    // The debouncing listener drops a click that follows another too closely, which keeps a double
    // tap from sending two password requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_et_content_1, "field 'mDelEtContent1' and method 'onClick'");
    target.mDelEtContent1 = Utils.castView(view, R.id.del_et_content_1, "field 'mDelEtContent1'", ImageView.class);
    view2131230933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_et_content_2, "field 'mDelEtContent2' and method 'onClick'");
    target.mDelEtContent2 = Utils.castView(view, R.id.del_et_content_2, "field 'mDelEtContent2'", ImageView.class);
    view2131230934 = view;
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
    UserChangePwdActivity target = this.target;
    // Calling unbind twice throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingResetPswNew = null;
    target.mSettingResetPswConfirm = null;
    target.mConfirmResetPsw = null;
    target.mDelEtContent1 = null;
    target.mDelEtContent2 = null;

    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
  }
}

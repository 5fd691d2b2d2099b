/*
 * Connects UserInfoEditActivity's annotated fields to the views in its layout and routes clicks on
 * the avatar row and the Save button to the activity's onClick. The one-argument constructor
 * searches the window's decor view, so it needs the layout to be set already. Each required lookup
 * throws if its id is missing. unbind reverses every binding: it nulls the activity's fields,
 * removes both click listeners, and may only be called once.
 */
package com.telrizo.glory.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.telrizo.glory.widget.CircleImageView;

public class UserInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind uses this to refuse a second call.
   */
  private UserInfoEditActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the avatar row.
   */
  private View view2131231169;

  private View view2131230831;

  @UiThread
  public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoEditActivity_ViewBinding(final UserInfoEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lt_user_head, "field 'lt_user_head' and method 'onClick'");
    target.lt_user_head = Utils.castView(view, R.id.lt_user_head, "field 'lt_user_head'", LinearLayout.class);
    view2131231169 = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler and are only cast to the field's type and assigned.
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    target.mSettingUserTouxiang = Utils.findRequiredViewAsType(source, R.id.setting_user_touxiang, "field 'mSettingUserTouxiang'", CircleImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.setting_parent, "field 'parent'", LinearLayout.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    view2131230831 = view;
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
    UserInfoEditActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lt_user_head = null;
    target.progressTv = null;
    target.mSettingUserTouxiang = null;
    target.parent = null;
    target.tv_username = null;
    target.et_nickname = null;
    target.btn_save = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view2131231169.setOnClickListener(null);
    view2131231169 = null;
    view2131230831.setOnClickListener(null);
    view2131230831 = null;
  }
}

/*
 * Connects AccountSettingActivity's annotated fields and its onClick handler to the inflated
 * layout. The constructor looks up five fields by id and wires six clickable views, one of them
 * also a field, so that each click calls target.onClick. It keeps each clickable view in a field
 * so that unbind can detach the listeners. unbind clears the fields and the listeners, and calling
 * it twice throws.
 */
package com.telrizo.glory.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.telrizo.glory.widget.CircleImageView;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener later.
   */
  private View view2131231368;

  private View view2131231419;

  private View view2131231430;

  private View view2131231429;

  private View view2131231420;

  private View view2131231424;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string goes into that error message.
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.mSettingUserTouxiang = Utils.findRequiredViewAsType(source, R.id.setting_user_touxiang, "field 'mSettingUserTouxiang'", CircleImageView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    target.visionTv = Utils.findRequiredViewAsType(source, R.id.vision_tv, "field 'visionTv'", TextView.class);
    // rlt_ys is both a field and a click target, so one lookup serves both, followed by a cast.
    view = Utils.findRequiredView(source, R.id.rlt_ys, "field 'rlt_ys' and method 'onClick'");
    target.rlt_ys = Utils.castView(view, R.id.rlt_ys, "field 'rlt_ys'", RelativeLayout.class);
    view2131231368 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining five views are click targets only and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.setting_exit_btn, "method 'onClick'");
    view2131231419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_shouhuo_address_rl, "method 'onClick'");
    view2131231430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_reset_psw_rl, "method 'onClick'");
    view2131231429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_gexing_name_rl, "method 'onClick'");
    view2131231420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_head_sculpture_rl, "method 'onClick'");
    view2131231424 = view;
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
    // The target is read into a local and the field is nulled first, so a second call hits the
    // check and throws.
    AccountSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tv_nickname = null;
    target.tv_username = null;
    target.mSettingUserTouxiang = null;
    target.progressTv = null;
    target.visionTv = null;
    target.rlt_ys = null;

    // Removing the listeners means the views no longer hold the activity through the click
    // callbacks.
    view2131231368.setOnClickListener(null);
    view2131231368 = null;
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
    view2131231430.setOnClickListener(null);
    view2131231430 = null;
    view2131231429.setOnClickListener(null);
    view2131231429 = null;
    view2131231420.setOnClickListener(null);
    view2131231420 = null;
    view2131231424.setOnClickListener(null);
    view2131231424 = null;
  }
}

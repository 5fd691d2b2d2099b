/*
 * Fills sixteen view fields of a SettingActivity from a root view and clears them in unbind. No
 * listeners are attached, so binding consists only of lookups and assignments. The constructor
 * must finish before the activity reads these fields, and unbind may run only once.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.telrizo.glory.widget.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which marks the binding as cleared and makes a
   * repeated unbind throw.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Defaults the search root to the window's decor view, which covers the whole activity layout
    // once its content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing
    // under source or the view has the wrong class, so the layout must contain all sixteen ids
    // with these types.
    target.mCouponListBack = Utils.findRequiredViewAsType(source, R.id.coupon_list_back, "field 'mCouponListBack'", ImageView.class);
    target.mSettingHeadSculptureRl = Utils.findRequiredViewAsType(source, R.id.setting_head_sculpture_rl, "field 'mSettingHeadSculptureRl'", RelativeLayout.class);
    target.mSettingNickNameRl = Utils.findRequiredViewAsType(source, R.id.setting_nick_name_rl, "field 'mSettingNickNameRl'", RelativeLayout.class);
    target.mSettingGexingNameRl = Utils.findRequiredViewAsType(source, R.id.setting_gexing_name_rl, "field 'mSettingGexingNameRl'", RelativeLayout.class);
    target.mSettingShouhuoAddressRl = Utils.findRequiredViewAsType(source, R.id.setting_shouhuo_address_rl, "field 'mSettingShouhuoAddressRl'", RelativeLayout.class);
    target.mSettingResetPswRl = Utils.findRequiredViewAsType(source, R.id.setting_reset_psw_rl, "field 'mSettingResetPswRl'", RelativeLayout.class);
    target.mSettingChooseCarRl = Utils.findRequiredViewAsType(source, R.id.setting_choose_car_rl, "field 'mSettingChooseCarRl'", RelativeLayout.class);
    target.mSettingExitBtn = Utils.findRequiredViewAsType(source, R.id.setting_exit_btn, "field 'mSettingExitBtn'", Button.class);
    target.mUserNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'mUserNickname'", TextView.class);
    target.mUserAutograph = Utils.findRequiredViewAsType(source, R.id.user_autograph, "field 'mUserAutograph'", TextView.class);
    target.mUserSelectedCarType = Utils.findRequiredViewAsType(source, R.id.user_selected_car_type, "field 'mUserSelectedCarType'", TextView.class);
    // The avatar must be a CircleImageView; a view with this id that is not a CircleImageView
    // fails the type check and throws.
    target.mSettingUserTouxiang = Utils.findRequiredViewAsType(source, R.id.setting_user_touxiang, "field 'mSettingUserTouxiang'", CircleImageView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    target.mSettingUserAddress = Utils.findRequiredViewAsType(source, R.id.setting_user_address, "field 'mSettingUserAddress'", TextView.class);
    // The field named parent is bound to the setting_parent id; because the field name and the id
    // differ, match them by id when editing the layout.
    target.parent = Utils.findRequiredViewAsType(source, R.id.setting_parent, "field 'parent'", LinearLayout.class);
    target.visionTv = Utils.findRequiredViewAsType(source, R.id.vision_tv, "field 'visionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the sixteen fields assigned in the constructor, so the activity no longer
    // refers to these views once unbind returns.
    target.mCouponListBack = null;
    target.mSettingHeadSculptureRl = null;
    target.mSettingNickNameRl = null;
    target.mSettingGexingNameRl = null;
    target.mSettingShouhuoAddressRl = null;
    target.mSettingResetPswRl = null;
    target.mSettingChooseCarRl = null;
    target.mSettingExitBtn = null;
    target.mUserNickname = null;
    target.mUserAutograph = null;
    target.mUserSelectedCarType = null;
    target.mSettingUserTouxiang = null;
    target.progressTv = null;
    target.mSettingUserAddress = null;
    target.parent = null;
    target.visionTv = null;
  }
}

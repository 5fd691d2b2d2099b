/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view by id
 * and casts it into the fragment's matching field. For clickable views, it also installs a
 * debouncing listener that forwards to onClick or onViewClicked, and keeps that view in a private
 * field. unbind reverses all of this: it nulls the fragment's fields, removes the listeners and
 * drops the kept views. It can succeed once only, because target is then cleared and a second call
 * throws IllegalStateException.
 */
package com.telrizo.glory.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.telrizo.glory.widget.MyGridView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Clickable views are kept only so that unbind can detach their listeners.
   */
  private View view2131231534;

  private View view2131231294;

  private View view2131231290;

  private View view2131231297;

  private View view2131231299;

  private View view2131231298;

  private View view2131231300;

  private View view2131231148;

  private View view2131230759;

  /**
   * findRequiredView throws when an id is missing from source, and castView throws when the view
   * has another type. The description strings name the field and method in that error message.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // to_login, the four person_wait entries and all_order forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.to_login, "field 'mToLogin' and method 'onViewClicked'");
    target.mToLogin = Utils.castView(view, R.id.to_login, "field 'mToLogin'", RelativeLayout.class);
    view2131231534 = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCarBg = Utils.findRequiredViewAsType(source, R.id.car_bg, "field 'mCarBg'", ImageView.class);
    // person_setting, person_login_btn and logined_contain forward to onClick instead of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.person_setting, "field 'mPersonSetting' and method 'onClick'");
    target.mPersonSetting = Utils.castView(view, R.id.person_setting, "field 'mPersonSetting'", Button.class);
    view2131231294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPersonTouxiang = Utils.findRequiredViewAsType(source, R.id.person_touxiang_login, "field 'mPersonTouxiang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.person_login_btn, "field 'mPersonLogin' and method 'onClick'");
    target.mPersonLogin = Utils.castView(view, R.id.person_login_btn, "field 'mPersonLogin'", Button.class);
    view2131231290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPersonName = Utils.findRequiredViewAsType(source, R.id.person_name_logined, "field 'mPersonName'", TextView.class);
    target.mPersonQianming = Utils.findRequiredViewAsType(source, R.id.person_qianming_logined, "field 'mPersonQianming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_wait_pay, "field 'mPersonWaitPay' and method 'onViewClicked'");
    target.mPersonWaitPay = Utils.castView(view, R.id.person_wait_pay, "field 'mPersonWaitPay'", RelativeLayout.class);
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_wait_shouhuo, "field 'mPersonWaitShouhuo' and method 'onViewClicked'");
    target.mPersonWaitShouhuo = Utils.castView(view, R.id.person_wait_shouhuo, "field 'mPersonWaitShouhuo'", RelativeLayout.class);
    view2131231299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_wait_pingjia, "field 'mPersonWaitPingjia' and method 'onViewClicked'");
    target.mPersonWaitPingjia = Utils.castView(view, R.id.person_wait_pingjia, "field 'mPersonWaitPingjia'", RelativeLayout.class);
    view2131231298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_wait_tuikuan, "field 'mPersonWaitTuikuan' and method 'onViewClicked'");
    target.mPersonWaitTuikuan = Utils.castView(view, R.id.person_wait_tuikuan, "field 'mPersonWaitTuikuan'", RelativeLayout.class);
    view2131231300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderContain = Utils.findRequiredViewAsType(source, R.id.order_contain, "field 'mOrderContain'", RelativeLayout.class);
    target.mPersonTouxiangLogined = Utils.findRequiredViewAsType(source, R.id.person_touxiang_logined, "field 'mPersonTouxiangLogined'", ImageView.class);
    target.mLoginContain = Utils.findRequiredViewAsType(source, R.id.login_contain, "field 'mLoginContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.logined_contain, "field 'mLoginedContain' and method 'onClick'");
    target.mLoginedContain = Utils.castView(view, R.id.logined_contain, "field 'mLoginedContain'", LinearLayout.class);
    view2131231148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four badge views are bound as fields only, with no click handling.
    target.fkTv = Utils.findRequiredViewAsType(source, R.id.dfk_tv, "field 'fkTv'", TextView.class);
    target.shTv = Utils.findRequiredViewAsType(source, R.id.dfh_tv, "field 'shTv'", TextView.class);
    target.pjTv = Utils.findRequiredViewAsType(source, R.id.dpj_tv, "field 'pjTv'", TextView.class);
    target.tkTv = Utils.findRequiredViewAsType(source, R.id.tk_tv, "field 'tkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_order, "field 'all_order' and method 'onViewClicked'");
    target.all_order = Utils.castView(view, R.id.all_order, "field 'all_order'", RelativeLayout.class);
    view2131230759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomRv = Utils.findRequiredViewAsType(source, R.id.person_bottom_rv, "field 'mBottomRv'", RecyclerView.class);
    target.mBottomRvTj = Utils.findRequiredViewAsType(source, R.id.person_bottom_rv_tj, "field 'mBottomRvTj'", MyGridView.class);
  }

  /**
   * Expects to be called once, after the view is no longer used; the fragment calls it from
   * onDestroyView.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail on the check above instead of repeating the
    // work.
    this.target = null;

    // Nulling every bound field lets the destroyed views be released while the fragment object
    // itself lives on.
    target.mToLogin = null;
    target.mCarBg = null;
    target.mPersonSetting = null;
    target.mPersonTouxiang = null;
    target.mPersonLogin = null;
    target.mPersonName = null;
    target.mPersonQianming = null;
    target.mPersonWaitPay = null;
    target.mPersonWaitShouhuo = null;
    target.mPersonWaitPingjia = null;
    target.mPersonWaitTuikuan = null;
    target.mOrderContain = null;
    target.mPersonTouxiangLogined = null;
    target.mLoginContain = null;
    target.mLoginedContain = null;
    target.fkTv = null;
    target.shTv = null;
    target.pjTv = null;
    target.tkTv = null;
    target.all_order = null;
    target.mBottomRv = null;
    target.mBottomRvTj = null;

    // Each anonymous listener captured target, so detaching them removes the last path from the
    // old views back to the fragment.
    view2131231534.setOnClickListener(null);
    view2131231534 = null;
    view2131231294.setOnClickListener(null);
    view2131231294 = null;
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131231298.setOnClickListener(null);
    view2131231298 = null;
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
    view2131231148.setOnClickListener(null);
    view2131231148 = null;
    view2131230759.setOnClickListener(null);
    view2131230759 = null;
  }
}

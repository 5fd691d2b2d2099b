/*
 * Connects UserBrowerActivity to its layout. It looks up the history RecyclerView and the clear
 * TextView, stores them in the activity's fields, and routes clicks on the clear view to
 * onViewClicked. unbind reverses this by nulling the fields and removing the click listener.
 */
package com.telrizo.glory.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class UserBrowerActivity_ViewBinding implements Unbinder {
  private UserBrowerActivity target;

  /**
   * Holds the clear view so unbind can detach its click listener after the activity field is
   * nulled.
   */
  private View view2131230814;

  @UiThread
  public UserBrowerActivity_ViewBinding(UserBrowerActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBrowerActivity_ViewBinding(final UserBrowerActivity target, View source) {
    this.target = target;

    View view;
    target.mPersonLiulanHistoryRv = Utils.findRequiredViewAsType(source, R.id.person_liulan_history_rv, "field 'mPersonLiulanHistoryRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.browse_clear_tv, "field 'clearTv' and method 'onViewClicked'");
    target.clearTv = Utils.castView(view, R.id.browse_clear_tv, "field 'clearTv'", TextView.class);
    view2131230814 = view;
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
    UserBrowerActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonLiulanHistoryRv = null;
    target.clearTv = null;

    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}

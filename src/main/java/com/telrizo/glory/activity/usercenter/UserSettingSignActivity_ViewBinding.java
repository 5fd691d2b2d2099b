/*
 * Connects UserSettingSignActivity's edit field, confirm button and delete icon to their layout
 * views. The confirm and delete clicks are routed to the activity's onClick. The one-argument
 * constructor looks the views up in the window's decor view, so the layout must already be set,
 * and each lookup throws if its id is missing. unbind nulls the three fields, removes both
 * listeners and may run only once.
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

public class UserSettingSignActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses its null value to reject a second call.
   */
  private UserSettingSignActivity target;

  /**
   * The confirm button, kept so that unbind can remove its listener.
   */
  private View view2131231421;

  private View view2131231422;

  @UiThread
  public UserSettingSignActivity_ViewBinding(UserSettingSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingSignActivity_ViewBinding(final UserSettingSignActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setting_graph_confirm, "field 'mSettingGraphConfirm' and method 'onClick'");
    target.mSettingGraphConfirm = Utils.castView(view, R.id.setting_graph_confirm, "field 'mSettingGraphConfirm'", Button.class);
    view2131231421 = view;
    // Drops rapid repeat taps and forwards the view to onClick, which matches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSettingGraphEt = Utils.findRequiredViewAsType(source, R.id.setting_graph_et, "field 'mSettingGraphEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setting_graph_del, "field 'mSettingGraphDel' and method 'onClick'");
    target.mSettingGraphDel = Utils.castView(view, R.id.setting_graph_del, "field 'mSettingGraphDel'", ImageView.class);
    view2131231422 = view;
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
    UserSettingSignActivity target = this.target;
    // A repeated unbind fails fast rather than running on already cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingGraphConfirm = null;
    target.mSettingGraphEt = null;
    target.mSettingGraphDel = null;

    // Removing both listeners stops the views from holding the activity after unbind.
    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131231422.setOnClickListener(null);
    view2131231422 = null;
  }
}

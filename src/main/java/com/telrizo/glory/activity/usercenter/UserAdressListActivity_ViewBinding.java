/*
 * Binds UserAdressListActivity's list view and add button and sends button clicks to
 * onViewClicked. unbind clears the fields and the click listener, and it may be called only once.
 */
package com.telrizo.glory.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class UserAdressListActivity_ViewBinding implements Unbinder {
  private UserAdressListActivity target;

  private View addbtnTvView;

  @UiThread
  public UserAdressListActivity_ViewBinding(UserAdressListActivity target) {
    // Searches under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAdressListActivity_ViewBinding(final UserAdressListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the requested type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.addadress_addbtn_tv, "field 'addbtnTv' and method 'onViewClicked'");
    target.addbtnTv = Utils.castView(view, R.id.addadress_addbtn_tv, "field 'addbtnTv'", TextView.class);
    // Kept so that unbind can detach the listener.
    addbtnTvView = view;
    // Debounced, so a quick double tap opens the edit screen only once.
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
    UserAdressListActivity target = this.target;
    // Guards against a second unbind, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.addbtnTv = null;

    addbtnTvView.setOnClickListener(null);
    addbtnTvView = null;
  }
}

/*
 * Binds RegActivity's flt_container to the LinearLayout with that id, searched from the window's
 * decor view by default, and nulls the field on unbind. The lookup throws at bind time if the view
 * is missing, and a second unbind throws IllegalStateException.
 */
package com.telrizo.glory.activity.reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class RegActivity_ViewBinding implements Unbinder {
  private RegActivity target;

  @UiThread
  public RegActivity_ViewBinding(RegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegActivity_ViewBinding(RegActivity target, View source) {
    this.target = target;

    // The type check makes the bind fail if the view with this id is not a LinearLayout.
    target.flt_container = Utils.findRequiredViewAsType(source, R.id.flt_container, "field 'flt_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flt_container = null;
  }
}

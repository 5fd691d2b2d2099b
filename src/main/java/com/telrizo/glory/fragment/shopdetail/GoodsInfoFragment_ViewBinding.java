/*
 * Binds the lv_property LinearLayout of a GoodsInfoFragment and fails at once if that view is
 * missing or has another type. unbind clears the field, and a second unbind throws
 * IllegalStateException.
 */
package com.telrizo.glory.fragment.shopdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
  private GoodsInfoFragment target;

  @UiThread
  public GoodsInfoFragment_ViewBinding(GoodsInfoFragment target, View source) {
    this.target = target;

    target.mLvProperty = Utils.findRequiredViewAsType(source, R.id.lv_property, "field 'mLvProperty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field so that a repeated call is caught by the check above.
    this.target = null;

    target.mLvProperty = null;
  }
}

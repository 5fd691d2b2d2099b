/*
 * Connects ShopSubPageFragment's mRv field to the recyclerView view in the inflated layout, and
 * clears it on unbind. The lookup throws if the view is missing, and a second unbind throws
 * IllegalStateException because the first call nulls target.
 */
package com.telrizo.glory.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ShopSubPageFragment_ViewBinding implements Unbinder {
  private ShopSubPageFragment target;

  @UiThread
  public ShopSubPageFragment_ViewBinding(ShopSubPageFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSubPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}

/*
 * Assigns MallSubPageFragment's RecyclerView field from the inflated layout, throwing if the id is
 * absent or is not a RecyclerView, and unbind clears it once, throwing on a second call.
 */
package com.telrizo.glory.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class MallSubPageFragment_ViewBinding implements Unbinder {
  private MallSubPageFragment target;

  @UiThread
  public MallSubPageFragment_ViewBinding(MallSubPageFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSubPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}

/*
 * Looks up OfficalNewsActivity's MyRecyclerView and SwipeRefreshLayout by id, failing if either is
 * missing. unbind sets both back to null. No click listeners are involved, so the views are not
 * kept in this object.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.telrizo.glory.widget.MyRecyclerView;

public class OfficalNewsActivity_ViewBinding implements Unbinder {
  private OfficalNewsActivity target;

  @UiThread
  public OfficalNewsActivity_ViewBinding(OfficalNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from the source view, so the activity never receives a
   * null field here.
   */
  @UiThread
  public OfficalNewsActivity_ViewBinding(OfficalNewsActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mHomeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'mHomeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficalNewsActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mHomeRefresh = null;
  }
}

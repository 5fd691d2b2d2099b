/*
 * Fills the single RecyclerView field of FilterAllCateActivity from its layout and clears it again
 * on unbind. The constructor throws if the view is missing or is not a RecyclerView, and unbind
 * throws if it is called a second time.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class FilterAllCateActivity_ViewBinding implements Unbinder {
  private FilterAllCateActivity target;

  @UiThread
  public FilterAllCateActivity_ViewBinding(FilterAllCateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterAllCateActivity_ViewBinding(FilterAllCateActivity target, View source) {
    this.target = target;

    target.mFilterAllCateRecycleview = Utils.findRequiredViewAsType(source, R.id.filter_all_cate_recycleview, "field 'mFilterAllCateRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAllCateActivity target = this.target;
    // The target is null only after a previous unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterAllCateRecycleview = null;
  }
}

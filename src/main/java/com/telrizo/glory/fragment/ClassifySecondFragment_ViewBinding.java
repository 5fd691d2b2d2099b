/*
 * Binds ClassifySecondFragment's four view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.telrizo.glory.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.telrizo.glory.widget.MyGridView;

public class ClassifySecondFragment_ViewBinding implements Unbinder {
  private ClassifySecondFragment target;

  @UiThread
  public ClassifySecondFragment_ViewBinding(ClassifySecondFragment target, View source) {
    this.target = target;

    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.cate_twofragment_banner_iv, "field 'bannerIv'", ImageView.class);
    target.catenameTv = Utils.findRequiredViewAsType(source, R.id.cate_twofragment_catename_tv, "field 'catenameTv'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.cate_twofragment_gridview, "field 'gridview'", MyGridView.class);
    target.lt_top = Utils.findRequiredViewAsType(source, R.id.lt_top, "field 'lt_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifySecondFragment target = this.target;
    // The target is dropped first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after teardown.
    target.bannerIv = null;
    target.catenameTv = null;
    target.gridview = null;
    target.lt_top = null;
  }
}

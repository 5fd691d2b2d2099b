/*
 * Binds the label and icon of a MoreCateChildAdapter.ViewHolder from a view by id and nulls them
 * on unbind. After that the binding cannot be unbound again.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class MoreCateChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreCateChildAdapter.ViewHolder target;

  @UiThread
  public MoreCateChildAdapter$ViewHolder_ViewBinding(MoreCateChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCateChildAdapter.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_1 = null;
    target.iv_1 = null;
  }
}

/*
 * Binds the title text and nested RecyclerView of a MoreCateAdapter.ViewHolder from a row view by
 * id, and clears both on unbind. The binding holds its target until unbind, which may be called
 * only once.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class MoreCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreCateAdapter.ViewHolder target;

  @UiThread
  public MoreCateAdapter$ViewHolder_ViewBinding(MoreCateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is absent from source or has the wrong view class, naming the field in
    // the message.
    target.tv_cate_title = Utils.findRequiredViewAsType(source, R.id.tv_cate_title, "field 'tv_cate_title'", TextView.class);
    target.cate_rv = Utils.findRequiredViewAsType(source, R.id.cate_rv, "field 'cate_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCateAdapter.ViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cate_title = null;
    target.cate_rv = null;
  }
}

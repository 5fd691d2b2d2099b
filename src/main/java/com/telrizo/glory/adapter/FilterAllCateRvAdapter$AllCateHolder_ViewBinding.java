/*
 * Links the two views of an AllCateHolder to their layout ids when it is constructed, and clears
 * them in unbind. Each view is required, so a layout without one of those ids fails during
 * binding.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class FilterAllCateRvAdapter$AllCateHolder_ViewBinding implements Unbinder {
  private FilterAllCateRvAdapter.AllCateHolder target;

  @UiThread
  public FilterAllCateRvAdapter$AllCateHolder_ViewBinding(FilterAllCateRvAdapter.AllCateHolder target,
      View source) {
    this.target = target;

    target.mAllCateItemTv = Utils.findRequiredViewAsType(source, R.id.all_cate_item_tv, "field 'mAllCateItemTv'", TextView.class);
    target.mAllCateItemLl = Utils.findRequiredViewAsType(source, R.id.all_cate_item_ll, "field 'mAllCateItemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target and setting the field to null first means a second unbind call throws
    // IllegalStateException and does not clear again.
    FilterAllCateRvAdapter.AllCateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllCateItemTv = null;
    target.mAllCateItemLl = null;
  }
}

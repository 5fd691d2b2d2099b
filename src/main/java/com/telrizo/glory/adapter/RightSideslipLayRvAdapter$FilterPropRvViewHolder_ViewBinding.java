/*
 * Binds the four views of a filter-property row holder by resource id from the row's root view and
 * clears them again on unbind. The constructor fills the fields, and unbind may run only once per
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
import com.telrizo.glory.widget.AutoMeasureHeightGridView;

public class RightSideslipLayRvAdapter$FilterPropRvViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private RightSideslipLayRvAdapter.FilterPropRvViewHolder target;

  @UiThread
  public RightSideslipLayRvAdapter$FilterPropRvViewHolder_ViewBinding(RightSideslipLayRvAdapter.FilterPropRvViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // field text names the field in the error raised when the view is absent.
    target.mItemFrameTv = Utils.findRequiredViewAsType(source, R.id.item_frameTv, "field 'mItemFrameTv'", TextView.class);
    target.mItemSelectTv = Utils.findRequiredViewAsType(source, R.id.item_selectTv, "field 'mItemSelectTv'", TextView.class);
    target.mItemSelectLay = Utils.findRequiredViewAsType(source, R.id.item_select_lay, "field 'mItemSelectLay'", LinearLayout.class);
    target.mItemSelectGv = Utils.findRequiredViewAsType(source, R.id.item_selectGv, "field 'mItemSelectGv'", AutoMeasureHeightGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightSideslipLayRvAdapter.FilterPropRvViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemFrameTv = null;
    target.mItemSelectTv = null;
    target.mItemSelectLay = null;
    target.mItemSelectGv = null;
  }
}

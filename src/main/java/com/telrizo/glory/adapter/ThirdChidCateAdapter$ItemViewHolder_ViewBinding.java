/*
 * Connects ThirdChidCateAdapter.ItemViewHolder's text, icon and row-container fields to views by
 * id, and nulls them in unbind. A missing or wrongly typed view makes the constructor throw. A
 * second unbind throws IllegalStateException because target is cleared first.
 */
package com.telrizo.glory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ThirdChidCateAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ThirdChidCateAdapter.ItemViewHolder target;

  @UiThread
  public ThirdChidCateAdapter$ItemViewHolder_ViewBinding(ThirdChidCateAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mIv1'", ImageView.class);
    // mThirdHomeCateItemLl is the view that the adapter attaches each row's click listener to.
    target.mThirdHomeCateItemLl = Utils.findRequiredViewAsType(source, R.id.third_home_cate_item_ll, "field 'mThirdHomeCateItemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdChidCateAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1 = null;
    target.mIv1 = null;
    target.mThirdHomeCateItemLl = null;
  }
}

/*
 * Binds the three views of a MineBottomAdapter.ItemViewHolder from a row view by id, and clears
 * them again on unbind. The constructor fills the holder's fields, and unbind sets them back to
 * null; unbind can run only once per binding.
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

public class MineBottomAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. Unbind sets this to null, which is how a later call knows
   * the binding is already cleared.
   */
  private MineBottomAdapter.ItemViewHolder target;

  @UiThread
  public MineBottomAdapter$ItemViewHolder_ViewBinding(MineBottomAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.mPersonBottomIv = Utils.findRequiredViewAsType(source, R.id.person_bottom_iv, "field 'mPersonBottomIv'", ImageView.class);
    target.mPersonBottomTv = Utils.findRequiredViewAsType(source, R.id.person_bottom_tv, "field 'mPersonBottomTv'", TextView.class);
    target.mPersonBottomLl = Utils.findRequiredViewAsType(source, R.id.person_bottom_ll, "field 'mPersonBottomLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBottomAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonBottomIv = null;
    target.mPersonBottomTv = null;
    target.mPersonBottomLl = null;
  }
}

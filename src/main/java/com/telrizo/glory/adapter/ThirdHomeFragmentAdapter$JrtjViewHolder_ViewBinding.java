/*
 * Wires the 22 view fields of the Jrtj row holder to the views with matching ids in its inflated
 * layout, and clears them again on unbind. The constructor looks up each id in source and stops at
 * the first one that is missing or has the wrong type. Unbind may run only once. After it runs,
 * every holder field is null and no bind pass may use the holder.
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

public class ThirdHomeFragmentAdapter$JrtjViewHolder_ViewBinding implements Unbinder {
  private ThirdHomeFragmentAdapter.JrtjViewHolder target;

  /**
   * Annotated to run on the UI thread because it reads the inflated view hierarchy. The quoted
   * string passed with each id only names the field in the error message if the lookup fails.
   */
  @UiThread
  public ThirdHomeFragmentAdapter$JrtjViewHolder_ViewBinding(
      ThirdHomeFragmentAdapter.JrtjViewHolder target, View source) {
    this.target = target;

    // These are the three clickable goods containers. bindJrtj gives each one a click listener
    // that opens the detail screen for goods 0, 1 and 2 in turn.
    target.lt_ms_1 = Utils.findRequiredViewAsType(source, R.id.lt_ms_1, "field 'lt_ms_1'", LinearLayout.class);
    target.lt_ms_2 = Utils.findRequiredViewAsType(source, R.id.lt_ms_2, "field 'lt_ms_2'", LinearLayout.class);
    target.lt_ms_3 = Utils.findRequiredViewAsType(source, R.id.lt_ms_3, "field 'lt_ms_3'", LinearLayout.class);
    // Goods images and both price rows use suffixes 1 to 3, which match goods indexes 0 to 2 in
    // bindJrtj. For example, img_ms_2 shows the image of goods index 1.
    target.img_ms_1 = Utils.findRequiredViewAsType(source, R.id.img_ms_1, "field 'img_ms_1'", ImageView.class);
    target.img_ms_2 = Utils.findRequiredViewAsType(source, R.id.img_ms_2, "field 'img_ms_2'", ImageView.class);
    target.img_ms_3 = Utils.findRequiredViewAsType(source, R.id.img_ms_3, "field 'img_ms_3'", ImageView.class);
    target.tv_ms_price_1 = Utils.findRequiredViewAsType(source, R.id.tv_ms_price_1, "field 'tv_ms_price_1'", TextView.class);
    target.tv_ms_price_2 = Utils.findRequiredViewAsType(source, R.id.tv_ms_price_2, "field 'tv_ms_price_2'", TextView.class);
    target.tv_ms_price_3 = Utils.findRequiredViewAsType(source, R.id.tv_ms_price_3, "field 'tv_ms_price_3'", TextView.class);
    // These are the second price row. bindJrtj draws it with the strike-through paint flag.
    target.tv_ms_0oprice_1 = Utils.findRequiredViewAsType(source, R.id.tv_ms_0oprice_1, "field 'tv_ms_0oprice_1'", TextView.class);
    target.tv_ms_0oprice_2 = Utils.findRequiredViewAsType(source, R.id.tv_ms_0oprice_2, "field 'tv_ms_0oprice_2'", TextView.class);
    target.tv_ms_0oprice_3 = Utils.findRequiredViewAsType(source, R.id.tv_ms_0oprice_3, "field 'tv_ms_0oprice_3'", TextView.class);
    // Two top tiles and eight bottom tiles. bindJrtj fills the top ones from the F1 blocks and the
    // bottom ones from the F2 and F3 blocks.
    target.img_top_1 = Utils.findRequiredViewAsType(source, R.id.img_top_1, "field 'img_top_1'", ImageView.class);
    target.img_top_2 = Utils.findRequiredViewAsType(source, R.id.img_top_2, "field 'img_top_2'", ImageView.class);
    target.img_bottom_1 = Utils.findRequiredViewAsType(source, R.id.img_bottom_1, "field 'img_bottom_1'", ImageView.class);
    target.img_bottom_2 = Utils.findRequiredViewAsType(source, R.id.img_bottom_2, "field 'img_bottom_2'", ImageView.class);
    target.img_bottom_3 = Utils.findRequiredViewAsType(source, R.id.img_bottom_3, "field 'img_bottom_3'", ImageView.class);
    target.img_bottom_4 = Utils.findRequiredViewAsType(source, R.id.img_bottom_4, "field 'img_bottom_4'", ImageView.class);
    target.img_bottom_5 = Utils.findRequiredViewAsType(source, R.id.img_bottom_5, "field 'img_bottom_5'", ImageView.class);
    target.img_bottom_6 = Utils.findRequiredViewAsType(source, R.id.img_bottom_6, "field 'img_bottom_6'", ImageView.class);
    target.img_bottom_7 = Utils.findRequiredViewAsType(source, R.id.img_bottom_7, "field 'img_bottom_7'", ImageView.class);
    target.img_bottom_8 = Utils.findRequiredViewAsType(source, R.id.img_bottom_8, "field 'img_bottom_8'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdHomeFragmentAdapter.JrtjViewHolder target = this.target;
    // Protects against a double unbind: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the holder's references into the view tree, so the views can be
    // freed even while the holder object is still reachable.
    target.lt_ms_1 = null;
    target.lt_ms_2 = null;
    target.lt_ms_3 = null;
    target.img_ms_1 = null;
    target.img_ms_2 = null;
    target.img_ms_3 = null;
    target.tv_ms_price_1 = null;
    target.tv_ms_price_2 = null;
    target.tv_ms_price_3 = null;
    target.tv_ms_0oprice_1 = null;
    target.tv_ms_0oprice_2 = null;
    target.tv_ms_0oprice_3 = null;
    target.img_top_1 = null;
    target.img_top_2 = null;
    target.img_bottom_1 = null;
    target.img_bottom_2 = null;
    target.img_bottom_3 = null;
    target.img_bottom_4 = null;
    target.img_bottom_5 = null;
    target.img_bottom_6 = null;
    target.img_bottom_7 = null;
    target.img_bottom_8 = null;
  }
}

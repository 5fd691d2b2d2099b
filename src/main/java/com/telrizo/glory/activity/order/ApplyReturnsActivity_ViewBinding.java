/*
 * Binds ApplyReturnsActivity's annotated fields and click handlers by looking up each view id in a
 * source view. The three clickable views each get a debounced listener that calls onViewClicked,
 * and are kept in fields so unbind can detach the listeners later. unbind clears the activity's
 * fields and those listeners, and it may run only once.
 */
package com.telrizo.glory.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.telrizo.glory.widget.NumberAddSubView;

public class ApplyReturnsActivity_ViewBinding implements Unbinder {
  /**
   * A null here marks the bindings as already cleared.
   */
  private ApplyReturnsActivity target;

  /**
   * Holds the back button so unbind can remove its listener.
   */
  private View view2131231243;

  /**
   * Holds the add-photo view so unbind can remove its listener.
   */
  private View view2131230767;

  /**
   * Holds the commit view so unbind can remove its listener.
   */
  private View view2131230768;

  /**
   * Binds against the window's decor view, so the layout must already be set for the ids to be
   * found.
   */
  @UiThread
  public ApplyReturnsActivity_ViewBinding(ApplyReturnsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyReturnsActivity_ViewBinding(final ApplyReturnsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field and method if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'orderListBack' and method 'onViewClicked'");
    target.orderListBack = Utils.castView(view, R.id.order_list_back, "field 'orderListBack'", ImageView.class);
    view2131231243 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds the view by id and casts it to the field's type in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.goodsIv = Utils.findRequiredViewAsType(source, R.id.applyreturns_goods_iv, "field 'goodsIv'", ImageView.class);
    target.titTv = Utils.findRequiredViewAsType(source, R.id.applyreturns_tit_tv, "field 'titTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.applyreturns_price_tv, "field 'priceTv'", TextView.class);
    target.specTv = Utils.findRequiredViewAsType(source, R.id.applyreturns_spec_tv, "field 'specTv'", TextView.class);
    target.abletypeLl = Utils.findRequiredViewAsType(source, R.id.applyreturns_abletype_ll, "field 'abletypeLl'", LinearLayout.class);
    target.yymsEt = Utils.findRequiredViewAsType(source, R.id.applyreturns_yyms_et, "field 'yymsEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.applyreturns_addimg_iv, "field 'addimgIv' and method 'onViewClicked'");
    target.addimgIv = Utils.castView(view, R.id.applyreturns_addimg_iv, "field 'addimgIv'", ImageView.class);
    view2131230767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.applyreturns_imagelayout, "field 'imageLayout'", LinearLayout.class);
    target.subview = Utils.findRequiredViewAsType(source, R.id.applyreturns_subview, "field 'subview'", NumberAddSubView.class);
    target.khxmEt = Utils.findRequiredViewAsType(source, R.id.applyreturns_khxm_et, "field 'khxmEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.applyreturns_phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.applyreturns_commit_tv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = Utils.castView(view, R.id.applyreturns_commit_tv, "field 'commitTv'", TextView.class);
    view2131230768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.applyreturns_parent, "field 'parent'", LinearLayout.class);
    target.applyreturns_shuliang = Utils.findRequiredViewAsType(source, R.id.applyreturns_shuliang, "field 'applyreturns_shuliang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyReturnsActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds any of the bound views.
    target.orderListBack = null;
    target.title = null;
    target.goodsIv = null;
    target.titTv = null;
    target.priceTv = null;
    target.specTv = null;
    target.abletypeLl = null;
    target.yymsEt = null;
    target.addimgIv = null;
    target.imageLayout = null;
    target.subview = null;
    target.khxmEt = null;
    target.phoneEt = null;
    target.commitTv = null;
    target.parent = null;
    target.applyreturns_shuliang = null;

    // The listeners are removed from the kept views before those references are dropped.
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
    view2131230768.setOnClickListener(null);
    view2131230768 = null;
  }
}

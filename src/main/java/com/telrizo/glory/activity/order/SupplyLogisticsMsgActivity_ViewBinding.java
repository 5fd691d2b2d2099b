/*
 * Connects the activity's annotated fields to views found under a root view, and sends clicks on
 * the back icon, the company text, the add-image icon and the submit button to onViewClicked.
 * unbind undoes this by nulling the fields and removing the four click listeners, and it can run
 * only once per binding.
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

public class SupplyLogisticsMsgActivity_ViewBinding implements Unbinder {
  private SupplyLogisticsMsgActivity target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View view2131231243;

  private View view2131231481;

  private View view2131231487;

  private View view2131231482;

  @UiThread
  public SupplyLogisticsMsgActivity_ViewBinding(SupplyLogisticsMsgActivity target) {
    // Uses the window's decor view as the root, so the activity's content has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyLogisticsMsgActivity_ViewBinding(final SupplyLogisticsMsgActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is not found, and castView throws if
    // the view is not the named type.
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'orderListBack' and method 'onViewClicked'");
    target.orderListBack = Utils.castView(view, R.id.order_list_back, "field 'orderListBack'", ImageView.class);
    view2131231243 = view;
    // Each doClick passes the clicked view on, so onViewClicked can choose its action by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.supplylogistice_wlgs_tv, "field 'wlgsTv' and method 'onViewClicked'");
    target.wlgsTv = Utils.castView(view, R.id.supplylogistice_wlgs_tv, "field 'wlgsTv'", TextView.class);
    view2131231487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.snEt = Utils.findRequiredViewAsType(source, R.id.supplylogistice_sn_et, "field 'snEt'", EditText.class);
    target.fhsmEt = Utils.findRequiredViewAsType(source, R.id.supplylogistice_fhsm_et, "field 'fhsmEt'", EditText.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.supplylogistice_count_tv, "field 'countTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.supplylogistice_addimg_iv, "field 'addimgIv' and method 'onViewClicked'");
    target.addimgIv = Utils.castView(view, R.id.supplylogistice_addimg_iv, "field 'addimgIv'", ImageView.class);
    view2131231481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.applyreturns_imagelayout, "field 'imageLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.supplylogistice_commit_tv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = Utils.castView(view, R.id.supplylogistice_commit_tv, "field 'commitTv'", TextView.class);
    view2131231482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.supplylogistice_parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyLogisticsMsgActivity target = this.target;
    // target is cleared first, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListBack = null;
    target.title = null;
    target.wlgsTv = null;
    target.snEt = null;
    target.fhsmEt = null;
    target.countTv = null;
    target.addimgIv = null;
    target.imageLayout = null;
    target.commitTv = null;
    target.parent = null;

    // The listeners are removed through the stored views, because the activity's fields are
    // already null at this point.
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131231487.setOnClickListener(null);
    view2131231487 = null;
    view2131231481.setOnClickListener(null);
    view2131231481 = null;
    view2131231482.setOnClickListener(null);
    view2131231482 = null;
  }
}

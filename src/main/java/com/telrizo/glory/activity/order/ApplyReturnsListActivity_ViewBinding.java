/*
 * Binds ApplyReturnsListActivity's annotated fields to views in its layout and wires the back
 * button's click to onViewClicked. Each lookup is required, so a missing or wrongly typed view
 * fails in the constructor. unbind clears the three fields and the click listener, and it may run
 * only once.
 */
package com.telrizo.glory.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ApplyReturnsListActivity_ViewBinding implements Unbinder {
  private ApplyReturnsListActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view2131231243;

  @UiThread
  public ApplyReturnsListActivity_ViewBinding(ApplyReturnsListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyReturnsListActivity_ViewBinding(final ApplyReturnsListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'orderListBack' and method 'onViewClicked'");
    target.orderListBack = Utils.castView(view, R.id.order_list_back, "field 'orderListBack'", ImageView.class);
    view2131231243 = view;
    // The debouncing listener ignores repeated clicks that arrive before the first is handled, so
    // a fast double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.applyreturnslist_listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyReturnsListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListBack = null;
    target.title = null;
    target.listview = null;

    view2131231243.setOnClickListener(null);
    view2131231243 = null;
  }
}

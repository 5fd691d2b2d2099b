/*
 * Connects a FreightTicketActivity to its layout views. The constructor finds the back icon,
 * title, list and confirm text by id and stores them in the activity's fields. Clicks on the back
 * icon and on the confirm text both go to the activity's onViewClicked. The two clickable views
 * are also kept here, so unbind can remove their listeners and drop every reference; after that
 * the binding cannot be used again.
 */
package com.telrizo.glory.activity;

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

public class FreightTicketActivity_ViewBinding implements Unbinder {
  private FreightTicketActivity target;

  private View view2131231243;

  private View view2131230902;

  @UiThread
  public FreightTicketActivity_ViewBinding(FreightTicketActivity target) {
    // The window's decor view is the search root, so every id below must appear somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightTicketActivity_ViewBinding(final FreightTicketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'orderListBack' and method 'onViewClicked'");
    target.orderListBack = Utils.castView(view, R.id.order_list_back, "field 'orderListBack'", ImageView.class);
    view2131231243 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightTicketActivity target = this.target;
    // A second call to unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListBack = null;
    target.title = null;
    target.listview = null;
    target.confirmTv = null;

    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
  }
}

/*
 * Connects QueryLogisticsActivity's view fields to views in its window, sends clicks on
 * order_list_back to the no-argument onViewClicked, and undoes this in unbind. Every lookup is
 * required, so a missing id or wrong view type makes ButterKnife throw while binding. Only the
 * back button keeps a View field, because it is the only view with a listener that unbind must
 * clear.
 */
package com.telrizo.glory.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.telrizo.glory.widget.MyListView;

public class QueryLogisticsActivity_ViewBinding implements Unbinder {
  private QueryLogisticsActivity target;

  private View view2131231243;

  @UiThread
  public QueryLogisticsActivity_ViewBinding(QueryLogisticsActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryLogisticsActivity_ViewBinding(final QueryLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a View because it is used both as the orderListBack field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'orderListBack' and method 'onViewClicked'");
    target.orderListBack = Utils.castView(view, R.id.order_list_back, "field 'orderListBack'", ImageView.class);
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no parameter, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.WlnameTv = Utils.findRequiredViewAsType(source, R.id.querylogistics_wlname_tv, "field 'WlnameTv'", TextView.class);
    target.ordernumTv = Utils.findRequiredViewAsType(source, R.id.querylogistics_ordernum_tv, "field 'ordernumTv'", TextView.class);
    target.topListview = Utils.findRequiredViewAsType(source, R.id.querylogistics_toplistview, "field 'topListview'", MyListView.class);
    target.bottomListview = Utils.findRequiredViewAsType(source, R.id.querylogistics_bottomlistview, "field 'bottomListview'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryLogisticsActivity target = this.target;
    // Since target is set to null right after this check, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListBack = null;
    target.title = null;
    target.WlnameTv = null;
    target.ordernumTv = null;
    target.topListview = null;
    target.bottomListview = null;

    // Removing the listener drops the reference it holds to the activity.
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
  }
}

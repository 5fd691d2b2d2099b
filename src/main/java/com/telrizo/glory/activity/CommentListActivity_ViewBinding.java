/*
 * Connects CommentListActivity's back button, title and list view to its fields, and sends
 * back-button taps through a debouncing listener to the no-argument onViewClicked. unbind nulls
 * those fields and detaches the listener, and a second call throws.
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

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  private View orderListBackView;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // Searches the whole window via the decor view, so it has to run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'orderListBack' and method 'onViewClicked'");
    target.orderListBack = Utils.castView(view, R.id.order_list_back, "field 'orderListBack'", ImageView.class);
    orderListBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.commentlist_listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListBack = null;
    target.title = null;
    target.listview = null;

    // The listener is removed through the kept view because the activity field was nulled above.
    orderListBackView.setOnClickListener(null);
    orderListBackView = null;
  }
}

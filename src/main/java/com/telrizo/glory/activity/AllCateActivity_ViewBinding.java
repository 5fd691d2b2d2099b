/*
 * Binds AllCateActivity's recyclerView and img_back fields from a root view, the window's decor
 * view by default, and sends debounced clicks on img_back to onViewClicked. unbind clears both
 * fields, removes the click listener and throws if called a second time.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class AllCateActivity_ViewBinding implements Unbinder {
  private AllCateActivity target;

  /**
   * Kept so unbind can remove the back button's listener after the activity's field has been
   * cleared.
   */
  private View view2131231059;

  @UiThread
  public AllCateActivity_ViewBinding(AllCateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCateActivity_ViewBinding(final AllCateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view is not a RecyclerView, so a
    // missing view fails at bind time rather than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.img_back = null;

    view2131231059.setOnClickListener(null);
    view2131231059 = null;
  }
}

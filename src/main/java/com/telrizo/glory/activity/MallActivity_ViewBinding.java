/*
 * Binds rv and img_back to MallActivity and gives img_back a debounced click listener that calls
 * onCick. unbind nulls both fields and removes the listener, and it throws if the bindings were
 * already cleared.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  /**
   * Holds the img_back view so unbind can remove its listener.
   */
  private View view2131231059;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Found once without a type because it serves both as a field and as a click target, then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onCick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.img_back = null;

    view2131231059.setOnClickListener(null);
    view2131231059 = null;
  }
}

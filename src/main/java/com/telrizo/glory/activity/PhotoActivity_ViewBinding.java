/*
 * Binds PhotoActivity's photoZoomimage field and its click handler. The constructor finds the
 * view, casts it to ZoomImageView and attaches a debounced listener that calls onViewClicked. The
 * same view is kept in a field so unbind can remove the listener. unbind clears the field and
 * listener, and throws if it has already run.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.telrizo.glory.widget.ZoomImageView;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  /**
   * Holds the clickable image view so unbind can detach its listener.
   */
  private View view2131231301;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    // Found once without a type because the view is both a bound field and a click target, then
    // cast below.
    view = Utils.findRequiredView(source, R.id.photo_zoomimage, "field 'photoZoomimage' and method 'onViewClicked'");
    target.photoZoomimage = Utils.castView(view, R.id.photo_zoomimage, "field 'photoZoomimage'", ZoomImageView.class);
    view2131231301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoZoomimage = null;

    view2131231301.setOnClickListener(null);
    view2131231301 = null;
  }
}

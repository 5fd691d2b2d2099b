/*
 * Binds CompanyRegTypeActivity's tv_type label and et_no input by id, and routes clicks on
 * next_btn and lt_type to its onClick through debouncing listeners, which ignore rapid repeat
 * taps. Every lookup is required and throws if the id is missing. unbind nulls the fields and
 * detaches both listeners, and throws if called a second time.
 */
package com.telrizo.glory.activity.reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class CompanyRegTypeActivity_ViewBinding implements Unbinder {
  private CompanyRegTypeActivity target;

  /**
   * The activity has no fields for these two clickable views, so they are held here for unbind to
   * detach.
   */
  private View nextBtnView;

  private View ltTypeView;

  @UiThread
  public CompanyRegTypeActivity_ViewBinding(CompanyRegTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyRegTypeActivity_ViewBinding(final CompanyRegTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_no = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'et_no'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onClick'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_type, "method 'onClick'");
    ltTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyRegTypeActivity target = this.target;
    // The guard makes unbind single-use; target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.et_no = null;

    // Each listener holds the activity, so detaching them releases it from the views.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    ltTypeView.setOnClickListener(null);
    ltTypeView = null;
  }
}

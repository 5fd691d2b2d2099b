/*
 * Binds a CompanyRegFormActivity's input fields and clickable rows to views looked up by id in a
 * source view, and sends clicks on the three rows and the next button to the activity's single
 * onClick. The constructor needs the layout already in place, because every lookup is required and
 * throws if its id is absent. unbind reverses the work by nulling the activity's fields and
 * detaching every listener. It may run once only; a second call throws IllegalStateException.
 */
package com.telrizo.glory.activity.reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class CompanyRegFormActivity_ViewBinding implements Unbinder {
  private CompanyRegFormActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. For next_btn this is
   * the only reference, since the activity has no field for it.
   */
  private View ltMemberView;

  private View ltCompanyTypeView;

  private View ltAdrView;

  private View nextBtnView;

  @UiThread
  public CompanyRegFormActivity_ViewBinding(CompanyRegFormActivity target) {
    // The window's decor view is the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyRegFormActivity_ViewBinding(final CompanyRegFormActivity target, View source) {
    this.target = target;

    View view;
    target.et_contract_name = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'et_contract_name'", EditText.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_invite_code = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'et_invite_code'", EditText.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tv_member'", TextView.class);
    target.tv_company_type = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
    target.tv_adr = Utils.findRequiredViewAsType(source, R.id.tv_adr, "field 'tv_adr'", TextView.class);
    // The view is looked up once and then cast, so the same instance becomes both the activity
    // field and the holder of the listener; the description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.lt_member, "field 'lt_member' and method 'onClick'");
    target.lt_member = Utils.castView(view, R.id.lt_member, "field 'lt_member'", LinearLayout.class);
    ltMemberView = view;
    // The debouncing listener drops rapid repeat taps, so one double-tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_company_type, "field 'lt_company_type' and method 'onClick'");
    target.lt_company_type = Utils.castView(view, R.id.lt_company_type, "field 'lt_company_type'", LinearLayout.class);
    ltCompanyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_adr, "field 'lt_adr' and method 'onClick'");
    target.lt_adr = Utils.castView(view, R.id.lt_adr, "field 'lt_adr'", LinearLayout.class);
    ltAdrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is bound here; no field is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onClick'");
    nextBtnView = view;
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
    CompanyRegFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so any later call fails the guard above.
    this.target = null;

    target.et_contract_name = null;
    target.et_company_name = null;
    target.et_invite_code = null;
    target.tv_member = null;
    target.tv_company_type = null;
    target.tv_adr = null;
    target.lt_member = null;
    target.lt_company_type = null;
    target.lt_adr = null;

    // The listeners are removed because each anonymous listener holds the activity; leaving them
    // on the views would keep it reachable.
    ltMemberView.setOnClickListener(null);
    ltMemberView = null;
    ltCompanyTypeView.setOnClickListener(null);
    ltCompanyTypeView = null;
    ltAdrView.setOnClickListener(null);
    ltAdrView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}

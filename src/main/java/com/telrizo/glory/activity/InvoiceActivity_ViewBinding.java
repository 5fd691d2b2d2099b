/*
 * Connects InvoiceActivity's annotated fields to views found under a root view and routes clicks
 * on the clickable ones to onViewClicked, following Butter Knife's Unbinder contract. The
 * constructor looks up each view by id and casts it to the field's type. For clickable views it
 * also keeps the View in a private field, so unbind can detach the listener later. unbind nulls
 * the target's fields and listeners and may run only once per binding.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Setting it to null marks the binding as cleared, which is how a second
   * unbind is detected.
   */
  private InvoiceActivity target;

  /**
   * The clickable views are kept here apart from the target's fields, so their listeners can still
   * be removed after those fields are nulled.
   */
  private View viewNoInvoice;

  private View viewInvoice;

  private View viewCheckbox1;

  private View viewCompany;

  private View viewNo;

  private View viewCheckbox2;

  private View viewConfirm;

  private View viewZzInvoice;

  private View viewPerson;

  private View viewYes;

  private View viewInvoiceNotice;

  private View viewOrderListBack;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content, which must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, rather than leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // For clickable views, lookup and cast are separate steps so the same View instance can be
    // stored and given a listener. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.noinvoice_iv, "field 'noInvoiceIv' and method 'onViewClicked'");
    target.noInvoiceIv = Utils.castView(view, R.id.noinvoice_iv, "field 'noInvoiceIv'", ImageView.class);
    viewNoInvoice = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a rapid
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_iv, "field 'invoiceIv' and method 'onViewClicked'");
    target.invoiceIv = Utils.castView(view, R.id.invoice_iv, "field 'invoiceIv'", ImageView.class);
    viewInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.invoiceLayout = Utils.findRequiredViewAsType(source, R.id.invoice_layout, "field 'invoiceLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkbox1, "field 'checkbox1' and method 'onViewClicked'");
    target.checkbox1 = Utils.castView(view, R.id.checkbox1, "field 'checkbox1'", ImageView.class);
    viewCheckbox1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox2, "field 'checkbox2' and method 'onViewClicked'");
    target.checkbox2 = Utils.castView(view, R.id.checkbox2, "field 'checkbox2'", ImageView.class);
    viewCheckbox2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; checkbox3 is only styled in initViews.
    target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.emallEt = Utils.findRequiredViewAsType(source, R.id.emall_et, "field 'emallEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyname_tv, "field 'companyNameTv'", TextView.class);
    // btn_pt_invoice is bound but gets no click listener here.
    target.btn_pt_invoice = Utils.findRequiredViewAsType(source, R.id.btn_pt_invoice, "field 'btn_pt_invoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_zz_invoice, "field 'btn_zz_invoice' and method 'onViewClicked'");
    target.btn_zz_invoice = Utils.castView(view, R.id.btn_zz_invoice, "field 'btn_zz_invoice'", TextView.class);
    viewZzInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person, "field 'btn_person' and method 'onViewClicked'");
    target.btn_person = Utils.castView(view, R.id.btn_person, "field 'btn_person'", TextView.class);
    viewPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_company, "field 'btn_company' and method 'onViewClicked'");
    target.btn_company = Utils.castView(view, R.id.btn_company, "field 'btn_company'", TextView.class);
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btn_no' and method 'onViewClicked'");
    target.btn_no = Utils.castView(view, R.id.btn_no, "field 'btn_no'", TextView.class);
    viewNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btn_yes' and method 'onViewClicked'");
    target.btn_yes = Utils.castView(view, R.id.btn_yes, "field 'btn_yes'", TextView.class);
    viewYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_notice, "field 'tv_invoice_notice' and method 'onViewClicked'");
    target.tv_invoice_notice = Utils.castView(view, R.id.tv_invoice_notice, "field 'tv_invoice_notice'", TextView.class);
    viewInvoiceNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lt_company_info = Utils.findRequiredViewAsType(source, R.id.lt_company_info, "field 'lt_company_info'", LinearLayout.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_company_code = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'et_company_code'", EditText.class);
    // The back view has no field in the activity, so only its listener is attached, and the View
    // is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.order_list_back, "method 'onViewClicked'");
    viewOrderListBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding views after unbinding.
    target.title = null;
    target.noInvoiceIv = null;
    target.invoiceIv = null;
    target.invoiceLayout = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.checkbox3 = null;
    target.mobileEt = null;
    target.mobileTv = null;
    target.emallEt = null;
    target.confirmTv = null;
    target.companyNameTv = null;
    target.btn_pt_invoice = null;
    target.btn_zz_invoice = null;
    target.btn_person = null;
    target.btn_company = null;
    target.btn_no = null;
    target.btn_yes = null;
    target.tv_invoice_notice = null;
    target.lt_company_info = null;
    target.et_company_name = null;
    target.et_company_code = null;

    // Removing each listener drops the anonymous classes that capture the target; the stored views
    // are then nulled.
    viewNoInvoice.setOnClickListener(null);
    viewNoInvoice = null;
    viewInvoice.setOnClickListener(null);
    viewInvoice = null;
    viewCheckbox1.setOnClickListener(null);
    viewCheckbox1 = null;
    viewCheckbox2.setOnClickListener(null);
    viewCheckbox2 = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewZzInvoice.setOnClickListener(null);
    viewZzInvoice = null;
    viewPerson.setOnClickListener(null);
    viewPerson = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewNo.setOnClickListener(null);
    viewNo = null;
    viewYes.setOnClickListener(null);
    viewYes = null;
    viewInvoiceNotice.setOnClickListener(null);
    viewInvoiceNotice = null;
    viewOrderListBack.setOnClickListener(null);
    viewOrderListBack = null;
  }
}
